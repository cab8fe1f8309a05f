/*
 * Base of a graph of dependent computations. invoke runs execute when the task is active, lets
 * only one thread run it at a time, stores an ordinary failure for rethrow, and registers the task
 * as an observer of the caller's scope. The task's own TaskScope records what execute observed. A
 * TaskContext calls detach to claim the task: detach stops its scope and every scope observing it,
 * then sets valid so the next invoke executes again. dispose walks observers and dependents and
 * releases those that nothing observes.
 */
package com.adobe.pe.task;

import com.adobe.pe.util.PeUtils;

import java.io.InterruptedIOException;
import java.util.Vector;

public abstract class Task
  implements Describable
{
  /**
   * Scope handed to execute; created lazily in invoke and dropped when it is stopped or disposed.
   */
  private Scope scope = null;
  /**
   * Observers collected from stopped scopes, visited and cleared by dispose.
   */
  private Vector dependents = null;
  private boolean cancelled = false;
  /**
   * Failure from the last execute, rethrown by each invoke until a run succeeds.
   */
  private Throwable failure = null;
  /**
   * When true, isActive lets the next invoke execute; it is cleared after each execute.
   */
  private boolean valid = true;
  private boolean running = false;
  /**
   * Scopes that have registered this task as an observer.
   */
  private Vector scopes = new Vector();
  private TaskContext context = null;
  private int pending = 0;
  private boolean closing = false;

  protected abstract void execute(Scope paramScope);

  public final int countScopes(boolean paramBoolean)
  {
    if (paramBoolean)
      return countReachable(new Vector());
    return this.scopes.size();
  }

  /**
   * Counts this task plus the tasks reachable through its scopes, using the visited vector so each
   * task counts once. Plain scopes add 0 and TaskScopes recurse into their task: if A is observed
   * by B's TaskScope and by one plain scope, A's count is 1 plus B's count.
   */
  protected final int countReachable(Vector paramVector)
  {
    int i = 0;
    if (!paramVector.contains(this))
    {
      Vector localVector = this.scopes;
      paramVector.addElement(this);
      i++;
      if (localVector != null)
        for (int j = 0; j < localVector.size(); j++)
          i += ((Scope)localVector.elementAt(j)).countReachable(paramVector);
    }
    return i;
  }

  protected final void invoke(Scope paramScope)
  {
    try
    {
      int i = 0;
      synchronized (this)
      {
        TaskContext localTaskContext1 = activeContext();
        TaskContext localTaskContext2 = paramScope == null ? null : paramScope.getContext();
        // A task held by an open context cannot be used from a different context; the caller gets
        // a RetryException naming the holder.
        if ((localTaskContext1 != null) && (localTaskContext2 != null) && (localTaskContext2 != localTaskContext1))
          throw new RetryException(localTaskContext1);
        // A cancelled task skips execution but still registers with the caller's scope and
        // rethrows any stored failure.
        if (!this.cancelled)
        {
          // Waits while another thread is executing or disposing, so only one caller claims the
          // run.
          while ((this.running) || (this.closing))
            wait();
          if (isActive())
          {
            i = 1;
            this.running = true;
          }
        }
      }
      if (i != 0)
      {
        try
        {
          // The scope carries the active context, so nested invokes made by execute are checked
          // against it.
          if (this.scope == null)
            this.scope = new TaskScope(this, activeContext());
          execute(this.scope);
          // Success clears valid and the stored failure, so later invokes return without
          // executing.
          setValid(false);
          this.failure = null;
        }
        catch (Throwable localThrowable)
        {
          // An ordinary failure is stored like a result; a retry or interruption instead stops the
          // scope, sets valid so the task runs again, and passes the throwable on.
          if (!(localThrowable instanceof RetryException) && !(localThrowable instanceof InterruptedException)
              && !(localThrowable instanceof InterruptedIOException))
          {
            setValid(false);
            this.failure = localThrowable;
          }
          else
          {
            if (this.scope != null)
            {
              this.scope.stopWith(null);
              this.scope = null;
            }
            setValid(true);
            PeUtils.rethrow(localThrowable);
          }
        }
        finally
        {
          synchronized (this)
          {
            this.running = false;
            // Wakes threads waiting in invoke and detach.
            notifyAll();
          }
        }
      }
      // Registration also happens when no execution took place.
      if (paramScope != null)
        paramScope.addObserver(this);
      if (this.failure != null)
        PeUtils.rethrow(this.failure);
    }
    catch (Throwable localThrown)
    {
      throw sneakyThrow(localThrown);
    }
  }

  void detach(TaskContext paramTaskContext)
  {
    // Throws RetryException if a different open context still holds the task.
    bindContext(paramTaskContext);
    if (this.scope != null)
    {
      // Stopping with null removes the scope from its observers without aborting it.
      this.scope.stopWith(null);
      Vector localVector = this.scope.observers;
      // The scope's observers become dependents, merged without duplicates, for dispose to visit.
      if (this.dependents != null)
      {
        for (int i = 0; i < localVector.size(); i++)
        {
          Task localTask = (Task)localVector.elementAt(i);
          if (!this.dependents.contains(localTask))
            this.dependents.addElement(localTask);
        }
      }
      else
        this.dependents = localVector;
      this.scope = null;
    }
    // Handles observing scopes from last to first: the context's own entry is just dropped, and
    // any other scope is stopped with the context, which removes it through removeScope. For a
    // TaskScope, that stop also detaches its task, so detach spreads up the graph.
    while (true)
    {
      Scope localScope;
      synchronized (this)
      {
        if (this.scopes.size() == 0)
          break;
        localScope = (Scope)this.scopes.lastElement();
      }
      if (localScope == paramTaskContext)
      {
        synchronized (this)
        {
          this.scopes.removeElementAt(this.scopes.size() - 1);
        }
      }
      else localScope.stopWith(paramTaskContext);
    }
    this.scopes.setSize(0);
    synchronized (this)
    {
      // Waits for an execution in progress to end before setting valid; interrupts during the wait
      // are ignored.
      while (this.running)
        try
        {
          wait();
        }
        catch (InterruptedException localInterruptedException)
        {
        }
    }
    setValid(true);
  }

  protected final void dispose(boolean paramBoolean1, boolean paramBoolean2)
  {
    if (this.cancelled)
      return;
    boolean bool;
    synchronized (this)
    {
      // Returns if a dispose is already in progress, or if the task is running and the second flag
      // does not allow disposing anyway.
      if ((this.closing) || ((this.running) && (!paramBoolean2)))
        return;
      this.closing = true;
      // Releases fully only when asked to and nothing observes the task; Strobe supplies its own
      // hasNoScopes.
      bool = (paramBoolean1) && (hasNoScopes());
    }
    try
    {
      if (bool)
      {
        onDispose(paramBoolean2);
        if (this.scope != null)
        {
          // Detaches the scope and disposes each task it observed; each of those releases itself
          // only if it is unobserved too.
          this.scope.detachAll();
          Vector localVector = this.scope.observers;
          for (int i = 0; i < localVector.size(); i++)
            ((Task)localVector.elementAt(i)).dispose(true, false);
          this.scope = null;
        }
      }
      // Dependents are disposed with this call's release decision, and the list is dropped either
      // way.
      if (this.dependents != null)
      {
        for (int j = 0; j < this.dependents.size(); j++)
          ((Task)this.dependents.elementAt(j)).dispose(bool, false);
        this.dependents = null;
      }
    }
    finally
    {
      synchronized (this)
      {
        // Clearing closing and notifying lets callers waiting in invoke proceed.
        this.closing = false;
        notifyAll();
      }
    }
  }

  final void removeScope(Scope paramScope)
  {
    this.scopes.removeElement(paramScope);
  }

  /**
   * Adds a scope once, reusing the first aborted slot and deleting any later aborted ones.
   * Example: with [S1 aborted, S2, S3 aborted], adding S4 gives [S4, S2].
   */
  final synchronized void addScope(Scope paramScope)
  {
    int i = -1;
    boolean bool = false;
    for (int j = 0; j < this.scopes.size(); j++)
    {
      Scope localScope;
      if ((localScope = (Scope)this.scopes.elementAt(j)) == paramScope)
      {
        bool = true;
      }
      else if (localScope.isAborted())
        if (i == -1)
        {
          i = j;
        }
        else
        {
          this.scopes.removeElementAt(j);
          j--;
        }
    }
    if (!bool)
      if (i != -1)
        this.scopes.setElementAt(paramScope, i);
      else this.scopes.addElement(paramScope);
  }

  private synchronized void bindContext(TaskContext paramTaskContext)
  {
    try
    {
      // A different context that is still open keeps the task, so the caller must retry; a closed
      // or identical context is replaced.
      if ((this.context != null) && (this.context != paramTaskContext) && (!this.context.isClosed()))
        throw new RetryException(this.context);
      this.context = paramTaskContext;
      this.pending = 0;
    }
    catch (Throwable localThrowable)
    {
      throw sneakyThrow(localThrowable);
    }
  }

  protected void onDispose(boolean paramBoolean)
  {
    // Sets valid unless an execution is running, or always when the dispose was forced.
    if ((!this.running) || (paramBoolean))
      setValid(true);
  }

  void setValid(boolean paramBoolean)
  {
    this.valid = paramBoolean;
  }

  public final TaskContext getContext()
  {
    return this.context;
  }

  private TaskContext activeContext()
  {
    // A closed context counts as no context.
    return (this.context != null) && (!this.context.isClosed()) ? this.context : null;
  }

  protected boolean hasNoScopes()
  {
    return this.scopes.size() == 0;
  }

  public final Vector getObservers()
  {
    // Null before the first execution and after the scope is stopped or disposed.
    return this.scope == null ? null : this.scope.observers;
  }

  public final Vector getScopes()
  {
    return this.scopes;
  }

  protected final void cancel()
  {
    this.cancelled = true;
  }

  public boolean isActive()
  {
    return (this.valid) && (!this.cancelled);
  }

  public void finalize()
  {
    // When the object is collected, runs a forced full dispose.
    dispose(true, true);
  }

  public String describe(int paramInt)
  {
    switch (paramInt) {
      case 1:
        String str1 = toString();
        int i = str1.indexOf("@");
        // Level 1 takes the part of toString after '@' and the simple class name, so
        // "pkg.Foo@1a2b" gives "<0x1a2b> Foo"; other levels give null.
        String str2 = i != -1 ? "<0x" + str1.substring(i + 1) + "> " : "";
        String str3 = getClass().getName();
        int j = str3.lastIndexOf('.');
        if (j != -1)
          str3 = str3.substring(j + 1);
        return str2 + str3;
    }
    return null;
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T
  {
    throw (T)paramThrowable;
  }
}
