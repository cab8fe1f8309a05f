/*
 * Loads and displays the reference screen: a 13-field record plus a field table with one row per
 * record field. loadScreenInfo resets state and checks the caller's identity. It then takes a
 * ";"-separated record, either reused from AppLoader.pendingBody or fetched, and copies its fields
 * into refCode through refTimeout. loadReference fills names, labels, sizes, offsets, counts and
 * the hint arrays from a main and an alternate result record and registers the screen as "refe".
 * updateFields formats record field i with table row i into refSlotA through refSlotM and then
 * validates rows 2 to 12.
 */
package app.ui;

public final class ReferenceSession {

    private static String refKey;
    private static String refName;
    private static String refUrl;
    private static String refToken;
    /**
     * There are 13 slots, one per record field; row i describes the field that updateFields
     * formats into the i-th refSlot.
     */
    static String[] names=new String[13];
    static String summary;
    static String[] labels=new String[13];
    static int[] sizes=new int[13];
    private static int[] offsets=new int[13];
    private static int[] counts=new int[13];
    static String[] hintsA=new String[13];
    static String[] hintsB=new String[13];
    static String[] hintsC=new String[13];
    static String refCode;
    static String refLabel;
    static String refAddress;
    static String refPort;
    static String refRoute;
    static String refHost;
    static String refPath;
    static String refQuery;
    static String refTarget;
    static String refMode;
    static String refLevel;
    static String refScope;
    static String refTimeout;
    static String refSlotA;
    static String refSlotB;
    static String refSlotC;
    static String refSlotD;
    static String refSlotE;
    static String refSlotF;
    static String refSlotG;
    static String refSlotH;
    static String refSlotI;
    static String refSlotJ;
    static String refSlotK;
    static String refSlotL;
    static String refSlotM;

    static String lastReference;
    static String lastMessage;


    static String loadScreenInfo(String programm, final String sessionfile, String filepath, String language, String token) {

        StateReset.resetState();
        IdentityValidator.validateIdentity(programm, sessionfile, language, token);
        // A nonzero identityError after validation ends the load with " " before anything is
        // fetched.
        if (AppLoader.identityError != 0) return " ";
        String screenFile;
        // When retrying, the kept pendingBody is parsed instead of fetching the record again.
        if (AppLoader.retrying) {
            screenFile=AppLoader.pendingBody;
        } else {
            screenFile= ScreenInfoFetcher.fetchScreenInfo(programm, sessionfile, filepath, language, token);
        }
        // A nonzero notOnFile ends the load with " " without reading the record.
        if (AppLoader.notOnFile !=0 ) return " ";
        String[] k=screenFile.split(";");
        try {
            // The first field is passed through DateFromDb.fromDbDate before it is stored, and the
            // others are copied as text.
            refCode  =  DateFromDb.fromDbDate( k[0]);
            refLabel  = k[1];
            refAddress  = k[2];
            refPort = k[3];
            refRoute    = k[4];
            refHost    = k[5];
            refPath    = k[6];
            refQuery    = k[7];
            refTarget   = k[8];
            refMode   = k[9];
            refLevel   = k[10];
            refScope   = k[11];
            refTimeout   = k[12];
            // Field 13 acts as an end marker that must start with "x"; a record with only 13
            // fields throws at k[13] and reaches the "Error P2" dialog instead.
            if (!k[13].startsWith("x")) {
                HtmlExitDialog.showExit("Error cind");
            }

        } catch (ArrayIndexOutOfBoundsException e) {
            HtmlExitDialog.showExit("Error P2");
        }
        return "pp04b";
    }


