/*
 * Loads a single report record of 22 fields and its screen layout, then builds one display code
 * per field. loadReportHeaders reads the layout in slots of slotLength cells, registers labels
 * under "emer" and sets AppLoader.labelPrefix. loadReportData fetches the 22 values into text
 * fields. buildReportImages formats each value with its slot's name and layout, checks the record
 * status, validates fields and sets errorLabel, all through static fields shared across these
 * calls.
 */
package app.ui;

public final class ReportLoader2 {
    private static String headerKey;
    private static String headerAlias;
    private static String bodyKey;
    private static String bodyAlias;
    static String pageCode;
    /**
     * Slot k describes field k of the record, from titleText at 0 to extraText at 21, and 22
     * entries cap the layout at 22 slots.
     */
    static String[] slotNames = new String[22];
    static String [] slotValues = new String[22];
    static int[] slotWidths = new int[22];
    private static int[] slotOffsets = new int[22];
    private static int[] slotHeights = new int[22];
    private static String[] slotLabelsA = new String[22];
    private static String[] slotLabelsB = new String[22];
    static String[] slotNotes = new String[22];
    static String titleText;
    static String subtitleText;
    static String authorText;
    static String dateText;
    static String venueText;
    static String sourceText;
    static String regionText;
    static String categoryText;
    static String tagText;
    static String keywordText;
    static String sectionText;
    static String noteText;
    static String remarkText;
    static String summaryText;
    static String contactText;
    static String addressText;
    static String phoneText;
    static String emailText;
    static String webText;
    static String refText;
    static String codeText;
    static String extraText;
    /**
     * jpegA to jpegV hold the display codes of fields 0 to 21 in order.
     */
    static String jpegA;
    static String jpegB;
    static String jpegC;
    static String jpegD;
    static String jpegE;
    static String jpegF;
    static String jpegG;
    static String jpegH;
    static String jpegI;
    static String jpegJ;
    static String jpegK;
    static String jpegL;
    static String jpegM;
    static String jpegN;
    static String jpegO;
    static String jpegP;
    static String jpegQ;
    static String jpegR;
    static String jpegS;
    static String jpegT;
    static String jpegU;
    static String jpegV;
    /** Holds current screen type */
    static String currentKey;
    /** Alias of the last loaded headers */
    static String currentAlias;
    /** Loads report data */
    static String loadReportData
        (String userDn, String password, String token, String certificate, String server) {

        StateReset.resetState();
        String serverBody; //http response

        IdentityValidator.validateIdentity(userDn, password, certificate, server);
        if (AppLoader.identityError != 0) return( " ");

        // On a retry the saved AppLoader.pendingBody is parsed again instead of fetching; unlike
        // PageLoader, the body is never reshaped.
        if( AppLoader.retrying){
            serverBody = AppLoader.pendingBody;
        }else{
            serverBody =  ScreenInfoFetcher.fetchScreenInfo( userDn, password, token, certificate, server);
        }

        // A record not on file opens its screen empty.
        if (AppLoader.fetchError != 0) {
            jpegA = jpegB = jpegC = jpegD = jpegE = jpegF = jpegG = jpegH = jpegI = jpegJ = jpegK = "";
            jpegL = jpegM = jpegN = jpegO = jpegP = jpegQ = jpegR = jpegS = jpegT = jpegU = jpegV = "";
            return " ";
        }

        String[] serverValues = serverBody.split(";");

        try {
            // Cells 0 to 21 map to the 22 fields in order, cell 0 through DateFromDb, and cell 22
            // must start with "x". A reply with fewer than 23 cells throws and is caught below;
            // cells past 22 are ignored.
            titleText = DateFromDb.fromDbDate(serverValues[0]);
            subtitleText = serverValues[1];
            authorText = serverValues[2];
            dateText = serverValues[3];
            venueText = serverValues[4];
            sourceText = serverValues[5];
            regionText = serverValues[6];
            categoryText = serverValues[7];
            tagText = serverValues[8];
            keywordText = serverValues[9];
            sectionText = serverValues[10];
            noteText = serverValues[11];
            remarkText = serverValues[12];
            summaryText = serverValues[13];
            contactText = serverValues[14];
            addressText = serverValues[15];
            phoneText = serverValues[16];
            emailText = serverValues[17];
            webText = serverValues[18];
            refText = serverValues[19];
            codeText = serverValues[20];
            extraText = serverValues[21];
            if (!serverValues[22].startsWith("x")) {
                HtmlExitDialog.showExit("Error cind");
            }
        }
        catch (ArrayIndexOutOfBoundsException e)
        {
            HtmlExitDialog.showExit("Error P2"); }
        return ("pp04b");
    }

