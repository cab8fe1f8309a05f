/*
 * Scope for one task's execution: it carries the task's active context for nested invokes,
 * detaches its task when stopped with a context, and counts reachability through that task.
 */
package com.adobe.pe.task;

import java.util.Vector;

public final class TaskScope extends Scope
{
  private final Task task;
  private TaskContext context;

  TaskScope(Task paramTask, TaskContext paramTaskContext)
  {
    this.task = paramTask;
    this.context = paramTaskContext;
  }

  final TaskContext getContext()
  {
    return this.context;
  }

  public final Task getTask()
  {
    return this.task;
  }

  protected final void onStop(TaskContext paramTaskContext)
  {
    // A null context, as used by Task.detach, stops the scope without detaching the task again.
    if (paramTaskContext != null)
      this.task.detach(paramTaskContext);
  }

  protected final int countReachable(Vector paramVector)
  {
    return this.task.countReachable(paramVector);
  }
}
