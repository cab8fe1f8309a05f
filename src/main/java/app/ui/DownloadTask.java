package app.ui;

final class DownloadTask extends Task {
    private ProgressPanel2 panel;

    DownloadTask(ProgressPanel2 panel) {
        this.panel = panel;
    }

    @Override
    public final Object compute() {
        return ProgressPanel2.runDownload();
    }

    /**
     * getResult waits for compute to finish, then its string becomes the status text.
     */
    @Override
    public final void onComplete() {
        panel.exitButton.setEnabled(false);
        panel.statusLabel.setText(getResult().toString());
    }
}
