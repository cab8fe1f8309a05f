/*
 * Moves AppLoader.progressIndex by one navigation step, checking flags in a fixed priority order.
 * Mode "b" blocks every move except a pending reset taken while going forward.
 */
package app.ui;

public final class ProgressNavigator {

    static void advanceProgress() {
        if (AppLoader.progressResetPending && AppLoader.progressForward) {
            AppLoader.progressIndex = AppLoader.progressFirstIndex;
            AppLoader.progressResetPending = false;
            return;
        } else if (AppLoader.progressNavMode.equals("b")) {
            return;
        } else if (AppLoader.progressGoFirst) {
            AppLoader.progressIndex = AppLoader.progressFirstIndex;
        } else if (AppLoader.progressGoLast) {
            AppLoader.progressIndex = AppLoader.itemTotal;
        } else if (AppLoader.progressForward) {
            if (AppLoader.progressIndex < AppLoader.itemTotal) {
                AppLoader.progressIndex++;
            }
        } else if (!AppLoader.skipBack) {
            // There is no lower bound here; when skipBack is set, the step is used up by clearing
            // the flag instead.
            AppLoader.progressIndex--;
        } else {
            AppLoader.skipBack = false;
        }
    }
}
