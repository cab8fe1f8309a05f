package app.ui;

/**
 * Names of the fonts this machine supports (FontSupport fills it).
 */
public final class FontNames {

    static String[] values = new String[1000];
}
