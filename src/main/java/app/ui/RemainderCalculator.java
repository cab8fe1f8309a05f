/*
 * Computes offsetInPage from position and rowsPerPage for other code to read.
 */
package app.ui;

// Offset of the current position within its page
public final class RemainderCalculator {
    static void updateRemainder() {
        // Positions up to rowsPerPage are kept whole: with rowsPerPage 10, position 10 gives 10,
        // while 25 gives 5 and 20 gives 0.
        if (AppLoader.position < AppLoader.rowsPerPage + 1) {
            AppLoader.offsetInPage = AppLoader.position;
            return;
        }
        int pageStart = AppLoader.position / AppLoader.rowsPerPage * AppLoader.rowsPerPage;
        AppLoader.offsetInPage = AppLoader.position - pageStart;
    }
}
