/*
 * Unit of work that runs perform inside a fresh TaskContext and retries when another context holds
 * a task it needs. runWith loops: it creates a context, attaches the listener, performs and
 * completes. On RetryException it fails that attempt's context, waits until the blocking context
 * closes, and starts over with a new context. Any other failure fails the context and is then
 * handed to PeUtils.rethrow.
 */
package com.adobe.pe.task;

import com.adobe.image.DebugLog;
import com.adobe.acrobat.objstore.Linearization;
import com.adobe.pe.util.PeUtils;

public abstract class RetryableTask
{
  protected abstract void perform(TaskContext paramTaskContext);

  public final void performIn(TaskContext paramTaskContext)
  {
    // Runs in the caller's context, with no retry loop.
    perform(paramTaskContext);
  }

  public final void runWith(TaskListener paramTaskListener)
  {
    try
    {
      int i = 0;
      while (i == 0)
      {
        TaskContext localTaskContext = new TaskContext();
        try
        {
          localTaskContext.setListener(paramTaskListener);
          perform(localTaskContext);
          localTaskContext.complete();
          i = 1;
        }
        catch (Throwable localThrowable)
        {
          if ((localThrowable instanceof RetryException))
            Linearization.assertTrue(localTaskContext != ((RetryException)localThrowable).getContext());
          // Failing undoes this attempt's actions and closes its context before any waiting.
          localTaskContext.fail(localThrowable);
          if ((localThrowable instanceof RetryException))
          {
            RetryException localRetryException = (RetryException)localThrowable;
            TaskContext localTaskContext1 = localRetryException.getContext();
            // Calls onStart on the blocking context, then waits on its monitor; markClosed's
            // notifyAll wakes this loop.
            localTaskContext1.onStart();
            synchronized (localTaskContext1)
            {
              while (!localTaskContext1.isClosed())
                localTaskContext1.wait();
            }
            continue;
          }
          PeUtils.rethrow(localThrowable);
        }
        finally
        {
          // Each attempt must leave its context closed, whether complete or fail ran.
          if (!localTaskContext.isClosed())
          {
            DebugLog.log("assertion failure: " + localTaskContext);
            Linearization.assertTrue(localTaskContext.isClosed());
          }
        }
      }
    }
    catch (Throwable localThrown)
    {
      throw sneakyThrow(localThrown);
    }
  }

  public final void run()
  {
    // Runs with no listener.
    runWith(null);
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable paramThrowable) throws T
  {
    throw (T)paramThrowable;
  }
}
