package app.ui;

final class SleepTask extends Task {
    private StartSleepListener owner;

    SleepTask(StartSleepListener owner) {
        this.owner = owner;
    }

    /**
     * Runs the same download as DownloadTask and does no sleeping of its own.
     */
    @Override
    public final Object compute() {
        return ProgressPanel2.runDownload();
    }

    @Override
    public final void onComplete() {
        owner.panel.exitButton.setEnabled(false);
        owner.panel.statusLabel.setText(getResult().toString());
    }
}
