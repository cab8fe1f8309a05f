package app.ui;

/**
 * Clears the problem flags of a table read before it starts, so that the validation and the page
 * fetch that follow set them for this read only (UseThreeTable, UseFourTable).
 */
public final class ProblemState {

    static void reset() {
        AppLoader.badInit = 0;
        AppLoader.readAbort = 0;
    }
}
