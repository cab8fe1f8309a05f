package app.ui;

/**
 * The deduction choices ("code - name") that DeductionProcessor walks, AppLoader.countDed of
 * them; a loaded code table fills them.
 */
public final class DeductionCodes {

    static String[] values = new String[100];
}
