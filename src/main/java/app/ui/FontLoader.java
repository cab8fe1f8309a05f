package app.ui;

import java.awt.Font;

/**
 * The fonts of the font theme by key ("001", "p05"...): FontThemeInstaller puts each font line in
 * the AppLoader maps under its title, with the face in fontSubtitles, the style in fontCodes and
 * the point size in fontQuantities. The last font loaded stays in fontName and fontSize.
 */
public final class FontLoader {

    static String fontName;
    static int fontSize;

    static Font loadFont(String key) {
        fontName = (String) AppLoader.fontSubtitles.get(key);
        String style = (String) AppLoader.fontCodes.get(key);
        String size = (String) AppLoader.fontQuantities.get(key);
        fontSize = size == null ? 12 : Integer.parseInt(size.trim());
        return new Font(fontName, style == null ? Font.PLAIN : Integer.parseInt(style.trim()), fontSize);
    }

    /** Loads the client's font theme (the file FontPathResolver finds) and resolves its fonts into AppLoader. */
    static void loadFonts() {
        FontThemeInstaller.installFonts(AppLoader.clientCode, FontPathResolver.resolveFontPath());
    }
}
