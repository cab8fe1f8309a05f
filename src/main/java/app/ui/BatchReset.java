package app.ui;

/**
 * Puts the scheduled batch run back to its defaults before a new run is set up: nothing sent yet,
 * no start slot, range or start delay, and the normal paragraph break.
 */
public final class BatchReset {

    static void reset() {
        BatchRun.sentCount = 0;
        BatchRun.batchStart = 0;
        BatchRun.rangeFrom = 0;
        BatchRun.rangeTo = 0;
        BatchRun.startDelay = 0;
        BatchRun.paragraphBreak = "<p>";
    }
}
