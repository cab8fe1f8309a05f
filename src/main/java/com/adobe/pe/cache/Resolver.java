/*
 * Callback interface that turns a string key into an object.
 */
package com.adobe.pe.cache;

public abstract interface Resolver
{
  public abstract Object resolve(String paramString);
}
