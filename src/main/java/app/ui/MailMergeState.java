package app.ui;

/**
 * Where the mail merge stands: whether the data was merged, and the row reached.
 */
public final class MailMergeState {

    static boolean merged;
    static int position;

}
