/*
 * Drives the recruit screen in three steps: loading one applicant record into the record fields,
 * loading the field table that describes the screen's rows, and formatting both into the panel
 * strings. loadRecruitScreen resets AppLoader's counters and clears the record and panel fields.
 * It then fetches a ";"-separated record whose first 23 fields go, in order, into recordId through
 * recordMark. loadRecruitData fills names, labels, sizes, offsets, counts and the hint arrays from
 * one or two result records, as QuitSession does, and registers the screen under "recr".
 * updatePanels pairs row i of that table with the i-th record field, so it expects both loads to
 * have run.
 */
package app.ui;

public final class RecruitSession {

    private static int capacity=23;
    /**
     * There are 23 slots, one per record field read by loadRecruitScreen; updatePanels passes row
     * i together with the i-th field.
     */
    static String[] names=new String[23];
    static String summary;
    static String[] labels=new String[capacity];
    static int[] sizes=new int[capacity];
    private static int[] offsets=new int[capacity];
    private static int[] counts=new int[capacity];
    private static String[] hintsA=new String[capacity];
    private static String[] hintsB=new String[capacity];
    private static String[] hintsC=new String[capacity];
    private static String sessionId;
    private static String userName;
    private static String recrUrl;
    private static String recrToken;
    static String recordId;
    static String recordName;
    static String recordRegion;
    static String recordState;
    static String recordZone;
    static String recordLevel;
    static String recordCode;
    static String recordStatus;
    static String recordOwner;
    static String recordNote;
    static String recordTag;
    static String recordPeriod;
    static String recordCount;
    static String recordLimit;
    static String recordOffset;
    static String recordRank;
    static String recordScore;
    static String recordWeight;
    static String recordFlag;
    static String recordGroup;
    static String recordSize;
    static String recordKind;
    static String recordMark;
    /**
     * These are the output strings of updatePanels, one per table row: panelB holds row 0 and
     * panelX holds row 22.
     */
    static String panelB;
    static String panelC;
    static String panelD;
    static String panelE;
    static String panelF;
    static String panelG;
    static String panelH;
    static String panelI;
    static String panelJ;
    static String panelK;
    static String panelL;
    static String panelM;
    static String panelN;
    static String panelO;
    static String panelP;
    static String panelQ;
    static String panelR;
    static String panelS;
    static String panelT;
    static String panelU;
    static String panelV;
    static String panelW;
    static String panelX;
    static String lastRecruit;
    /** The applicant whose recruit record HelpBrowser opened last (from its "xapp" link). */
    static String currentApplicant;
    private static String lastMessage;

