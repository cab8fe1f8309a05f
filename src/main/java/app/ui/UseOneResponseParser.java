package app.ui;

public final class UseOneResponseParser {
    private static String id;
    private static String code;
    private static String grp;
    private static String refId;
    static String zupdate;
    static String[] labels = new String[23];
    static String[] slotNames = labels;
    static String[] dshf = new String[23];
    static String[] slotValues = dshf;
    static int[] slotLevels = new int[23];
    private static int[] idn = new int[23];
    private static int[] irt = new int[23];
    private static String[] slotTagA = new String[23];
    private static String[] slotTagB = new String[23];
    static String[] slotTagC = new String[23];
    static String slotDisplay0;
    static String product;
    static String puk;
    static String cSerial;
    static String cCode;
    static String cPin;
    static String cNetwork;
    static String cIp;
    static String cPort;
    static String cConStat;
    static String cEvent;
    static String cEventTime;
    static String cRate;
    static String cUsage;
    static String cChannelTime;
    static String mSerial;
    static String mVersion;
    static String mBrand;
    static String mCellNo;
    static String mPwr;
    static String mBattStat;
    static String mMic;
    static String mPaths;
    static String mStorage;
    static String slotDisplay1;
    static String slotDisplay3;
    static String slotDisplay11;
    static String slotDisplay13;
    static String slotDisplay15;
    static String slotDisplay17;
    static String slotDisplay2;
    static String slotDisplay4;
    static String slotDisplay5;
    static String slotDisplay6;
    static String slotDisplay7;
    static String slotDisplay8;
    static String slotDisplay9;
    static String slotDisplay10;
    static String slotDisplay12;
    static String slotDisplay14;
    static String slotDisplay16;
    static String slotDisplay18;
    static String slotDisplay19;
    static String slotDisplay20;
    static String slotDisplay21;
    static String slotDisplay22;
    static String lastRequest;
    static String lastAlias;

    /**
     * Resets session state, checks credentials, then splits the screen-info response into 23
     * positional values; returns " " when loading or the fetch reports a nonzero status.
     */
    static String loadUseOneState(String hostVal, String urlPrefix, String urlPath, String debugFlag, String msgVal) {
        StateReset.resetState();
        IdentityValidator.validateIdentity(hostVal, urlPrefix, debugFlag, msgVal);
        if (AppLoader.loadStatus != 0) {return(" ");}
        String responseFile;
        // On a retry the body kept from the earlier attempt is parsed instead of fetching again.
        if (AppLoader.retrying) {
            responseFile = AppLoader.pendingBody;
        }
        else {
            responseFile = ScreenInfoFetcher.fetchScreenInfo(hostVal, urlPrefix, urlPath, debugFlag, msgVal);
            }
        // A record not on file opens its screen empty.
        if (AppLoader.notOnFile != 0) {
            slotDisplay0 = slotDisplay1 = slotDisplay2 = slotDisplay3 = slotDisplay4 = slotDisplay5 = slotDisplay6 = slotDisplay7 = "";
            slotDisplay8 = slotDisplay9 = slotDisplay10 = slotDisplay11 = slotDisplay12 = slotDisplay13 = slotDisplay14 = slotDisplay15 = "";
            slotDisplay16 = slotDisplay17 = slotDisplay18 = slotDisplay19 = slotDisplay20 = slotDisplay21 = slotDisplay22 = "";
            return(" ");
        }
        String[] parts = responseFile.split(";");
        // Fewer than 24 fields lands in the catch; field 23 must begin with "x", acting as a
        // terminator marker.
        try {
            product = DateFromDb.fromDbDate(parts[0]);
            puk = parts[1];
            cSerial = DateFromDb.fromDbDate(parts[2]);
            cCode = parts[3];
            cPin = parts[4];
            cNetwork = parts[5];
            cIp = parts[6];
            cPort = parts[7];
            cConStat = parts[8];
            cEvent = parts[9];
            cEventTime = parts[10];
            cRate =parts[11];
            cUsage = parts[12];
            cChannelTime = parts[13];
            mSerial = parts[14];
            mVersion = parts[15];
            mBrand = parts[16];
            mCellNo = parts[17];
            mPwr = parts[18];
            mBattStat = parts[19];
            mMic = parts[20];
            mPaths = parts[21];
            mStorage = parts[22];
            if (!parts[23].startsWith("x")) {
                HtmlExitDialog.showExit("Error cind");
            }
        }
        catch (ArrayIndexOutOfBoundsException ex) {
            HtmlExitDialog.showExit("Error P2");
        }
        return("pp04b");
    }

