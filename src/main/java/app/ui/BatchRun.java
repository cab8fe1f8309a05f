package app.ui;

/**
 * State of the scheduled batch run that the main menu sets up (run type 1) and BatchRunner
 * carries out, and of the mail-out screens' preview, send and resend modes. Recipients are kept
 * in slots 1 to 30: name, address, subject and extra text.
 */
public final class BatchRun {

    static boolean active;
    static boolean batchMode;
    static int batchType;
    static boolean previewMode = true;
    static boolean sendMode;
    static boolean resendMode;
    static int sentCount;
    /** Pause between two mails of the run, in milliseconds. */
    static int pollInterval = 5;
    /** Wait before the run starts, in milliseconds. */
    static int startDelay;
    static int batchStart;
    static int rangeFrom;
    static int rangeTo;
    /** Put between the greeting and the text of each mail. */
    static String paragraphBreak = "<p>";
    static String[] recipientNames = new String[31];
    static String[] recipientAddresses = new String[31];
    static String[] recipientSubjects = new String[31];
    static String[] recipientExtras = new String[31];
}
