/*
 * Loads a page list and its screen layout, then turns each page into display codes.
 * loadPageHeaders reads a title slot, a footer slot and eight field slots of slotLength cells
 * each, and registers their labels under "edoc". loadPageData fetches the page records into eight
 * parallel arrays, one per field. buildPageImages combines the two through FieldFormatter and
 * CellLabeler into jpegCodesA to jpegCodesH and sets AppLoader's error state; it reads the static
 * fields both loaders fill, and each new load overwrites the last.
 */
package app.ui;

public final class PageLoader {
    private static String headerKey;
    private static String headerAlias;
    private static String bodyKey;
    private static String bodyAlias;
    static String pageCode;
    static String reportTitle;
    static String pageName;
    static int pageCount;
    static String footerKey;
    static String footerAlias;
    static int footerCount;
    /**
     * Slot arrays are indexed 0 to 7 in the order of the page fields used by buildPageImages: id,
     * title, link, date, author, size, status, flags.
     */
    static String[] slotNames = new String[8];
    static String [] slotValues = new String[8];
    static int[] slotWidths = new int[8];
    private static int[] slotOffsets = new int[8];
    private static int[] slotHeights = new int[8];
    private static String[] slotLabelsA = new String[8];
    private static String[] slotLabelsB = new String[8];
    static String[] slotNotes = new String[8];
    static String firstPage;
    static String lastPage;
    /**
     * One entry per page row, up to AppLoader.maxPages rows; loadPageData fills them in record
     * order and buildPageImages reads them by the same index.
     */
    static String[] pageIds = new String[AppLoader.maxPages];
    static String[] pageTitles = new String[AppLoader.maxPages];
    static String[] pageLinks = new String[AppLoader.maxPages];
    static String[] pageDates = new String[AppLoader.maxPages];
    static String[] pageAuthors = new String[AppLoader.maxPages];
    static String[] pageSizes = new String[AppLoader.maxPages];
    static String[] pageStatus = new String[AppLoader.maxPages];
    static String[] pageFlags = new String[AppLoader.maxPages];
    static String summaryText, detailText;
    static String[] jpegCodesA = new String[AppLoader.maxImages];
    static String[] jpegCodesB = new String[AppLoader.maxImages];
    static String[] jpegCodesC = new String[AppLoader.maxImages];
    static String[] jpegCodesD = new String[AppLoader.maxImages];
    static String[] jpegCodesE = new String[AppLoader.maxImages];
    static String[] jpegCodesF = new String[AppLoader.maxImages];
    static String[] jpegCodesG = new String[AppLoader.maxImages];
    static String[] jpegCodesH = new String[AppLoader.maxImages];
    /** Screen type of the last loaded headers */
    static String currentKey;
    /** Alias of the last loaded headers */
    private static String currentAlias;
    /** Loads page data from PP server */
    static String loadPageData(String userDn, String password, String token, String certificate, String server) {
        StateReset.resetState();

        String serverBody; //http response

        // pageTotal is zeroed before any early return, so a failed identity check or fetch leaves
        // no page count.
        AppLoader.pageTotal = 0;   // http page count
        IdentityValidator.validateIdentity(userDn, password, certificate, server);
        if (AppLoader.identityError != 0) return " ";

        if (AppLoader.retrying) {
            serverBody = AppLoader.pendingBody;
        } else {
            serverBody =  ScreenInfoFetcher.fetchScreenInfo( userDn, password, token, certificate, server);
        }
        if (AppLoader.fetchError != 0) return " ";
        // The 8 passed to reshapeRecords matches the eight cells per page that the loop below
        // reads.
        if (AppLoader.reshapeEnabled)  serverBody =  DelimitedDataReshaper.reshapeRecords(serverBody,8);

        String[] serverValues = serverBody.split(";");

        try {
            // The reply starts with two header cells: cell 0, converted by DateFromDb, becomes
            // firstPage and cell 1 becomes lastPage; page records begin at cell 2.
            firstPage = DateFromDb.fromDbDate(serverValues[0]);
            lastPage = serverValues[1];
            int serverCell = 2;
            int pageCell = 0;
            int last = serverValues.length - 1;

            // each page takes eight cells
            while (serverCell < last){
                pageIds[pageCell] = serverValues[serverCell];
                serverCell++;
                pageTitles[pageCell] = serverValues[serverCell];
                serverCell++;
                pageLinks[pageCell] = serverValues[serverCell];
                serverCell++;
                pageDates[pageCell] = serverValues[serverCell];
                serverCell++;
                pageAuthors[pageCell] = serverValues[serverCell];
                serverCell++;
                pageSizes[pageCell] = serverValues[serverCell];
                serverCell++;
                pageStatus[pageCell] = serverValues[serverCell];
                serverCell++;
                pageFlags[pageCell] = serverValues[serverCell];
                serverCell++;
                pageCell++;
            }
            // no of pages returned in http response
            AppLoader.pageTotal = pageCell;

            // the last array cell must start with "x"
            if (!serverValues[serverValues.length - 1].startsWith("x")) {
                HtmlExitDialog.showExit("Error cind");
            }
        } // end try
        catch (ArrayIndexOutOfBoundsException e) {
            HtmlExitDialog.showExit("Error P2");
        }
        return "pp04b";
    }
 // end loadPageData