    /**
     * Fills the 23-slot tables from the result file; unless alwaysReloadResults is set, a repeat of the last
     * urlPrefix returns "pp04already" and restores only the saved name.
     */
    static String parseUseOneResponse(String hostVal, String urlPrefix, String urlPath, String debugFlag) {
        String nnn = "use1";
        if (! AppLoader.alwaysReloadResults) {
            // lastRequest is null until a parse gets past the second error check, so a first call
            // with alwaysReloadResults false throws NullPointerException here.
            if (lastRequest.equals(urlPrefix)) {
                AppLoader.currentName = lastAlias;
                return("pp04already");
            }
        }

        String rsp = ResultFileLocator.findResultFile(urlPrefix, urlPath, debugFlag);
        if (AppLoader.errorCount > 0) {return("error");}

        String defaultStr; // used when reading defaults
        int isDefault = 0;
        // When the request itself reads the default key, the response is its own default source
        // and "x;" is just a placeholder never indexed.
        if (debugFlag.equals(AppLoader.defaultKey)) {
            isDefault = 1;
            defaultStr = "x;";
        }
        else {
            defaultStr = ResultFileLocator.findResultFile(urlPrefix, urlPath, AppLoader.defaultKey);  //use a default string
        }



        if (AppLoader.errorCount > 0) {return("error");}

        // Set only after both lookups succeed, so a failed request is not treated as already
        // loaded next time.
        lastRequest = urlPrefix;
        //returned data separated by ;
        String[] messageFields = rsp.split(";");
        String[] defaults = defaultStr.split(";");

        // PARSE AND SET THE STATIC VARIABLES
        id = messageFields[0]; refId = messageFields[AppLoader.headerPart1Index];
        code = messageFields[AppLoader.headerPart2Index]; grp = messageFields[AppLoader.headerPart3Index];
        AppLoader.valueMapOne.put(nnn, code);
        AppLoader.valueMapTwo.put(nnn, grp);
        AppLoader.currentName = messageFields[AppLoader.headerPart4Index];
        lastAlias = messageFields[AppLoader.headerPart4Index];
        zupdate = messageFields[AppLoader.headerPart5Index];
        AppLoader.aliasMap.put(id, nnn);
        AppLoader.aliasMap.put(refId, nnn);
        AppLoader.aliasMap.put(nnn.substring(0,3), nnn);
        AppLoader.aliasMap.put(nnn.substring(0,2), nnn);
        int partsLength = messageFields.length;
        int mx = 0;
        int anInt = 0;
        // Each record spans slotBlockLength fields; at most 23 records fit the arrays.
        for (int i = AppLoader.slotNameIndex; i<partsLength; i += AppLoader.slotBlockLength){
            labels[anInt] = messageFields[mx + AppLoader.slotNameIndex];


            String gname = labels[anInt];
            PrefixIndex.indexByPrefix(gname, nnn);

            // dshf, idn and irt come from the response only in default mode; otherwise from the
            // default file at the same offsets, so both files must share the record layout.
            if (isDefault == 1) {
                dshf[anInt] = messageFields[AppLoader.slotLabelIndex + mx];
                idn[anInt] = Integer.parseInt(messageFields[AppLoader.slotSecondNumberIndex + mx]);
                irt[anInt] = Integer.parseInt(messageFields[AppLoader.slotThirdNumberIndex + mx]);
            }
            else {
                dshf[anInt] = defaults[AppLoader.slotLabelIndex + mx];
                idn[anInt] = Integer.parseInt(defaults[AppLoader.slotSecondNumberIndex + mx]);
                irt[anInt] = Integer.parseInt(defaults[AppLoader.slotThirdNumberIndex + mx]);
            }

            // nstat always comes from the live response regardless of mode.
            slotLevels[anInt] = Integer.parseInt(messageFields[AppLoader.slotNumberIndex + mx]);

            String alias = messageFields[AppLoader.slotKeyAIndex + mx];
            // An empty alias leaves the slot tag from any earlier parse in place.
            if (alias.length() >0) {
                String idx = "" + anInt;
                AppLoader.aliasMap.put(messageFields[AppLoader.slotKeyAIndex + mx], idx);
                slotTagA[anInt] = alias;
            }
            alias = messageFields[AppLoader.slotKeyBIndex + mx];
            if (alias.length() >0) {
                String idx = "" + anInt;
                AppLoader.aliasMap.put(messageFields[AppLoader.slotKeyBIndex + mx], idx);
                slotTagB[anInt] = alias;
            }
            alias = messageFields[AppLoader.slotKeyCIndex + mx];
            if (alias.length() >0) {
                String idx = "" + anInt;
                AppLoader.aliasMap.put(messageFields[AppLoader.slotKeyCIndex + mx], idx);
                slotTagC[anInt] = alias;
            }

            anInt += 1;
            mx = AppLoader.slotBlockLength * anInt;
        }

        return("pp04b");
    }

