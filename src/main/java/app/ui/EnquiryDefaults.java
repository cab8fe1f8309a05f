package app.ui;

/**
 * The enquiry window's texts and the values last entered in it: its title, the slot labels and
 * their widths, and the query, filter, group, sort, title and extra fields.
 */
public final class EnquiryDefaults {

    static String lastCode = "";
    static String[] slots = new String[10];
    static int[] slotStarts = new int[10];
    static String emptyValueA = "";
    static String emptyValueB = "";
    static String emptyValueC = "";
    static String yesFlag = "";
    static String noFlag = "";
    static String headerCode = "";
}
