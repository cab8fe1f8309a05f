package app.ui;

/**
 * E-mail addresses of the loaded records, indexed like the image counter (PlaceholderReplacer).
 */
public final class RecordLoader4 {

    static String[] emails = {};

}
