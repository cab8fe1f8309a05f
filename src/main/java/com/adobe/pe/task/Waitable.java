/*
 * One-shot completion latch tied to a scope. finish records the outcome and wakes waiters; await
 * blocks until finish has run and then passes any recorded failure on.
 */
package com.adobe.pe.task;

import com.adobe.pe.util.PeUtils;

public abstract class Waitable
{
  private boolean done;
  private Throwable failure;
  protected Scope scope;

  protected Waitable(Scope paramScope)
  {
    this.scope = paramScope;
  }

  protected final boolean isDone()
  {
    return this.done;
  }

  protected final synchronized void finish(Throwable paramThrowable)
  {
    // Only the first finish counts; its throwable, or null for success, is kept.
    if (!this.done)
    {
      this.done = true;
      this.failure = paramThrowable;
      notifyAll();
    }
  }

  protected final synchronized void await()
  {
    try
    {
      while (!this.done)
        wait();
      // A null failure means success, so await just returns.
      if (this.failure != null)
        PeUtils.rethrow(this.failure);
    }
    catch (Throwable localThrowable)
    {
      throw sneakyThrow(localThrowable);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T
  {
    throw (T)paramThrowable;
  }
}
