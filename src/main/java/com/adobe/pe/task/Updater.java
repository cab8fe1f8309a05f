/*
 * Callback that a Strobe calls with the scope on each update while enabled.
 */
package com.adobe.pe.task;

public abstract interface Updater
{
  public abstract void update2(Scope paramScope);
}