    static String loadReference(String programm, String session,String language, String token) {
        // lastReference starts null, so the first call throws unless alwaysReloadResults is true.
        if ((!AppLoader.alwaysReloadResults)&&(lastReference.equals(session))) {
            AppLoader.resultTarget=lastMessage;
            return "pp04already";
        }
        String fullFile=ResultFileLocator.findResultFile(session,language,token);
        if (AppLoader.errorCode >0 ) { return "error";}
        String fullFilex;
        boolean coreRequested = false;
        // With any token but altSuffix, labels, offsets and counts come from the alternate record
        // at the same offsets, so it needs at least as many fields; names, sizes and keys come
        // from the main one.
        if (!token.equals(AppLoader.altSuffix)) {
            // label and size columns are taken from the alternate file
            fullFilex=ResultFileLocator.findResultFile(session,language,AppLoader.altSuffix);

        } else {
            coreRequested = true;
            // "x;" splits to just "x", which is never indexed because kx is only read when
            // coreRequested is false.
            fullFilex="x;";  //dummy
        }
        if (AppLoader.errorCode >0 ) { return "error";}
        // lastReference is recorded only after both errorCode checks passed, so a failed session
        // is looked up again next time.
        lastReference=session;
        String[] k=fullFile.split(";");
        String[] kx=fullFilex.split(";");
        String screen="refe";
        // The header's first field and its headerPart1Index field are indexed as keys for the
        // screen along with "ref" and "re"; RecruitSession also puts "re", mapped to "recr".
        refKey = k[0];
        refName=k[AppLoader.headerPart1Index];
        refUrl=k[AppLoader.headerPart2Index];
        refToken=k[AppLoader.headerPart3Index];
        AppLoader.urlMap.put(screen,refUrl);
        AppLoader.tokenMap.put(screen,refToken);
        AppLoader.resultTarget=k[AppLoader.headerPart4Index];
        lastMessage=k[AppLoader.headerPart4Index];
        summary=k[AppLoader.headerPart5Index];
        // names TABLE
        AppLoader.keyIndex.put(refKey,screen);
        AppLoader.keyIndex.put(refName,screen);
        AppLoader.keyIndex.put(screen.substring(0, 3), screen);
        AppLoader.keyIndex.put(screen.substring(0, 2), screen);
        int t=0;int j=0;
        // Row t starts at slotNameIndex + slotBlockLength * t. More than 13 rows overflow the arrays.
        for (int zx=AppLoader.slotNameIndex;zx < k.length;zx+=AppLoader.slotBlockLength) {
            names[t]=k[AppLoader.slotNameIndex+j];
            String periods = "";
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
                // periods is empty, so c is the row number as text, e.g. "7" for t = 7; the key
                // text also goes into hintsA, hintsB or hintsC.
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

    /**
     * Formats the 13 slots, refreshes, then validates fields 2 to 12 against their offsets and
     * counts. It skips all work when the record is not on file and the screen was not edited.
     */
    static void updateFields() {
        if ((AppLoader.modeFlag==0)&&(AppLoader.notOnFile==1)) return;
        // Slot letters run with the row, so refSlotA is row 0 and refSlotM is row 12; only row 1
        // goes through CellLabeler with table011a.
        refSlotA  = FieldFormatter.format(names[0], labels[0],0,refCode);
        refSlotB = CellLabeler.label(AppLoader.table011a, names[1], labels[1], 1, refLabel );
        refSlotC  = FieldFormatter.format(names[2], labels[2],2,refAddress);
        refSlotD  = FieldFormatter.format(names[3], labels[3],3,refPort);
        refSlotE  = FieldFormatter.format(names[4], labels[4],4,refRoute );
        refSlotF  = FieldFormatter.format(names[5], labels[5],5,refHost );
        refSlotG  = FieldFormatter.format(names[6], labels[6],6,refPath);
        refSlotH  = FieldFormatter.format(names[7], labels[7],7,refQuery);
        refSlotI  = FieldFormatter.format(names[8], labels[8],8,refTarget);
        refSlotJ  = FieldFormatter.format(names[9], labels[9],9,refMode);
        refSlotK =  FieldFormatter.format(names[10], labels[10],10,refLevel);
        refSlotL =  FieldFormatter.format(names[11], labels[11],11,refScope );
        refSlotM =  FieldFormatter.format(names[12], labels[12],12,refTimeout );
        // Rows 0 and 1 are formatted but not validated, while each of rows 2 to 12 is checked
        // against its own offset and count from the table.
        StatusUpdater.updateStatus();
        CellValidator.validate(labels[2], 2, refAddress,offsets[2],counts[2]);
        CellValidator.validate(labels[3], 3, refPort,offsets[3],counts[3]);
        CellValidator.validate(labels[4], 4, refRoute,offsets[4],counts[4]);
        CellValidator.validate(labels[5], 5, refHost,offsets[5],counts[5]);
        CellValidator.validate(labels[6], 6, refPath,offsets[6],counts[6]);
        CellValidator.validate(labels[7], 7, refQuery,offsets[7],counts[7] );
        CellValidator.validate(labels[8], 8, refTarget,offsets[8],counts[8]);
        CellValidator.validate(labels[9], 9, refMode,offsets[9],counts[9]);
        CellValidator.validate(labels[10], 10, refLevel,offsets[10],counts[10]);
        CellValidator.validate(labels[11], 11, refScope,offsets[11],counts[11]);
        CellValidator.validate(labels[12], 12, refTimeout,offsets[12],counts[12] );

        if (AppLoader.errorCode != 0) {
            // errorIndex selects the row whose name is shown, so it must lie in 0 to 12.
            AppLoader.displayResult = names[AppLoader.errorIndex];
        } else {
            AppLoader.displayResult=" ";
        }
    }
}
