/*
 * Clears the shared AppLoader counters and flags, sets the display label to displayLabelB, and
 * blanks TableParser's header strings and its four row arrays. tableRowIndex is set to 0 first, so
 * the row index points at the first row again.
 */
package app.ui;

public final class ResetSecondaryState {
    static void reset() {
        AppLoader.tableRowIndex = 0;
        if (AppLoader.skipReset) {
            AppLoader.skipReset = false;
        } else {
            AppLoader.resetCounter = 0;
        }
        AppLoader.errorLevel = 0;
        AppLoader.warnCount = 0;
        AppLoader.extraCounter = 0;
        AppLoader.skippedRowCount = 0;
        AppLoader.auxRowCount = 0;
        AppLoader.noteText = " ";
        AppLoader.abortFlag = 0;
        if (AppLoader.skipReset) {
            AppLoader.skipReset = false;
        } else {
            AppLoader.resetCounter = 0;
        }
        AppLoader.pendingCount = 0;
        DisplayLabelLookup.setDisplayLabel(AppLoader.displayLabelB);
        TableParser.title = "";
        TableParser.subtitle = "";
        TableParser.author = "";
        TableParser.date = "";
        TableParser.owner = "";
        TableParser.status = "";
        TableParser.firstValue = "";
        TableParser.secondValue = "";
        TableParser.thirdValue = "";
        TableParser.fourthValue = "";
        TableParser.fifthValue = "";
        TableParser.sixthValue = "";
        // Only indexes below AppLoader.tableRowCapacity are blanked; each of the four arrays must
        // hold at least that many entries, or the loop throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < AppLoader.tableRowCapacity; i++) {
            TableParser.itemKeys[i] = "";
            TableParser.itemValues[i] = "";
            TableParser.resultKeys[i] = "";
            TableParser.resultValues[i] = "";
        }
    }
}
