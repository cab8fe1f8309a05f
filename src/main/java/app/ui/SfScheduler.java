package app.ui;

/**
 * Takes the delay, in milliseconds, until the time the log-on reads from the local "remote" file.
 * Nothing in the program shows what should happen at that time, so nothing is scheduled.
 */
final class SfScheduler {

    private SfScheduler() {
    }

    static void schedule3(long delayMillis) {
    }
}
