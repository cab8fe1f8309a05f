/*
 * Task that computes a value and holds it in a CachedRef. evaluate runs invoke, which calls
 * execute to compute and store a value when the task is active, and then returns the held value.
 * The task also counts as active whenever the ref reports it is not alive, so invoke computes
 * again in that case.
 */
package com.adobe.pe.task;

import com.adobe.image.CachedRef;

public abstract class ComputedTask extends Task
{
  private CachedRef result = new CachedRef();

  protected ComputedTask()
  {
  }

  public ComputedTask(Object paramObject)
  {
    // Seeds the ref with an initial value without running compute.
    this.result.setValue(paramObject);
  }

  protected Object compute(Scope paramScope)
  {
    // Subclasses must override this; the default throws UnimplementedException when the task first
    // executes.
    throw new UnimplementedException();
  }

  protected final void execute(Scope paramScope)
  {
    Object localObject = compute(paramScope);
    this.result.setValue(localObject);
    this.result.release();
  }

  public final synchronized boolean isActive()
  {
    return (super.isActive()) || (!this.result.isAlive());
  }

  final void setValid(boolean paramBoolean)
  {
    // On becoming valid, asks the ref to releaseIfUnused before the base class records the flag.
    if (paramBoolean)
      this.result.releaseIfUnused();
    super.setValid(paramBoolean);
  }

  protected final Object evaluate(Scope paramScope)
  {
    try
    {
      try
      {
        // This get is held across invoke and balanced by the release in finally.
        this.result.get();
        invoke(paramScope);
        Object localObject1 = this.result.get();
        // pairs with the second get(); the first is released in finally
        this.result.release();
        return localObject1;
      }
      finally
      {
        this.result.release();
      }
    }
    catch (Throwable localThrowable)
    {
      // Failures from invoke, checked ones included, reach the caller unchanged.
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
