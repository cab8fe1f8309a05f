/*
 * Holds the location screen's state in static fields and fills them in two steps that share those
 * fields. parseResponse fetches a semicolon-separated reply, or reuses the pending one on a retry,
 * and stores its thirteen values. loadLocation reads a result file describing up to thirteen
 * slots, each with an id, a type, minimum sizes, a flag and up to three labels, and registers keys
 * in AppState's maps. applyLocation then formats or labels each value with its slot's id and type,
 * copies the results into FormData, checks the stored state code and validates the sizes of three
 * slots. applyLocation reads what both earlier calls stored, so it must run after them.
 */
package app.ui;

public final class LocationData {

    /**
     * Per-slot arrays indexed 0 to 12 in the result file's record order; applyLocation pairs slot
     * i with the i-th parsed value.
     */
    static String[] pageIds     = new String[13];
    static String[] pageTypes   = new String[13];
    static int[]    pageFlags   = new int[13];
    /**
     * Minimum sizes per slot. They come from the fallback file unless the requested key is itself
     * the fallback key, and they are passed to CellValidator.
     */
    private static int[]    pageMinX    = new int[13];
    private static int[]    pageMinY    = new int[13];
    /**
     * Stored only for non-empty labels, so a slot whose label is empty keeps whatever an earlier
     * load put there.
     */
    private static String[] pageLabelsA = new String[13];
    private static String[] pageLabelsB = new String[13];
    static String[] pageLabelsC = new String[13];

    /**
     * Header, title, map and size keys of the last loaded file; the map and size keys are also
     * published under "loca".
     */
    private static String headerKey, titleKey, mapKey, sizeKey;

    /**
     * Base field of the result file; loadLocation also copies it into FormData.title.
     */
    static String baseValue;
    static String labelText;
    static String hintText;
    static String valueText;
    static String noteText;
    static String stateText;
    static String codeText;
    static String tagText;
    static String colorCode;
    static String fontName;
    static String iconName;

    /**
     * headerText and footerText pass through DateFromDb; titleText is stored as received.
     */
    static String headerText;
    static String titleText;
    static String footerText;

    /**
     * Per-slot results of applyLocation, kept here before they are copied to FormData.
     */
    static String slotOneValue;
    static String slotTwoValue;
    static String slotThreeValue;
    static String slotFourValue;
    static String slotFiveValue;
    static String slotSixValue;
    static String slotSevenValue;
    static String slotEightValue;
    static String slotNineValue;
    static String slotTenValue;
    static String slotElevenValue;
    static String slotTwelveValue;
    static String slotThirteenValue;

    /**
     * dbKey and result key of the loaded location. When a request matches currentLocation and
     * forceReload is off, loadLocation skips the file read.
     */
    static String currentLocation;
    static String currentLocationKey;

