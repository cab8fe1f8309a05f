/*
 * Set of tasks observed during one execution. Task.invoke registers a task here, and the task
 * records this scope in return. Stopping the scope removes it from each observer's list, and only
 * the first stop does anything. When the stop carries a context, later registrations throw the
 * stored RetryException.
 */
package com.adobe.pe.task;

import java.util.Vector;

public class Scope
{
  private boolean stopped = false;
  private RetryException abort = null;
  /**
   * Package-visible so Task can take a stopped scope's observers as its dependents.
   */
  Vector observers = new Vector();

  public final boolean isAborted()
  {
    return this.abort != null;
  }

  public final void detachAll()
  {
    if (this.stopped)
      return;
    this.stopped = true;
    // The observers list is kept; only each task's link back to this scope is removed.
    for (int i = 0; i < this.observers.size(); i++)
      ((Task)this.observers.elementAt(i)).removeScope(this);
  }

  /**
   * A plain scope has no context, so Task.invoke skips its cross-context check for it.
   */
  TaskContext getContext()
  {
    return null;
  }

  final void addObserver(Task paramTask)
  {
    try
    {
      boolean bool;
      Vector localVector = this.observers;
      synchronized (localVector)
      {
        // An aborted scope rejects new observers by throwing its stored RetryException.
        if (isAborted())
          throw this.abort;
        bool = !this.observers.contains(paramTask);
        if (bool)
          this.observers.addElement(paramTask);
      }
      // addScope runs outside the observers lock, and only for a task that was newly added.
      if (bool)
        paramTask.addScope(this);
    }
    catch (Throwable localThrowable)
    {
      throw sneakyThrow(localThrowable);
    }
  }

  final void stopWith(TaskContext paramTaskContext)
  {
    if (this.stopped)
      return;
    // A null context stops the scope without an abort, so addObserver still accepts tasks
    // afterwards.
    if (paramTaskContext != null)
      this.abort = new RetryException(paramTaskContext);
    detachAll();
    onStop(paramTaskContext);
  }

  protected void onStop(TaskContext paramTaskContext)
  {
  }

  protected int countReachable(Vector paramVector)
  {
    return 0;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T
  {
    throw (T)paramThrowable;
  }
}
