/*
 * Scope that owns one run of work. submit applies Actions in order: it detaches each owner task
 * from other contexts and records the action for undo. complete closes the context, detaches its
 * observers and refreshes queued strobes. fail undoes recorded actions newest first, moves
 * refreshed strobes back to the queue, informs the listener, and then completes.
 */
package com.adobe.pe.task;

import com.adobe.acrobat.objstore.Linearization;

import java.util.Vector;

public class TaskContext extends Scope
{
  private TaskListener listener;
  private Vector errors = null;
  /**
   * Actions waiting to be applied; submits made during dispatch only append here.
   */
  private Vector queue = new Vector();
  /**
   * Applied actions kept for undo; set to null when the context closes.
   */
  private Vector actions = new Vector();
  private boolean dispatching = false;
  private boolean closed = false;
  private boolean draining = false;
  /**
   * Strobes waiting for drainLocks to refresh them.
   */
  private Vector queuedTasks = new Vector();
  /**
   * Strobes that drainLocks has refreshed; fail queues them again.
   */
  private Vector runTasks = new Vector();
  private Vector tasks = new Vector();

  /**
   * A context is its own context, so tasks invoked under it are checked against it.
   */
  final TaskContext getContext()
  {
    return this;
  }

  public final TaskListener getListener()
  {
    return this.listener;
  }

  public final void setListener(TaskListener paramTaskListener)
  {
    this.listener = paramTaskListener;
    if (this.listener != null)
      this.listener.onAttach(this);
    Thread.currentThread();
  }

  public final void addError(Throwable paramThrowable)
  {
    if (this.errors == null)
      this.errors = new Vector();
    this.errors.addElement(paramThrowable);
  }

  public final void complete()
  {
    if (this.closed)
      return;
    // Closing first makes submit throw and wakes threads waiting in RetryableTask.runWith.
    markClosed();
    detachAll();
    // Refreshes the strobes that were detached during this context.
    drainLocks();
    if (this.listener != null)
      this.listener.onComplete(this);
  }

  public final void fail(Throwable paramThrowable)
  {
    if (this.closed)
      return;
    try
    {
      // Undoes newest first, detaching each owner for this context before calling its undo.
      for (int i = this.actions.size() - 1; i >= 0; i--)
      {
        Action localAction = (Action)this.actions.elementAt(i);
        Task localTask = localAction.getOwner();
        try
        {
          // detach() throws RetryException undeclared; this lets the catch below compile
          if (false)
            throw (RetryException)null;
          localTask.detach(this);
        }
        catch (RetryException localRetryException)
        {
          Linearization.assertTrue(false);
        }
        localAction.undo();
      }
      // Strobes already refreshed are queued again, so the drain in complete refreshes them after
      // the undo.
      for (int i = 0; i < this.runTasks.size(); i++)
      {
        Strobe localStrobe = (Strobe)this.runTasks.elementAt(i);
        if (!this.queuedTasks.contains(localStrobe))
          this.queuedTasks.addElement(localStrobe);
      }
      this.runTasks.setSize(0);
      if (this.listener != null)
      {
        // The flag tells the listener whether this throwable was recorded earlier through
        // addError.
        this.listener.onError(this, paramThrowable, (this.errors != null) && (this.errors.contains(paramThrowable)));
        this.listener.onRelease();
      }
    }
    finally
    {
      // Completes even if an undo or the listener throws.
      complete();
    }
  }

  public void onStart()
  {
  }

  public final boolean isClosed()
  {
    return this.closed;
  }

  public final void submit(Action paramAction)
  {
    if (this.closed)
      throw new ClosedException();
    if (paramAction.isSatisfied())
      return;
    this.queue.addElement(paramAction);
    // A submit made while dispatching only queues its action; the outer loop applies queued
    // actions in FIFO order.
    if (this.dispatching)
      return;
    this.dispatching = true;
    try
    {
      while (this.queue.size() != 0)
      {
        Action localAction1 = (Action)this.queue.firstElement();
        this.queue.removeElementAt(0);
        // Detaching first claims the owner for this context, or throws RetryException, and stops
        // its observers before the change is applied.
        localAction1.getOwner().detach(this);
        localAction1.apply();
        // only the latest action of the same owner is offered for merging
        boolean bool = false;
        for (int i = this.actions.size() - 1; i >= 0; i--)
        {
          Action localAction2 = (Action)this.actions.elementAt(i);
          if (localAction2.getOwner() != localAction1.getOwner())
            continue;
          Action localAction3 = localAction1.merge(localAction2);
          // A non-null merge result replaces the recorded action in place, so undo sees one
          // combined entry.
          if (localAction3 != null)
          {
            this.actions.setElementAt(localAction3, i);
            bool = true;
          }
          break;
        }
        if (!bool)
        {
          this.actions.addElement(localAction1);
          Linearization.assertTrue(this.actions.size() < 50);
        }
      }
    }
    finally
    {
      this.dispatching = false;
    }
  }

  final void enqueue(Strobe paramStrobe)
  {
    Vector localVector1 = this.queuedTasks;
    synchronized (localVector1)
    {
      if (!this.queuedTasks.contains(paramStrobe))
        this.queuedTasks.addElement(paramStrobe);
    }
    // Once the context is closed, complete no longer drains, so the strobe is refreshed right
    // away.
    if (this.closed)
      drainLocks();
  }

  public final void drainLocks()
  {
    synchronized (this)
    {
      // Guards against re-entry, for example when a refresh enqueues another strobe; the running
      // loop picks up that strobe.
      if (this.draining)
        return;
      this.draining = true;
    }
    try
    {
      while (true)
      {
        Strobe localStrobe1;
        synchronized (this)
        {
          if (this.queuedTasks.size() == 0)
            return;
          localStrobe1 = (Strobe)this.queuedTasks.firstElement();
          this.queuedTasks.removeElement(localStrobe1);
        }
        Strobe localStrobe2 = localStrobe1;
        this.runTasks.addElement(localStrobe2);
        try
        {
          // refresh() throws RetryException undeclared; this lets the catch below compile
          if (false)
            throw (RetryException)null;
          // A refresh that needs a retry is skipped; the strobe is already recorded in runTasks.
          localStrobe2.refresh();
        }
        catch (RetryException localRetryException)
        {
        }
      }
    }
    finally
    {
      this.draining = false;
    }
  }

  private synchronized void markClosed()
  {
    // Set under the monitor so the wait loop in runWith sees the change.
    this.closed = true;
    notifyAll();
    this.actions = null;
  }
}
