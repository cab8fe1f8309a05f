/*
 * Reads the font records from the given resource file, copies each line's subtitle, code, quantity
 * and rate into AppLoader maps keyed by line title, then resolves fixed keys into fonts held in
 * static AppLoader fields. The sequence matches the color installer: FontRecords.loadPage, then
 * FontRecords.buildLines, then the copy of the parallel line arrays, then the per-key
 * FontLoader.loadFont calls. The m-keys keep a font name and a relative size string instead of a
 * font, and the p-keys are loaded last.
 */
package app.ui;

/**
 * Keeps no state of its own. Each call reassigns the AppLoader and AppState fields and adds to the
 * maps without clearing them.
 */
final class FontThemeInstaller {
    static void installFonts(String themeName, String resourceFileName) {
        String pageKey = "ALL";
        String pageCode = "font";
        String headerCode = "000";
        // Must come before FontRecords.buildLines and the copy loop, which read FontRecords'
        // static line arrays only after both calls.
        FontRecords.loadPage(pageKey, pageCode, headerCode, resourceFileName);

        /* フォント行を解析 */
        FontRecords.buildLines();

        /* マップに格納 */
        for (int i = 0; i < AppLoader.fontRecordCapacity; i++) {
            // The copy stops at the first null or empty title, so a blank line ends it even if
            // later lines hold data. For example, titles "001", "m01", null store two entries.
            // Without such a line, each of the five arrays must have at least
            // AppLoader.fontRecordCapacity entries.
            if (FontRecords.lineTitles[i] == null) {
                break;
            } else if (FontRecords.lineTitles[i].length() == 0) {
                break;
            } else {
                // All four maps take the same title as key, keeping line i's four cells aligned. A
                // repeated title is put again under that key.
                AppLoader.fontSubtitles.put(FontRecords.lineTitles[i], FontRecords.lineSubtitles[i]);
                AppLoader.fontCodes.put(FontRecords.lineTitles[i], FontRecords.lineCodes[i]);
                AppLoader.fontQuantities.put(FontRecords.lineTitles[i], FontRecords.lineQuantities[i]);
                AppLoader.fontRates.put(FontRecords.lineTitles[i], FontRecords.lineRates[i]);
            }
        }

        /* 種別コードから行を検索 */
        String fontKey001 = "001";
        String fontKey002 = "002";
        String fontKey003 = "003";
        String fontKey004 = "004";
        String fontKey005 = "005";
        String fontKey006 = "006";
        String fontKey007 = "007";
        String fontKey008 = "008";
        String fontKey009 = "009";
        String fontKey010 = "010";
        String fontKey011 = "011";
        String fontKey013 = "013";
        String fontKey015 = "015";
        String fontKey017 = "017";
        String fontKey018 = "018";
        String fontKey019 = "019";
        String fontKey020 = "020";
        String fontKey022 = "022";
        String fontKey023 = "023";
        String fontKey024 = "024";
        String fontKey025 = "025";
        String fontKey026 = "026";
        String fontKey028 = "028";
        String fontKey029 = "029";
        String fontKey030 = "030";
        String fontKey031 = "031";
        String fontKey033 = "033";
        String fontKey034 = "034";
        String fontKey035 = "035";
        String fontKey036 = "036";
        String fontKey037 = "037";
        String fontKey038 = "038";
        String fontKey039 = "039";
        String fontKey040 = "040";
        String fontKey041 = "041";
        String fontKey044 = "044";
        String fontKey045 = "045";
        String fontKey046 = "046";
        String fontKey047 = "047";
        String fontKey048 = "048";
        String fontKey050 = "050";
        String fontKey052 = "052";
        String fontKey054 = "054";
        String fontKey060 = "060";
        String fontKey066 = "066";
        String fontKey090 = "090";
        String fontKey091 = "091";
        String fontKeyM01 = "m01";
        String fontKeyM02 = "m02";
        String fontKeyM03 = "m03";
        String fontKeyM04 = "m04";
        String fontKeyM05 = "m05";
        String fontKeyP05 = "p05";
        String fontKeyP07 = "p07";
        String fontKeyP09 = "p09";
        String fontKeyP10 = "p10";
        String fontKeyP11 = "p11";
        String fontKeyP12 = "p12";
        String fontKeyP13 = "p13";
        String fontKeyP14 = "p14";
        String fontKeyP15 = "p15";
        String fontKeyP16 = "p16";
        String fontKeyP21 = "p21";
        String fontKeyP22 = "p22";
        String fontKeyP25 = "p25";
        String fontKeyP29 = "p29";

        /* フォント行からフォントを取得 */
        AppState.fieldFont = AppLoader.rowFieldFont = AppLoader.valueFont = AppLoader.font001 = FontLoader.loadFont(fontKey001);
        // The 001 font was assigned just above through a chained assignment. AppState.fieldFont,
        // AppLoader.rowFieldFont, AppLoader.valueFont and AppLoader.font001 therefore all refer to
        // the one object loadFont returned.
        AppLoader.font002 = FontLoader.loadFont(fontKey002);
        AppLoader.font003 = FontLoader.loadFont(fontKey003);
        AppLoader.font004 = FontLoader.loadFont(fontKey004);
        AppLoader.font005 = FontLoader.loadFont(fontKey005);
        AppLoader.font006 = FontLoader.loadFont(fontKey006);
        AppLoader.font007 = FontLoader.loadFont(fontKey007);
        AppLoader.font008 = FontLoader.loadFont(fontKey008);
        AppLoader.font009 = FontLoader.loadFont(fontKey009);
        AppLoader.font010 = FontLoader.loadFont(fontKey010);
        AppLoader.font011 = FontLoader.loadFont(fontKey011);
        AppLoader.font013 = FontLoader.loadFont(fontKey013);
        AppLoader.font015 = FontLoader.loadFont(fontKey015);
        AppLoader.font017 = FontLoader.loadFont(fontKey017);
        AppLoader.font018 = FontLoader.loadFont(fontKey018);
        AppLoader.font019 = FontLoader.loadFont(fontKey019);
        AppLoader.font020 = FontLoader.loadFont(fontKey020);
        AppLoader.font022 = FontLoader.loadFont(fontKey022);
        AppLoader.font023 = FontLoader.loadFont(fontKey023);
        AppLoader.font024 = FontLoader.loadFont(fontKey024);
        AppLoader.font025 = FontLoader.loadFont(fontKey025);
        AppLoader.font026 = FontLoader.loadFont(fontKey026);
        AppLoader.font028 = FontLoader.loadFont(fontKey028);
        AppLoader.font029 = FontLoader.loadFont(fontKey029);
        AppLoader.font030 = FontLoader.loadFont(fontKey030);
        AppLoader.font031 = FontLoader.loadFont(fontKey031);
        AppLoader.font033 = FontLoader.loadFont(fontKey033);
        AppLoader.font034 = FontLoader.loadFont(fontKey034);
        AppLoader.font035 = FontLoader.loadFont(fontKey035);
        AppLoader.font036 = FontLoader.loadFont(fontKey036);
        AppLoader.font037 = FontLoader.loadFont(fontKey037);
        AppLoader.font038 = FontLoader.loadFont(fontKey038);
        AppLoader.font039 = FontLoader.loadFont(fontKey039);
        AppLoader.font040 = FontLoader.loadFont(fontKey040);
        AppLoader.font041 = FontLoader.loadFont(fontKey041);
        AppLoader.font044 = FontLoader.loadFont(fontKey044);
        AppLoader.font045 = FontLoader.loadFont(fontKey045);
        AppLoader.font046 = FontLoader.loadFont(fontKey046);
        AppLoader.font047 = FontLoader.loadFont(fontKey047);
        AppLoader.font048 = FontLoader.loadFont(fontKey048);
        AppLoader.font050 = FontLoader.loadFont(fontKey050);
        AppLoader.font052 = FontLoader.loadFont(fontKey052);
        AppLoader.font054 = FontLoader.loadFont(fontKey054);
        AppLoader.font060 = FontLoader.loadFont(fontKey060);
        AppLoader.font066 = FontLoader.loadFont(fontKey066);
        AppLoader.font090 = FontLoader.loadFont(fontKey090);
        AppLoader.font091 = FontLoader.loadFont(fontKey091);

        /* テキスト用のフォント名とサイズ */
        FontLoader.loadFont(fontKeyM01);
        // For the m-keys the returned font is dropped. The name and size are read from the static
        // FontLoader.fontName and FontLoader.fontSize right after each call, so each call and its
        // two reads must stay together.
        AppLoader.textFontNameM01 = FontLoader.fontName;
        // The size is stored as the signed offset string from sizeOffset, not as a point size. A
        // fontSize of 14, for example, is stored as "+1".
        AppLoader.textFontSizeM01 = sizeOffset(FontLoader.fontSize);
        FontLoader.loadFont(fontKeyM02);
        AppLoader.textFontNameM02 = FontLoader.fontName;
        AppLoader.textFontSizeM02 = sizeOffset(FontLoader.fontSize);
        FontLoader.loadFont(fontKeyM03);
        AppLoader.textFontNameM03 = FontLoader.fontName;
        AppLoader.textFontSizeM03 = sizeOffset(FontLoader.fontSize);
        FontLoader.loadFont(fontKeyM04);
        AppLoader.textFontNameM04 = FontLoader.fontName;
        AppLoader.textFontSizeM04 = sizeOffset(FontLoader.fontSize);
        FontLoader.loadFont(fontKeyM05);
        AppLoader.textFontNameM05 = FontLoader.fontName;
        AppLoader.textFontSizeM05 = sizeOffset(FontLoader.fontSize);

        AppLoader.fontP05 = FontLoader.loadFont(fontKeyP05);
        AppLoader.fontP07 = FontLoader.loadFont(fontKeyP07);
        AppLoader.fontP09 = FontLoader.loadFont(fontKeyP09);
        FontLoader.loadFont(fontKeyP10);
        FontLoader.loadFont(fontKeyP11);
        FontLoader.loadFont(fontKeyP12);
        FontLoader.loadFont(fontKeyP13);
        FontLoader.loadFont(fontKeyP14);
        FontLoader.loadFont(fontKeyP15);
        FontLoader.loadFont(fontKeyP16);
        FontLoader.loadFont(fontKeyP21);
        FontLoader.loadFont(fontKeyP22);
        AppLoader.fontP25 = FontLoader.loadFont(fontKeyP25);
        AppLoader.fontP29 = FontLoader.loadFont(fontKeyP29);
    }

    // フォントサイズを相対サイズ指定の文字列に変換
    private static String sizeOffset(int baseSize) {
        if (baseSize < 9) return "-2";
        if (baseSize < 11) return "-1";
        if (baseSize < 13) return "+0";
        if (baseSize < 15) return "+1";
        // The bands widen as sizes grow. Tracing 16: it fails the checks against 9, 11, 13 and 15,
        // then returns "+2" here.
        if (baseSize < 19) return "+2";
        if (baseSize < 25) return "+3";
        if (baseSize < 37) return "+4";
        // Reached only for sizes of 37 and up, so no size yields anything beyond "+5".
        return "+5";
    }
}
