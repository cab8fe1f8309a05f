package app.ui;

/**
 * Moves the timer panel's bar to one step; queued on the event thread by the countdown.
 */
final class ProgressUpdater implements Runnable {
    private TimedProgressPanel panel;
    private int step;

    ProgressUpdater(TimedProgressPanel panel, int step) {
        this.panel = panel;
        this.step = step;
    }

    @Override
    public final void run() {
        panel.progressBar.setValue(step);
    }
}
