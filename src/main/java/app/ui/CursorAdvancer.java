package app.ui;

public final class CursorAdvancer {
    /**
     * Moves the window forward by one page unless that would pass total. A window may start
     * exactly at total. If the usage timer has expired, the exit dialog is shown and nothing
     * moves.
     */
    static void advanceCursor(int total) {
        if (UsageTimer.isExpired()) {
            ExitDialog.showExitDialog();
            return;
        }

        int candidate = AppLoader.windowStart + AppLoader.rowsPerPage;
        if (candidate > total)
            return;

        AppLoader.windowStart = candidate;
        AppLoader.windowPage = AppLoader.windowStart / AppLoader.rowsPerPage;
    }

    static void advanceBuffer(int total) {
        int candidate = AppLoader.bufferStart + AppLoader.rowsPerPage;
        if (candidate > total)
            return;
        AppLoader.bufferStart = candidate;
    }
}
