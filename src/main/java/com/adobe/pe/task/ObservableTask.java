/*
 * Task whose execute calls update only while its boolean observers property is true for the scope.
 * activate sets that property for a context and detach clears it. isUpToDate runs invoke first and
 * then reports the property for the scope.
 */
package com.adobe.pe.task;

import com.adobe.pe.property.BooleanProperty;

public abstract class ObservableTask extends Task
{
  /**
   * Starts true, so update runs until a detach clears it.
   */
  private BooleanProperty observers = new BooleanProperty(true);

  protected abstract void update(Scope paramScope);

  protected final void execute(Scope paramScope)
  {
    if (this.observers.getValue(paramScope))
      update(paramScope);
  }

  public final void activate(TaskContext paramTaskContext)
  {
    this.observers.setValue(paramTaskContext, true);
  }

  final void detach(TaskContext paramTaskContext)
  {
    // The base detach runs first, so scopes are stopped before the flag is cleared.
    super.detach(paramTaskContext);
    this.observers.setValue(paramTaskContext, false);
  }

  public final boolean isUpToDate(Scope paramScope)
  {
    invoke(paramScope);
    return this.observers.getValue(paramScope);
  }

  /**
   * Invokes another task for the scope and lets only RetryException escape; any other Exception
   * from it is discarded.
   */
  protected static void invokeOn(Task paramTask, Scope paramScope)
  {
    try
    {
      // invoke() throws RetryException undeclared; this lets the catch below compile
      if (false)
        throw (RetryException)null;
      paramTask.invoke(paramScope);
    }
    catch (RetryException localRetryException)
    {
      throw sneakyThrow(localRetryException);
    }
    catch (Exception localException)
    {
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T
  {
    throw (T)paramThrowable;
  }
}