    /**
     * Validates the identity, then parses the reply into the thirteen text fields. Returns " "
     * when blocked or when fetching failed, and "pp04b" otherwise.
     */
    static String parseResponse(String tableKey, String dbKey, String queryKey, String userKey, String accessKey) {
        RequestState.reset();
        IdentityValidator.validateIdentity(tableKey, dbKey, userKey, accessKey);

        if (AppState.blockState != 0) {
            return " ";
        }

        String raw;
        // A retry parses the body kept from the earlier attempt instead of fetching again.
        if (AppState.retrying) {
            raw = AppState.pendingBody;
        } else {
            raw = ScreenInfoFetcher.fetchScreenInfo(tableKey, dbKey, queryKey, userKey, accessKey);
        }

        // Checked after either source, so any non-zero fetchState stops the call before parsing.
        if (AppState.fetchState != 0) {
            return " ";
        }

        // Needs fourteen fields: values at 0 to 12 and a terminator starting with "x" at 13, for
        // example "d1;T;d2;c;f;i;l;h;v;n;s;k;t;x".
        String[] parts = raw.split(";");
        try {
            headerText = DateFromDb.fromDbDate(parts[0]);
            titleText  = parts[1];
            footerText = DateFromDb.fromDbDate(parts[2]);
            colorCode  = parts[3];
            fontName   = parts[4];
            iconName   = parts[5];
            labelText  = parts[6];
            hintText   = parts[7];
            valueText  = parts[8];
            noteText   = parts[9];
            stateText  = parts[10];
            codeText   = parts[11];
            tagText    = parts[12];

            // The response is terminated by a field starting with "x".
            if (!parts[13].startsWith("x")) {
                HtmlExitDialog.showExit("Error cind");
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // Replies with fewer than fourteen fields end here, including replies whose trailing
            // empty fields split dropped. Fields read before the missing index keep their new
            // values.
            HtmlExitDialog.showExit("Error P2");
        }

        // The same code is returned after a format error as after a successful parse.
        return "pp04b";
    }

    /**
     * Reads the location file, and the fallback file unless kyKey is the fallback key, then fills
     * the slot arrays and AppState's maps. Returns "pp04already" on a cache hit, "error" when a
     * lookup raised errorCount, and "pp04b" otherwise.
     */
    static String loadLocation(String tableKey, String dbKey, String kyIdKey, String kyKey) {
        String body;
        int count;
        String fallbackBody;

        // On a cache hit only resultKey is restored; the slot arrays still hold the data from the
        // load that set currentLocation.
        if (!AppState.forceReload && currentLocation.equals(dbKey)) {
            AppState.resultKey = currentLocationKey;
            return "pp04already";
        }

        body = ResultFileLocator.findResultFile(dbKey, kyIdKey, kyKey);

        if (AppState.errorCount > 0) {
            return "error";
        }

        // count 1 means types and minimum sizes come from the main body, so the "x;" placeholder
        // is never indexed. count 0 takes them from the body read with AppState.fallbackKey.
        if (kyKey.equals(AppState.fallbackKey)) {
            count = 1;
            fallbackBody = "x;";
        } else {
            count = 0;
            fallbackBody = ResultFileLocator.findResultFile(dbKey, kyIdKey, AppState.fallbackKey);
        }

        if (AppState.errorCount > 0) {
            return "error";
        }

        // Set only after both lookups succeed, so a failed load leaves the cache pointing at the
        // previous location.
        currentLocation = dbKey;

        String[] parts      = body.split(";");
        String[] fallParts  = fallbackBody.split(";");

        String typeKey = "loca";
        headerKey = parts[0];
        titleKey  = parts[AppState.secondKeyIndex];
        mapKey    = parts[AppState.mapKeyIndex];
        sizeKey   = parts[AppState.sizeKeyIndex];

        // Stored under "loca" in the shared maps; each load overwrites the earlier values.
        AppState.valueMap.put(typeKey, mapKey);
        AppState.sizeMap.put(typeKey, sizeKey);

        AppState.resultKey = parts[AppState.resultKeyIndex];
        currentLocationKey = parts[AppState.resultKeyIndex];
        // Chained assignment: FormData.title and baseValue both receive the base field.
        FormData.title = baseValue = parts[AppState.baseIndex];

        // After these puts, keyMap maps the header key, the title key, "loc" and "lo" to "loca".
        AppState.keyMap.put(headerKey, typeKey);
        AppState.keyMap.put(titleKey, typeKey);
        AppState.keyMap.put(typeKey.substring(0, 3), typeKey);
        AppState.keyMap.put(typeKey.substring(0, 2), typeKey);

        int slotIdx = 0;
        int end     = parts.length;

        // Each slot is a record of entryStride fields starting at entryIdOffset.
        for (int ptr = AppState.entryIdOffset, step = 0; ptr < end; ptr += AppState.entryStride, slotIdx++, step = AppState.entryStride * slotIdx) {
            // ptr always equals entryIdOffset + step. For example, with entryIdOffset 10 and
            // entryStride 9, slot 0 reads its id at 10 and slot 1 at 19. The loop stops once the
            // id index reaches the part count, so every offset in the last record must exist, and
            // at most thirteen records fit.
            pageIds[slotIdx] = parts[AppState.entryIdOffset + step];
            PrefixIndex.indexByPrefix(pageIds[slotIdx], typeKey);

            // The fallback body is indexed with the same step as the main body, so both files must
            // list their records in the same slot order.
            if (count == 1) {
                pageTypes[slotIdx] = parts[AppState.entryTypeOffset + step];
                pageMinX[slotIdx]  = Integer.parseInt(parts[AppState.entryMinXOffset + step]);
                pageMinY[slotIdx]  = Integer.parseInt(parts[AppState.entryMinYOffset + step]);
            } else {
                pageTypes[slotIdx] = fallParts[AppState.entryTypeOffset + step];
                pageMinX[slotIdx]  = Integer.parseInt(fallParts[AppState.entryMinXOffset + step]);
                pageMinY[slotIdx]  = Integer.parseInt(fallParts[AppState.entryMinYOffset + step]);
            }

            // The flag always comes from the main body, even when types and sizes come from the
            // fallback.
            pageFlags[slotIdx] = Integer.parseInt(parts[AppState.entryFlagOffset + step]);

            // Each non-empty label maps to the slot number as text in keyMap; a label in slot 4
            // maps to "4".
            String labelA = parts[AppState.labelOneOffset + step];
            if (labelA.length() > 0) {
                AppState.keyMap.put(parts[AppState.labelOneOffset + step], slotIdx + "");
                pageLabelsA[slotIdx] = labelA;
            }

            String labelB = parts[AppState.labelTwoOffset + step];
            if (labelB.length() > 0) {
                AppState.keyMap.put(parts[AppState.labelTwoOffset + step], slotIdx + "");
                pageLabelsB[slotIdx] = labelB;
            }

            String labelC = parts[AppState.labelThreeOffset + step];
            if (labelC.length() > 0) {
                AppState.keyMap.put(parts[AppState.labelThreeOffset + step], slotIdx + "");
                pageLabelsC[slotIdx] = labelC;
            }
        }

        return "pp04b";
    }

    /**
     * Builds the thirteen slot values, publishes them to FormData, checks the "loca" state code
     * and validates sizes. It runs only when applyOverride is non-zero or fetchState is not 1.
     */
    static void applyLocation() {
        if (AppState.applyOverride != 0 || AppState.fetchState != 1) {
            // Slots 0, 2, 11 and 12 go through FieldFormatter; every other slot goes through
            // CellLabeler with its own table.
            slotOneValue = FieldFormatter.format(
                    pageIds[0], pageTypes[0], 0, headerText);
            slotTwoValue = CellLabeler.label(
                    AppState.slotTwoTable, pageIds[1], pageTypes[1], 1, titleText);
            slotThreeValue = FieldFormatter.format(
                    pageIds[2], pageTypes[2], 2, footerText);
            slotFourValue = CellLabeler.label(
                    AppState.locationSlotFourTable, pageIds[3], pageTypes[3], 3, colorCode);
            slotFiveValue = CellLabeler.label(
                    AppState.locationSlotFiveTable, pageIds[4], pageTypes[4], 4, fontName);
            slotSixValue = CellLabeler.label(
                    AppState.locationSlotSixTable, pageIds[5], pageTypes[5], 5, iconName);
            slotSevenValue = CellLabeler.label(
                    AppState.locationSlotSevenTable, pageIds[6], pageTypes[6], 6, labelText);
            slotEightValue = CellLabeler.label(
                    AppState.locationSlotEightTable, pageIds[7], pageTypes[7], 7, hintText);
            slotNineValue = CellLabeler.label(
                    AppState.locationSlotNineTable, pageIds[8], pageTypes[8], 8, valueText);
            slotTenValue = CellLabeler.label(
                    AppState.locationSlotTenTable, pageIds[9], pageTypes[9], 9, noteText);
            slotElevenValue = CellLabeler.label(
                    AppState.locationSlotElevenTable, pageIds[10], pageTypes[10], 10, stateText);
            slotTwelveValue = FieldFormatter.format(
                    pageIds[11], pageTypes[11], 11, codeText);
            slotThirteenValue = FieldFormatter.format(
                    pageIds[12], pageTypes[12], 12, tagText);
            // The location screen (MainFrame12) shows the slots under FormData's names.
            FormData.initialValue1 = slotOneValue; FormData.initialValue2 = slotThreeValue;
            FormData.initialValue3 = slotTwelveValue; FormData.initialValue4 = slotThirteenValue;
            FormData.initialChoice1 = slotTwoValue; FormData.initialChoice2 = slotFourValue; FormData.initialChoice3 = slotFiveValue;
            FormData.initialChoice4 = slotSixValue; FormData.initialChoice5 = slotSevenValue; FormData.initialChoice6 = slotEightValue;
            FormData.initialChoice7 = slotNineValue; FormData.initialChoice8 = slotTenValue; FormData.initialChoice9 = slotElevenValue;

            String stateValue;
            // Evaluated only when no error is recorded yet. State 1 or 3 passes, 2 records
            // locationStateError with argument 1, and any other number records 955 with argument
            // 2. A non-numeric state throws NumberFormatException.
            if (AppState.errorCount == 0 && (stateValue = (String) AppState.stateMap.get("loca")) != null) {
                switch (Integer.parseInt(stateValue)) {
                    case 1:
                    case 3:
                        break;
                    case 2:
                        ErrorRecorder.recordError(AppState.locationStateError, 1);
                        break;
                    default:
                        ErrorRecorder.recordError(955, 2);
                        break;
                }
            }

            // Only slots 2, 11 and 12 are size-checked, with the minimums loaded for them; slot 0
            // is formatted but not validated.
            CellValidator.validate(
                    pageTypes[2], 2, footerText,
                    pageMinX[2], pageMinY[2]);
            CellValidator.validate(
                    pageTypes[11], 11, codeText,
                    pageMinX[11], pageMinY[11]);
            CellValidator.validate(
                    pageTypes[12], 12, tagText,
                    pageMinX[12], pageMinY[12]);

            // With errors recorded, pendingResult takes the id of the slot at pendingIndex, which
            // must be below 13. Otherwise pendingResult is reset to a single space.
            if (AppState.errorCount != 0) {
                AppState.pendingResult = pageIds[AppState.pendingIndex];
            } else {
                AppState.pendingResult = " ";
            }
        }
    }
}
