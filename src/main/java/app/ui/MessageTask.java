package app.ui;

final class MessageTask extends Task {
    private ChainedProgressPanel owner;

    MessageTask(ChainedProgressPanel owner) {
        this.owner = owner;
    }

    @Override
    public final Object compute() {
        return owner.runTask();
    }

    /**
     * Shows a fixed text rather than the computed value, so this never waits on getResult.
     */
    @Override
    public final void onComplete() {
        owner.button.setEnabled(false);
        owner.statusLabel.setText(AppLoader.textNP);
    }
}
