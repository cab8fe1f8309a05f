package app.ui;

final class TaskRunner implements Runnable {
    private Task owner;

    TaskRunner(Task owner) {
        this.owner = owner;
    }

    /**
     * Runs on the event thread through invokeLater, which makes the Swing calls in onComplete
     * allowed.
     */
    @Override
    public final void run() {
        owner.onComplete();
    }
}
