/*
 * Memoises objects by string key. get returns the stored object, or resolves the key through
 * ResolverRegistry with this cache's Resolver and stores the result, so later calls for that key
 * skip resolution. A separate static helper appends a left-aligned paragraph of text to a
 * document.
 */
package com.adobe.pe.cache;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Paragraph;

import java.util.Hashtable;

public final class ResourceCache
{
  private Resolver resolver;
  private Hashtable cache;

  public ResourceCache(Resolver paramResolver)
  {
    this.cache = new Hashtable();
    this.resolver = paramResolver;
  }

  public ResourceCache()
  {
  }

  public final boolean isCached(String paramString)
  {
    return this.cache.containsKey(paramString);
  }

  public final Object get(String paramString)
  {
    if (this.cache.containsKey(paramString))
      return this.cache.get(paramString);
    // An unknown key throws UnknownKeyException here, so nothing is stored for it.
    Object localObject = ResolverRegistry.resolve(paramString, this.resolver);
    // Hashtable rejects null values, so a factory that returns null makes this put throw.
    this.cache.put(paramString, localObject);
    return localObject;
  }

  /**
   * Catches only DocumentException; any other failure from the add reaches the caller.
   */
  public static void writeDocument(String paramString, Document paramTarget)
  {
    Paragraph localText = new Paragraph(paramString);
    localText.setAlignment(Element.ALIGN_LEFT);
    // The paragraph is kept in one piece and given 15-point leading.
    localText.setKeepTogether(true);
    localText.setLeading(15.0F);
    try
    {
      paramTarget.add(localText);
      return;
    }
    catch (DocumentException localDocumentException)
    {
      System.err.println(localDocumentException.getMessage());
    }
  }
}
