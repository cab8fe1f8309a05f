/*
 * Base for undoable changes owned by a Task: TaskContext.submit applies them and may merge them
 * with the owner's earlier action, and TaskContext.fail undoes them newest first.
 */
package com.adobe.pe.task;

public abstract class Action
{
  private Task owner;

  public abstract void apply();

  public abstract void undo();

  public Action(Task paramTask)
  {
    this.owner = paramTask;
  }

  final Task getOwner()
  {
    return this.owner;
  }

  /**
   * The default is never satisfied, so submit always queues the action.
   */
  public boolean isSatisfied()
  {
    return false;
  }

  /**
   * Returning null means no merge.
   */
  public Action merge(Action paramAction)
  {
    return null;
  }
}
