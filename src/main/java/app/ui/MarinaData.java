/*
 * Holds the marina screen's state in static fields, filled in two steps. parseResponse fetches or
 * reuses a semicolon-separated reply with eleven values. loadMarina reads the result file, plus
 * the fallback file when needed, into eleven slot arrays and registers keys under "mari".
 * applyMarina then formats slots 0 and 4 to 10, labels slots 1 to 3 with AppLoader tables, hands
 * the results to FormData, checks the "mari" state code and validates the sizes of slots 4 to 10.
 * applyMarina reads what both earlier calls stored, so it must run after them.
 */
package app.ui;

public final class MarinaData {

    /**
     * Slot arrays for eleven slots, indexed in the result file's record order.
     */
    static String[] pageIds   = new String[11];
    static String[] pageTypes = new String[11];
    static int[]    pageFlags = new int[11];
    /**
     * Minimum sizes per slot; applyMarina passes them to CellValidator.
     */
    private static int[]    pageMinXs = new int[11];
    private static int[]    pageMinYs = new int[11];
    /**
     * Set only for non-empty labels; an empty label leaves the slot's earlier entry unchanged.
     */
    private static String[] pageLabelsA = new String[11];
    private static String[] pageLabelsB = new String[11];
    static String[] pageLabelsC = new String[11];

    /**
     * Header, title, map and size keys of the last loaded file.
     */
    private static String headerKey, titleKey, mapKey, sizeKey;

    /**
     * dbKey and result key of the loaded marina, used to skip rereading the same file.
     */
    static String currentMarina;
    static String currentMarinaKey;

    static String baseValue;
    static String colorCode;
    static String fontName;
    static String iconName;
    static String labelText;
    static String hintText;
    static String valueText;
    static String noteText;
    static String stateText;

    /**
     * Only headerText passes through DateFromDb here; footerText is stored as received.
     */
    static String headerText;
    static String titleText;
    static String footerText;