    /**
     * Formats and validates all 23 slots from values set by start and parse; skipped when
     * the record is not on file and the screen was not edited (modeFlag 0).
     */
    static void applyUseOneSlots() {
        if (AppLoader.modeFlag == 0 && AppLoader.notOnFile == 1) {
            return;
        }


        // Slot n of labels and dshf pairs with response value n from start, so the index order
        // here must match the field order there.
        slotDisplay0 = FieldFormatter.format(labels[0], dshf[0], 0, product);
        slotDisplay1 = CellLabeler.label(AppLoader.table011a, labels[1], dshf[1], 1, puk);
        slotDisplay2 = FieldFormatter.format(labels[2], dshf[2], 2, cSerial);
        slotDisplay3 = CellLabeler.label(AppLoader.tableUse12, labels[3], dshf[3], 3, cCode);
        slotDisplay4 = FieldFormatter.format(labels[4], dshf[4], 4, cPin);
        slotDisplay5 = FieldFormatter.format(labels[5], dshf[5], 5, cNetwork);
        slotDisplay6 = FieldFormatter.format(labels[6], dshf[6], 6, cIp);
        slotDisplay7 = FieldFormatter.format(labels[7], dshf[7], 7, cPort);
        slotDisplay8 = FieldFormatter.format(labels[8], dshf[8], 8, cConStat);
        slotDisplay9 = FieldFormatter.format(labels[9], dshf[9], 9, cEvent);
        slotDisplay10 = FieldFormatter.format(labels[10], dshf[10], 10, cEventTime);
        slotDisplay11 = CellLabeler.label(AppLoader.tableUse14, labels[11], dshf[11], 11, cRate);
        slotDisplay12 = FieldFormatter.format(labels[12], dshf[12], 12, cUsage);
        slotDisplay13 = CellLabeler.label(AppLoader.tableUse15, labels[13], dshf[13], 13, cChannelTime);
        slotDisplay14 = FieldFormatter.format(labels[14], dshf[14], 14, mSerial);
        slotDisplay15 = CellLabeler.label(AppLoader.tableUse16, labels[15], dshf[15], 15, mVersion);
        slotDisplay16 = FieldFormatter.format(labels[16], dshf[16], 16, mBrand);
        slotDisplay17 = CellLabeler.label(AppLoader.tableUse17, labels[17], dshf[17], 17, mCellNo);
        slotDisplay18 = FieldFormatter.format(labels[18], dshf[18], 18, mPwr);
        slotDisplay19 = FieldFormatter.format(labels[19], dshf[19], 19, mBattStat);
        slotDisplay20 = FieldFormatter.format(labels[20], dshf[20], 20, mMic);
        slotDisplay21 = FieldFormatter.format(labels[21], dshf[21], 21, mPaths);
        slotDisplay22 = FieldFormatter.format(labels[22], dshf[22], 22, mStorage);

        // Slots 0, 1, 3, 11, 13, 15 and 17 get labels only and are not validated.
        CellValidator.validate(dshf[2], 2, cSerial, idn[2], irt[2]);
        CellValidator.validate(dshf[4], 4, cPin, idn[4], irt[4]);
        CellValidator.validate(dshf[5], 5, cNetwork, idn[5], irt[5]);
        CellValidator.validate(dshf[6], 6, cIp, idn[6], irt[6]);
        CellValidator.validate(dshf[7], 7, cPort, idn[7], irt[7]);
        CellValidator.validate(dshf[8], 8, cConStat, idn[8], irt[8]);
        CellValidator.validate(dshf[9], 9, cEvent, idn[9], irt[9]);
        CellValidator.validate(dshf[10], 10, cEventTime, idn[10], irt[10]);
        CellValidator.validate(dshf[12], 12, cUsage, idn[12], irt[12]);
        CellValidator.validate(dshf[14], 14, mSerial, idn[14], irt[14]);
        CellValidator.validate(dshf[16], 16, mBrand, idn[16], irt[16]);
        CellValidator.validate(dshf[18], 18, mPwr, idn[18], irt[18]);
        CellValidator.validate(dshf[19], 19, mBattStat, idn[19], irt[19]);
        CellValidator.validate(dshf[20], 20, mMic, idn[20], irt[20]);
        CellValidator.validate(dshf[21], 21, mPaths, idn[21], irt[21]);
        CellValidator.validate(dshf[22], 22, mStorage, idn[22], irt[22]);


        // The stored "use1r" result only matters if validation raised no error; 1 and 3 pass, 2
        // records errorCodeOne, anything else records 955. A non-numeric value throws
        // NumberFormatException.
        if (AppLoader.errorCount == 0) {
            String vl = AppLoader.resultMap.get("use1r");
            if (vl != null) {
                switch (Integer.parseInt(vl)) {
                    case 1 :
                        break;
                    case 2 :
                        ErrorRecorder.recordError(AppLoader.errorCodeOne, 1);
                        break;
                    case 3 :
                        break;
                    default :
                        ErrorRecorder.recordError(955, 2);
                }
            }
        }

        if (AppLoader.errorCount != 0) {
            // displayIndex must lie within 0 to 22.
            AppLoader.displayText = labels[AppLoader.displayIndex];  //error
        } else {
            AppLoader.displayText = " ";
        }



    }
}
