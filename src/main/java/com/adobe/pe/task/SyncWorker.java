/*
 * Thread that waits for the worker started before it to end, then runs one RetryableTask in its
 * own TaskContext and reports failures to that context instead of the thread. In interrupting mode
 * it interrupts the predecessor every 500 ms instead of joining it without a limit.
 */
package com.adobe.pe.task;

final class SyncWorker extends Thread
{
  private TaskListener listener;
  private RetryableTask task;
  private SyncWorker previous;
  private boolean interrupting;

  public SyncWorker(TaskListener paramTaskListener, RetryableTask paramRetryableTask, SyncWorker paramSyncWorker, boolean paramBoolean)
  {
    super("VSynchronizer");
    this.listener = paramTaskListener;
    this.task = paramRetryableTask;
    this.previous = paramSyncWorker;
    this.interrupting = paramBoolean;
  }

  public final void run()
  {
    boolean wasInterrupted = false;
    while (this.previous != null)
      try
      {
        while (this.previous.isAlive())
          if (this.interrupting)
          {
            this.previous.interrupt();
            this.previous.join(500L);
          }
          else
          {
            this.previous.join();
          }
        this.previous = null;
      }
      catch (InterruptedException localInterruptedException)
      {
        // An interrupt switches this worker to interrupting its predecessor and makes it skip its
        // own task.
        this.interrupting = true;
        wasInterrupted = true;
      }
    if (Thread.interrupted() || wasInterrupted)
      return;
    TaskContext localTaskContext = new TaskContext();
    try
    {
      localTaskContext.setListener(this.listener);
      this.task.perform(localTaskContext);
      localTaskContext.complete();
    }
    catch (Throwable localThrowable)
    {
      // There is no retry here; a RetryException just fails the context.
      localTaskContext.fail(localThrowable);
    }
  }
}
