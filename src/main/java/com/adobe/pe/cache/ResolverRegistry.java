/*
 * Process-wide static map from string keys to ResolverFactory instances; resolve finds the key's
 * factory and has it build an object with the caller's Resolver.
 */
package com.adobe.pe.cache;

import com.adobe.acrobat.errors.UnknownKeyException;

import java.util.Hashtable;

public final class ResolverRegistry
{
  private static Hashtable resolvers = new Hashtable();

  private ResolverRegistry()
  {
  }

  public static Object resolve(String paramString, Resolver paramResolver)
  {
    String str = paramString;
    if (resolvers.containsKey(str))
      return ((ResolverFactory)resolvers.get(str)).create(paramString, paramResolver);
    // A key with no registered factory fails with UnknownKeyException instead of returning null.
    throw new UnknownKeyException(str);
  }

  public static void register(String paramString, ResolverFactory paramResolverFactory)
  {
    // Registering a key again replaces its earlier factory.
    resolvers.put(paramString, paramResolverFactory);
  }
}