    /** Loads page headers */
    static String loadPageHeaders(String userId, String screenType, String schemeFolder, String key) {
        // check for previous retrieval
        if (!AppLoader.forceReload && currentKey.equals(screenType)) {
            // Reached when no reload is forced and currentKey equals screenType; that test
            // dereferences currentKey, so it must hold a value before the first call. The alias
            // from the last load is restored and nothing is reread.
            AppLoader.activeAlias = currentAlias;
            return "pp04already";
        }

        String localFileContents;
        localFileContents =  ResultFileLocator.findResultFile(screenType, schemeFolder, key);
        if (AppLoader.errorCount > 0) return "error";
        boolean useBodyScreen;// true when the key is the body-head key
        String bodyFileContents;  // layout of the body-head screen
        // When the requested key is the body-head key, the header file already carries the layout;
        // otherwise a second file, the body-head screen, supplies values and positions.
        if (key.equals(AppLoader.bodyHeadKey)) {
            useBodyScreen = true;
            bodyFileContents = "x;"; // dummy reply, not used
        } else {
            useBodyScreen = false;
            bodyFileContents =  ResultFileLocator.findResultFile(screenType, schemeFolder, AppLoader.bodyHeadKey);// get the body-head screen.
        }
        if (AppLoader.errorCount > 0) return "error";
        // currentKey is set only after both lookups pass the error check, so a failed load is
        // never treated as cached.
        currentKey = screenType;

        String[] headerValues = localFileContents.split(";");
        String[] bodyValues = bodyFileContents.split(";");
        headerKey = headerValues[0];
        headerAlias =  headerValues[AppLoader.headerAliasIndex];
        bodyKey = headerValues[AppLoader.bodyKeyIndex];
        bodyAlias =  headerValues[AppLoader.bodyAliasIndex];

        String eAlias = "edoc";

        AppLoader.bodyKeys.put (eAlias, bodyKey);
        AppLoader.bodyAliases.put (eAlias, bodyAlias);
        AppLoader.activeAlias = headerValues[AppLoader.currentKeyIndex];
        currentAlias = headerValues[AppLoader.currentKeyIndex];
        pageCode = headerValues[AppLoader.sectionTypeIndex];
        AppLoader.aliasTable.put( headerKey, eAlias);
        AppLoader.aliasTable.put( headerAlias, eAlias);
        AppLoader.aliasTable.put( eAlias.substring(0,3), eAlias);
        AppLoader.aliasTable.put( eAlias.substring(0, 2), eAlias);
        // get title and attributes
        reportTitle = headerValues[AppLoader.nameOffset] ;
        if (useBodyScreen){
            pageName = headerValues[AppLoader.valueOffset];
        } else {
            pageName = bodyValues[AppLoader.valueOffset];
        }
        pageCount = Integer.parseInt(headerValues[AppLoader.countOffset]);
        // The second slot holds the footer key, alias and count, read at the same offsets shifted
        // by one slotLength.
        int slotOffset = AppLoader.slotLength;// gets footer field.
        footerKey = headerValues[AppLoader.nameOffset+slotOffset ] ;
        footerAlias = headerValues[AppLoader.valueOffset+slotOffset ] ;
        footerCount = Integer.parseInt(headerValues[AppLoader.countOffset+slotOffset]);

        int slotCell = 0;
        while (slotCell < 8){
            // slotOffset advances before use, so field slot k starts at (k + 2) * slotLength; with
            // slotLength 8, slot 0 starts at cell 16 and slot 7 at cell 72. The header must reach
            // that far, or an index throws.
            slotOffset = slotOffset + AppLoader.slotLength;
            int headerCell = slotOffset;
            slotNames[slotCell] = headerValues[headerCell + AppLoader.nameOffset];  // name
            PrefixIndex.indexByPrefix( slotNames[slotCell], eAlias);

            if (useBodyScreen) {
                slotValues[slotCell] = headerValues[headerCell + AppLoader.valueOffset];  // value
                slotOffsets[slotCell] =  Integer.parseInt(headerValues[headerCell + AppLoader.xPosOffset]);  // x-offset
                slotHeights[slotCell] = Integer.parseInt(headerValues[headerCell + AppLoader.yPosOffset]);  // y-offset
            } else {
                // layout comes from the body-head screen
                slotValues[slotCell] = bodyValues[headerCell + AppLoader.valueOffset];  // value
                slotOffsets[slotCell] =  Integer.parseInt(bodyValues[headerCell + AppLoader.xPosOffset]);  // x-offset
                slotHeights[slotCell] = Integer.parseInt(bodyValues[headerCell + AppLoader.yPosOffset]);  // y-offset

            }
            slotWidths[slotCell] = Integer.parseInt(headerValues[headerCell + AppLoader.countOffset]);  // width
            String label;
            if ((label = headerValues[headerCell + AppLoader.firstLabelOffset]).length() > 0) {
                // Each non-empty label cell maps to the slot number as a string, e.g. "3" for slot
                // 3, and is also kept in the matching per-slot array.
                AppLoader.aliasTable.put( headerValues[headerCell + AppLoader.firstLabelOffset], ("" + slotCell));
                slotLabelsA[slotCell] = label;
            }
            if ((label = headerValues[headerCell + AppLoader.secondLabelOffset]).length() > 0) {
                AppLoader.aliasTable.put( headerValues[headerCell + AppLoader.secondLabelOffset], ("" + slotCell));
                slotLabelsB[slotCell] = label;
            }
            if ((label = headerValues[headerCell + AppLoader.thirdAliasOffset]).length() > 0) {
                AppLoader.aliasTable.put( headerValues[headerCell + AppLoader.thirdAliasOffset], ("" + slotCell));
                slotNotes[slotCell] = label;
            }
            slotCell++;
        } //end while header loop
        return "pp04b";
    }  // end loadPageHeaders
    /** Formats the loaded page fields */
    static void buildPageImages(){
        // With imageState 0 and fetchError 1 only the first three id codes are set, to "NA - no
        // jpeg", and nothing else is built or checked.
        if (AppLoader.imageState == 0 && AppLoader.fetchError == 1) {
            jpegCodesA[0] = "NA - no jpeg";
            jpegCodesA[1] = "NA - no jpeg";
            jpegCodesA[2] = "NA - no jpeg";
            return;
        }
        // The field numbers -1 and -2 match the negative errorField cases at the end of this
        // method, which label an error with reportTitle or footerKey.
        summaryText = FieldFormatter.format(reportTitle, pageName, -1, firstPage);
        detailText = CellLabeler.label(AppLoader.codeLabels, footerKey, footerAlias
            , -2, lastPage);

        int pageGetting = 0;
        AppLoader.firstErrorPage = 0;
        AppLoader.invalidFieldCount = 0;

        while (pageGetting < AppLoader.maxPages) {
            // The loop stops at the first blank row past the loaded pages: a blank or starred id,
            // no size, and a flag that is empty or "X". Because pageGetting > 2 is also required,
            // rows 0 to 2 are always built; with pageTotal 1 and blank rows after it, rows 0 to 2
            // are formatted and the loop breaks at 3.
            if (BlankOrStarCheck.isBlankOrStarred(pageIds[pageGetting]) && pageGetting >= AppLoader.pageTotal &&
                    pageSizes[pageGetting].length() == 0 &&
                    (pageFlags[pageGetting].length() == 0 || pageFlags[pageGetting].equals("X"))
                    && pageGetting > 2) {
                break;
            }

            // The id code is described by the raw id plus its one-based row, e.g. "A7 @ 1" for id
            // A7 in row 0.
            jpegCodesA[pageGetting] = FieldFormatter.format(pageIds[pageGetting] + " @ "
                    + (pageGetting + 1)
                    , slotValues[0], 0, pageIds[pageGetting]);

            // An empty id code in one of the first three rows becomes "NA - no jpeg"; the check
            // after the loop relies on these markers.
            if (jpegCodesA[pageGetting].length() == 0 && pageGetting < 3) {
                jpegCodesA[pageGetting] = "NA - no jpeg";
            }

            // Each later field is described by the id code, slot name and row: with id code "A7"
            // and slotNames[1] "Title", row 0 gives "A7 / Title @ 1". Fields 1, 2, 3, 6 and 7 go
            // through CellLabeler with their label table, fields 4 and 5 through FieldFormatter.
            jpegCodesB[pageGetting] = CellLabeler.label(AppLoader.titleLabels
                    , (jpegCodesA[pageGetting] + " / " + slotNames[1] + " @ "
                    + (pageGetting + 1)), slotValues[1], 1, pageTitles[pageGetting]);
            jpegCodesC[pageGetting] = CellLabeler.label(AppLoader.linkLabels
                    , (jpegCodesA[pageGetting] + " / " + slotNames[2] + " @ "
                    + (pageGetting + 1)), slotValues[2], 2, pageLinks[pageGetting]);
            jpegCodesD[pageGetting] = CellLabeler.label(AppLoader.dateLabels
                    , (jpegCodesA[pageGetting] + " / " + slotNames[3] + " @ "
                    + (pageGetting + 1)), slotValues[3], 3, pageDates[pageGetting]);
            jpegCodesE[pageGetting] = FieldFormatter.format((jpegCodesA[pageGetting] + " / "
                    + slotNames[4] + " @ " + (pageGetting + 1)), slotValues[4], 4
                    , pageAuthors[pageGetting]);
            jpegCodesF[pageGetting] = FieldFormatter.format(jpegCodesA[pageGetting]
                    + " / " + slotNames[5] + " @ "
                    + (pageGetting + 1), slotValues[5], 5, pageSizes[pageGetting]);
            jpegCodesG[pageGetting] = CellLabeler.label(AppLoader.statusLabels
                    , jpegCodesA[pageGetting] + " / " + slotNames[6] + " @ "
                    + (pageGetting + 1), slotValues[6], 6, pageStatus[pageGetting]);
            jpegCodesH[pageGetting] = CellLabeler.label(AppLoader.flagLabels,
                    (jpegCodesA[pageGetting] + " / " + slotNames[7] + " @ " + (pageGetting + 1)),
                    slotValues[7], 7, pageFlags[pageGetting]);
            if (jpegCodesH[pageGetting].equals("L") && pageAuthors[pageGetting].length() == 0) {
                ErrorRecorder.recordError(AppLoader.missingAuthorError, 7);
                StatusMessage.showStatus(jpegCodesH[pageGetting]);
            }

            // A row with no id code but a size code, an author code or a flag code other than "X"
            // records missingIdError against field 0.
            if (jpegCodesA[pageGetting].length() == 0
                    && (jpegCodesF[pageGetting].length() > 0
                    || !jpegCodesH[pageGetting].equals("X")
                    || jpegCodesE[pageGetting].length() > 0)) { // page has content but no id
                ErrorRecorder.recordError(AppLoader.missingIdError, 0);
                StatusMessage.showStatus(jpegCodesA[pageGetting]);
            }
            // errorCount is not reset in this method, so firstErrorPage becomes the one-based row
            // after whose checks an error is first counted, and stays 0 when none is.
            if (AppLoader.errorCount != 0 && AppLoader.firstErrorPage == 0) {
                AppLoader.firstErrorPage = pageGetting +1;
            }
            pageGetting = pageGetting + 1;
        } //end while loop on retrieved pages

        if (pageGetting + 1 < AppLoader.pageTotal) {
            ProgressAdvancer.advanceTo(AppLoader.progressStep); //progress bar
        }

        // pageTotal is replaced by the number of rows built, which can exceed the loaded count
        // because rows 0 to 2 are always built.
        if (pageGetting != 0) AppLoader.pageTotal = pageGetting;

        if (AppLoader.pageTotal == 0) {
            ErrorRecorder.recordError(AppLoader.noPagesError, 0);
        }

        // This nested test can add noPagesError even when rows were built, since the padded rows
        // keep pageTotal above zero.
        if (jpegCodesA[0].startsWith("NA")) {
            if (jpegCodesA[1].startsWith("NA")) {
                if (jpegCodesA[2].startsWith("NA")) {
                    if (jpegCodesA[3].length() == 0) {
                        // the first three pages have no image and the fourth is empty
                        ErrorRecorder.recordError(AppLoader.noPagesError, 0);
                    }
                }
            }
        }
        if (AppLoader.invalidFieldCount != 0) {
            DisplayLabelLookup.setDisplayLabel(AppLoader.invalidFieldLabel);
        }
        // supply error label as well
        AppLoader.errorLabel = " ";
        // errorField -1 selects the title, any other negative value the footer, and zero or more
        // indexes slotNames, so it must be below 8.
        if (AppLoader.errorCount != 0) {
            if (AppLoader.errorField < 0) {
                if (AppLoader.errorField == -1) {
                    AppLoader.errorLabel = reportTitle;
                } else {
                    AppLoader.errorLabel = footerKey;
                }
            } else {
                AppLoader.errorLabel = slotNames[AppLoader.errorField];
            }
        }
    }
}
