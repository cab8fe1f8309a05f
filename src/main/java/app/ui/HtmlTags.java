package app.ui;

/**
 * The opening html and font tag that dialogs put in front of their text, built from the
 * configured size, colour (digits after '#') and face, as MessageDialog and HtmlExitDialog do.
 */
public final class HtmlTags {

    private static String fontTag(Object size, Object color, Object face) {
        return "<html><font size=" + size + " color=#" + color + " face=\"" + face + "\">";
    }

    /** Message text (log-on messages, version text): the message font. */
    static String buildFontTag1() {
        return fontTag(AppLoader.htmlFontSize, AppLoader.htmlFontColor, AppLoader.htmlFontFace);
    }

    /** Information, help and error dialogs. */
    static String buildFontTag2() {
        return fontTag(AppLoader.htmlFontSize, AppLoader.htmlFontColor, AppLoader.htmlFontFace);
    }

    /** Warnings: the exit font, as HtmlExitDialog. */
    static String buildFontTag3() {
        return fontTag(AppLoader.textPo, AppLoader.textPp, AppLoader.textPn);
    }

    /** Exit and licence questions: the exit font, as HtmlExitDialog. */
    static String buildFontTag4() {
        return fontTag(AppLoader.textPo, AppLoader.textPp, AppLoader.textPn);
    }
}
