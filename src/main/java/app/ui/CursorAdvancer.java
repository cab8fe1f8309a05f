package app.ui;

public final class CursorAdvancer {
    /**
     * Next page: moves the page start forward by one page unless that would pass total (the
     * window's rows). A page may start exactly at total (an empty page where rows are added). If
     * the usage timer has expired, the exit dialog is shown and nothing moves.
     */
    static void advanceCursor(int total) {
        if (UsageTimer.isExpired()) {
            ExitDialog.showExitDialog();
            return;
        }

        int candidate = AppLoader.pageStart + AppLoader.pageSize;
        if (candidate > total)
            return;

        AppLoader.pageStart = candidate;
        AppLoader.windowPage = AppLoader.pageStart / AppLoader.pageSize;
    }

    /** The list windows' next page: their page start (pageIndex), as above. */
    static void advanceBuffer(int total) {
        int candidate = AppLoader.pageIndex + AppLoader.pageSize;
        if (candidate > total)
            return;
        AppLoader.pageIndex = candidate;
    }
}