    static String loadRecruitScreen(String programm, String sessionlog,String language, String token) {
        if (AppLoader.skipReset) {
            AppLoader.skipReset=false;
        } else {
            AppLoader.resetCounter = 0;
        }
        // The error and warning counters start at zero, so any codes seen after this point come
        // from this load.
        AppLoader.errorCode = AppLoader.errorCount = 0;  //init alles!
        AppLoader.warnCount = 0;
        AppLoader.noticeCount = 0;
        AppLoader.skippedMarkerRows = 0;
        AppLoader.markerRowCount = 0;
        AppLoader.textLE = " ";
        AppLoader.statusCode = 0;
        if (AppLoader.skipReset) {
            AppLoader.skipReset=false;
        } else {
            AppLoader.resetCounter = 0;
        }
        AppLoader.stateFlag = 0;
        DisplayLabelLookup.setDisplayLabel(AppLoader.displayCode);
        recordId = "";
        recordName = "";
        recordState = "";
        recordZone = "";
        recordLevel = "";
        recordCode = "";
        recordStatus = "";
        recordOwner= "";
        recordNote="";
        recordTag="";
        recordPeriod="";
        recordCount="";
        recordLimit="";
        recordOffset= "";
        recordRank= "";
        recordScore="";
        recordWeight="";
        recordFlag="";
        recordGroup="";
        recordSize= "";
        recordKind= "";
        recordMark="";
        panelB = "";
        panelC = "";
        panelE = "";
        panelF = "";
        panelG = "";
        panelH = "";
        panelI = "";
        panelJ = "";
        panelK = "";
        panelL = "";
        panelM = "";
        panelN = "";
        panelO = "";
        panelP = "";
        panelQ = "";
        panelR = "";
        panelS = "";
        panelT = "";
        panelU = "";
        panelV = "";
        panelW = "";
        panelX = "";
        // With a nonzero modeCode the method stops right after clearing and returns " " instead of
        // "pp04b".
        if (AppLoader.modeCode != 0) {
            return " ";
        }
        String screenFile="";
        // When retrying, the record body kept in AppLoader.pendingBody is parsed again instead of
        // being fetched.
        if (AppLoader.retrying) {
            screenFile=AppLoader.pendingBody;
        } else {
            String actionPasshex = token;
            String lasti = AppLoader.codeValue = language;
            String first = sessionlog;
            // The file name joins the four arguments and ".txt", e.g. programm "R", sessionlog
            // "7", language "en" and token "a" give "R7ena.txt"; language is also stored in
            // AppLoader.codeValue.
            String screenPass = programm + first + lasti + actionPasshex + ".txt";
            if (!AppLoader.featureFlagCv) {
                int i = 0;
                // Each pass fetches again. A reply starting with "ZZ" is retried until the
                // connection check passes or the user chooses to quit, and any dialog answer other
                // than 1 repeats the fetch.
                while (true) {
                    screenFile = UrlFirstLineReader.fetchFirstLine(AppLoader.recruitPath, screenPass);
                    // The raw reply is kept in ScreenCache.lastScreen, including a "ZZ" reply.
                    ScreenCache.lastScreen = screenFile;
                    if (!screenFile.startsWith("ZZ")) {
                        break;
                    }
                    // stop retrying once the connection check reports true
                    if (ConnectionCheck.checkConnection()) {
                        break;
                    }
                    int j = ExitPromptDialog.askExitConfirm("recr screeninfo error " + first);// 1 = quit
                    if (j == 1) {
                        System.exit(0);
                    }
                }
            } else {
                // With featureFlagCv set, the record is read once from recruitBinDir, with no
                // retry loop.
                screenFile = FirstLineReader.readFirstLineConverted(AppLoader.recruitBinDir, screenPass);
                ScreenCache.lastScreen = screenFile;
            }
        }
        // statusCode was zeroed above, so a nonzero value here was set by one of the calls in
        // between, and the record is not parsed.
        if (AppLoader.statusCode != 0) {
            return " ";
        }
        // A record not on file ("ZZ" kept once the server answers) opens the form empty.
        if (screenFile.startsWith("ZZ")) {
            recordRegion = "";
            return "pp04b";
        }
        // The record needs at least 23 fields, and fewer make one of the indexes below throw
        // ArrayIndexOutOfBoundsException, which is not caught here; split drops trailing empty
        // strings, so empty trailing fields count as missing.
        String[] k=screenFile.split(";");
        recordId =k[0];
        recordName =k[1];
        recordRegion =k[2];
        recordState =k[3];
        recordZone=k[4];
        recordLevel=k[5];
        recordCode=k[6];
        recordStatus=k[7];
        recordOwner=k[8];
        recordNote=k[9];
        recordTag=k[10];
        recordPeriod=k[11];
        recordCount=k[12];
        recordLimit=k[13];
        recordOffset=k[14];
        recordRank=k[15];
        recordScore=k[16];
        recordWeight=k[17];
        recordFlag=k[18];
        recordGroup=k[19];
        recordSize=k[20];
        recordKind=k[21];
        recordMark=k[22];
        return "pp04b";
    }