    /** Loads report headers */
    static String loadReportHeaders(String userId, String screenType, String schemeFolder, String key) {
        // check for previous retrieval
        if (!AppLoader.forceReload && currentKey.equals(screenType)) {
            // Reached when no reload is forced and currentKey, which must already hold a value,
            // equals screenType. Both the alias and labelPrefix are restored from the last load,
            // since every loader here writes activeAlias.
            AppLoader.activeAlias = currentAlias;
            AppLoader.labelPrefix = pageCode;
            return "pp04already";
        }

        String localFileContents;
        localFileContents =  ResultFileLocator.findResultFile(screenType, schemeFolder, key);
        // Failure is read from AppLoader.errorCount after each lookup, and "error" is returned
        // before any cached state changes.
        if (AppLoader.errorCount > 0) return "error";
        boolean useBodyScreen;// true when the key is the body-head key
        String bodyFileContents;  // layout of the body-head screen
        // If the key is the body-head key the header file carries its own layout; otherwise the
        // body-head screen is loaded too and supplies values and positions.
        if (key.equals(AppLoader.bodyHeadKey)){
            useBodyScreen =  true;
            bodyFileContents = "x;"; // dummy reply, not used
        }else{
            useBodyScreen =  false;
            bodyFileContents = ResultFileLocator.findResultFile(screenType, schemeFolder, AppLoader.bodyHeadKey); // get the body-head screen.
        }
        if (AppLoader.errorCount > 0) return "error";
        // Set only after both lookups pass, so a failed load never counts as cached.
        currentKey = screenType;

        String[] headerValues = localFileContents.split(";");
        String[] bodyValues = bodyFileContents.split(";");
        String eAlias = "emer";
        headerKey = headerValues[0];
        headerAlias =  headerValues[AppLoader.headerAliasIndex];
        bodyKey = headerValues[AppLoader.bodyKeyIndex];
        bodyAlias =  headerValues[AppLoader.bodyAliasIndex];
        AppLoader.bodyKeys.put (eAlias, bodyKey);
        AppLoader.bodyAliases.put (eAlias, bodyAlias);
        AppLoader.activeAlias = headerValues [AppLoader.currentKeyIndex];
        currentAlias = headerValues [AppLoader.currentKeyIndex];
        // the caption: the window's title and the heading ParameterFrame reads
        pageCode = AppLoader.labelPrefix = headerValues[AppLoader.sectionTypeIndex];
        AppLoader.aliasTable.put( headerKey, eAlias);
        AppLoader.aliasTable.put( headerAlias, eAlias);
        // "emer" yields the prefixes "eme" and "em", the same two keys ContactLoader writes for
        // "emen", so the loader run later owns them.
        AppLoader.aliasTable.put( eAlias.substring(0,3), eAlias);
        AppLoader.aliasTable.put( eAlias.substring(0,2), eAlias);

        // scan the file slot by slot
        int serverLen = headerValues.length;
        int nameCell = AppLoader.nameOffset;  // position of the current slot name
        int serverCell = 0;  // start of the current slot
        int slotOffset;
        int slotCell = 0;  // subscript of slot in slot arrays.
        // Unlike PageLoader, slots start at cell 0 with no title or footer slot, so slot k begins
        // at k * slotLength. With slotLength 8 and nameOffset 0, a reply of 176 cells gives 22
        // slots; more would overrun the 22-entry arrays.
        while (nameCell < serverLen){
            slotOffset = serverCell + AppLoader.nameOffset;
            slotNames[slotCell] = headerValues[slotOffset];  // name
            PrefixIndex.indexByPrefix( slotNames[slotCell], eAlias);

            if( useBodyScreen){
                slotOffset = serverCell + AppLoader.valueOffset;
                slotValues[slotCell] = headerValues[slotOffset];  // value
                slotOffset = serverCell + AppLoader.xPosOffset;
                slotOffsets[slotCell] =  Integer.parseInt(headerValues[slotOffset]);  // x-offset
                slotOffset = serverCell + AppLoader.yPosOffset;
                slotHeights[slotCell] = Integer.parseInt(headerValues[slotOffset]);  // y-offset

            }else{
                // layout comes from the body-head screen
                slotOffset = serverCell + AppLoader.valueOffset;
                slotValues[slotCell] = bodyValues[slotOffset];  // value
                slotOffset = serverCell + AppLoader.xPosOffset;
                slotOffsets[slotCell] =  Integer.parseInt(bodyValues[slotOffset]);  // x-offset
                slotOffset = serverCell + AppLoader.yPosOffset;
                slotHeights[slotCell] = Integer.parseInt(bodyValues[slotOffset]);  // y-offset

            }
            slotOffset = serverCell + AppLoader.countOffset;
            // Width is read from the header file in both cases.
            slotWidths[slotCell] = Integer.parseInt(headerValues[slotOffset]);  // width
            String label;
            if ((label = headerValues[serverCell+AppLoader.firstLabelOffset]).length() > 0){
                // Each non-empty label maps to the slot number as a string, e.g. "14" for slot 14,
                // so a label resolves to its field.
                AppLoader.aliasTable.put( headerValues[serverCell + AppLoader.firstLabelOffset], ("" + slotCell));
                slotLabelsA[slotCell] = label;
            }
            if ((label = headerValues[serverCell+AppLoader.secondLabelOffset]).length() > 0){
                AppLoader.aliasTable.put( headerValues[serverCell + AppLoader.secondLabelOffset], ("" + slotCell));
                slotLabelsB[slotCell] = label;
            }
            if ((label = headerValues[serverCell+AppLoader.thirdAliasOffset]).length() > 0){
                AppLoader.aliasTable.put( headerValues[serverCell + AppLoader.thirdAliasOffset], ("" + slotCell));
                slotNotes[slotCell] = label;
            }
            slotCell = slotCell + 1;
            serverCell = (AppLoader.slotLength) * slotCell;
            nameCell = nameCell + AppLoader.slotLength;
            // we traverse the server response in slot lengths
        }
        return( "pp04b");
    }  // end loadReportHeaders

