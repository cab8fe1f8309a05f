/*
 * Strobe whose execute runs the update on a new worker thread. Before starting it, execute
 * interrupts any previous worker and waits for it to end.
 */
package com.adobe.pe.task;

public final class AsyncStrobe extends Strobe
{
  private Thread worker = null;

  public AsyncStrobe(Updater paramVUpdater)
  {
    super(paramVUpdater);
  }

  protected final synchronized void execute(Scope paramScope)
  {
    try
    {
      while ((this.worker != null) && (this.worker.isAlive()))
      {
        this.worker.interrupt();
        // Waits in 500 ms slices, interrupting again each time, until the old worker has ended.
        this.worker.join(500L);
      }
      this.worker = new AsyncStrobeWorker(this, paramScope);
      this.worker.start();
    }
    catch (InterruptedException localInterruptedException)
    {
    }
  }
}
