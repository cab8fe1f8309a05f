package app.ui;

/**
 * Time since a start in milliseconds, split for display: [0] hours, [1] total minutes,
 * [2] total seconds, [3] minutes of the hour, [4] seconds of the minute.
 */
public final class ElapsedTime {

    static long currentMillis() {
        return System.currentTimeMillis();
    }

    static String[] splitElapsed(long startMillis) {
        long seconds = (System.currentTimeMillis() - startMillis) / 1000;
        return new String[] {
            "" + seconds / 3600,
            "" + seconds / 60,
            "" + seconds,
            "" + (seconds / 60) % 60,
            "" + seconds % 60
        };
    }
}