    /**
     * Per-slot results built by applyMarina before they are copied to FormData.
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

    /**
     * Validates the identity, then parses the marina reply into eleven text fields. Returns " "
     * when blocked or when fetching failed, and "pp04b" otherwise.
     */
    static String parseResponse(String tableKey, String dbKey, String queryKey, String userKey, String accessKey) {
        RequestState.reset();
        IdentityValidator.validateIdentity(tableKey, dbKey, userKey, accessKey);

        if (AppState.blockState != 0) {
            return " ";
        }

        String raw;
        // A retry reuses pendingBody instead of fetching.
        if (AppState.retrying) {
            raw = AppState.pendingBody;
        } else {
            raw = ScreenInfoFetcher.fetchScreenInfo(tableKey, dbKey, queryKey, userKey, accessKey);
        }

        // Checked after either source, so any non-zero fetchState aborts before parsing.
        if (AppState.fetchState != 0) {
            return " ";
        }

        // Needs twelve fields: values at 0 to 10 and a terminator starting with "x" at 11, for
        // example "d;t;f;c;f;i;l;h;v;n;s;x".
        String[] parts = raw.split(";");
        try {
            headerText = DateFromDb.fromDbDate(parts[0]);
            titleText  = parts[1];
            footerText = parts[2];
            colorCode  = parts[3];
            fontName   = parts[4];
            iconName   = parts[5];
            labelText  = parts[6];
            hintText   = parts[7];
            valueText  = parts[8];
            noteText   = parts[9];
            stateText  = parts[10];

            // The response is terminated by a field starting with "x".
            if (!parts[11].startsWith("x")) {
                HtmlExitDialog.showExit("Error cind");
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // Replies with fewer than twelve fields end here, including replies whose trailing
            // empty fields split dropped. Values already read stay assigned.
            HtmlExitDialog.showExit("Error P2");
        }

        return "pp04b";
    }

    /**
     * Returns "pp04already" when dbKey matches the cached marina, "error" when a lookup raised
     * errorCount, and otherwise fills the slots and returns "pp04b".
     */
    static String loadMarina(String tableKey, String dbKey, String kyIdKey, String kyKey) {
        String body;
        int count;
        String fallbackBody;

        // On a cache hit only resultKey is restored; the arrays keep the earlier load's data.
        if (!AppState.forceReload && currentMarina.equals(dbKey)) {
            AppState.resultKey = currentMarinaKey;
            return "pp04already";
        }

        body = ResultFileLocator.findResultFile(dbKey, kyIdKey, kyKey);

        if (AppState.errorCount > 0) {
            return "error";
        }

        // When kyKey is the fallback key, the main body supplies types and sizes and the "x;"
        // placeholder is never read. Otherwise count 0 sends those fields to the fallback body.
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

        // Updated only after both lookups succeed, so a failed load keeps the old cache key.
        currentMarina = dbKey;

        String[] parts      = body.split(";");
        String[] fallParts  = fallbackBody.split(";");

        String typeKey = "mari";
        headerKey = parts[0];
        titleKey  = parts[AppState.secondKeyIndex];
        mapKey    = parts[AppState.mapKeyIndex];
        sizeKey   = parts[AppState.sizeKeyIndex];

        // Stored under "mari", replacing any earlier marina values.
        AppState.valueMap.put(typeKey, mapKey);
        AppState.sizeMap.put(typeKey, sizeKey);

        AppState.resultKey = parts[AppState.resultKeyIndex];
        currentMarinaKey   = parts[AppState.resultKeyIndex];
        baseValue          = parts[AppState.baseIndex];

        // Maps the header key, the title key, "mar" and "ma" to "mari".
        AppState.keyMap.put(headerKey, typeKey);
        AppState.keyMap.put(titleKey, typeKey);
        AppState.keyMap.put(typeKey.substring(0, 3), typeKey);
        AppState.keyMap.put(typeKey.substring(0, 2), typeKey);

        int slotIdx = 0;
        int end     = parts.length;

        // Each slot is a record of entryStride fields starting at entryIdOffset.
        for (int ptr = AppState.entryIdOffset, step = 0; ptr < end; ptr += AppState.entryStride, slotIdx++, step = AppState.entryStride * slotIdx) {
            // step is entryStride * slotIdx and ptr is entryIdOffset + step. With stride 8, slot 2
            // reads its id at entryIdOffset + 16. At most eleven records fit the arrays.
            pageIds[slotIdx] = parts[AppState.entryIdOffset + step];
            PrefixIndex.indexByPrefix(pageIds[slotIdx], typeKey);

            // Both bodies are indexed with the same step, so their records must line up slot by
            // slot.
            if (count == 1) {
                pageTypes[slotIdx] = parts[AppState.entryTypeOffset + step];
                pageMinXs[slotIdx] = Integer.parseInt(parts[AppState.entryMinXOffset + step]);
                pageMinYs[slotIdx] = Integer.parseInt(parts[AppState.entryMinYOffset + step]);
            } else {
                pageTypes[slotIdx] = fallParts[AppState.entryTypeOffset + step];
                pageMinXs[slotIdx] = Integer.parseInt(fallParts[AppState.entryMinXOffset + step]);
                pageMinYs[slotIdx] = Integer.parseInt(fallParts[AppState.entryMinYOffset + step]);
            }

            // Flags always come from the main body.
            pageFlags[slotIdx] = Integer.parseInt(parts[AppState.entryFlagOffset + step]);

            // Each non-empty label maps to the slot number as text in keyMap; slot 3 maps to "3".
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
     * Builds the eleven slot values, copies them to FormData, checks the state code and validates
     * sizes. It runs when AppLoader.modeFlag is non-zero or fetchState is not 1.
     */
    static void applyMarina() {
        if (AppLoader.modeFlag != 0 || AppState.fetchState != 1) {
            slotOneValue = FieldFormatter.format(
                    pageIds[0], pageTypes[0], 0, headerText);
            // Slots 1 to 3 use CellLabeler with AppLoader tables; every other slot uses
            // FieldFormatter.
            slotTwoValue = CellLabeler.label(
                    AppLoader.table011a, pageIds[1], pageTypes[1], 1, titleText);
            slotThreeValue = CellLabeler.label(
                    AppLoader.table028, pageIds[2], pageTypes[2], 2, footerText);
            slotFourValue = CellLabeler.label(
                    AppLoader.table029, pageIds[3], pageTypes[3], 3, colorCode);
            slotFiveValue = FieldFormatter.format(
                    pageIds[4], pageTypes[4], 4, fontName);
            slotSixValue = FieldFormatter.format(
                    pageIds[5], pageTypes[5], 5, iconName);
            slotSevenValue = FieldFormatter.format(
                    pageIds[6], pageTypes[6], 6, labelText);
            slotEightValue = FieldFormatter.format(
                    pageIds[7], pageTypes[7], 7, hintText);
            slotNineValue = FieldFormatter.format(
                    pageIds[8], pageTypes[8], 8, valueText);
            slotTenValue = FieldFormatter.format(
                    pageIds[9], pageTypes[9], 9, noteText);
            slotElevenValue = FieldFormatter.format(
                    pageIds[10], pageTypes[10], 10, stateText);
            // The marina screen (MainWindow13) shows the slots under FormData's names.
            FormData.initialValue0 = slotOneValue; FormData.initialValue1 = slotFiveValue; FormData.initialValue2 = slotSixValue;
            FormData.initialValue3 = slotSevenValue; FormData.initialValue4 = slotEightValue; FormData.initialValue5 = slotNineValue;
            FormData.initialValue6 = slotTenValue; FormData.initialValue7 = slotElevenValue;
            FormData.firstSelection = slotTwoValue; FormData.secondSelection = slotThreeValue; FormData.thirdSelection = slotFourValue;

            String stateValue;
            // Evaluated only when no error is recorded. State 1 or 3 passes, 2 records
            // marinaStateError with argument 1, and anything else records 955 with argument 2. A
            // non-numeric state throws NumberFormatException.
            if (AppState.errorCount == 0 && (stateValue = (String) AppState.stateMap.get("mari")) != null) {
                switch (Integer.parseInt(stateValue)) {
                    case 1:
                    case 3:
                        break;
                    case 2:
                        ErrorRecorder.recordError(AppState.marinaStateError, 1);
                        break;
                    default:
                        ErrorRecorder.recordError(955, 2);
                        break;
                }
            }

            // Size checks cover slots 4 to 10, every formatted slot except slot 0.
            CellValidator.validate(
                    pageTypes[4], 4, fontName,
                    pageMinXs[4], pageMinYs[4]);
            CellValidator.validate(
                    pageTypes[5], 5, iconName,
                    pageMinXs[5], pageMinYs[5]);
            CellValidator.validate(
                    pageTypes[6], 6, labelText,
                    pageMinXs[6], pageMinYs[6]);
            CellValidator.validate(
                    pageTypes[7], 7, hintText,
                    pageMinXs[7], pageMinYs[7]);
            CellValidator.validate(
                    pageTypes[8], 8, valueText,
                    pageMinXs[8], pageMinYs[8]);
            CellValidator.validate(
                    pageTypes[9], 9, noteText,
                    pageMinXs[9], pageMinYs[9]);
            CellValidator.validate(
                    pageTypes[10], 10, stateText,
                    pageMinXs[10], pageMinYs[10]);

            // With errors recorded, pendingResult takes the id of the slot at pendingIndex, which
            // must be below 11. Otherwise it is a single space.
            if (AppState.errorCount != 0) {
                AppState.pendingResult = pageIds[AppState.pendingIndex];
            } else {
                AppState.pendingResult = " ";
            }
        }
    }
}
