package app.ui;

/**
 * The note flag of the current form, cleared with the menu state.
 */
public final class FormFlags {

    static String flagNote = "";
}
