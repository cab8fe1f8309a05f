/*
 * Runs RetryableTasks one after another. When inline or deferred is set, each call starts a
 * SyncWorker linked to the previous one, which waits for that worker or, if deferred, interrupts
 * it. Otherwise the task runs on the caller's thread. joinAll interrupts the newest worker and
 * waits for it to end.
 */
package com.adobe.pe.task;

public final class Synchronizer
{
  private SyncWorker last = null;
  private boolean inline;
  private boolean deferred = false;

  private Synchronizer(boolean paramBoolean1, boolean paramBoolean2)
  {
    this.inline = paramBoolean1;
    this.deferred = paramBoolean2;
  }

  public Synchronizer(byte paramByte)
  {
    this(false);
  }

  public Synchronizer(boolean paramBoolean)
  {
    this(paramBoolean, false, (byte)0);
  }

  public Synchronizer(boolean paramBoolean1, boolean paramBoolean2, byte paramByte)
  {
    this(paramBoolean1, paramBoolean2);
  }

  public Synchronizer()
  {
    // The no-argument form starts a worker thread for each task.
    this(true, false);
  }

  public final synchronized void execute(TaskListener paramTaskListener, RetryableTask paramRetryableTask)
  {
    if ((this.inline) || (this.deferred))
    {
      // The new worker keeps a link to the previous one; the deferred flag makes it interrupt that
      // predecessor.
      this.last = new SyncWorker(paramTaskListener, paramRetryableTask, this.last, this.deferred);
      this.last.start();
    }
    else
    {
      TaskContext localTaskContext = new TaskContext();
      try
      {
        localTaskContext.setListener(paramTaskListener);
        paramRetryableTask.perform(localTaskContext);
        localTaskContext.complete();
      }
      catch (Exception localException)
      {
        localTaskContext.fail(localException);
      }
    }
  }

  public final synchronized boolean joinAll()
  {
    boolean bool = false;
    // Only the newest worker is joined; once interrupted, it interrupts and waits for its own
    // predecessor in turn.
    while (this.last != null)
      try
      {
        while (this.last.isAlive())
        {
          bool = true;
          this.last.interrupt();
          this.last.join(500L);
        }
        this.last = null;
      }
      catch (InterruptedException localInterruptedException)
      {
      }
    // True when some worker was still alive and had to be interrupted.
    return bool;
  }
}
