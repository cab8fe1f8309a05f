/*
 * Unchecked exception that TaskContext.submit throws once the context is closed.
 */
package com.adobe.pe.task;

public final class ClosedException extends RuntimeException
{
  ClosedException()
  {
  }
}