    /**
     * Loads the recruit field table. Returns "pp04already" for a repeated session when alwaysReloadResults is
     * false, "error" on a failed lookup, else "pp04b".
     */
    static String loadRecruitData(String programm, String session,String language, String token) {
        // errorCount is cleared before the cache check, so it is zero even when the cached result
        // is returned.
        AppLoader.errorCount = 0;
        // lastRecruit starts null, so the first call never counts as a repeated session.
        if ((!AppLoader.alwaysReloadResults)&&(lastRecruit != null)&&(lastRecruit.equals(session))) {
            AppLoader.resultTarget=lastMessage;
            return "pp04already";
        }
        String fullFile=ResultFileLocator.findResultFile(session,language,token);
        if (AppLoader.errorCode >0 ) { return "error";}
        String fullFilex;
        boolean coreRequested = false;
        // With any token but altSuffix, labels, offsets and counts come from the alternate record;
        // names, sizes and keys always come from the main one.
        if (!token.equals(AppLoader.altSuffix)) {
            // label and size columns are taken from the alternate file
            fullFilex=ResultFileLocator.findResultFile(session,language,AppLoader.altSuffix);
        } else {
            coreRequested = true;
            // "x;" splits to just "x"; kx is only read when coreRequested is false, so this value
            // is never indexed.
            fullFilex="x;";  //dummy
        }
        if (AppLoader.errorCode >0 ) { return "error";}
        // lastRecruit is set only after both lookups passed the errorCode checks, so a failed
        // session is not treated as already loaded.
        lastRecruit=session;
        String[] k=fullFile.split(";");
        String[] kx=fullFilex.split(";");
        String screen="recr";
        sessionId = k[0];
        userName=k[AppLoader.headerPart1Index];
        recrUrl=k[AppLoader.headerPart2Index];
        recrToken=k[AppLoader.headerPart3Index];
        AppLoader.urlMap.put(screen,recrUrl);
        AppLoader.tokenMap.put(screen,recrToken);
        AppLoader.resultTarget=k[AppLoader.headerPart4Index];
        lastMessage=k[AppLoader.headerPart4Index];
        summary=k[AppLoader.headerPart5Index];
        // names TABLE
        AppLoader.keyIndex.put(sessionId,screen);
        AppLoader.keyIndex.put(userName,screen);
        AppLoader.keyIndex.put(screen.substring(0,3), screen);
        // "recr" yields "rec" and "re"; ReferenceSession also puts "re", with "refe" as the value.
        AppLoader.keyIndex.put(screen.substring(0,2), screen);
        int t=0;int j=0;
        // Row t starts at slotNameIndex + slotBlockLength * t. Both files must have the same row layout, and
        // more than 23 rows overflow the arrays.
        for (int zx=AppLoader.slotNameIndex;zx < k.length;zx+= AppLoader.slotBlockLength) {
            names[t]=k[AppLoader.slotNameIndex+j];
            String periods="";
            PrefixIndex.indexByPrefix(names[t],screen);
            if (coreRequested) {
                labels[t]=k[AppLoader.slotLabelIndex+j];
                offsets[t]=Integer.parseInt(k[AppLoader.slotSecondNumberIndex+j]);
                counts[t]=Integer.parseInt(k[AppLoader.slotThirdNumberIndex+j]);
            } else {
                labels[t]=kx[AppLoader.slotLabelIndex+j];
                offsets[t]=Integer.parseInt(kx[AppLoader.slotSecondNumberIndex+j]);
                counts[t]=Integer.parseInt(kx[AppLoader.slotThirdNumberIndex+j]);
            }
            sizes[t]=Integer.parseInt(k[AppLoader.slotNumberIndex+j]);
            if (k[AppLoader.slotKeyAIndex+j].length()>0) {
                // c is the row number as text, e.g. "5" for t = 5; each non-empty key column maps
                // to its row, and its text is kept in hintsA, hintsB or hintsC.
                String c=t+periods;
                AppLoader.keyIndex.put(k[AppLoader.slotKeyAIndex+j],c);
                hintsA[t]=k[AppLoader.slotKeyAIndex+j];
            }
            if (k[AppLoader.slotKeyBIndex+j].length()>0) {
                String c=t+periods;
                AppLoader.keyIndex.put(k[AppLoader.slotKeyBIndex+j],c);
                hintsB[t]=k[AppLoader.slotKeyBIndex+j];
            }
            if (k[AppLoader.slotKeyCIndex+j].length()>0) {
                String c=t+periods;
                AppLoader.keyIndex.put(k[AppLoader.slotKeyCIndex+j],c);
                hintsC[t]=k[AppLoader.slotKeyCIndex+j];
            }
            t++;
            j=AppLoader.slotBlockLength*t;
        }
        return "pp04b";
    }

