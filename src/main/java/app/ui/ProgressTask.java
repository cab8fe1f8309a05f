package app.ui;

/**
 * Runs the owner panel's runTask on a worker thread, then shows the returned value as the status
 * text.
 */
final class ProgressTask extends Task {
    private ChainedRetryListener owner;

    ProgressTask(ChainedRetryListener owner) {
        this.owner = owner;
    }

    @Override
    public final Object compute() {
        return owner.panel.runTask();
    }

    @Override
    public final void onComplete() {
        // Calls getResult, which waits until the worker is cleared. A null result from runTask
        // would throw on toString.
        owner.panel.button.setEnabled(false);
        owner.panel.statusLabel.setText(getResult().toString());
    }
}
