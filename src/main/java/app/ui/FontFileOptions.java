package app.ui;

/**
 * Items of FontSettingsFrame's font file combos.
 */
public final class FontFileOptions {

    static String[] values = new String[100];
}
