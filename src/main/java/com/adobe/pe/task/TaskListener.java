/*
 * Callbacks a TaskContext makes: onAttach from setListener, onError and then onRelease from fail,
 * and onComplete when it closes.
 */
package com.adobe.pe.task;

public abstract interface TaskListener
{
  public abstract void onAttach(TaskContext paramTaskContext);

  public abstract void onComplete(TaskContext paramTaskContext);

  public abstract void onError(TaskContext paramTaskContext, Throwable paramThrowable, boolean paramBoolean);

  public abstract void onRelease();
}
