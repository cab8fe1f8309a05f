package app.ui;

/**
 * The opening html and font tag that dialogs put in front of their text: the text fonts m01..m04
 * of the font and colour themes, as FontThemeInstaller and ColorThemeInstaller set them (relative
 * size, colour digits after '#', face), tag n from text font m0n.
 */
public final class HtmlTags {

    private static String fontTag(Object size, Object color, Object face) {
        return "<html><font size=" + size + " color=#" + color + " face=\"" + face + "\">";
    }

    /** Message text (log-on messages, version text). */
    static String buildFontTag1() {
        return fontTag(AppLoader.textFontSizeM01, AppLoader.textColorM01, AppLoader.textFontNameM01);
    }

    /** Information, help and error dialogs. */
    static String buildFontTag2() {
        return fontTag(AppLoader.textFontSizeM02, AppLoader.textColorM02, AppLoader.textFontNameM02);
    }

    /** Warnings and notices. */
    static String buildFontTag3() {
        return fontTag(AppLoader.textFontSizeM03, AppLoader.textColorM03, AppLoader.textFontNameM03);
    }

    /** Exit and licence questions. */
    static String buildFontTag4() {
        return fontTag(AppLoader.textFontSizeM04, AppLoader.textColorM04, AppLoader.textFontNameM04);
    }
}
