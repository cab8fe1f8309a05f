/*
 * Thread that runs one AsyncStrobe's update for a given scope; any Exception from the update ends
 * the thread quietly.
 */
package com.adobe.pe.task;

final class AsyncStrobeWorker extends Thread
{
  private final AsyncStrobe owner;
  private Scope scope;

  AsyncStrobeWorker(AsyncStrobe paramAsyncStrobe, Scope paramScope)
  {
    super("VStrobeAsync");
    this.owner = paramAsyncStrobe;
    this.scope = paramScope;
  }

  public final void run()
  {
    try
    {
      this.owner.update(this.scope);
    }
    catch (Exception localException)
    {
    }
  }
}
