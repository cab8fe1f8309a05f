/*
 * Unchecked signal that carries the TaskContext currently holding a task, telling the caller to
 * wait for that context and retry.
 */
package com.adobe.pe.task;

public final class RetryException extends RuntimeException
{
  private TaskContext context;

  final TaskContext getContext()
  {
    return this.context;
  }

  RetryException(TaskContext paramTaskContext)
  {
    this.context = paramTaskContext;
  }
}