    static void updatePanels() {
        // Nothing is formatted when stateFlag is 0 and statusCode is 1, and the panels then keep
        // their previous values.
        if ((AppLoader.stateFlag==0)&&(AppLoader.statusCode==1)) return;
        // Each panel takes row i of names and labels, the index i and the i-th record field. Rows
        // 1, 2, 3, 11, 13 and 15 go through CellLabeler with an AppLoader table, and the rest go
        // through FieldFormatter.
        panelB  = FieldFormatter.format(names[0], labels[0],0,recordId);
        panelC = CellLabeler.label(AppLoader.table011a, names[1], labels[1], 1, recordName);
        panelD = CellLabeler.label(AppLoader.formatB, names[2], labels[2], 2, recordRegion );
        panelE = CellLabeler.label(AppLoader.formatC, names[3], labels[3], 3, recordState );
        panelF  = FieldFormatter.format(names[4], labels[4],4,recordZone);
        panelG  = FieldFormatter.format(names[5], labels[5],5,recordLevel );
        panelH  = FieldFormatter.format(names[6], labels[6],6,recordCode);
        panelI  = FieldFormatter.format(names[7], labels[7],7,recordStatus);
        panelJ =  FieldFormatter.format(names[8], labels[8],8,recordOwner);
        panelK =  FieldFormatter.format(names[9], labels[9],9,recordNote);
        panelL =  FieldFormatter.format(names[10], labels[10],10,recordTag);
        panelM = CellLabeler.label(AppLoader.formatD, names[11], labels[11], 11, recordPeriod );
        panelN =  FieldFormatter.format(names[12], labels[12],12,recordCount );
        panelO = CellLabeler.label(AppLoader.formatE, names[13], labels[13], 13,recordLimit);
        panelP =  FieldFormatter.format(names[14], labels[14],14,recordOffset );
        panelQ = CellLabeler.label(AppLoader.formatF, names[15], labels[15], 15,recordRank);
        panelR =  FieldFormatter.format(names[16], labels[16],16,recordScore);
        panelS =  FieldFormatter.format(names[17], labels[17],17,recordWeight);
        panelT =  FieldFormatter.format(names[18], labels[18],18,recordFlag );
        panelU =  FieldFormatter.format(names[19], labels[19],19,recordGroup);
        panelV =  FieldFormatter.format(names[20], labels[20],20,recordSize );
        panelW=  FieldFormatter.format(names[21], labels[21],21,recordKind );
        panelX=  FieldFormatter.format(names[22], labels[22],22,recordMark );

        String map;
        if (AppLoader.errorCode==0) {
            // The "recr" entry of paramMap, if present, must parse as an integer: 1, 2 and 3 pass,
            // any other number records error 955 with 2, and non-numeric text makes
            // Integer.parseInt throw.
            map=AppLoader.paramMap.get("recr");
            if (map != null) {
                int x=Integer.parseInt(map);
                switch (x) {
                    case 1:
                    case 2:
                    case 3: break;
                    default: ErrorRecorder.recordError(955, 2);
                }
            }
        }
        // errorCode is read after the parameter check rather than reusing the earlier test. When
        // it is nonzero, errorIndex picks the row whose name is displayed, so it must lie in 0 to
        // 22.
        if (AppLoader.errorCode != 0) {
            AppLoader.displayResult = names[AppLoader.errorIndex];
        } else {
            AppLoader.displayResult=" ";
        }
    }
}
