/*
 * Task that forwards execution to an Updater while enabled. After each update it runs dispose
 * without release, so its collected dependents are visited. setActive flips the enabled flag and
 * detaches the strobe, which also queues it on the context. TaskContext.drainLocks later calls
 * refresh, which invokes the strobe with no scope so the update runs again.
 */
package com.adobe.pe.task;

public class Strobe extends Task
  implements Describable
{
  private Updater updater;
  private boolean enabled = false;

  public Strobe(Updater paramVUpdater)
  {
    this.updater = paramVUpdater;
  }

  public final synchronized void setActive(TaskContext paramTaskContext, boolean paramBoolean)
  {
    if (this.enabled != paramBoolean)
    {
      this.enabled = paramBoolean;
      try
      {
        // detach() throws RetryException undeclared; this lets the catch below compile
        if (false)
          throw (RetryException)null;
        // Detach binds this strobe to the context and enqueues it there; a RetryException from
        // another context that still holds the strobe is ignored, and the flag stays changed.
        detach(paramTaskContext);
      }
      catch (RetryException localRetryException)
      {
      }
    }
  }

  protected final void update(Scope paramScope)
  {
    try
    {
      if (this.enabled)
        this.updater.update2(paramScope);
    }
    finally
    {
      // Runs even when the updater throws; the true argument lets dispose proceed while running is
      // set.
      dispose(false, true);
    }
  }

  protected void execute(Scope paramScope)
  {
    update(paramScope);
  }

  public final boolean hasNoScopes()
  {
    // The enabled flag stands in for the scope count, so dispose treats a disabled strobe as
    // unobserved.
    return !this.enabled;
  }

  final void refresh()
  {
    try
    {
      // invoke() throws RetryException undeclared; this lets the catch below compile
      if (false)
        throw (RetryException)null;
      // A null scope skips the context check and registers no observer.
      invoke(null);
    }
    catch (RetryException localRetryException)
    {
      throw sneakyThrow(localRetryException);
    }
    catch (Exception localException)
    {
    }
  }

  public final String describe(int paramInt)
  {
    // With no updater a fixed label is returned; otherwise the updater's own describe is used if
    // it has one, and level 3 uses its toString.
    if (this.updater == null)
      return "<< sleeping strobe >>";
    if ((this.updater instanceof Describable))
      return ((Describable)this.updater).describe(paramInt);
    if (paramInt == 3)
      return this.updater.toString();
    return super.describe(paramInt);
  }

  public final void detach(TaskContext paramTaskContext)
  {
    super.detach(paramTaskContext);
    // Enqueued after the base detach so drainLocks refreshes it; enqueue drains right away if the
    // context is already closed.
    paramTaskContext.enqueue(this);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T
  {
    throw (T)paramThrowable;
  }
}
