package app.ui;

import javax.swing.SwingUtilities;

final class ResultNotifier implements Runnable {
    private Task owner;
    private Runnable callback;

    ResultNotifier(Task owner, Runnable callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The worker is cleared in finally, so getResult stops waiting even if compute throws.
        // onComplete is queued only when compute returns normally.
        try {
            owner.setValue(owner.compute());
        } finally {
            owner.worker.clearWorker();
        }
        SwingUtilities.invokeLater(callback);
    }
}
