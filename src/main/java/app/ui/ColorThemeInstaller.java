/*
 * Loads the color records named by the resource file, copies each row's four cells into maps keyed
 * by row title, then resolves a fixed set of three-character keys into static AppLoader color
 * fields. The steps run in one fixed order: RecordTable.loadRecords, then RecordTable.buildRows,
 * then a copy of RecordTable's parallel rowTitles and cellColumn1–4 arrays into the maps, and only
 * then the ColorLookup and ColorParser calls. The five m-keys are not stored as lookup results but
 * pass through ColorCodec.toHexColor. Key 224 is also written into the Swing UIManager defaults
 * for combo boxes.
 */
package app.ui;

import javax.swing.UIManager;

/**
 * Keeps no state of its own, since every result lands in static fields of AppState, AppLoader and
 * the UIManager defaults. A second call reassigns each field and puts rows into the maps without
 * clearing entries left by the first.
 */
final class ColorThemeInstaller {
    /**
     * The two UIManager entries set at the end reach only combo boxes whose UI is installed
     * afterwards, because Swing reads such defaults when a component's UI is installed. Combo
     * boxes that already exist keep their colors until their UI is updated.
     */
    static void installColors(String themeName, String resourceFileName) {
        String recordKey = "ALL";
        String recordCode = "colo";
        String headerCode = "000";
        // Kept ahead of RecordTable.buildRows and the copy loop below, which read RecordTable's
        // static arrays only after both calls have run.
        RecordTable.loadRecords(recordKey, recordCode, headerCode, resourceFileName);

        /* 色記録を解析 */
        RecordTable.buildRows();

        /* マップに格納 */
        for (int i = 0; i < AppLoader.colorRecordCapacity; i++) {
            // The copy stops at the first row whose title is null or empty, so rows after such a
            // gap are never stored. For example, titles "001", "002", "" store two rows. If no
            // such title ends the loop first, each of the five arrays read here must have at least
            // AppLoader.colorRecordCapacity entries, or indexing throws
            // ArrayIndexOutOfBoundsException.
            if (RecordTable.rowTitles[i] == null) {
                break;
            } else if (RecordTable.rowTitles[i].length() == 0) {
                break;
            } else {
                // Row i's four cells go into four maps under the same title, so the maps stay
                // aligned by key. Three of the maps are in AppState and the rates map is in
                // AppLoader. A title that appears twice is put again under the same key.
                AppState.colorKeys.put(RecordTable.rowTitles[i], RecordTable.cellColumn1[i]);
                AppState.colorCodes.put(RecordTable.rowTitles[i], RecordTable.cellColumn2[i]);
                AppState.colorAliases.put(RecordTable.rowTitles[i], RecordTable.cellColumn3[i]);
                AppLoader.colorRates.put(RecordTable.rowTitles[i], RecordTable.cellColumn4[i]);
            }
        }

        /* 種別コードから色記録を検索 */
        String colorKey001 = "001";
        String colorKey002 = "002";
        String colorKey003 = "003";
        String colorKey004 = "004";
        String colorKey005 = "005";
        String colorKey006 = "006";
        String colorKey007 = "007";
        String colorKey008 = "008";
        String colorKey009 = "009";
        String colorKey010 = "010";
        String colorKey011 = "011";
        String colorKey013 = "013";
        String colorKey015 = "015";
        String colorKey017 = "017";
        String colorKey018 = "018";
        String colorKey019 = "019";
        String colorKey020 = "020";
        String colorKey023 = "023";
        String colorKey024 = "024";
        String colorKey025 = "025";
        String colorKey026 = "026";
        String colorKey028 = "028";
        String colorKey034 = "034";
        String colorKey036 = "036";
        String colorKey039 = "039";
        String colorKey040 = "040";
        String colorKey041 = "041";
        String colorKey045 = "045";
        String colorKey046 = "046";
        String colorKey047 = "047";
        String colorKey048 = "048";
        String colorKey050 = "050";
        String colorKey052 = "052";
        String colorKey054 = "054";
        String colorKey060 = "060";
        String colorKey061 = "061";
        String colorKey066 = "066";
        String colorKey070 = "070";
        String colorKey080 = "080";
        String colorKey081 = "081";
        String colorKey082 = "082";
        String colorKey090 = "090";
        String colorKey091 = "091";
        String colorKey092 = "092";
        String colorKey095 = "095";
        String colorKey096 = "096";
        String colorKey097 = "097";
        String colorKey098 = "098";
        String colorKey100 = "100";
        String colorKey224 = "224"; // コンボボックスの無効項目

        String colorKey991 = "991";
        String colorKey992 = "992";
        String colorKey993 = "993";
        String colorKey994 = "994";
        String colorKey995 = "995";
        String colorKey996 = "996";

        /* 色記録から色を取得 */
        AppLoader.color001 = ColorLookup.lookupColorByKey(colorKey001);
        // Each key is resolved in up to two ways: ColorLookup.lookupColorByKey fills a colorNNN
        // field and ColorParser.parseColorByName fills a colorParsedNNN field, both from the same
        // key string. Keys 001–004, 017, 019, 026, 039 and 040 get only the lookup, so no
        // colorParsed field is assigned for them here.
        AppLoader.color002 = ColorLookup.lookupColorByKey(colorKey002);
        AppLoader.color003 = ColorLookup.lookupColorByKey(colorKey003);
        AppLoader.color004 = ColorLookup.lookupColorByKey(colorKey004);
        AppLoader.color005 = ColorLookup.lookupColorByKey(colorKey005);
        AppLoader.colorParsed005 = ColorParser.parseColorByName(colorKey005);
        AppLoader.color006 = ColorLookup.lookupColorByKey(colorKey006);
        AppLoader.colorParsed006 = ColorParser.parseColorByName(colorKey006);
        AppLoader.color007 = ColorLookup.lookupColorByKey(colorKey007);
        AppLoader.colorParsed007 = ColorParser.parseColorByName(colorKey007);
        AppLoader.color008 = ColorLookup.lookupColorByKey(colorKey008);
        AppLoader.colorParsed008 = ColorParser.parseColorByName(colorKey008);
        AppLoader.color009 = ColorLookup.lookupColorByKey(colorKey009);
        AppLoader.colorParsed009 = ColorParser.parseColorByName(colorKey009);
        AppLoader.color010 = ColorLookup.lookupColorByKey(colorKey010);
        AppLoader.colorParsed010 = ColorParser.parseColorByName(colorKey010);
        AppLoader.color011 = ColorLookup.lookupColorByKey(colorKey011);
        AppLoader.colorParsed011 = ColorParser.parseColorByName(colorKey011);
        AppLoader.color013 = ColorLookup.lookupColorByKey(colorKey013);
        AppLoader.colorParsed013 = ColorParser.parseColorByName(colorKey013);
        AppLoader.color015 = ColorLookup.lookupColorByKey(colorKey015);
        AppLoader.colorParsed015 = ColorParser.parseColorByName(colorKey015);
        AppLoader.color017 = ColorLookup.lookupColorByKey(colorKey017);
        AppLoader.color018 = ColorLookup.lookupColorByKey(colorKey018);
        AppLoader.colorParsed018 = ColorParser.parseColorByName(colorKey018);
        AppLoader.color019 = ColorLookup.lookupColorByKey(colorKey019);
        AppLoader.color020 = ColorLookup.lookupColorByKey(colorKey020);
        AppLoader.colorParsed020 = ColorParser.parseColorByName(colorKey020);
        AppLoader.color023 = ColorLookup.lookupColorByKey(colorKey023);
        AppLoader.colorParsed023 = ColorParser.parseColorByName(colorKey023);
        AppLoader.color024 = ColorLookup.lookupColorByKey(colorKey024);
        AppLoader.colorParsed024 = ColorParser.parseColorByName(colorKey024);
        AppLoader.color025 = ColorLookup.lookupColorByKey(colorKey025);
        AppLoader.colorParsed025 = ColorParser.parseColorByName(colorKey025);
        AppLoader.color026 = ColorLookup.lookupColorByKey(colorKey026);
        AppLoader.color028 = ColorLookup.lookupColorByKey(colorKey028);
        AppLoader.colorParsed028 = ColorParser.parseColorByName(colorKey028);
        AppLoader.color034 = ColorLookup.lookupColorByKey(colorKey034);
        AppLoader.colorParsed034 = ColorParser.parseColorByName(colorKey034);
        AppLoader.color036 = ColorLookup.lookupColorByKey(colorKey036);
        AppLoader.colorParsed036 = ColorParser.parseColorByName(colorKey036);
        AppLoader.color039 = ColorLookup.lookupColorByKey(colorKey039);
        AppLoader.color040 = ColorLookup.lookupColorByKey(colorKey040);
        AppLoader.color041 = ColorLookup.lookupColorByKey(colorKey041);
        AppLoader.colorParsed041 = ColorParser.parseColorByName(colorKey041);
        AppLoader.color045 = ColorLookup.lookupColorByKey(colorKey045);
        AppLoader.colorParsed045 = ColorParser.parseColorByName(colorKey045);
        AppLoader.color046 = ColorLookup.lookupColorByKey(colorKey046);
        AppLoader.colorParsed046 = ColorParser.parseColorByName(colorKey046);
        AppLoader.color047 = ColorLookup.lookupColorByKey(colorKey047);
        AppLoader.colorParsed047 = ColorParser.parseColorByName(colorKey047);
        AppLoader.color048 = ColorLookup.lookupColorByKey(colorKey048);
        AppLoader.colorParsed048 = ColorParser.parseColorByName(colorKey048);
        AppLoader.color050 = ColorLookup.lookupColorByKey(colorKey050);
        AppLoader.colorParsed050 = ColorParser.parseColorByName(colorKey050);
        AppLoader.color052 = ColorLookup.lookupColorByKey(colorKey052);
        AppLoader.colorParsed052 = ColorParser.parseColorByName(colorKey052);
        AppLoader.color054 = ColorLookup.lookupColorByKey(colorKey054);
        AppLoader.colorParsed054 = ColorParser.parseColorByName(colorKey054);
        AppLoader.color060 = ColorLookup.lookupColorByKey(colorKey060);
        AppLoader.colorParsed060 = ColorParser.parseColorByName(colorKey060);
        AppLoader.color061 = ColorLookup.lookupColorByKey(colorKey061);
        AppLoader.colorParsed061 = ColorParser.parseColorByName(colorKey061);
        AppLoader.color066 = ColorLookup.lookupColorByKey(colorKey066);
        AppLoader.colorParsed066 = ColorParser.parseColorByName(colorKey066);
        AppLoader.color070 = ColorLookup.lookupColorByKey(colorKey070);
        AppLoader.colorParsed070 = ColorParser.parseColorByName(colorKey070);
        AppLoader.color080 = ColorLookup.lookupColorByKey(colorKey080);
        AppLoader.colorParsed080 = ColorParser.parseColorByName(colorKey080);
        AppLoader.color081 = ColorLookup.lookupColorByKey(colorKey081);
        AppLoader.colorParsed081 = ColorParser.parseColorByName(colorKey081);
        AppLoader.color082 = ColorLookup.lookupColorByKey(colorKey082);
        AppLoader.colorParsed082 = ColorParser.parseColorByName(colorKey082);
        AppLoader.color090 = ColorLookup.lookupColorByKey(colorKey090);
        AppLoader.colorParsed090 = ColorParser.parseColorByName(colorKey090);
        AppLoader.color091 = ColorLookup.lookupColorByKey(colorKey091);
        AppLoader.colorParsed091 = ColorParser.parseColorByName(colorKey091);
        // Key 092 is only parsed, so colorParsed092 is set with no color092 assignment in this
        // method.
        AppLoader.colorParsed092 = ColorParser.parseColorByName(colorKey092);
        AppLoader.color095 = ColorLookup.lookupColorByKey(colorKey095);
        AppLoader.colorParsed095 = ColorParser.parseColorByName(colorKey095);
        AppLoader.color096 = ColorLookup.lookupColorByKey(colorKey096);
        AppLoader.colorParsed096 = ColorParser.parseColorByName(colorKey096);
        AppLoader.color097 = ColorLookup.lookupColorByKey(colorKey097);
        AppLoader.colorParsed097 = ColorParser.parseColorByName(colorKey097);
        AppLoader.color098 = ColorLookup.lookupColorByKey(colorKey098);
        AppLoader.colorParsed098 = ColorParser.parseColorByName(colorKey098);
        AppLoader.color100 = ColorLookup.lookupColorByKey(colorKey100);
        AppLoader.colorParsed100 = ColorParser.parseColorByName(colorKey100);
        AppLoader.color991 = ColorLookup.lookupColorByKey(colorKey991);
        AppLoader.colorParsed991 = ColorParser.parseColorByName(colorKey991);
        // In the 99x group, 992 gets only the lookup while 993 and 994 get only the parse. The
        // other four keys in the group get both.
        AppLoader.color992 = ColorLookup.lookupColorByKey(colorKey992);
        AppLoader.colorParsed993 = ColorParser.parseColorByName(colorKey993);
        AppLoader.colorParsed994 = ColorParser.parseColorByName(colorKey994);
        AppLoader.color995 = ColorLookup.lookupColorByKey(colorKey995);
        AppLoader.colorParsed995 = ColorParser.parseColorByName(colorKey995);
        AppLoader.color996 = ColorLookup.lookupColorByKey(colorKey996);
        AppLoader.colorParsed996 = ColorParser.parseColorByName(colorKey996);

        /* テキスト色を取得  */
        String colorKeyM01 = "m01";
        String colorKeyM02 = "m02";
        String colorKeyM03 = "m03";
        String colorKeyM04 = "m04";
        String colorKeyM05 = "m05";
        // For the m-keys the value returned by lookupColorByKey is dropped. The result is instead
        // read from the static ColorLookup.colorCode right after each call and converted by
        // ColorCodec.toHexColor.
        ColorLookup.lookupColorByKey(colorKeyM01);
        // The code relies on the state each lookup leaves in ColorLookup.colorCode, so each lookup
        // and its read must stay paired in this order. Running all five lookups before the reads
        // would give every textColor field the value current after the m05 lookup.
        AppLoader.textColorM01 = ColorCodec.toHexColor(ColorLookup.colorCode);
        ColorLookup.lookupColorByKey(colorKeyM02);
        AppLoader.textColorM02 = ColorCodec.toHexColor(ColorLookup.colorCode);
        ColorLookup.lookupColorByKey(colorKeyM03);
        AppLoader.textColorM03 = ColorCodec.toHexColor(ColorLookup.colorCode);
        ColorLookup.lookupColorByKey(colorKeyM04);
        AppLoader.textColorM04 = ColorCodec.toHexColor(ColorLookup.colorCode);
        ColorLookup.lookupColorByKey(colorKeyM05);
        AppLoader.textColorM05 = ColorCodec.toHexColor(ColorLookup.colorCode);

        /* コンボボックスの無効時の色を設定 */
        AppLoader.comboDisabledForeground = ColorLookup.lookupColorByKey(colorKey224);
        // One record key yields both colors here: the lookup result becomes the disabled
        // foreground and the parse result the disabled background. Both are kept in AppLoader as
        // well as handed to UIManager.
        AppLoader.comboDisabledBackground = ColorParser.parseColorByName(colorKey224);
        // UIManager.put stores these as application-wide look-and-feel defaults under the standard
        // ComboBox disabled-color keys. If either value is null, the put removes that key from the
        // defaults instead of storing it.
        UIManager.put("ComboBox.disabledForeground",AppLoader.comboDisabledForeground);
        UIManager.put("ComboBox.disabledBackground",AppLoader.comboDisabledBackground);
    }
}
