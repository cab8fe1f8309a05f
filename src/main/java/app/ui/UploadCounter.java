package app.ui;

/**
 * How many uploads this session has started; each upload's log file name carries the count.
 */
public final class UploadCounter {
    static int count;
}
