package app.ui;

/**
 * compute runs on a new thread, and onComplete runs on the event thread only after compute returns
 * normally.
 */
public abstract class Task {
    Launcher2 worker;
    private Object value;

    private synchronized Object getValue() {
        return value;
    }

    final synchronized void setValue(Object x) {
        value = x;
    }

    public abstract Object compute();

    public void onComplete() {
    }

    /**
     * Interrupts the worker and clears it. compute must check interruption for this to stop its
     * work early.
     */
    public final void cancel() {
        Thread t = worker.getWorker();
        if (t != null) {
            t.interrupt();
        }
        worker.clearWorker();
    }

    /**
     * Waits until the worker reference is cleared. Returns null if the calling thread is
     * interrupted while waiting.
     */
    public final Object getResult() {
        Thread t;
        while ((t = worker.getWorker()) != null) {
            try {
                t.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        }
        return getValue();
    }

    public Task() {
        Runnable runner = new TaskRunner(this);
        ResultNotifier notifier = new ResultNotifier(this, runner);
        Thread thread = new Thread(notifier);
        worker = new Launcher2(thread);
    }

    /**
     * Does nothing after the worker has been cleared, so a finished or cancelled task cannot be
     * restarted.
     */
    public final void start() {
        Thread t = worker.getWorker();
        if (t != null) {
            t.start();
        }
    }
}
