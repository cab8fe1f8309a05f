package app.ui;

/**
 * Items of the mode combo boxes (MainFrame9, PaymentFrame and, as table, FaxFrame); a loaded code
 * table fills them, and the combos are empty until then.
 */
public final class ModeChoices {

    static String[] values = {};
    static String[] table = {};

}
