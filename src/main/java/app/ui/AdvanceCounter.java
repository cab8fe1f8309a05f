/*
 * Steps a shared counter only after counterTotal reaches counterLimit; a blank current code zeroes
 * it, and reaching the limit zeroes both counter and total.
 */
package app.ui;

public final class AdvanceCounter {
    static void advanceCounter() {
        if (!(AppLoader.counterTotal >= AppLoader.counterLimit)) {
            return;
        }

        if (AppLoader.currentCode == AppLoader.blankCode) {
            AppLoader.counterValue = 0;
            return;
        }

        if (++AppLoader.counterValue == AppLoader.counterLimit) {
            AppLoader.counterTotal = 0;
            AppLoader.counterValue = 0;
        }
    }
}
