package app.ui;

/**
 * Clears the state of a table read before it starts, as the other loaders' reads begin
 * (StateReset: the record the table held is not shown for the next), and its problem flags, so
 * that the validation and the page fetch that follow set them for this read only (UseThreeTable,
 * UseFourTable).
 */
public final class ProblemState {

    static void reset() {
        StateReset.resetState();
        AppLoader.badInit = 0;
        AppLoader.readAbort = 0;
    }
}
