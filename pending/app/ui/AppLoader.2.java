package app.ui;

import java.util.Hashtable;

/**
 * Loads every lookup table, fixed label and code string the screens read, all into static fields,
 * so one call fills the whole process. Each table file is a ';'-separated list split into parts.
 * The usable entry count is taken as half the part count minus minPairCount, so every file is
 * treated as key/value pairs with a fixed number of leading pairs that are not entries.
 */
public final class AppLoader
  {
    /**
     * Twenty '0' characters, kept as a fixed-width filler string.
     */
    static String zeroString = "00000000000000000000";
    /**
     * True only when both session data strings were equal at the last initialize call.
     */
    private static boolean ratesMatch;
    static String clientCode;
    static String sessionKeyB;
    static int loadCounter = 0;
    static int taxrIndex;
    static int taxrValue;
    static int nirIndex;
    static String header1;
    static String header2;
    static String header3;
    static String header4;
    static String detail1;
    static String detail2;
    static String detail3;
    static String error1Text;
    static String errorText;
    /**
     * Number of leading pairs in each table file that are not counted as entries. It is set to 3
     * at the start of initialize and read by every count calculation after that.
     */
    private static int minPairCount;
    static String[] monthNames;
    static String dayCode1;
    static String dayCode2;
    static String dayCode3;
    static String dayCode4;
    static String dayCode5;
    static String dayCode6;
    static String dayCode7;
    static String lastCode1;
    static String lastCode2;
    static String lastCode3;
    static String lastCode4;
    static String lastCode5;
    static String lastCode6;
    static String lastCode7;
    static String heCode;
    static String huCode;
    static String heCodeAlt;
    static String huCodeAlt;
    static String monthCodeC;
    static String monthCode1;
    static String monthCode2;
    static String monthCode3;
    static String monthCode4;
    static String monthCode5;
    static String monthCode6;
    static String monthCode7;
    static String monthCode8;
    static String monthCode9;
    static String monthCode10;
    static String monthCode11;
    static String monthCode12;
    static String detailD10;
    static String detailD20;
    static String textGh;
    static String textSrh;
    static String textSr1;
    static String textSr2;
    static String textSph;
    static String textSp1;
    static String textSp2;
    static String textBrh;
    static String textBr1;
    static String textBr2;
    static String textBph;
    static String textBp1;
    static String textBp2;
    static String textBp3;
    static String textBp4;
    static String textLph;
    static String textLp1a;
    static String textLp2a;
    static String textTh;
    static String textT1;
    static String textT2;
    static String textT3;
    static String textWfh;
    static String textWf1;
    static String textEfh;
    static String textEf1;
    static String textFfh;
    static String textFf1;
    static String textDeh;
    static String textDe1;
    static String textDxh;
    static String textDx1;
    static String textDah;
    static String textDa1;
    static String textDch;
    static String textDc1;
    static String textFxh;
    static String textFx1;
    static String textFch;
    static String textFc1;
    static String textTmh;
    static String textTm1;
    static String textEch;
    static String textEc1;
    static String textEa1;
    static String textEeh;
    static String textEe1;
    static String textEsh;
    static String textEs1;
    static String textPch;
    static String textPc1;
    static String textJch;
    static String textJc1;
    static String textEuh;
    static String textEu1;
    static String textEmh;
    static String textEm1;
    static String altTextSrh;
    static String altTextSr1;
    static String altTextSph;
    static String altTextSp1;
    static String textGuh;
    static String textGu1;
    static String textPrh;
    static String textPr1;
    static String textPeh;
    static String textPe1;
    static String textVLh;
    static String textVL1;
    static String textVL2;
    static String textE11;
    static String textE15a;
    static String textE20;
    static String detailL5;
    static String detailL6;
    static String detailL5a;
    static String detailL12;
    static String detailL30;
    static String[] closeLabels;
    static String[] closeLabelsAlt;
    static String allCode;
    static String sessionDataA;
    static String sessionDataB;
    static String sessionMode;
    static long startMillis;
    static String auxText;
    static String userStatus;
    static String detailD50;
    static String detailD51;
    static String detailD52;
    static String[] testGroupNames;
    static String detailD60;
    /**
     * Counter for the numbered letter loop. After that loop ends, it holds the first number the
     * loader answered "N" for.
     */
    private static int cacheStepA;
    /**
     * Counter for the numbered spreadsheet loop. After that loop ends, it holds the first number
     * the fetcher answered "N" for.
     */
    private static int cacheStepB;
    static Hashtable dayTable;
    static Hashtable monthTable;
    static Hashtable holidayTable;
    static Hashtable timezoneTable;
    static Hashtable timezoneOffsetTable;
    static Hashtable sysSqlTable;
    static Hashtable paymentTable;
    static Hashtable deductionTable;
    static Hashtable orderTable;
    static Hashtable chargeTable;
    static Hashtable penEntries;
    static Hashtable penLookup;
    private static Hashtable avcEntries;
    static Hashtable avcLookup;
    static Hashtable taxTable;
    static Hashtable zsnTable;
    static Hashtable table004;
    static Hashtable table004Rev;
    static Hashtable table005;
    static Hashtable table005Rev;
    static Hashtable table006;
    static Hashtable table006Rev;
    private static Hashtable table008;
    private static Hashtable table009;
    static Hashtable table010;
    static Hashtable table011;
    static Hashtable table011a;
    static Hashtable table012;
    private static Hashtable table013;
    static Hashtable table014;
    private static Hashtable table015;
    static Hashtable table016;
    private static Hashtable table017;
    private static Hashtable table018;
    private static Hashtable table019;
    static Hashtable table020;
    private static Hashtable table021;
    private static Hashtable table022;
    static Hashtable table023;
    private static Hashtable table024;
    static Hashtable table025;
    private static Hashtable table026;
    private static Hashtable table027;
    private static Hashtable table028;
    private static Hashtable table029;
    static Hashtable table030;
    static Hashtable table031;
    static Hashtable table032;
    private static Hashtable table033;
    private static Hashtable table034;
    static Hashtable table035;
    static Hashtable table036;
    static Hashtable table037;
    private static Hashtable table038;
    private static Hashtable table039;
    private static Hashtable table040;
    private static Hashtable table041;
    static Hashtable formTableA;
    static Hashtable table043;
    static Hashtable table044;
    static Hashtable table045;
    static Hashtable table046;
    static Hashtable table047;
    static Hashtable table048;
    static Hashtable table049;
    private static Hashtable table050;
    private static Hashtable table051;
    static Hashtable table052;
    static Hashtable table053;
    static Hashtable table054;
    static Hashtable table055;
    static Hashtable table056;
    static Hashtable table057;
    static Hashtable table058;
    static Hashtable table059;
    static Hashtable table060;
    private static Hashtable table061;
    static Hashtable table062;
    private static Hashtable table063;
    /**
     * Entries in the "cdays" file beyond the leading pairs. It is never negative, because a short
     * file is clamped to 0.
     */
    static int spareCdays;

    /**
     * Runs the whole load in a fixed order. Later steps read fields that earlier steps fill, so
     * blocks cannot be reordered freely. The method can stop early at two points: when userStatus
     * starts with "R", and when RunFlags.mode is "Z". Any exception from a loader or parser, such
     * as the parseInt of the tax record, ends the load part way through. Tables filled before that
     * point stay filled.
     */
    public static void initialize(String groupCode, String sessionRef)
      {
        // Kept as a local so the split timing further down measures from the start of this call.
        long elapsedStart = ElapsedTime.currentMillis();
        startMillis = ElapsedTime.currentMillis();
        int count80Columns;
        // Reset on every call, so a second initialize starts the counter from zero again.
        loadCounter = 0;
        clientCode = groupCode;
        sessionKeyB = sessionRef;
        // Must be set before the first count is computed. Every "count = parts / 2 - minPairCount"
        // line depends on it.
        minPairCount = 3;
        // Runs before the array writes below, because closeLabels, closeLabelsAlt and
        // testGroupNames are written by index. If those arrays are null or too short at this
        // point, the writes throw.
        Initializer.runSetup();
        closeLabels[0] = "Close";
        closeLabelsAlt[0] = "Close";

        // Ten fixed entries at indexes 0 to 9, with labels 990 to 999. The array must hold at
        // least ten slots.
        testGroupNames[0] = "990 - test group 0";
        testGroupNames[1] = "991 - test group 1";
        testGroupNames[2] = "992 - test group 2";
        testGroupNames[3] = "993 - test group 3";
        testGroupNames[4] = "994 - test group 4";
        testGroupNames[5] = "995 - test group 5";
        testGroupNames[6] = "996 - test group 6";
        testGroupNames[7] = "997 - test group 7";
        testGroupNames[8] = "998 - test group 8";
        testGroupNames[9] = "999 - test group 9";

        // sessionDataA must be non-null here, or equals throws. An exact, case-sensitive match
        // sets ratesMatch.
        if (sessionDataA.equals(sessionDataB))
          {
            ratesMatch = true;
          }
        else
          {
            ratesMatch = false;
          }
        StatusParser.parseStatus(clientCode);
        // Calendar-style files are keyed by sessionDataA. The system files further down use the
        // fixed key "x" instead.
        String dayData = CtbFileLoader.loadCtbFile("cdays", sessionDataA);
        // String.split drops trailing empty strings, and an empty input yields a one-element
        // array. An empty file therefore gives length 1, so the count is 1/2 - 3 = -3.
        String[] dayParts1 = dayData.split(";");
        count80Columns = dayParts1.length;
        // Worked example: 20 parts make 10 pairs, and 10 - 3 gives 7 entries. Integer division
        // drops a trailing unpaired part, so 21 parts also give 7.
        spareCdays = count80Columns / 2 - minPairCount;
        // A file with fewer than 3 pairs is clamped to zero entries and not loaded at all. The
        // table keeps whatever it held before.
        if (spareCdays < 0)
          {
            spareCdays = 0;
          }
        else
          {
            EntryLoader.loadEntries(count80Columns, dayParts1, dayTable, CodesCdays.values,
                    "cdays");
          }
        // These reads run after the load step, so they see the loaded values. When the load was
        // skipped or a key is missing, Hashtable.get returns null and the field becomes null.
        dayCode1 = (String) dayTable.get("1");
        dayCode2 = (String) dayTable.get("2");
        dayCode3 = (String) dayTable.get("3");
        dayCode4 = (String) dayTable.get("4");
        dayCode5 = (String) dayTable.get("5");
        dayCode6 = (String) dayTable.get("6");
        dayCode7 = (String) dayTable.get("7");
        lastCode1 = (String) dayTable.get("L1");
        lastCode2 = (String) dayTable.get("L2");
        lastCode3 = (String) dayTable.get("L3");
        lastCode4 = (String) dayTable.get("L4");
        lastCode5 = (String) dayTable.get("L5");
        lastCode6 = (String) dayTable.get("L6");
        lastCode7 = (String) dayTable.get("L7");
        // The "He" and "Hu" keys are each read twice. The Alt fields receive the same values as
        // the primary fields.
        heCode = (String) dayTable.get("He");
        huCode = (String) dayTable.get("Hu");
        heCodeAlt = (String) dayTable.get("He");
        huCodeAlt = (String) dayTable.get("Hu");

        String timezoneData = CtbFileLoader.loadCtbFile("ctimezone", sessionDataA);
        String[] timezoneParts = timezoneData.split(";");
        count80Columns = timezoneParts.length;
        spareCtimezone = count80Columns / 2 - minPairCount;
        if (spareCtimezone < 0)
          {
            spareCtimezone = 0;
          }
        else
          {
            // Fills a forward and a reverse map in the same pass, so a timezone can be looked up
            // from either side.
            EntryLoader.loadEntriesBidirectional(count80Columns, timezoneParts, timezoneTable,
                    timezoneOffsetTable, CodesCtimezone.values, "ctimezone");
            // Runs only in the same branch as the load. The width table is therefore left
            // untouched when the file is too short.
            EntryLoader.measureEntries(count80Columns, timezoneParts, StringTable09.table);
          }
        String monthsData = CtbFileLoader.loadCtbFile("cmonths", sessionDataA);
        String[] monthParts = monthsData.split(";");
        count80Columns = monthParts.length;
        spareCmonths = count80Columns / 2 - minPairCount;
        if (spareCmonths < 0)
          {
            spareCmonths = 0;
          }
        else
          {
            EntryLoader.loadEntries(count80Columns, monthParts, monthTable, CodesCmonths.values,
                    "cmonths");
          }
        monthCodeC = (String) monthTable.get("C");
        monthCode1 = (String) monthTable.get("1");
        monthCode2 = (String) monthTable.get("2");
        monthCode3 = (String) monthTable.get("3");
        monthCode4 = (String) monthTable.get("4");
        monthCode5 = (String) monthTable.get("5");
        monthCode6 = (String) monthTable.get("6");
        monthCode7 = (String) monthTable.get("7");
        monthCode8 = (String) monthTable.get("8");
        monthCode9 = (String) monthTable.get("9");
        monthCode10 = (String) monthTable.get("10");
        monthCode11 = (String) monthTable.get("11");
        monthCode12 = (String) monthTable.get("12");
        // monthNames is zero-based: index 0 holds the value for key "1", and index 11 holds the
        // value for key "12". The array needs at least 12 slots.
        monthNames[0] = (String) monthTable.get("1");
        monthNames[1] = (String) monthTable.get("2");
        monthNames[2] = (String) monthTable.get("3");
        monthNames[3] = (String) monthTable.get("4");
        monthNames[4] = (String) monthTable.get("5");
        monthNames[5] = (String) monthTable.get("6");
        monthNames[6] = (String) monthTable.get("7");
        monthNames[7] = (String) monthTable.get("8");
        monthNames[8] = (String) monthTable.get("9");
        monthNames[9] = (String) monthTable.get("10");
        monthNames[10] = (String) monthTable.get("11");
        monthNames[11] = (String) monthTable.get("12");
        String holidaysData = CtbFileLoader.loadCtbFile("cbholidays", sessionDataA);
        String[] holidayParts = holidaysData.split(";");
        count80Columns = holidayParts.length;
        spareCbholidays = count80Columns / 2 - minPairCount;
        if (spareCbholidays < 0)
          {
            spareCbholidays = 0;
          }
        else
          {
            EntryLoader.loadEntries(count80Columns, holidayParts, holidayTable,
                    CodesCbholidays.values, "cbholidays");
          }
        // System tables use the fixed key "x" rather than a session value, so they do not vary
        // with the session.
        String sysSqlData = CtbFileLoader.loadCtbFile("syssql", "x");
        String[] sysSqlParts = sysSqlData.split(";");
        count80Columns = sysSqlParts.length;
        spareSyssql = count80Columns / 2 - minPairCount;
        if (spareSyssql < 0)
          {
            spareSyssql = 0;
          }
        else
          {
            EntryLoader.loadEntries(count80Columns, sysSqlParts, sysSqlTable, CodesSyssql.values,
                    "syssql");
          }
        String taxData = CtbFileLoader.loadCtbFile("gbtaxa", "x");
        String[] taxParts = taxData.split(";");
        count80Columns = taxParts.length;
        spareGbtaxa = count80Columns / 2 - minPairCount;
        if (spareGbtaxa < 0)
          {
            spareGbtaxa = 0;
          }
        else
          {
            EntryLoader.loadEntries(count80Columns, taxParts, taxTable, CodesGbtaxa.values,
                    "gbtaxa");
          }
        String zsnData = CtbFileLoader.loadCtbFile("zsn", "x");
        String[] zsnParts = zsnData.split(";");
        count80Columns = zsnParts.length;
        spareZsn = count80Columns / 2 - minPairCount;
        if (spareZsn < 0)
          {
            spareZsn = 0;
          }
        else
          {
            EntryLoader.loadEntries(count80Columns, zsnParts, zsnTable, ExtraSlotCodes.slots, "zsn");
          }
        // Numbered tables are keyed by sessionDataB. The "cdays", "ctimezone", "cmonths" and
        // "cbholidays" files above use sessionDataA.
        String table004Data = TbFileLoader.loadTbFile("004", sessionDataB);
        String[] table004Parts = table004Data.split(";");
        count80Columns = table004Parts.length;
        count004 = count80Columns / 2 - minPairCount;
        if (count004 < 0)
          {
            count004 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table004Parts, table004,
                    table004Rev, StringTable11.table, "004");
          }
        String table005Data = TbFileLoader.loadTbFile("005", sessionDataB);
        String[] table005Parts = table005Data.split(";");
        count80Columns = table005Parts.length;
        count005 = count80Columns / 2 - minPairCount;
        if (count005 < 0)
          {
            count005 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table005Parts, table005,
                    table005Rev, StringTable12.table, "005");
          }
        String table006Data = TbFileLoader.loadTbFile("006", sessionDataB);
        String[] table006Parts = table006Data.split(";");
        count80Columns = table006Parts.length;
        count006 = count80Columns / 2 - minPairCount;
        if (count006 < 0)
          {
            count006 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table006Parts, table006,
                    table006Rev, StringTable13.table, "006");
            EntryLoader.measureEntries(count80Columns, table006Parts, StringTable28.table);
          }
        String table777Data = TbFileLoader.loadTbFile("777", sessionDataB);
        String[] table777Parts = table777Data.split(";");
        count80Columns = table777Parts.length;
        // This block and the blocks up to "999" call the loader without a guard. A short file
        // passes a zero or negative count straight through.
        count777 = count80Columns / 2 - minPairCount;
        loadTranslatedRows(count80Columns, table777Parts, table777, StringTable143.table,
                "777", count777);
        String table888Data = TbFileLoader.loadTbFile("888", sessionDataB);
        String[] table888Parts = table888Data.split(";");
        count80Columns = table888Parts.length;
        count888 = count80Columns / 2 - minPairCount;
        loadTranslatedRows(count80Columns, table888Parts, table888, StringTable145.table,
                "888", count888);
        String table991Data = TbFileLoader.loadTbFile("991", sessionDataB);
        String[] table991Parts = table991Data.split(";");
        count80Columns = table991Parts.length;
        count991 = count80Columns / 2 - minPairCount;
        loadTranslatedRows(count80Columns, table991Parts, table991, StringTable146.table,
                "991", count991);
        String table992Data = TbFileLoader.loadTbFile("992", sessionDataB);
        String[] table992Parts = table992Data.split(";");
        count80Columns = table992Parts.length;
        count992 = count80Columns / 2 - minPairCount;
        loadTranslatedRows(count80Columns, table992Parts, table992, StringTable147.table,
                "992", count992);
        String generalTable994Data = TbFileLoader.loadTbFile("994", sessionDataB);
        String[] generalTable994Parts = generalTable994Data.split(";");
        count80Columns = generalTable994Parts.length;
        count994 = count80Columns / 2 - minPairCount;
        // Table "994" fills generalTable, which the long run of text reads below depends on. It
        // must load before those reads.
        loadTranslatedRows(count80Columns, generalTable994Parts, generalTable,
                StringTable148.table, "994", count994);

        String generalTable995Data = TbFileLoader.loadTbFile("995", sessionDataB);
        String[] generalTable995Parts = generalTable995Data.split(";");
        count80Columns = generalTable995Parts.length;
        count995 = count80Columns / 2 - minPairCount;
        // Table "995" fills detailTable, which the detail* reads below depend on.
        loadTranslatedRows(count80Columns, generalTable995Parts, detailTable,
                StringTable149.table, "995", count995);

        String table997Data = TbFileLoader.loadTbFile("997", sessionDataB);
        String[] table997Parts = table997Data.split(";");
        count80Columns = table997Parts.length;
        count997 = count80Columns / 2 - minPairCount;
        loadTranslatedRows(count80Columns, table997Parts, table997, Codes997.values,
                "997", count997);

        String allCodeTable998Data = TbFileLoader.loadTbFile("998", sessionDataB);
        String[] allCodeTable998Parts = allCodeTable998Data.split(";");
        count80Columns = allCodeTable998Parts.length;
        count998 = count80Columns / 2 - minPairCount;
        // Table "998" fills allCodeTable, which is read for the "*" key after the "801" block.
        loadTranslatedRows(count80Columns, allCodeTable998Parts, allCodeTable,
                Codes998.values, "998", count998);

        String table999Data = TbFileLoader.loadTbFile("999", sessionDataB);
        String[] table999Parts = table999Data.split(";");
        count80Columns = table999Parts.length;
        count999 = count80Columns / 2 - minPairCount;
        loadTranslatedRows(count80Columns, table999Parts, table999, Codes999.values,
                "999", count999);

        String table666Data = TbFileLoader.loadTbFile("666", sessionDataB);
        String[] table666Parts = table666Data.split(";");
        count80Columns = table666Parts.length;
        count666 = count80Columns / 2 - minPairCount;
        // From here on, most loaders run only when the count is strictly positive. Exactly 3
        // pairs, which gives a count of 0, loads nothing.
        if (count666 > 0)
          {
            loadTranslatedRows(count80Columns, table666Parts, table666, Codes666.values,
                    "666", count666);
          }

        textGh = (String) generalTable.get("Gh");
        textSrh = (String) generalTable.get("Srh");
        textSr1 = (String) generalTable.get("Sr1");
        textSr2 = (String) generalTable.get("Sr2");
        textSph = (String) generalTable.get("Sph");
        textSp1 = (String) generalTable.get("Sp1");
        textSp2 = (String) generalTable.get("Sp2");
        textBrh = (String) generalTable.get("Brh");
        textBr1 = (String) generalTable.get("Br1");
        textBr2 = (String) generalTable.get("Br2");
        textBph = (String) generalTable.get("Bph");
        textBp1 = (String) generalTable.get("Bp1");
        textBp2 = (String) generalTable.get("Bp2");
        textBp3 = (String) generalTable.get("Bp3");
        textBp4 = (String) generalTable.get("Bp4");
        textLph = (String) generalTable.get("Lph");
        textLp1a = (String) generalTable.get("Lp1a");
        textLp2a = (String) generalTable.get("Lp2a");
        // These lookups discard their results. Removing them changes no field.
        generalTable.get("Lp3a");
        generalTable.get("Mwh");
        generalTable.get("Mw");
        generalTable.get("Mrh");
        generalTable.get("Mr");
        generalTable.get("Mch");
        generalTable.get("Mc");
        generalTable.get("Meh");
        generalTable.get("Me");
        textTh = (String) generalTable.get("Th");
        textT1 = (String) generalTable.get("T1");
        textT2 = (String) generalTable.get("T2");
        textT3 = (String) generalTable.get("T3");
        textWfh = (String) generalTable.get("Wfh");
        textWf1 = (String) generalTable.get("Wf1");
        textEfh = (String) generalTable.get("Efh");
        textEf1 = (String) generalTable.get("Ef1");
        textFfh = (String) generalTable.get("Ffh");
        textFf1 = (String) generalTable.get("Ff1");
        textDeh = (String) generalTable.get("Deh");
        textDe1 = (String) generalTable.get("De1");
        textDxh = (String) generalTable.get("Dxh");
        textDx1 = (String) generalTable.get("Dx1");
        textDah = (String) generalTable.get("Dah");
        textDa1 = (String) generalTable.get("Da1");
        textDch = (String) generalTable.get("Dch");
        textDc1 = (String) generalTable.get("Dc1");
        textFxh = (String) generalTable.get("Fxh");
        textFx1 = (String) generalTable.get("Fx1");
        textFch = (String) generalTable.get("Fch");
        textFc1 = (String) generalTable.get("Fc1");
        textTmh = (String) generalTable.get("Tmh");
        textTm1 = (String) generalTable.get("Tm1");
        textEch = (String) generalTable.get("Ech");
        textEc1 = (String) generalTable.get("Ec1");
        generalTable.get("Eah");
        textEa1 = (String) generalTable.get("Ea1");
        textEeh = (String) generalTable.get("Eeh");
        textEe1 = (String) generalTable.get("Ee1");
        textEsh = (String) generalTable.get("Esh");
        textEs1 = (String) generalTable.get("Es1");
        textPch = (String) generalTable.get("Pch");
        textPc1 = (String) generalTable.get("Pc1");
        textJch = (String) generalTable.get("Jch");
        textJc1 = (String) generalTable.get("Jc1");
        textEuh = (String) generalTable.get("Euh");
        textEu1 = (String) generalTable.get("Eu1");
        textEmh = (String) generalTable.get("Emh");
        textEm1 = (String) generalTable.get("Em1");
        // The alt* fields hold the same values as textSrh, textSr1, textSph and textSp1, because
        // they are read with the same keys.
        altTextSrh = (String) generalTable.get("Srh");
        altTextSr1 = (String) generalTable.get("Sr1");
        altTextSph = (String) generalTable.get("Sph");
        altTextSp1 = (String) generalTable.get("Sp1");
        textGuh = (String) generalTable.get("Guh");
        textGu1 = (String) generalTable.get("Gu1");
        textPrh = (String) generalTable.get("Prh");
        textPr1 = (String) generalTable.get("Pr1");
        textPeh = (String) generalTable.get("Peh");
        textPe1 = (String) generalTable.get("Pe1");
        textVLh = (String) generalTable.get("VLh");
        textVL1 = (String) generalTable.get("VL1");
        textVL2 = (String) generalTable.get("VL2");
        detailL5 = (String) detailTable.get("L5");
        detailL5a = (String) detailTable.get("L5a");
        detailL6 = (String) detailTable.get("L6");
        detailL12 = (String) detailTable.get("L12");
        detailL30 = (String) detailTable.get("L30");
        detailD10 = (String) detailTable.get("D10");
        detailD20 = (String) detailTable.get("D20");
        detailD50 = (String) detailTable.get("D50");
        detailD51 = (String) detailTable.get("D51");
        detailD52 = (String) detailTable.get("D52");
        detailD60 = (String) detailTable.get("D60");
        // Table "991" must already be loaded when these keys are read.
        textE11 = (String) table991.get("e11");
        textE15a = (String) table991.get("e15a");
        textE20 = (String) table991.get("e20");

        String table667Data = TbFileLoader.loadTbFile("667", sessionDataB);
        String[] table667Parts = table667Data.split(";");
        count80Columns = table667Parts.length;
        count667 = count80Columns / 2 - minPairCount;
        if (count667 > 0)
          {
            loadTranslatedRows(count80Columns, table667Parts, table667, Codes667.values,
                    "667", count667);
          }

        // Fonts load between tables "667" and "671". Any table loaded after this point can use
        // them.
        FontLoader.loadFonts();
        String table671Data = TbFileLoader.loadTbFile("671", sessionDataB);
        String[] table671Parts = table671Data.split(";");
        count80Columns = table671Parts.length;
        count671 = count80Columns / 2 - minPairCount;
        if (count671 > 0)
          {
            loadTranslatedRows(count80Columns, table671Parts, table671, Codes671.values,
                    "671", count671);
          }
        String table673Data = TbFileLoader.loadTbFile("673", sessionDataB);
        String[] table673Parts = table673Data.split(";");
        count80Columns = table673Parts.length;
        count673 = count80Columns / 2 - minPairCount;
        if (count673 > 0)
          {
            loadTranslatedRows(count80Columns, table673Parts, table673, Codes673.values,
                    "673", count673);
          }
        String table677Data = TbFileLoader.loadTbFile("677", sessionDataB);
        String[] table677Parts = table677Data.split(";");
        count80Columns = table677Parts.length;
        count677 = count80Columns / 2 - minPairCount;
        // Table "677" uses the clamp-and-load pattern. The block loads even when exactly 3 pairs
        // give a count of 0.
        if (count677 < 0)
          {
            count677 = 0;
          }
        else
          {
            EntryLoader.loadEntries(count80Columns, table677Parts, table677, Codes677.values,
                    "677");
          }
        String table678Data = TbFileLoader.loadTbFile("678", sessionDataB);
        String[] table678Parts = table678Data.split(";");
        count80Columns = table678Parts.length;
        count678 = count80Columns / 2 - minPairCount;
        if (count678 > 0)
          {
            loadTranslatedRows(count80Columns, table678Parts, table678, Codes678.values,
                    "678", count678);
          }
        String table679Data = TbFileLoader.loadTbFile("679", sessionDataB);
        String[] table679Parts = table679Data.split(";");
        count80Columns = table679Parts.length;
        count679 = count80Columns / 2 - minPairCount;
        if (count679 > 0)
          {
            loadTranslatedRows(count80Columns, table679Parts, table679, Codes679.values,
                    "679", count679);
          }
        String table684Data = TbFileLoader.loadTbFile("684", sessionDataB);
        String[] table684Parts = table684Data.split(";");
        count80Columns = table684Parts.length;
        count684 = count80Columns / 2 - minPairCount;
        if (count684 > 0)
          {
            loadTranslatedRows(count80Columns, table684Parts, table684, Codes684.values,
                    "684", count684);
          }
        String table688Data = TbFileLoader.loadTbFile("688", sessionDataB);
        String[] table688Parts = table688Data.split(";");
        count80Columns = table688Parts.length;
        count688 = count80Columns / 2 - minPairCount;
        if (count688 > 0)
          {
            loadTranslatedRows(count80Columns, table688Parts, table688, Codes688.values,
                    "688", count688);
          }

        // sessionMode is set to "iden" before the request and form tables load. It is set to
        // "iden" again before the menu load.
        sessionMode = "iden";
        String req1Data = TbFileLoader.loadTbFile("req1", sessionDataB);
        String[] req1Parts = req1Data.split(";");
        count80Columns = req1Parts.length;
        countReq1 = count80Columns / 2 - minPairCount;
        if (countReq1 > 0)
          {
            loadTranslatedRows(count80Columns, req1Parts, tableReq1, CodesReq1.values,
                    "req1", countReq1);
          }
        String req2Data = TbFileLoader.loadTbFile("req2", sessionDataB);
        String[] req2Parts = req2Data.split(";");
        count80Columns = req2Parts.length;
        countReq2 = count80Columns / 2 - minPairCount;
        if (countReq2 > 0)
          {
            loadTranslatedRows(count80Columns, req2Parts, tableReq2, CodesReq2.values,
                    "req2", countReq2);
          }
        String countForm11Data = TbFileLoader.loadTbFile("form11", sessionDataB);
        String[] countForm11Parts = countForm11Data.split(";");
        count80Columns = countForm11Parts.length;
        countForm11 = count80Columns / 2 - minPairCount;
        if (countForm11 > 0)
          {
            loadTranslatedRows(count80Columns, countForm11Parts, tableForm11, CodesForm11.values,
                    "form11", countForm11);
          }
        String form12Data = TbFileLoader.loadTbFile("form12", sessionDataB);
        String[] form12Parts = form12Data.split(";");
        count80Columns = form12Parts.length;
        countForm12 = count80Columns / 2 - minPairCount;
        if (countForm12 > 0)
          {
            loadTranslatedRows(count80Columns, form12Parts, tableForm12, CodesForm12.values,
                    "form12", countForm12);
          }
        String form13Data = TbFileLoader.loadTbFile("form13", sessionDataB);
        String[] form13Parts = form13Data.split(";");
        count80Columns = form13Parts.length;
        countForm13 = count80Columns / 2 - minPairCount;
        if (countForm13 > 0)
          {
            loadTranslatedRows(count80Columns, form13Parts, tableForm13, CodesForm13.values,
                    "form13", countForm13);
          }
        String form14Data = TbFileLoader.loadTbFile("form14", sessionDataB);
        String[] form14Parts = form14Data.split(";");
        count80Columns = form14Parts.length;
        countForm14 = count80Columns / 2 - minPairCount;
        if (countForm14 > 0)
          {
            loadTranslatedRows(count80Columns, form14Parts, tableForm14, CodesForm14.values,
                    "form14", countForm14);
          }
        String form15Data = TbFileLoader.loadTbFile("form15", sessionDataB);
        String[] form15Parts = form15Data.split(";");
        count80Columns = form15Parts.length;
        countForm15 = count80Columns / 2 - minPairCount;
        if (countForm15 > 0)
          {
            loadTranslatedRows(count80Columns, form15Parts, tableForm15, CodesForm15.values,
                    "form15", countForm15);
          }
        String form16Data = TbFileLoader.loadTbFile("form16", sessionDataB);
        String[] form16Parts = form16Data.split(";");
        count80Columns = form16Parts.length;
        countForm16 = count80Columns / 2 - minPairCount;
        if (countForm16 > 0)
          {
            loadTranslatedRows(count80Columns, form16Parts, tableForm16, CodesForm16.values,
                    "form16", countForm16);
          }
        String form21Data = TbFileLoader.loadTbFile("form21", sessionDataB);
        String[] form21Parts = form21Data.split(";");
        count80Columns = form21Parts.length;
        countForm21 = count80Columns / 2 - minPairCount;
        if (countForm21 > 0)
          {
            loadTranslatedRows(count80Columns, form21Parts, tableForm21, CodesForm21.values,
                    "form21", countForm21);
          }
        String form22Data = TbFileLoader.loadTbFile("form22", sessionDataB);
        String[] form22Parts = form22Data.split(";");
        count80Columns = form22Parts.length;
        countForm22 = count80Columns / 2 - minPairCount;
        if (countForm22 > 0)
          {
            loadTranslatedRows(count80Columns, form22Parts, tableForm22, CodesForm22.values,
                    "form22", countForm22);
          }
        String form23Data = TbFileLoader.loadTbFile("form23", sessionDataB);
        String[] form23Parts = form23Data.split(";");
        count80Columns = form23Parts.length;
        countForm23 = count80Columns / 2 - minPairCount;
        if (countForm23 > 0)
          {
            loadTranslatedRows(count80Columns, form23Parts, tableForm23, CodesForm23.values,
                    "form23", countForm23);
          }
        String form24Data = TbFileLoader.loadTbFile("form24", sessionDataB);
        String[] form24Parts = form24Data.split(";");
        count80Columns = form24Parts.length;
        countForm24 = count80Columns / 2 - minPairCount;
        if (countForm24 > 0)
          {
            loadTranslatedRows(count80Columns, form24Parts, tableForm24, CodesForm24.values,
                    "form24", countForm24);
          }
        String form25Data = TbFileLoader.loadTbFile("form25", sessionDataB);
        String[] form25Parts = form25Data.split(";");
        count80Columns = form25Parts.length;
        countForm25 = count80Columns / 2 - minPairCount;
        if (countForm25 > 0)
          {
            loadTranslatedRows(count80Columns, form25Parts, tableForm25, CodesForm25.values,
                    "form25", countForm25);
          }
        String form26Data = TbFileLoader.loadTbFile("form26", sessionDataB);
        String[] form26Parts = form26Data.split(";");
        count80Columns = form26Parts.length;
        countForm26 = count80Columns / 2 - minPairCount;
        if (countForm26 > 0)
          {
            loadTranslatedRows(count80Columns, form26Parts, tableForm26, CodesForm26.values,
                    "form26", countForm26);
          }

        // countHcata4 is tested here before its own file is read further down. The test therefore
        // sees whatever value the field held before this block.
        if (countHcata4 > 0)
          {
            loadTranslatedRows(count80Columns, form26Parts, tableHcata4, CodesHcata4.values,
                    "hcata4", countHcata4);
          }
        // "hcata5" and "hcata6" are read here and read again after "hcata1" to "hcata3". The later
        // loads run second.
        String earlyHcata5Data = TbFileLoader.loadTbFile("hcata5", sessionDataB);
        String[] earlyHcata5Parts = earlyHcata5Data.split(";");
        count80Columns = earlyHcata5Parts.length;
        countHcata5 = count80Columns / 2 - minPairCount;
        if (countHcata5 > 0)
          {
            loadTranslatedRows(count80Columns, earlyHcata5Parts, tableHcata5, CodesHcata5.values,
                    "hcata5", countHcata5);
          }
        String earlyHcata6Data = TbFileLoader.loadTbFile("hcata6", sessionDataB);
        String[] earlyHcata6Parts = earlyHcata6Data.split(";");
        count80Columns = earlyHcata6Parts.length;
        countHcata6 = count80Columns / 2 - minPairCount;
        if (countHcata6 > 0)
          {
            loadTranslatedRows(count80Columns, earlyHcata6Parts, tableHcata6, CodesHcata6.values,
                    "hcata6", countHcata6);
          }
        String table690Data = TbFileLoader.loadTbFile("690", sessionDataB);
        String[] table690Parts = table690Data.split(";");
        count80Columns = table690Parts.length;
        count690 = count80Columns / 2 - minPairCount;
        if (count690 < 0)
          {
            count690 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table690Parts, table690,
                    table690Rev, Codes690.values, "690");
            // Each clamp-and-load table with a Columns array also records entry widths, but only
            // when its load ran.
            EntryLoader.measureEntries(count80Columns, table690Parts, Columns690.values);
          }
        String table692Data = TbFileLoader.loadTbFile("692", sessionDataB);
        String[] table692Parts = table692Data.split(";");
        count80Columns = table692Parts.length;
        count692 = count80Columns / 2 - minPairCount;
        if (count692 < 0)
          {
            count692 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table692Parts, table692,
                    table692Rev, Codes692.values, "692");
            EntryLoader.measureEntries(count80Columns, table692Parts, Columns692.values);
          }
        String table693Data = TbFileLoader.loadTbFile("693", sessionDataB);
        String[] table693Parts = table693Data.split(";");
        count80Columns = table693Parts.length;
        count693 = count80Columns / 2 - minPairCount;
        if (count693 < 0)
          {
            count693 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table693Parts, table693,
                    table693Rev, Codes693.values, "693");
            EntryLoader.measureEntries(count80Columns, table693Parts, Columns693.values);
          }
        String table695Data = TbFileLoader.loadTbFile("695", sessionDataB);
        String[] table695Parts = table695Data.split(";");
        count80Columns = table695Parts.length;
        count695 = count80Columns / 2 - minPairCount;
        if (count695 < 0)
          {
            count695 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table695Parts, table695,
                    table695Rev, Codes695.values, "695");
            EntryLoader.measureEntries(count80Columns, table695Parts, Columns695.values);
          }
        String table696Data = TbFileLoader.loadTbFile("696", sessionDataB);
        String[] table696Parts = table696Data.split(";");
        count80Columns = table696Parts.length;
        count696 = count80Columns / 2 - minPairCount;
        if (count696 < 0)
          {
            count696 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table696Parts, table696,
                    table696Rev, Codes696.values, "696");
            EntryLoader.measureEntries(count80Columns, table696Parts, Columns696.values);
          }
        String table697Data = TbFileLoader.loadTbFile("697", sessionDataB);
        String[] table697Parts = table697Data.split(";");
        count80Columns = table697Parts.length;
        count697 = count80Columns / 2 - minPairCount;
        if (count697 < 0)
          {
            count697 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table697Parts, table697,
                    table697Rev, Codes697.values, "697");
            EntryLoader.measureEntries(count80Columns, table697Parts, Columns697.values);
          }
        String table698Data = TbFileLoader.loadTbFile("698", sessionDataB);
        String[] table698Parts = table698Data.split(";");
        count80Columns = table698Parts.length;
        count698 = count80Columns / 2 - minPairCount;
        if (count698 < 0)
          {
            count698 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table698Parts, table698,
                    table698Rev, Codes698.values, "698");
            EntryLoader.measureEntries(count80Columns, table698Parts, Columns698.values);
          }
        String table801Data = TbFileLoader.loadTbFile("801", sessionDataB);
        String[] table801Parts = table801Data.split(";");
        count80Columns = table801Parts.length;
        count801 = count80Columns / 2 - minPairCount;
        if (count801 < 0)
          {
            count801 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table801Parts, table801,
                    table801Rev, Codes801.values, "801");
            EntryLoader.measureEntries(count80Columns, table801Parts, Columns801.values);
          }
        // Reads the "*" entry from allCodeTable, which is filled from file "998". The value is
        // null if "998" had too few pairs.
        allCode = (String) allCodeTable.get("*");
        // The page, menu and quick-menu loads take clientCode, sessionKeyB and sessionDataA, all
        // of which were set above.
        BuilderAqui.loadPageSource(clientCode, sessionKeyB, "aqui", sessionDataA);

        sessionMode = "iden";
        MenuData.loadMenu(clientCode, sessionKeyB, "menu", sessionDataA);

        String cat1Data = TbFileLoader.loadTbFile("cat1", sessionDataB);
        String[] cat1Parts = cat1Data.split(";");
        count80Columns = cat1Parts.length;
        countCat1 = count80Columns / 2 - minPairCount;
        if (countCat1 < 0)
          {
            countCat1 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, cat1Parts, tableCat1,
                    tableCat1Rev, CodesCat1.values, "cat1");
            EntryLoader.measureEntries(count80Columns, cat1Parts, ColumnsCat1.values);
          }
        String table011Data = TbFileLoader.loadTbFile("011", sessionDataB);
        String[] table011Parts = table011Data.split(";");
        count80Columns = table011Parts.length;
        count011 = count80Columns / 2 - minPairCount;
        if (count011 > 0)
          {
            loadTranslatedRows(count80Columns, table011Parts, table011, Codes011.values,
                    "011", count011);
          }
        String hcata1Data = TbFileLoader.loadTbFile("hcata1", sessionDataB);
        String[] hcata1Parts = hcata1Data.split(";");
        count80Columns = hcata1Parts.length;
        countHcata1 = count80Columns / 2 - minPairCount;
        if (countHcata1 > 0)
          {
            loadTranslatedRows(count80Columns, hcata1Parts, tableHcata1, CodesHcata1.values,
                    "hcata1", countHcata1);
          }

        String hcata2Data = TbFileLoader.loadTbFile("hcata2", sessionDataB);
        String[] hcata2Parts = hcata2Data.split(";");
        count80Columns = hcata2Parts.length;
        countHcata2 = count80Columns / 2 - minPairCount;
        if (countHcata2 > 0)
          {
            loadTranslatedRows(count80Columns, hcata2Parts, tableHcata2, CodesHcata2.values,
                    "hcata2", countHcata2);
          }

        String hcata3Data = TbFileLoader.loadTbFile("hcata3", sessionDataB);
        String[] hcata3Parts = hcata3Data.split(";");
        count80Columns = hcata3Parts.length;
        countHcata3 = count80Columns / 2 - minPairCount;
        if (countHcata3 > 0)
          {
            loadTranslatedRows(count80Columns, hcata3Parts, tableHcata3, CodesHcata3.values,
                    "hcata3", countHcata3);
          }

        String hcata4Data = TbFileLoader.loadTbFile("hcata4", sessionDataB);
        String[] hcata4Parts = hcata4Data.split(";");
        count80Columns = hcata4Parts.length;
        countHcata4 = count80Columns / 2 - minPairCount;
        if (countHcata4 > 0)
          {
            loadTranslatedRows(count80Columns, hcata4Parts, tableHcata4, CodesHcata4.values,
                    "hcata4", countHcata4);
          }

        String hcata5Data = TbFileLoader.loadTbFile("hcata5", sessionDataB);
        String[] hcata5Parts = hcata5Data.split(";");
        count80Columns = hcata5Parts.length;
        countHcata5 = count80Columns / 2 - minPairCount;
        if (countHcata5 > 0)
          {
            loadTranslatedRows(count80Columns, hcata5Parts, tableHcata5, CodesHcata5.values,
                    "hcata5", countHcata5);
          }

        String hcata6Data = TbFileLoader.loadTbFile("hcata6", sessionDataB);
        String[] hcata6Parts = hcata6Data.split(";");
        count80Columns = hcata6Parts.length;
        countHcata6 = count80Columns / 2 - minPairCount;
        if (countHcata6 > 0)
          {
            loadTranslatedRows(count80Columns, hcata6Parts, tableHcata6, CodesHcata6.values,
                    "hcata6", countHcata6);
          }

        String table011aData = TbFileLoader.loadTbFile("011a", sessionDataB);
        String[] table011aParts = table011aData.split(";");
        count80Columns = table011aParts.length;
        count011a = count80Columns / 2 - minPairCount;
        if (count011a > 0)
          {
            loadTranslatedRows(count80Columns, table011aParts, table011a, Codes011a.values,
                    "011a", count011a);
          }
        String table020Data = TbFileLoader.loadTbFile("020", sessionDataB);
        String[] table020Parts = table020Data.split(";");
        count80Columns = table020Parts.length;
        count020 = count80Columns / 2 - minPairCount;
        if (count020 > 0)
          {
            loadTranslatedRows(count80Columns, table020Parts, table020, Codes020.values,
                    "020", count020);
          }

        QuickMenuData.loadMenu(clientCode, sessionKeyB, "mqui", sessionDataA);

        // Stops the load here when userStatus begins with "R". The pay, tax, numbered-table and
        // export steps below are then skipped. userStatus must be non-null at this point.
        if (userStatus.startsWith("R"))
          {
            return;
          }
        String table681Data = TbFileLoader.loadTbFile("681", sessionDataB);
        String[] table681Parts = table681Data.split(";");
        count80Columns = table681Parts.length;
        count681 = count80Columns / 2 - minPairCount;
        if (count681 > 0)
          {
            loadTranslatedRows(count80Columns, table681Parts, table681, Codes681.values,
                    "681", count681);
          }
        QuitSession.loadQuit(clientCode, sessionKeyB, "quit", sessionDataA);
        String table601Data = TbFileLoader.loadTbFile("601", sessionDataB);
        String[] table601Parts = table601Data.split(";");
        count80Columns = table601Parts.length;
        count601 = count80Columns / 2 - minPairCount;
        if (count601 > 0)
          {
            loadTranslatedRows(count80Columns, table601Parts, table601, Codes601.values,
                    "601", count601);
          }
        TaxRecordForm.loadTaxrTable(clientCode, sessionKeyB, "taxr", sessionDataA);
        // The record index is passed as text by concatenating it with "".
        TaxRecordForm.loadRecord("" + taxrIndex, "taxr", "000", "x");
        new StringBuilder().append("").append(taxrIndex);
        TaxRecordForm.refreshDisplay();
        // Throws NumberFormatException unless zipName holds a plain integer. If it throws, every
        // step after this one is skipped.
        taxrValue = Integer.parseInt(TaxRecordForm.zipName);
        RecordLoader2.storeRecord(clientCode, sessionKeyB, "nir", sessionDataA);
        // Loads the "nir" record by its own index, after storing the "nir" table.
        RecordLoader2.loadRecord("" + nirIndex, "nir", "000", "x");
        new StringBuilder().append("").append(taxrIndex);
        RecordLoader2.publishFields();

        // Rates load before the "pay" table is read.
        PayCalculator.loadRates();
        String countPayColumnsData = TbFileLoader.loadTbFile("pay", sessionDataB);
        String[] countPayColumnsParts = countPayColumnsData.split(";");
        count80Columns = countPayColumnsParts.length;
        countPay = count80Columns / 2 - minPairCount;
        if (countPay > 0)
          {
            loadTranslatedRows(count80Columns, countPayColumnsParts, paymentTable,
                    CodesPay.values, "pay", countPay);
          }

        String countDedColumnsData = TbFileLoader.loadTbFile("ded", sessionDataB);
        String[] countDedColumnsParts = countDedColumnsData.split(";");
        count80Columns = countDedColumnsParts.length;
        countDed = count80Columns / 2 - minPairCount;
        if (countDed > 0)
          {
            loadTranslatedRows(count80Columns, countDedColumnsParts, deductionTable,
                    CodesDed.values, "ded", countDed);
          }

        String countOrdColumnsData = TbFileLoader.loadTbFile("ord", sessionDataB);
        String[] countOrdColumnsParts = countOrdColumnsData.split(";");
        count80Columns = countOrdColumnsParts.length;
        countOrd = count80Columns / 2 - minPairCount;
        if (countOrd > 0)
          {
            loadTranslatedRows(count80Columns, countOrdColumnsParts, orderTable,
                    CodesOrd.values, "ord", countOrd);
          }

        String countChaColumnsData = TbFileLoader.loadTbFile("cha", sessionDataB);
        String[] countChaColumnsParts = countChaColumnsData.split(";");
        count80Columns = countChaColumnsParts.length;
        countCha = count80Columns / 2 - minPairCount;
        if (countCha > 0)
          {
            loadTranslatedRows(count80Columns, countChaColumnsParts, chargeTable,
                    CodesCha.values, "cha", countCha);
          }

        String countPenColumnsData = TbFileLoader.loadTbFile("pen", sessionDataB);
        String[] countPenColumnsParts = countPenColumnsData.split(";");
        count80Columns = countPenColumnsParts.length;
        countPen = count80Columns / 2 - minPairCount;
        if (countPen > 0)
          {
            loadTranslatedRows(count80Columns, countPenColumnsParts, penEntries,
                    CodesPen.values, "pen", countPen);
          }
        // the key of each entry is the text before the first '!'
        int penCount = countPen;
        // Runs countPen times. A zero or negative count skips the loop. The count must not exceed
        // the size of CodesPen.values or PenKeys.values.
        for (int i10 = 0; i10 < penCount; i10++)
          {
            String penFullKey = CodesPen.values[i10];
            // Keeps the text before the first '!'. A key with no '!' is kept whole, so "A1!x"
            // gives "A1" and "A1" also gives "A1".
            String[] penKeyParts = penFullKey.split("!");
            String penExtractedKey = penKeyParts[0];
            PenKeys.values[i10] = penExtractedKey;
            String penStringKey = KeyParser.parseKey(penExtractedKey);
            String penCodeKey = KeyParser.parseCode(penExtractedKey);
            // Two codes that parse to the same key overwrite each other, and the last one wins.
            penLookup.put(penStringKey, penCodeKey);
          }
        String countAvcColumnsData = TbFileLoader.loadTbFile("avc", sessionDataB);
        String[] countAvcColumnsParts = countAvcColumnsData.split(";");
        count80Columns = countAvcColumnsParts.length;
        countAvc = count80Columns / 2 - minPairCount;
        if (countAvc > 0)
          {
            loadTranslatedRows(count80Columns, countAvcColumnsParts, avcEntries,
                    CodesAvc.values, "avc", countAvc);
          }
        // Same key extraction as the "pen" loop, applied to the "avc" entries. It fills
        // AvcKeys.values and avcLookup.
        int avcCount = countAvc;
        // Bounded by countAvc, so a short or empty "avc" file leaves avcLookup unchanged.
        for (int i11 = 0; i11 < avcCount; i11++)
          {
            String avcFullKey = CodesAvc.values[i11];
            String[] avcKeyParts = avcFullKey.split("!");
            String avcExtractedKey = avcKeyParts[0];
            AvcKeys.values[i11] = avcExtractedKey;
            String avcStringKey = KeyParser.parseKey(avcExtractedKey);
            String avcCodeKey = KeyParser.parseCode(avcExtractedKey);
            avcLookup.put(avcStringKey, avcCodeKey);
          }
        String table008Data = TbFileLoader.loadTbFile("008", sessionDataB);
        String[] table008Parts = table008Data.split(";");
        count80Columns = table008Parts.length;
        count008 = count80Columns / 2 - minPairCount;
        if (count008 > 0)
          {
            loadTranslatedRows(count80Columns, table008Parts, table008, StringTable15.table,
                    "008", count008);
          }
        String table009Data = TbFileLoader.loadTbFile("009", sessionDataB);
        String[] table009Parts = table009Data.split(";");
        count80Columns = table009Parts.length;
        count009 = count80Columns / 2 - minPairCount;
        if (count009 > 0)
          {
            loadTranslatedRows(count80Columns, table009Parts, table009, StringTable16.table,
                    "009", count009);
          }
        String table010Data = TbFileLoader.loadTbFile("010", sessionDataB);
        String[] table010Parts = table010Data.split(";");
        count80Columns = table010Parts.length;
        count010 = count80Columns / 2 - minPairCount;
        if (count010 > 0)
          {
            loadTranslatedRows(count80Columns, table010Parts, table010, StringTable17.table,
                    "010", count010);
          }
        String table012Data = TbFileLoader.loadTbFile("012", sessionDataB);
        String[] table012Parts = table012Data.split(";");
        count80Columns = table012Parts.length;
        count012 = count80Columns / 2 - minPairCount;
        if (count012 > 0)
          {
            loadTranslatedRows(count80Columns, table012Parts, table012, StringTable20.table,
                    "012", count012);
          }
        String table013Data = TbFileLoader.loadTbFile("013", sessionDataB);
        String[] table013Parts = table013Data.split(";");
        count80Columns = table013Parts.length;
        count013 = count80Columns / 2 - minPairCount;
        if (count013 > 0)
          {
            loadTranslatedRows(count80Columns, table013Parts, table013, StringTable21.table,
                    "013", count013);
          }
        String table014Data = TbFileLoader.loadTbFile("014", sessionDataB);
        String[] table014Parts = table014Data.split(";");
        count80Columns = table014Parts.length;
        count014 = count80Columns / 2 - minPairCount;
        if (count014 > 0)
          {
            loadTranslatedRows(count80Columns, table014Parts, table014, StringTable22.table,
                    "014", count014);
          }
        String table015Data = TbFileLoader.loadTbFile("015", sessionDataB);
        String[] table015Parts = table015Data.split(";");
        count80Columns = table015Parts.length;
        count015 = count80Columns / 2 - minPairCount;
        if (count015 > 0)
          {
            loadTranslatedRows(count80Columns, table015Parts, table015, StringTable23.table,
                    "015", count015);
          }
        String table016Data = TbFileLoader.loadTbFile("016", sessionDataB);
        String[] table016Parts = table016Data.split(";");
        count80Columns = table016Parts.length;
        count016 = count80Columns / 2 - minPairCount;
        if (count016 > 0)
          {
            loadTranslatedRows(count80Columns, table016Parts, table016, StringTable24.table,
                    "016", count016);
          }
        String table017Data = TbFileLoader.loadTbFile("017", sessionDataB);
        String[] table017Parts = table017Data.split(";");
        count80Columns = table017Parts.length;
        count017 = count80Columns / 2 - minPairCount;
        if (count017 > 0)
          {
            loadTranslatedRows(count80Columns, table017Parts, table017, StringTable25.table,
                    "017", count017);
          }
        String table018Data = TbFileLoader.loadTbFile("018", sessionDataB);
        String[] table018Parts = table018Data.split(";");
        count80Columns = table018Parts.length;
        count018 = count80Columns / 2 - minPairCount;
        if (count018 > 0)
          {
            loadTranslatedRows(count80Columns, table018Parts, table018, StringTable26.table,
                    "018", count018);
          }
        String table019Data = TbFileLoader.loadTbFile("019", sessionDataB);
        String[] table019Parts = table019Data.split(";");
        count80Columns = table019Parts.length;
        count019 = count80Columns / 2 - minPairCount;
        if (count019 > 0)
          {
            loadTranslatedRows(count80Columns, table019Parts, table019, StringTable60.table,
                    "019", count019);
          }
        String table021Data = TbFileLoader.loadTbFile("021", sessionDataB);
        String[] table021Parts = table021Data.split(";");
        count80Columns = table021Parts.length;
        count021 = count80Columns / 2 - minPairCount;
        if (count021 > 0)
          {
            loadTranslatedRows(count80Columns, table021Parts, table021, StringTable62.table,
                    "021", count021);
          }
        String table022Data = TbFileLoader.loadTbFile("022", sessionDataB);
        String[] table022Parts = table022Data.split(";");
        count80Columns = table022Parts.length;
        count022 = count80Columns / 2 - minPairCount;
        if (count022 > 0)
          {
            loadTranslatedRows(count80Columns, table022Parts, table022, StringTable63.table,
                    "022", count022);
          }
        String table023Data = TbFileLoader.loadTbFile("023", sessionDataB);
        String[] table023Parts = table023Data.split(";");
        count80Columns = table023Parts.length;
        count023 = count80Columns / 2 - minPairCount;
        if (count023 > 0)
          {
            loadTranslatedRows(count80Columns, table023Parts, table023, StringTable64.table,
                    "023", count023);
          }
        String table024Data = TbFileLoader.loadTbFile("024", sessionDataB);
        String[] table024Parts = table024Data.split(";");
        count80Columns = table024Parts.length;
        count024 = count80Columns / 2 - minPairCount;
        if (count024 > 0)
          {
            loadTranslatedRows(count80Columns, table024Parts, table024, StringTable65.table,
                    "024", count024);
          }
        String table025Data = TbFileLoader.loadTbFile("025", sessionDataB);
        String[] table025Parts = table025Data.split(";");
        count80Columns = table025Parts.length;
        count025 = count80Columns / 2 - minPairCount;
        if (count025 > 0)
          {
            loadTranslatedRows(count80Columns, table025Parts, table025, StringTable66.table,
                    "025", count025);
          }
        String table026Data = TbFileLoader.loadTbFile("026", sessionDataB);
        String[] table026Parts = table026Data.split(";");
        count80Columns = table026Parts.length;
        count026 = count80Columns / 2 - minPairCount;
        if (count026 > 0)
          {
            loadTranslatedRows(count80Columns, table026Parts, table026, StringTable67.table,
                    "026", count026);
          }
        String table027Data = TbFileLoader.loadTbFile("027", sessionDataB);
        String[] table027Parts = table027Data.split(";");
        count80Columns = table027Parts.length;
        count027 = count80Columns / 2 - minPairCount;
        if (count027 > 0)
          {
            loadTranslatedRows(count80Columns, table027Parts, table027, StringTable68.table,
                    "027", count027);
          }
        String table028Data = TbFileLoader.loadTbFile("028", sessionDataB);
        String[] table028Parts = table028Data.split(";");
        count80Columns = table028Parts.length;
        count028 = count80Columns / 2 - minPairCount;
        if (count028 > 0)
          {
            loadTranslatedRows(count80Columns, table028Parts, table028, StringTable69.table,
                    "028", count028);
          }
        String table029Data = TbFileLoader.loadTbFile("029", sessionDataB);
        String[] table029Parts = table029Data.split(";");
        count80Columns = table029Parts.length;
        count029 = count80Columns / 2 - minPairCount;
        if (count029 > 0)
          {
            loadTranslatedRows(count80Columns, table029Parts, table029, StringTable70.table,
                    "029", count029);
          }
        String table030Data = TbFileLoader.loadTbFile("030", sessionDataB);
        String[] table030Parts = table030Data.split(";");
        count80Columns = table030Parts.length;
        count030 = count80Columns / 2 - minPairCount;
        if (count030 > 0)
          {
            loadTranslatedRows(count80Columns, table030Parts, table030, StringTable71.table,
                    "030", count030);
          }
        String table031Data = TbFileLoader.loadTbFile("031", sessionDataB);
        String[] table031Parts = table031Data.split(";");
        count80Columns = table031Parts.length;
        count031 = count80Columns / 2 - minPairCount;
        if (count031 > 0)
          {
            loadTranslatedRows(count80Columns, table031Parts, table031, StringTable72.table,
                    "031", count031);
          }
        String table032Data = TbFileLoader.loadTbFile("032", sessionDataB);
        String[] table032Parts = table032Data.split(";");
        count80Columns = table032Parts.length;
        count032 = count80Columns / 2 - minPairCount;
        if (count032 > 0)
          {
            loadTranslatedRows(count80Columns, table032Parts, table032, StringTable73.table,
                    "032", count032);
          }
        String table033Data = TbFileLoader.loadTbFile("033", sessionDataB);
        String[] table033Parts = table033Data.split(";");
        count80Columns = table033Parts.length;
        count033 = count80Columns / 2 - minPairCount;
        if (count033 > 0)
          {
            loadTranslatedRows(count80Columns, table033Parts, table033, StringTable74.table,
                    "033", count033);
          }
        String table034Data = TbFileLoader.loadTbFile("034", sessionDataB);
        String[] table034Parts = table034Data.split(";");
        count80Columns = table034Parts.length;
        count034 = count80Columns / 2 - minPairCount;
        if (count034 > 0)
          {
            loadTranslatedRows(count80Columns, table034Parts, table034, StringTable75.table,
                    "034", count034);
          }
        String table035Data = TbFileLoader.loadTbFile("035", sessionDataB);
        String[] table035Parts = table035Data.split(";");
        count80Columns = table035Parts.length;
        count035 = count80Columns / 2 - minPairCount;
        if (count035 > 0)
          {
            loadTranslatedRows(count80Columns, table035Parts, table035, StringTable76.table,
                    "035", count035);
          }
        String table036Data = TbFileLoader.loadTbFile("036", sessionDataB);
        String[] table036Parts = table036Data.split(";");
        count80Columns = table036Parts.length;
        count036 = count80Columns / 2 - minPairCount;
        if (count036 > 0)
          {
            loadTranslatedRows(count80Columns, table036Parts, table036, StringTable77.table,
                    "036", count036);
          }
        String table037Data = TbFileLoader.loadTbFile("037", sessionDataB);
        String[] table037Parts = table037Data.split(";");
        count80Columns = table037Parts.length;
        count037 = count80Columns / 2 - minPairCount;
        if (count037 > 0)
          {
            loadTranslatedRows(count80Columns, table037Parts, table037, StringTable78.table,
                    "037", count037);
          }
        String table038Data = TbFileLoader.loadTbFile("038", sessionDataB);
        String[] table038Parts = table038Data.split(";");
        count80Columns = table038Parts.length;
        count038 = count80Columns / 2 - minPairCount;
        if (count038 > 0)
          {
            loadTranslatedRows(count80Columns, table038Parts, table038, StringTable79.table,
                    "038", count038);
          }
        String table039Data = TbFileLoader.loadTbFile("039", sessionDataB);
        String[] table039Parts = table039Data.split(";");
        count80Columns = table039Parts.length;
        count039 = count80Columns / 2 - minPairCount;
        if (count039 > 0)
          {
            loadTranslatedRows(count80Columns, table039Parts, table039, StringTable80.table,
                    "039", count039);
          }
        String table040Data = TbFileLoader.loadTbFile("040", sessionDataB);
        String[] table040Parts = table040Data.split(";");
        count80Columns = table040Parts.length;
        count040 = count80Columns / 2 - minPairCount;
        if (count040 > 0)
          {
            loadTranslatedRows(count80Columns, table040Parts, table040, StringTable81.table,
                    "040", count040);
          }
        String table041Data = TbFileLoader.loadTbFile("041", sessionDataB);
        String[] table041Parts = table041Data.split(";");
        count80Columns = table041Parts.length;
        count041 = count80Columns / 2 - minPairCount;
        if (count041 > 0)
          {
            loadTranslatedRows(count80Columns, table041Parts, table041, StringTable82.table,
                    "041", count041);
          }
        String table042Data = TbFileLoader.loadTbFile("042", sessionDataB);
        String[] table042Parts = table042Data.split(";");
        count80Columns = table042Parts.length;
        count042 = count80Columns / 2 - minPairCount;
        if (count042 > 0)
          {
            // File "042" loads into formTableA rather than a table named after its number.
            loadTranslatedRows(count80Columns, table042Parts, formTableA, StringTable83.table,
                    "042", count042);
          }
        String table043Data = TbFileLoader.loadTbFile("043", sessionDataB);
        String[] table043Parts = table043Data.split(";");
        count80Columns = table043Parts.length;
        count043 = count80Columns / 2 - minPairCount;
        if (count043 > 0)
          {
            loadTranslatedRows(count80Columns, table043Parts, table043, StringTable84.table,
                    "043", count043);
          }
        String table044Data = TbFileLoader.loadTbFile("044", sessionDataB);
        String[] table044Parts = table044Data.split(";");
        count80Columns = table044Parts.length;
        count044 = count80Columns / 2 - minPairCount;
        if (count044 > 0)
          {
            loadTranslatedRows(count80Columns, table044Parts, table044, StringTable85.table,
                    "044", count044);
          }
        String table045Data = TbFileLoader.loadTbFile("045", sessionDataB);
        String[] table045Parts = table045Data.split(";");
        count80Columns = table045Parts.length;
        count045 = count80Columns / 2 - minPairCount;
        if (count045 > 0)
          {
            loadTranslatedRows(count80Columns, table045Parts, table045, StringTable86.table,
                    "045", count045);
          }
        String table046Data = TbFileLoader.loadTbFile("046", sessionDataB);
        String[] table046Parts = table046Data.split(";");
        count80Columns = table046Parts.length;
        count046 = count80Columns / 2 - minPairCount;
        if (count046 > 0)
          {
            loadTranslatedRows(count80Columns, table046Parts, table046, StringTable87.table,
                    "046", count046);
          }
        String table047Data = TbFileLoader.loadTbFile("047", sessionDataB);
        String[] table047Parts = table047Data.split(";");
        count80Columns = table047Parts.length;
        count047 = count80Columns / 2 - minPairCount;
        if (count047 > 0)
          {
            loadTranslatedRows(count80Columns, table047Parts, table047, StringTable88.table,
                    "047", count047);
          }
        String table048Data = TbFileLoader.loadTbFile("048", sessionDataB);
        String[] table048Parts = table048Data.split(";");
        count80Columns = table048Parts.length;
        count048 = count80Columns / 2 - minPairCount;
        if (count048 > 0)
          {
            loadTranslatedRows(count80Columns, table048Parts, table048, StringTable89.table,
                    "048", count048);
          }
        String table049Data = TbFileLoader.loadTbFile("049", sessionDataB);
        String[] table049Parts = table049Data.split(";");
        count80Columns = table049Parts.length;
        count049 = count80Columns / 2 - minPairCount;
        if (count049 > 0)
          {
            loadTranslatedRows(count80Columns, table049Parts, table049, StringTable90.table,
                    "049", count049);
          }
        String table050Data = TbFileLoader.loadTbFile("050", sessionDataB);
        String[] table050Parts = table050Data.split(";");
        count80Columns = table050Parts.length;
        count050 = count80Columns / 2 - minPairCount;
        if (count050 > 0)
          {
            loadTranslatedRows(count80Columns, table050Parts, table050, StringTable91.table,
                    "050", count050);
          }
        String table051Data = TbFileLoader.loadTbFile("051", sessionDataB);
        String[] table051Parts = table051Data.split(";");
        count80Columns = table051Parts.length;
        count051 = count80Columns / 2 - minPairCount;
        if (count051 > 0)
          {
            loadTranslatedRows(count80Columns, table051Parts, table051, StringTable92.table,
                    "051", count051);
          }
        String table052Data = TbFileLoader.loadTbFile("052", sessionDataB);
        String[] table052Parts = table052Data.split(";");
        count80Columns = table052Parts.length;
        count052 = count80Columns / 2 - minPairCount;
        if (count052 > 0)
          {
            loadTranslatedRows(count80Columns, table052Parts, table052, StringTable93.table,
                    "052", count052);
          }
        String table053Data = TbFileLoader.loadTbFile("053", sessionDataB);
        String[] table053Parts = table053Data.split(";");
        count80Columns = table053Parts.length;
        count053 = count80Columns / 2 - minPairCount;
        if (count053 > 0)
          {
            loadTranslatedRows(count80Columns, table053Parts, table053, StringTable94.table,
                    "053", count053);
          }
        String table054Data = TbFileLoader.loadTbFile("054", sessionDataB);
        String[] table054Parts = table054Data.split(";");
        count80Columns = table054Parts.length;
        count054 = count80Columns / 2 - minPairCount;
        if (count054 > 0)
          {
            loadTranslatedRows(count80Columns, table054Parts, table054, StringTable95.table,
                    "054", count054);
          }
        String table055Data = TbFileLoader.loadTbFile("055", sessionDataB);
        String[] table055Parts = table055Data.split(";");
        count80Columns = table055Parts.length;
        count055 = count80Columns / 2 - minPairCount;
        if (count055 > 0)
          {
            loadTranslatedRows(count80Columns, table055Parts, table055, StringTable96.table,
                    "055", count055);
          }
        String table056Data = TbFileLoader.loadTbFile("056", sessionDataB);
        String[] table056Parts = table056Data.split(";");
        count80Columns = table056Parts.length;
        count056 = count80Columns / 2 - minPairCount;
        if (count056 > 0)
          {
            loadTranslatedRows(count80Columns, table056Parts, table056, StringTable97.table,
                    "056", count056);
          }
        String table057Data = TbFileLoader.loadTbFile("057", sessionDataB);
        String[] table057Parts = table057Data.split(";");
        count80Columns = table057Parts.length;
        count057 = count80Columns / 2 - minPairCount;
        if (count057 > 0)
          {
            loadTranslatedRows(count80Columns, table057Parts, table057, StringTable98.table,
                    "057", count057);
          }
        String table058Data = TbFileLoader.loadTbFile("058", sessionDataB);
        String[] table058Parts = table058Data.split(";");
        count80Columns = table058Parts.length;
        count058 = count80Columns / 2 - minPairCount;
        if (count058 > 0)
          {
            loadTranslatedRows(count80Columns, table058Parts, table058, StringTable99.table,
                    "058", count058);
          }
        String table059Data = TbFileLoader.loadTbFile("059", sessionDataB);
        String[] table059Parts = table059Data.split(";");
        count80Columns = table059Parts.length;
        count059 = count80Columns / 2 - minPairCount;
        if (count059 > 0)
          {
            loadTranslatedRows(count80Columns, table059Parts, table059, StringTable100.table,
                    "059", count059);
          }
        String table060Data = TbFileLoader.loadTbFile("060", sessionDataB);
        String[] table060Parts = table060Data.split(";");
        count80Columns = table060Parts.length;
        count060 = count80Columns / 2 - minPairCount;
        if (count060 > 0)
          {
            loadTranslatedRows(count80Columns, table060Parts, table060, StringTable101.table,
                    "060", count060);
          }
        String table061Data = TbFileLoader.loadTbFile("061", sessionDataB);
        String[] table061Parts = table061Data.split(";");
        count80Columns = table061Parts.length;
        count061 = count80Columns / 2 - minPairCount;
        if (count061 > 0)
          {
            loadTranslatedRows(count80Columns, table061Parts, table061, StringTable102.table,
                    "061", count061);
          }
        String table062Data = TbFileLoader.loadTbFile("062", sessionDataB);
        String[] table062Parts = table062Data.split(";");
        count80Columns = table062Parts.length;
        count062 = count80Columns / 2 - minPairCount;
        if (count062 > 0)
          {
            loadTranslatedRows(count80Columns, table062Parts, table062, StringTable103.table,
                    "062", count062);
          }
        String table063Data = TbFileLoader.loadTbFile("063", sessionDataB);
        String[] table063Parts = table063Data.split(";");
        count80Columns = table063Parts.length;
        count063 = count80Columns / 2 - minPairCount;
        if (count063 > 0)
          {
            loadTranslatedRows(count80Columns, table063Parts, table063, StringTable104.table,
                    "063", count063);
          }
        String table064Data = TbFileLoader.loadTbFile("064", sessionDataB);
        String[] table064Parts = table064Data.split(";");
        count80Columns = table064Parts.length;
        count064 = count80Columns / 2 - minPairCount;
        if (count064 > 0)
          {
            loadTranslatedRows(count80Columns, table064Parts, table064, StringTable105.table,
                    "064", count064);
          }
        String table065Data = TbFileLoader.loadTbFile("065", sessionDataB);
        String[] table065Parts = table065Data.split(";");
        count80Columns = table065Parts.length;
        count065 = count80Columns / 2 - minPairCount;
        if (count065 > 0)
          {
            loadTranslatedRows(count80Columns, table065Parts, table065, StringTable106.table,
                    "065", count065);
          }
        String table066Data = TbFileLoader.loadTbFile("066", sessionDataB);
        String[] table066Parts = table066Data.split(";");
        count80Columns = table066Parts.length;
        count066 = count80Columns / 2 - minPairCount;
        if (count066 > 0)
          {
            loadTranslatedRows(count80Columns, table066Parts, table066, StringTable107.table,
                    "066", count066);
          }
        String table067Data = TbFileLoader.loadTbFile("067", sessionDataB);
        String[] table067Parts = table067Data.split(";");
        count80Columns = table067Parts.length;
        count067 = count80Columns / 2 - minPairCount;
        if (count067 > 0)
          {
            loadTranslatedRows(count80Columns, table067Parts, table067, StringTable108.table,
                    "067", count067);
          }
        String table068Data = TbFileLoader.loadTbFile("068", sessionDataB);
        String[] table068Parts = table068Data.split(";");
        count80Columns = table068Parts.length;
        count068 = count80Columns / 2 - minPairCount;
        if (count068 > 0)
          {
            loadTranslatedRows(count80Columns, table068Parts, table068, StringTable109.table,
                    "068", count068);
          }
        String table069Data = TbFileLoader.loadTbFile("069", sessionDataB);
        String[] table069Parts = table069Data.split(";");
        count80Columns = table069Parts.length;
        count069 = count80Columns / 2 - minPairCount;
        if (count069 > 0)
          {
            loadTranslatedRows(count80Columns, table069Parts, table069, StringTable110.table,
                    "069", count069);
          }
        String table070Data = TbFileLoader.loadTbFile("070", sessionDataB);
        String[] table070Parts = table070Data.split(";");
        count80Columns = table070Parts.length;
        count070 = count80Columns / 2 - minPairCount;
        if (count070 > 0)
          {
            loadTranslatedRows(count80Columns, table070Parts, table070, StringTable111.table,
                    "070", count070);
          }
        String table071Data = TbFileLoader.loadTbFile("071", sessionDataB);
        String[] table071Parts = table071Data.split(";");
        count80Columns = table071Parts.length;
        count071 = count80Columns / 2 - minPairCount;
        if (count071 > 0)
          {
            loadTranslatedRows(count80Columns, table071Parts, table071, StringTable112.table,
                    "071", count071);
          }
        String table072Data = TbFileLoader.loadTbFile("072", sessionDataB);
        String[] table072Parts = table072Data.split(";");
        count80Columns = table072Parts.length;
        count072 = count80Columns / 2 - minPairCount;
        if (count072 > 0)
          {
            loadTranslatedRows(count80Columns, table072Parts, table072, StringTable113.table,
                    "072", count072);
          }
        String table073Data = TbFileLoader.loadTbFile("073", sessionDataB);
        String[] table073Parts = table073Data.split(";");
        count80Columns = table073Parts.length;
        count073 = count80Columns / 2 - minPairCount;
        if (count073 > 0)
          {
            loadTranslatedRows(count80Columns, table073Parts, table073, StringTable114.table,
                    "073", count073);
          }
        String table074Data = TbFileLoader.loadTbFile("074", sessionDataB);
        String[] table074Parts = table074Data.split(";");
        count80Columns = table074Parts.length;
        count074 = count80Columns / 2 - minPairCount;
        if (count074 > 0)
          {
            loadTranslatedRows(count80Columns, table074Parts, table074, StringTable115.table,
                    "074", count074);
          }
        String table080Data = TbFileLoader.loadTbFile("080", sessionDataB);
        String[] table080Parts = table080Data.split(";");
        count80Columns = table080Parts.length;
        count080 = count80Columns / 2 - minPairCount;
        if (count080 > 0)
          {
            loadTranslatedRows(count80Columns, table080Parts, table080, StringTable116.table,
                    "080", count080);
          }
        String table081Data = TbFileLoader.loadTbFile("081", sessionDataB);
        String[] table081Parts = table081Data.split(";");
        count80Columns = table081Parts.length;
        count081 = count80Columns / 2 - minPairCount;
        if (count081 > 0)
          {
            loadTranslatedRows(count80Columns, table081Parts, table081, StringTable117.table,
                    "081", count081);
          }
        String table082Data = TbFileLoader.loadTbFile("082", sessionDataB);
        String[] table082Parts = table082Data.split(";");
        count80Columns = table082Parts.length;
        count082 = count80Columns / 2 - minPairCount;
        if (count082 > 0)
          {
            loadTranslatedRows(count80Columns, table082Parts, table082, StringTable118.table,
                    "082", count082);
          }
        String table098Data = TbFileLoader.loadTbFile("098", sessionDataB);
        String[] table098Parts = table098Data.split(";");
        count80Columns = table098Parts.length;
        count098 = count80Columns / 2 - minPairCount;
        if (count098 > 0)
          {
            loadTranslatedRows(count80Columns, table098Parts, table098, StringTable119.table,
                    "098", count098);
          }
        String table100Data = TbFileLoader.loadTbFile("100", sessionDataB);
        String[] table100Parts = table100Data.split(";");
        count80Columns = table100Parts.length;
        count100 = count80Columns / 2 - minPairCount;
        if (count100 > 0)
          {
            loadTranslatedRows(count80Columns, table100Parts, table100, StringTable120.table,
                    "100", count100);
          }
        String table101Data = TbFileLoader.loadTbFile("101", sessionDataB);
        String[] table101Parts = table101Data.split(";");
        count80Columns = table101Parts.length;
        count101 = count80Columns / 2 - minPairCount;
        if (count101 > 0)
          {
            loadTranslatedRows(count80Columns, table101Parts, table101, StringTable121.table,
                    "101", count101);
          }
        String table102Data = TbFileLoader.loadTbFile("102", sessionDataB);
        String[] table102Parts = table102Data.split(";");
        count80Columns = table102Parts.length;
        count102 = count80Columns / 2 - minPairCount;
        if (count102 > 0)
          {
            loadTranslatedRows(count80Columns, table102Parts, table102, StringTable122.table,
                    "102", count102);
          }
        String table103Data = TbFileLoader.loadTbFile("103", sessionDataB);
        String[] table103Parts = table103Data.split(";");
        count80Columns = table103Parts.length;
        count103 = count80Columns / 2 - minPairCount;
        if (count103 > 0)
          {
            loadTranslatedRows(count80Columns, table103Parts, table103, StringTable123.table,
                    "103", count103);
          }
        String table104Data = TbFileLoader.loadTbFile("104", sessionDataB);
        String[] table104Parts = table104Data.split(";");
        count80Columns = table104Parts.length;
        count104 = count80Columns / 2 - minPairCount;
        if (count104 > 0)
          {
            loadTranslatedRows(count80Columns, table104Parts, table104, StringTable124.table,
                    "104", count104);
          }
        String table105Data = TbFileLoader.loadTbFile("105", sessionDataB);
        String[] table105Parts = table105Data.split(";");
        count80Columns = table105Parts.length;
        count105 = count80Columns / 2 - minPairCount;
        if (count105 > 0)
          {
            loadTranslatedRows(count80Columns, table105Parts, table105, StringTable125.table,
                    "105", count105);
          }
        String table106Data = TbFileLoader.loadTbFile("106", sessionDataB);
        String[] table106Parts = table106Data.split(";");
        count80Columns = table106Parts.length;
        count106 = count80Columns / 2 - minPairCount;
        if (count106 > 0)
          {
            loadTranslatedRows(count80Columns, table106Parts, table106, StringTable126.table,
                    "106", count106);
          }
        String table107Data = TbFileLoader.loadTbFile("107", sessionDataB);
        String[] table107Parts = table107Data.split(";");
        count80Columns = table107Parts.length;
        count107 = count80Columns / 2 - minPairCount;
        if (count107 > 0)
          {
            loadTranslatedRows(count80Columns, table107Parts, table107, StringTable127.table,
                    "107", count107);
          }
        String table108Data = TbFileLoader.loadTbFile("108", sessionDataB);
        String[] table108Parts = table108Data.split(";");
        count80Columns = table108Parts.length;
        count108 = count80Columns / 2 - minPairCount;
        if (count108 > 0)
          {
            loadTranslatedRows(count80Columns, table108Parts, table108, StringTable128.table,
                    "108", count108);
          }

        String table500aData = TbFileLoader.loadTbFile("500a", sessionDataB);
        String[] table500aParts = table500aData.split(";");
        count80Columns = table500aParts.length;
        count500a = count80Columns / 2 - minPairCount;
        // Runs without a count guard, so a short file passes its negative count through.
        loadTranslatedRows(count80Columns, table500aParts, table500a, Codes500a.values,
                "500a", count500a);
        String table500bData = TbFileLoader.loadTbFile("500b", sessionDataB);
        String[] table500bParts = table500bData.split(";");
        count80Columns = table500bParts.length;
        count500b = count80Columns / 2 - minPairCount;
        if (count500b > 0)
          {
            loadTranslatedRows(count80Columns, table500bParts, table500b, Codes500b.values,
                    "500b", count500b);
          }
        String hashCodeTableData = TbFileLoader.loadTbFile("550", sessionDataB);
        String[] hashCodeTableParts = hashCodeTableData.split(";");
        count80Columns = hashCodeTableParts.length;
        count550 = count80Columns / 2 - minPairCount;
        if (count550 > 0)
          {
            loadTranslatedRows(count80Columns, hashCodeTableParts, hashCodeTable,
                    Codes550.values, "550", count550);
          }
        // Table "550" must be loaded before these reads. The header, detail and error texts are
        // null when it was skipped.
        header1 = (String) hashCodeTable.get("h1");
        header2 = (String) hashCodeTable.get("h2");
        header3 = (String) hashCodeTable.get("h3");
        header4 = (String) hashCodeTable.get("h4");
        detail1 = (String) hashCodeTable.get("d1");
        detail2 = (String) hashCodeTable.get("d2");
        detail3 = (String) hashCodeTable.get("d3");
        // These lookups discard their results.
        hashCodeTable.get("d6");
        hashCodeTable.get("d7");
        hashCodeTable.get("d8");
        hashCodeTable.get("d11");
        hashCodeTable.get("d12");
        hashCodeTable.get("d13");
        error1Text = (String) hashCodeTable.get("e1");
        errorText = (String) hashCodeTable.get("er");
        String table600Data = TbFileLoader.loadTbFile("600", sessionDataB);
        String[] table600Parts = table600Data.split(";");
        count80Columns = table600Parts.length;
        count600 = count80Columns / 2 - minPairCount;
        if (count600 > 0)
          {
            loadTranslatedRows(count80Columns, table600Parts, table600, Codes600.values,
                    "600", count600);
          }
        String table605Data = TbFileLoader.loadTbFile("605", sessionDataB);
        String[] table605Parts = table605Data.split(";");
        count80Columns = table605Parts.length;
        count605 = count80Columns / 2 - minPairCount;
        if (count605 > 0)
          {
            loadTranslatedRows(count80Columns, table605Parts, table605, Codes605.values,
                    "605", count605);
          }
        String table610Data = TbFileLoader.loadTbFile("610", sessionDataB);
        String[] table610Parts = table610Data.split(";");
        count80Columns = table610Parts.length;
        count610 = count80Columns / 2 - minPairCount;
        if (count610 > 0)
          {
            loadTranslatedRows(count80Columns, table610Parts, table610, Codes610.values,
                    "610", count610);
          }
        String table612Data = TbFileLoader.loadTbFile("612", sessionDataB);
        String[] table612Parts = table612Data.split(";");
        count80Columns = table612Parts.length;
        count612 = count80Columns / 2 - minPairCount;
        if (count612 > 0)
          {
            loadTranslatedRows(count80Columns, table612Parts, table612, Codes612.values,
                    "612", count612);
          }

        String countUhookvalColumnsData = TbFileLoader.loadTbFile("uhookval", sessionDataB);
        String[] countUhookvalColumnsParts = countUhookvalColumnsData.split(";");
        count80Columns = countUhookvalColumnsParts.length;
        countUhookval = count80Columns / 2 - minPairCount;
        if (countUhookval > 0)
          {
            loadTranslatedRows(count80Columns, countUhookvalColumnsParts, tableUhookval,
                    CodesUhookval.values, "uhookval", countUhookval);
          }

        String countUse10ColumnsData = TbFileLoader.loadTbFile("use10", sessionDataB);
        String[] countUse10ColumnsParts = countUse10ColumnsData.split(";");
        count80Columns = countUse10ColumnsParts.length;
        countUse10 = count80Columns / 2 - minPairCount;
        if (countUse10 > 0)
          {
            loadTranslatedRows(count80Columns, countUse10ColumnsParts, tableUse10,
                    CodesUse10.values, "use10", countUse10);
          }

        String countUse12ColumnsData = TbFileLoader.loadTbFile("use12", sessionDataB);
        String[] countUse12ColumnsParts = countUse12ColumnsData.split(";");
        count80Columns = countUse12ColumnsParts.length;
        countUse12 = count80Columns / 2 - minPairCount;
        if (countUse12 > 0)
          {
            loadTranslatedRows(count80Columns, countUse12ColumnsParts, tableUse12,
                    CodesUse12.values, "use12", countUse12);
          }

        String countUse14ColumnsData = TbFileLoader.loadTbFile("use14", sessionDataB);
        String[] countUse14ColumnsParts = countUse14ColumnsData.split(";");
        count80Columns = countUse14ColumnsParts.length;
        countUse14 = count80Columns / 2 - minPairCount;
        if (countUse14 > 0)
          {
            loadTranslatedRows(count80Columns, countUse14ColumnsParts, tableUse14,
                    CodesUse14.values, "use14", countUse14);
          }

        String countUse15ColumnsData = TbFileLoader.loadTbFile("use15", sessionDataB);
        String[] countUse15ColumnsParts = countUse15ColumnsData.split(";");
        count80Columns = countUse15ColumnsParts.length;
        countUse15 = count80Columns / 2 - minPairCount;
        if (countUse15 > 0)
          {
            loadTranslatedRows(count80Columns, countUse15ColumnsParts, tableUse15,
                    CodesUse15.values, "use15", countUse15);
          }

        String countUse16ColumnsData = TbFileLoader.loadTbFile("use16", sessionDataB);
        String[] countUse16ColumnsParts = countUse16ColumnsData.split(";");
        count80Columns = countUse16ColumnsParts.length;
        countUse16 = count80Columns / 2 - minPairCount;
        if (countUse16 > 0)
          {
            loadTranslatedRows(count80Columns, countUse16ColumnsParts, tableUse16,
                    LabelBuffer.labels, "use16", countUse16);
          }

        String countUse17ColumnsData = TbFileLoader.loadTbFile("use17", sessionDataB);
        String[] countUse17ColumnsParts = countUse17ColumnsData.split(";");
        count80Columns = countUse17ColumnsParts.length;
        countUse17 = count80Columns / 2 - minPairCount;
        if (countUse17 > 0)
          {
            loadTranslatedRows(count80Columns, countUse17ColumnsParts, tableUse17,
                    ValueBuffer.values, "use17", countUse17);
          }

        String countUse20ColumnsData = TbFileLoader.loadTbFile("use20", sessionDataB);
        String[] countUse20ColumnsParts = countUse20ColumnsData.split(";");
        count80Columns = countUse20ColumnsParts.length;
        countUse20 = count80Columns / 2 - minPairCount;
        if (countUse20 > 0)
          {
            loadTranslatedRows(count80Columns, countUse20ColumnsParts, tableUse20,
                    CodeBuffer.codes, "use20", countUse20);
          }

        String countUse22ColumnsData = TbFileLoader.loadTbFile("use22", sessionDataB);
        String[] countUse22ColumnsParts = countUse22ColumnsData.split(";");
        count80Columns = countUse22ColumnsParts.length;
        countUse22 = count80Columns / 2 - minPairCount;
        if (countUse22 > 0)
          {
            loadTranslatedRows(count80Columns, countUse22ColumnsParts, tableUse22,
                    TitleBuffer.titles, "use22", countUse22);
          }

        String countUse24ColumnsData = TbFileLoader.loadTbFile("use24", sessionDataB);
        String[] countUse24ColumnsParts = countUse24ColumnsData.split(";");
        count80Columns = countUse24ColumnsParts.length;
        countUse24 = count80Columns / 2 - minPairCount;
        if (countUse24 > 0)
          {
            loadTranslatedRows(count80Columns, countUse24ColumnsParts, tableUse24,
                    UnitBuffer.units, "use24", countUse24);
          }

        String countUse25ColumnsData = TbFileLoader.loadTbFile("use25", sessionDataB);
        String[] countUse25ColumnsParts = countUse25ColumnsData.split(";");
        count80Columns = countUse25ColumnsParts.length;
        countUse25 = count80Columns / 2 - minPairCount;
        if (countUse25 > 0)
          {
            loadTranslatedRows(count80Columns, countUse25ColumnsParts, tableUse25,
                    NoteBuffer.notes, "use25", countUse25);
          }

        String countUse26ColumnsData = TbFileLoader.loadTbFile("use26", sessionDataB);
        String[] countUse26ColumnsParts = countUse26ColumnsData.split(";");
        count80Columns = countUse26ColumnsParts.length;
        countUse26 = count80Columns / 2 - minPairCount;
        if (countUse26 > 0)
          {
            loadTranslatedRows(count80Columns, countUse26ColumnsParts, tableUse26,
                    HintBuffer.hints, "use26", countUse26);
          }

        String countUse27ColumnsData = TbFileLoader.loadTbFile("use27", sessionDataB);
        String[] countUse27ColumnsParts = countUse27ColumnsData.split(";");
        count80Columns = countUse27ColumnsParts.length;
        countUse27 = count80Columns / 2 - minPairCount;
        if (countUse27 > 0)
          {
            loadTranslatedRows(count80Columns, countUse27ColumnsParts, tableUse27,
                    ExtraSlotNames.slots, "use27", countUse27);
          }

        String countUse3ColumnsData = TbFileLoader.loadTbFile("use3", sessionDataB);
        String[] countUse3ColumnsParts = countUse3ColumnsData.split(";");
        count80Columns = countUse3ColumnsParts.length;
        countUse3 = count80Columns / 2 - minPairCount;
        if (countUse3 > 0)
          {
            loadTranslatedRows(count80Columns, countUse3ColumnsParts, tableUse3,
                    ExtraSlotValues.slots, "use3", countUse3);
          }

        String countUse4ColumnsData = TbFileLoader.loadTbFile("use4", sessionDataB);
        String[] countUse4ColumnsParts = countUse4ColumnsData.split(";");
        count80Columns = countUse4ColumnsParts.length;
        countUse4 = count80Columns / 2 - minPairCount;
        if (countUse4 > 0)
          {
            loadTranslatedRows(count80Columns, countUse4ColumnsParts, tableUse4,
                    ExtraSlotLabels.slots, "use4", countUse4);
          }
        String table211Data = TbFileLoader.loadTbFile("211", sessionDataB);
        String[] table211Parts = table211Data.split(";");
        count80Columns = table211Parts.length;
        count211 = count80Columns / 2 - minPairCount;
        if (count211 > 0)
          {
            loadTranslatedRows(count80Columns, table211Parts, table211, Codes211.values,
                    "211", count211);
          }
        String table212Data = TbFileLoader.loadTbFile("212", sessionDataB);
        String[] table212Parts = table212Data.split(";");
        count80Columns = table212Parts.length;
        count212 = count80Columns / 2 - minPairCount;
        if (count212 > 0)
          {
            loadTranslatedRows(count80Columns, table212Parts, table212, Codes212.values,
                    "212", count212);
          }
        String table213Data = TbFileLoader.loadTbFile("213", sessionDataB);
        String[] table213Parts = table213Data.split(";");
        count80Columns = table213Parts.length;
        count213 = count80Columns / 2 - minPairCount;
        if (count213 > 0)
          {
            loadTranslatedRows(count80Columns, table213Parts, table213, Codes213.values,
                    "213", count213);
          }
        String table214Data = TbFileLoader.loadTbFile("214", sessionDataB);
        String[] table214Parts = table214Data.split(";");
        count80Columns = table214Parts.length;
        count214 = count80Columns / 2 - minPairCount;
        if (count214 > 0)
          {
            loadTranslatedRows(count80Columns, table214Parts, table214, Codes214.values,
                    "214", count214);
          }
        String table215Data = TbFileLoader.loadTbFile("215", sessionDataB);
        String[] table215Parts = table215Data.split(";");
        count80Columns = table215Parts.length;
        count215 = count80Columns / 2 - minPairCount;
        if (count215 > 0)
          {
            loadTranslatedRows(count80Columns, table215Parts, table215, Codes215.values,
                    "215", count215);
          }
        String table216Data = TbFileLoader.loadTbFile("216", sessionDataB);
        String[] table216Parts = table216Data.split(";");
        count80Columns = table216Parts.length;
        count216 = count80Columns / 2 - minPairCount;
        if (count216 > 0)
          {
            loadTranslatedRows(count80Columns, table216Parts, table216, Codes216.values,
                    "216", count216);
          }
        String table217Data = TbFileLoader.loadTbFile("217", sessionDataB);
        String[] table217Parts = table217Data.split(";");
        count80Columns = table217Parts.length;
        count217 = count80Columns / 2 - minPairCount;
        if (count217 > 0)
          {
            loadTranslatedRows(count80Columns, table217Parts, table217, Codes217.values,
                    "217", count217);
          }
        String table218Data = TbFileLoader.loadTbFile("218", sessionDataB);
        String[] table218Parts = table218Data.split(";");
        count80Columns = table218Parts.length;
        count218 = count80Columns / 2 - minPairCount;
        if (count218 > 0)
          {
            loadTranslatedRows(count80Columns, table218Parts, table218, Codes218.values,
                    "218", count218);
          }
        String table221Data = TbFileLoader.loadTbFile("221", sessionDataB);
        String[] table221Parts = table221Data.split(";");
        count80Columns = table221Parts.length;
        count221 = count80Columns / 2 - minPairCount;
        if (count221 > 0)
          {
            loadTranslatedRows(count80Columns, table221Parts, table221, Codes221.values,
                    "221", count221);
          }
        String countUhookpformulaColumnsData = TbFileLoader.loadTbFile("uhookpformula",
                sessionDataB);
        String[] countUhookpformulaColumnsParts = countUhookpformulaColumnsData.split(";");
        count80Columns = countUhookpformulaColumnsParts.length;
        countUhookpformula = count80Columns / 2 - minPairCount;
        if (countUhookpformula > 0)
          {
            loadTranslatedRows(count80Columns, countUhookpformulaColumnsParts, tableUhookpformula,
                    CodesUhookpformula.values, "uhookpformula", countUhookpformula);
          }
        String table700Data = TbFileLoader.loadTbFile("700", sessionDataB);
        String[] table700Parts = table700Data.split(";");
        count80Columns = table700Parts.length;
        count700 = count80Columns / 2 - minPairCount;
        // The "700" to "712a" blocks call the loader without a count guard.
        loadTranslatedRows(count80Columns, table700Parts, table700, Codes700.values, "700", count700);
        String table701Data = TbFileLoader.loadTbFile("701", sessionDataB);
        String[] table701Parts = table701Data.split(";");
        count80Columns = table701Parts.length;
        count701 = count80Columns / 2 - minPairCount;
        loadTranslatedRows(count80Columns, table701Parts, table701, Codes701.values, "701", count701);
        String table710Data = TbFileLoader.loadTbFile("710", sessionDataB);
        String[] table710Parts = table710Data.split(";");
        count80Columns = table710Parts.length;
        count710 = count80Columns / 2 - minPairCount;
        loadTranslatedRows(count80Columns, table710Parts, table710, Codes710.values, "710", count710);
        String table710aData = TbFileLoader.loadTbFile("710a", sessionDataB);
        String[] table710aParts = table710aData.split(";");
        count80Columns = table710aParts.length;
        count710a = count80Columns / 2 - minPairCount;
        loadTranslatedRows(count80Columns, table710aParts, table710a, Codes710a.values, "710a",
                count710a);
        String table711Data = TbFileLoader.loadTbFile("711", sessionDataB);
        String[] table711Parts = table711Data.split(";");
        count80Columns = table711Parts.length;
        count711 = count80Columns / 2 - minPairCount;
        loadTranslatedRows(count80Columns, table711Parts, table711, Codes711.values, "711", count711);
        String table711aData = TbFileLoader.loadTbFile("711a", sessionDataB);
        String[] table711aParts = table711aData.split(";");
        count80Columns = table711aParts.length;
        count711a = count80Columns / 2 - minPairCount;
        loadTranslatedRows(count80Columns, table711aParts, table711a, Codes711a.values, "711a",
                count711a);
        String table712Data = TbFileLoader.loadTbFile("712", sessionDataB);
        String[] table712Parts = table712Data.split(";");
        count80Columns = table712Parts.length;
        count712 = count80Columns / 2 - minPairCount;
        loadTranslatedRows(count80Columns, table712Parts, table712, Codes712.values, "712", count712);
        String table712aData = TbFileLoader.loadTbFile("712a", sessionDataB);
        String[] table712aParts = table712aData.split(";");
        count80Columns = table712aParts.length;
        count712a = count80Columns / 2 - minPairCount;
        loadTranslatedRows(count80Columns, table712aParts, table712a, Codes712a.values, "712a",
                count712a);
        String recr0Data = TbFileLoader.loadTbFile("recr0", sessionDataB);
        String[] recr0Parts = recr0Data.split(";");
        count80Columns = recr0Parts.length;
        countRecr0 = count80Columns / 2 - minPairCount;
        if (countRecr0 > 0)
          {
            loadTranslatedRows(count80Columns, recr0Parts, tableRecr0, CodesRecr0.values, "recr0",
                    countRecr0);
          }
        String recr2Data = TbFileLoader.loadTbFile("recr2", sessionDataB);
        String[] recr2Parts = recr2Data.split(";");
        count80Columns = recr2Parts.length;
        countRecr2 = count80Columns / 2 - minPairCount;
        if (countRecr2 > 0)
          {
            loadTranslatedRows(count80Columns, recr2Parts, tableRecr2, CodesRecr2.values, "recr2",
                    countRecr2);
          }
        String recr4Data = TbFileLoader.loadTbFile("recr4", sessionDataB);
        String[] recr4Parts = recr4Data.split(";");
        count80Columns = recr4Parts.length;
        countRecr4 = count80Columns / 2 - minPairCount;
        if (countRecr4 > 0)
          {
            loadTranslatedRows(count80Columns, recr4Parts, tableRecr4, CodesRecr4.values, "recr4",
                    countRecr4);
          }
        String recr5Data = TbFileLoader.loadTbFile("recr5", sessionDataB);
        String[] recr5Parts = recr5Data.split(";");
        count80Columns = recr5Parts.length;
        countRecr5 = count80Columns / 2 - minPairCount;
        if (countRecr5 > 0)
          {
            loadTranslatedRows(count80Columns, recr5Parts, tableRecr5, CodesRecr5.values, "recr5",
                    countRecr5);
          }
        String recr6Data = TbFileLoader.loadTbFile("recr6", sessionDataB);
        String[] recr6Parts = recr6Data.split(";");
        count80Columns = recr6Parts.length;
        countRecr6 = count80Columns / 2 - minPairCount;
        if (countRecr6 > 0)
          {
            loadTranslatedRows(count80Columns, recr6Parts, tableRecr6, CodesRecr6.values, "recr6",
                    countRecr6);
          }
        String recr7Data = TbFileLoader.loadTbFile("recr7", sessionDataB);
        String[] recr7Parts = recr7Data.split(";");
        count80Columns = recr7Parts.length;
        countRecr7 = count80Columns / 2 - minPairCount;
        if (countRecr7 > 0)
          {
            loadTranslatedRows(count80Columns, recr7Parts, tableRecr7, CodesRecr7.values, "recr7",
                    countRecr7);
          }
        String table280Data = TbFileLoader.loadTbFile("280", sessionDataB);
        String[] table280Parts = table280Data.split(";");
        count80Columns = table280Parts.length;
        count280 = count80Columns / 2 - minPairCount;
        if (count280 > 0)
          {
            loadTranslatedRows(count80Columns, table280Parts, table280, Codes280.values,
                    "280", count280);
          }
        String table290Data = TbFileLoader.loadTbFile("290", sessionDataB);
        String[] table290Parts = table290Data.split(";");
        count80Columns = table290Parts.length;
        count290 = count80Columns / 2 - minPairCount;
        if (count290 > 0)
          {
            loadTranslatedRows(count80Columns, table290Parts, table290, Codes290.values,
                    "290", count290);
          }
        String table295Data = TbFileLoader.loadTbFile("295", sessionDataB);
        String[] table295Parts = table295Data.split(";");
        count80Columns = table295Parts.length;
        count295 = count80Columns / 2 - minPairCount;
        if (count295 > 0)
          {
            loadTranslatedRows(count80Columns, table295Parts, table295, Codes295.values,
                    "295", count295);
          }
        String table300Data = TbFileLoader.loadTbFile("300", sessionDataB);
        String[] table300Parts = table300Data.split(";");
        count80Columns = table300Parts.length;
        count300 = count80Columns / 2 - minPairCount;
        if (count300 > 0)
          {
            loadTranslatedRows(count80Columns, table300Parts, table300, Codes300.values,
                    "300", count300);
          }
        String table310Data = TbFileLoader.loadTbFile("310", sessionDataB);
        String[] table310Parts = table310Data.split(";");
        count80Columns = table310Parts.length;
        count310 = count80Columns / 2 - minPairCount;
        if (count310 > 0)
          {
            loadTranslatedRows(count80Columns, table310Parts, table310, Codes310.values,
                    "310", count310);
          }
        String table320Data = TbFileLoader.loadTbFile("320", sessionDataB);
        String[] table320Parts = table320Data.split(";");
        count80Columns = table320Parts.length;
        count320 = count80Columns / 2 - minPairCount;
        if (count320 > 0)
          {
            loadTranslatedRows(count80Columns, table320Parts, table320, Codes320.values,
                    "320", count320);
          }
        String table330Data = TbFileLoader.loadTbFile("330", sessionDataB);
        String[] table330Parts = table330Data.split(";");
        count80Columns = table330Parts.length;
        count330 = count80Columns / 2 - minPairCount;
        if (count330 > 0)
          {
            loadTranslatedRows(count80Columns, table330Parts, table330, Codes330.values,
                    "330", count330);
          }
        String table336Data = TbFileLoader.loadTbFile("336", sessionDataB);
        String[] table336Parts = table336Data.split(";");
        count80Columns = table336Parts.length;
        count336 = count80Columns / 2 - minPairCount;
        if (count336 > 0)
          {
            loadTranslatedRows(count80Columns, table336Parts, table336, Codes336.values,
                    "336", count336);
          }
        String table338Data = TbFileLoader.loadTbFile("338", sessionDataB);
        String[] table338Parts = table338Data.split(";");
        count80Columns = table338Parts.length;
        count338 = count80Columns / 2 - minPairCount;
        if (count338 > 0)
          {
            loadTranslatedRows(count80Columns, table338Parts, table338, Codes338.values,
                    "338", count338);
          }
        String table339Data = TbFileLoader.loadTbFile("339", sessionDataB);
        String[] table339Parts = table339Data.split(";");
        count80Columns = table339Parts.length;
        count339 = count80Columns / 2 - minPairCount;
        if (count339 > 0)
          {
            loadTranslatedRows(count80Columns, table339Parts, table339, Codes339.values,
                    "339", count339);
          }
        String table340Data = TbFileLoader.loadTbFile("340", sessionDataB);
        String[] table340Parts = table340Data.split(";");
        count80Columns = table340Parts.length;
        count340 = count80Columns / 2 - minPairCount;
        if (count340 > 0)
          {
            loadTranslatedRows(count80Columns, table340Parts, table340, Codes340.values,
                    "340", count340);
          }
        String table370Data = TbFileLoader.loadTbFile("370", sessionDataB);
        String[] table370Parts = table370Data.split(";");
        count80Columns = table370Parts.length;
        count370 = count80Columns / 2 - minPairCount;
        if (count370 > 0)
          {
            loadTranslatedRows(count80Columns, table370Parts, table370, Codes370.values,
                    "370", count370);
          }
        String table380Data = TbFileLoader.loadTbFile("380", sessionDataB);
        String[] table380Parts = table380Data.split(";");
        count80Columns = table380Parts.length;
        count380 = count80Columns / 2 - minPairCount;
        if (count380 < 0)
          {
            count380 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table380Parts, table380,
                    table380Rev, Codes380.values, "380");
            EntryLoader.measureEntries(count80Columns, table380Parts, Columns380.values);
          }
        String table385Data = TbFileLoader.loadTbFile("385", sessionDataB);
        String[] table385Parts = table385Data.split(";");
        count80Columns = table385Parts.length;
        count385 = count80Columns / 2 - minPairCount;
        if (count385 < 0)
          {
            count385 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table385Parts, table385,
                    table385Rev, Codes385.values, "385");
            EntryLoader.measureEntries(count80Columns, table385Parts, Columns385.values);
          }
        String table490Data = TbFileLoader.loadTbFile("490", sessionDataB);
        String[] table490Parts = table490Data.split(";");
        count80Columns = table490Parts.length;
        count490 = count80Columns / 2 - minPairCount;
        if (count490 < 0)
          {
            count490 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table490Parts, table490,
                    table490Rev, Codes490.values, "490");
            EntryLoader.measureEntries(count80Columns, table490Parts, Columns490.values);
          }
        String table494Data = TbFileLoader.loadTbFile("494", sessionDataB);
        String[] table494Parts = table494Data.split(";");
        count80Columns = table494Parts.length;
        count494 = count80Columns / 2 - minPairCount;
        if (count494 < 0)
          {
            count494 = 0;
          }
        else
          {
            EntryLoader.loadEntriesBidirectional(count80Columns, table494Parts, table494,
                    table494Rev, Codes494.values, "494");
            EntryLoader.measureEntries(count80Columns, table494Parts, Columns494.values);
          }
        String table430Data = TbFileLoader.loadTbFile("430", sessionDataB);
        String[] table430Parts = table430Data.split(";");
        count80Columns = table430Parts.length;
        count430 = count80Columns / 2 - minPairCount;
        if (count430 > 0)
          {
            loadTranslatedRows(count80Columns, table430Parts, table430, Codes430.values,
                    "430", count430);
          }

        String table432Data = TbFileLoader.loadTbFile("432", sessionDataB);
        String[] table432Parts = table432Data.split(";");
        count80Columns = table432Parts.length;
        count432 = count80Columns / 2 - minPairCount;
        if (count432 > 0)
          {
            loadTranslatedRows(count80Columns, table432Parts, table432, Codes432.values,
                    "432", count432);
          }

        String table433Data = TbFileLoader.loadTbFile("433", sessionDataB);
        String[] table433Parts = table433Data.split(";");
        count80Columns = table433Parts.length;
        count433 = count80Columns / 2 - minPairCount;
        if (count433 > 0)
          {
            loadTranslatedRows(count80Columns, table433Parts, table433, Codes433.values,
                    "433", count433);
          }
        String table435Data = TbFileLoader.loadTbFile("435", sessionDataB);
        String[] table435Parts = table435Data.split(";");
        count80Columns = table435Parts.length;
        count435 = count80Columns / 2 - minPairCount;
        if (count435 > 0)
          {
            loadTranslatedRows(count80Columns, table435Parts, table435, Codes435.values,
                    "435", count435);
          }
        // File "435" is read and loaded a second time into the same table. The count is recomputed
        // from the second read.
        String table435aData = TbFileLoader.loadTbFile("435", sessionDataB);
        String[] table435aParts = table435aData.split(";");
        count80Columns = table435aParts.length;
        count435 = count80Columns / 2 - minPairCount;
        if (count435 > 0)
          {
            loadTranslatedRows(count80Columns, table435aParts, table435, Codes435.values,
                    "435", count435);
          }
        String table437Data = TbFileLoader.loadTbFile("437", sessionDataB);
        String[] table437Parts = table437Data.split(";");
        count80Columns = table437Parts.length;
        count437 = count80Columns / 2 - minPairCount;
        if (count437 > 0)
          {
            loadTranslatedRows(count80Columns, table437Parts, table437, Codes437.values,
                    "437", count437);
          }
        // File "437" is likewise read and loaded a second time.
        String table437aData = TbFileLoader.loadTbFile("437", sessionDataB);
        String[] table437aParts = table437aData.split(";");
        count80Columns = table437aParts.length;
        count437 = count80Columns / 2 - minPairCount;
        if (count437 > 0)
          {
            loadTranslatedRows(count80Columns, table437aParts, table437, Codes437.values,
                    "437", count437);
          }

        String table440Data = TbFileLoader.loadTbFile("440", sessionDataB);
        String[] table440Parts = table440Data.split(";");
        count80Columns = table440Parts.length;
        count440 = count80Columns / 2 - minPairCount;
        if (count440 > 0)
          {
            loadTranslatedRows(count80Columns, table440Parts, table440, Codes440.values,
                    "440", count440);
          }

        String table450Data = TbFileLoader.loadTbFile("450", sessionDataB);
        String[] table450Parts = table450Data.split(";");
        count80Columns = table450Parts.length;
        count450 = count80Columns / 2 - minPairCount;
        if (count450 > 0)
          {
            loadTranslatedRows(count80Columns, table450Parts, table450, Codes450.values,
                    "450", count450);
          }
        // Mode "Z" stops after the table loads and skips the export, parsing, processing and
        // numbered-file steps below. RunFlags.mode must be non-null here.
        if (RunFlags.mode.equals("Z"))
          {
            return;
          }
        ColumnExporter.exportColumns(clientCode, sessionKeyB, sessionDataA);
        ErrorResponseParser.parseErrorResponse(clientCode, sessionKeyB, "uerr", sessionDataA);

        ErrorRecordParser.parseErrorList(clientCode, sessionKeyB, "perr", sessionDataA);
        FormCache2.parseForm(clientCode, sessionKeyB, "form", sessionDataA);
        ComplexReplyParser.parseRecords(clientCode, sessionKeyB, "for2", sessionDataA);
        GerrRecords.loadGerr(clientCode, sessionKeyB, "gerr", sessionDataA);
        IndexLoader.loadIndexEntries(clientCode, sessionKeyB, "inde", sessionDataA);
        SlotIndexLoader.loadSlotEntries(clientCode, sessionKeyB, "inds", sessionDataA);
        KeyedEntryLoader.loadEntries(clientCode, sessionKeyB, "nink", sessionDataA);
        EntryLoader2.loadEntries(clientCode, sessionKeyB, "nins", sessionDataA);

        // Records the time elapsed since this call began, measured before the pay, deduction and
        // charge processing runs.
        ElapsedTime.splitElapsed(elapsedStart);

        PayProcessor.processPays(clientCode, sessionKeyB, sessionDataA);
        DeductionProcessor.processDeductions(clientCode, sessionKeyB, sessionDataA);
        ChargeProcessor.processCharges(clientCode, sessionKeyB, sessionDataA);
        String tax1Data = CtbFileLoader.loadCtbFile("tax1", "x");
        String[] tax1Parts = tax1Data.split(";");
        count80Columns = tax1Parts.length;
        // Rows of four parts each after a header of taxHeaderSize parts. Worked example: 42 parts
        // with a header of 2 give (42 - 2) / 4 = 10 rows. A remainder is dropped.
        tax1Rows = (count80Columns - taxHeaderSize) / 4;
        RecordReader.readRecords(tax1Rows, tax1Parts, Tax1Columns.values, Tax1Columns.starts,
                Tax1Columns.ends, Tax1Columns.labels);
        String tax4Data = CtbFileLoader.loadCtbFile("tax4", "x");
        String[] tax4Parts = tax4Data.split(";");
        count80Columns = tax4Parts.length;
        tax4Rows = (count80Columns - taxHeaderSize) / 4;
        RecordReader.readRecords(tax4Rows, tax4Parts, Tax4Columns.values, Tax4Columns.starts,
                Tax4Columns.ends, Tax4Columns.labels);

        // numbered entries 001, 002, ... are read until the loader answers "N"
        String indexWord;
        // Numbering starts at 1, not 0.
        cacheStepA = 1;
        while (true) {
          indexWord = "" + cacheStepA;
          // Pads the number to three digits: 1 becomes "001" and 12 becomes "012". Numbers of 100
          // and above pass unchanged, so 1000 stays "1000".
          if (indexWord.length() == 1) {
            indexWord = "00" + indexWord;
          }
          if (indexWord.length() == 2) {
            indexWord = "0" + indexWord;
          }
          String letterData = LetterLoader.loadLetter(indexWord, "x");
          // The loop only ends on the exact answer "N". A loader that never returns "N" keeps the
          // loop running. A null answer throws.
          if (letterData.equals("N")) break;
          String[] letterParts = letterData.split(";");
          IndexWriter.addIndexEntry(letterParts.length, letterParts, indexWord);
          cacheStepA++;
        }

        String rowNds;
        // Same numbering, padding and "N" stop as the letter loop, using the spreadsheet fetcher
        // keyed by sessionDataA.
        cacheStepB = 1;
        while (true) {
          rowNds = "" + cacheStepB;
          if (rowNds.length() == 1) {
            rowNds = "00" + rowNds;
          }
          if (rowNds.length() == 2) {
            rowNds = "0" + rowNds;
          }
          String excelData = ExcelFileFetcher.fetchExcelFile(rowNds, sessionDataA);
          if (excelData.equals("N")) break;
          String[] excelParts = excelData.split(";");
          EntryWriter.addEntry(excelParts.length, excelParts, rowNds);
          cacheStepB++;
        }
        // The "rlg" tables use sessionDataA as their key, unlike the numbered tables, which use
        // sessionDataB.
        String countRlg1ColumnsData = TbFileLoader.loadTbFile("rlg1", sessionDataA);
        String[] countRlg1ColumnsParts = countRlg1ColumnsData.split(";");
        count80Columns = countRlg1ColumnsParts.length;
        rlg1Count = count80Columns / 2 - minPairCount;
        if (rlg1Count > 0)
          {
            loadTranslatedRows(count80Columns, countRlg1ColumnsParts, tableRlg1,
                    CodesRlg1.values, "rlg1", rlg1Count);
          }

        String countRlg2ColumnsData = TbFileLoader.loadTbFile("rlg2", sessionDataA);
        String[] countRlg2ColumnsParts = countRlg2ColumnsData.split(";");
        count80Columns = countRlg2ColumnsParts.length;
        rlg2Count = count80Columns / 2 - minPairCount;
        if (rlg2Count > 0)
          {
            loadTranslatedRows(count80Columns, countRlg2ColumnsParts, tableRlg2,
                    CodesRlg2.values, "rlg2", rlg2Count);
          }

      }
  }
