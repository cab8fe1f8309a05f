/*
 * Moves AppLoader.currentIndex one navigation step with the same flag priority as
 * ProgressNavigator, but with zero-based bounds: goLast and forward stop at itemCount - 1.
 */
package app.ui;

public final class RecordNavigator {

    static void advanceIndex() {
        if (AppLoader.resetPending && AppLoader.forward) {
            AppLoader.currentIndex = AppLoader.firstIndex;
            AppLoader.resetPending = false;
            return;
        } else if (AppLoader.navMode.equals("b")) {
            return;
        } else if (AppLoader.goFirst) {
            AppLoader.currentIndex = AppLoader.firstIndex;
        } else if (AppLoader.goLast) {
            AppLoader.currentIndex = AppLoader.itemCount - 1;
        } else if (AppLoader.forward) {
            if (AppLoader.currentIndex < AppLoader.itemCount - 1) {
                AppLoader.currentIndex++;
            }
        } else {
            // Backward has no lower bound, so repeated back steps can go below zero.
            AppLoader.currentIndex--;
        }
    }
}
