/*
 * Interface for objects that give a text description for an integer level.
 */
package com.adobe.pe.task;

public abstract interface Describable
{
  public abstract String describe(int paramInt);
}
