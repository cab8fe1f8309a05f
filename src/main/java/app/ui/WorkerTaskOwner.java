package app.ui;

/**
 * The timer panel's task: runs the countdown off the event thread, then shows its closing text
 * and disables the exit button.
 */
final class WorkerTaskOwner extends Task {
    private TimedProgressPanel panel;

    WorkerTaskOwner(TimedProgressPanel panel) {
        this.panel = panel;
    }

    @Override
    public final Object compute() {
        return panel.runTimer();
    }

    @Override
    public final void onComplete() {
        panel.exitButton.setEnabled(false);
        panel.statusLabel.setText(getResult().toString());
    }
}
