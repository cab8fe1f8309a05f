/*
 * Unchecked exception that ComputedTask.compute throws when a subclass does not override it.
 */
package com.adobe.pe.task;

public final class UnimplementedException extends RuntimeException
{
  public UnimplementedException()
  {
  }
}