    /** Formats the loaded report fields */
    static void buildReportImages(){

        // With no image state and a failed fetch nothing is built: the codes stay as the loader
        // emptied them.
        if (AppLoader.modeFlag == 0 && AppLoader.fetchError == 1){
            return;
        }

        // Each code pairs a field's text with its slot's name and value and its index; fields 1, 2
        // and 14 go through CellLabeler with their label tables, the rest through FieldFormatter.
        jpegA = FieldFormatter.format(slotNames[0], slotValues[0], 0, titleText);
        jpegB = CellLabeler.label( AppLoader.codeLabels, slotNames[1], slotValues[1], 1, subtitleText);
        jpegC = CellLabeler.label( AppLoader.authorLabels, slotNames[2], slotValues[2], 2, authorText);
        jpegD = FieldFormatter.format(slotNames[3], slotValues[3], 3, dateText);
        jpegE = FieldFormatter.format(slotNames[4], slotValues[4], 4, venueText);
        jpegF = FieldFormatter.format(slotNames[5], slotValues[5], 5, sourceText);
        jpegG = FieldFormatter.format(slotNames[6], slotValues[6], 6, regionText);
        jpegH = FieldFormatter.format(slotNames[7], slotValues[7], 7, categoryText);
        jpegI = FieldFormatter.format(slotNames[8], slotValues[8], 8, tagText);
        jpegJ = FieldFormatter.format(slotNames[9], slotValues[9], 9, keywordText);
        jpegK = FieldFormatter.format(slotNames[10], slotValues[10], 10, sectionText);
        jpegL = FieldFormatter.format(slotNames[11], slotValues[11], 11, noteText);
        jpegM = FieldFormatter.format(slotNames[12], slotValues[12], 12, remarkText);
        jpegN = FieldFormatter.format(slotNames[13], slotValues[13], 13, summaryText);
        jpegO = CellLabeler.label( AppLoader.contactLabels, slotNames[14], slotValues[14], 14, contactText);
        jpegP = FieldFormatter.format(slotNames[15], slotValues[15], 15, addressText);
        jpegQ = FieldFormatter.format(slotNames[16], slotValues[16], 16, phoneText);
        jpegR = FieldFormatter.format(slotNames[17], slotValues[17], 17, emailText);
        jpegS = FieldFormatter.format(slotNames[18], slotValues[18], 18, webText);
        jpegT = FieldFormatter.format(slotNames[19], slotValues[19], 19, refText);
        jpegU = FieldFormatter.format(slotNames[20], slotValues[20], 20, codeText);
        jpegV = FieldFormatter.format(slotNames[21], slotValues[21], 21, extraText);

        String stype;

        // check the record status
        if (AppLoader.errorCount == 0 && (stype = (String) AppLoader.recordStatus.get(("emer"))) != null) {
            switch (Integer.parseInt(stype)) {
                // Statuses 1 and 3 pass; 2 records pendingRecordError on field 1; any other value
                // records error 955 on field 2.
                case 1 :
                case 3 :
                    break;
                case 2 :
                    ErrorRecorder.recordError( AppLoader.pendingRecordError, 1);
                    break;
                default : // unexpected status

                    ErrorRecorder.recordError( 955, 2);
                    break;
            }
        }
        // validate the fields, except 14
        CellValidator.validate( slotValues[3], 3, dateText, slotOffsets[3], slotHeights[3]);
        CellValidator.validate( slotValues[4], 4, venueText, slotOffsets[4], slotHeights[4]);
        CellValidator.validate( slotValues[5], 5, sourceText, slotOffsets[5], slotHeights[5]);
        CellValidator.validate( slotValues[6], 6, regionText, slotOffsets[6], slotHeights[6]);
        CellValidator.validate( slotValues[7], 7, categoryText, slotOffsets[7], slotHeights[7]);
        CellValidator.validate( slotValues[8], 8, tagText, slotOffsets[8], slotHeights[8]);
        CellValidator.validate( slotValues[9], 9, keywordText, slotOffsets[9], slotHeights[9]);
        CellValidator.validate( slotValues[10], 10, sectionText, slotOffsets[10], slotHeights[10]);
        CellValidator.validate( slotValues[11], 11, noteText, slotOffsets[11], slotHeights[11]);
        CellValidator.validate( slotValues[12], 12, remarkText, slotOffsets[12], slotHeights[12]);
        CellValidator.validate( slotValues[13], 13, summaryText, slotOffsets[13], slotHeights[13]);
        CellValidator.validate( slotValues[15], 15, addressText, slotOffsets[15], slotHeights[15]);
        CellValidator.validate( slotValues[16], 16, phoneText, slotOffsets[16], slotHeights[16]);
        CellValidator.validate( slotValues[17], 17, emailText, slotOffsets[17], slotHeights[17]);
        CellValidator.validate( slotValues[18], 18, webText, slotOffsets[18], slotHeights[18]);
        CellValidator.validate( slotValues[19], 19, refText, slotOffsets[19], slotHeights[19]);
        CellValidator.validate( slotValues[20], 20, codeText, slotOffsets[20], slotHeights[20]);
        CellValidator.validate( slotValues[21], 21,  extraText, slotOffsets[21], slotHeights[21]);

        // supply error label as well
        if (AppLoader.errorCount != 0){
            // errorField must lie in 0 to 21 here, since it indexes slotNames directly; with no
            // error the label is a blank.
            AppLoader.errorLabel = slotNames[AppLoader.errorField];
        } else{
            AppLoader.errorLabel = " ";
        }
    }
}
