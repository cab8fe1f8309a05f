/*
 * Factory interface that builds an object for a key, given the Resolver the caller supplies.
 */
package com.adobe.pe.cache;

public abstract interface ResolverFactory
{
  public abstract Object create(String paramString, Resolver paramResolver);
}
