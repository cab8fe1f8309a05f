package app.ui;

/**
 * Screen codes of the "scr" list, in the order ConfigLoader fills them: a leading "<" entry
 * gives its value as entry 0, then the screens follow. The job menu, the enquiry and the screen
 * choosers list them from entry 1.
 */
public final class StringTableTT {
    static String[] values = new String[200];
}
