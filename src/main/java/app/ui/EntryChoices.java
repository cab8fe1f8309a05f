package app.ui;

/**
 * The entry choices: "ALL" first, then the entry labels (ConfigLoader fills it).
 */
public final class EntryChoices {

    static String[] values = new String[100];
}
