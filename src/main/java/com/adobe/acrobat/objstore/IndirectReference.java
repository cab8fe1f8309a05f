/*
 * Base for PDF objects that stand for a value found elsewhere. Every typed resolve call, and
 * getType, forwards to resolveTarget. That method returns a value written through writeValue when
 * the cache holds one, and otherwise asks the subclass's resolveValue. Each reference also carries
 * its DocumentContext, a lazily created attribute cache, and factories for filtered stream writers
 * built around itself.
 */
package com.adobe.acrobat.objstore;

import com.adobe.acrobat.objstore.filters.DecryptionInfo;
import com.adobe.pe.cache.Resolver;
import com.adobe.pe.cache.ResourceCache;
import com.adobe.pe.property.StreamSourceProperty;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.TaskContext;

public abstract class IndirectReference extends PdfObject
    implements Resolver
{

    IndirectReference(DocumentContext doccontext)
    {
        resolvedCache = new CachedObjectValue();
        document = doccontext;
    }

    // resolve givenargument and return PdfArray
    public final com.adobe.acrobat.objstore.PdfArray resolveArray(Scope scope)
    {
        return resolveTarget(scope).resolveArray(scope);
    }

    // resolve boolean value..
    public final boolean resolveBoolean(Scope scope)
    {
        return resolveTarget(scope).resolveBoolean(scope);
    }

    // resolve bytes...
    public final byte[] resolveBytes(Scope scope)
    {
        return resolveTarget(scope).resolveBytes(scope);
    }

    // resolve stream
    public final com.adobe.acrobat.objstore.PdfDict resolveStream(Scope scope)
    {
        return resolveTarget(scope).resolveStream(scope);
    }

    // resolve double
    public final double resolveDouble(Scope scope)
    {
        return resolveTarget(scope).resolveDouble(scope);
    }

    // resolve int value
    public final int resolveInt(Scope scope)
    {
        return resolveTarget(scope).resolveInt(scope);
    }

    // resolve value name
    public final String resolveName(Scope scope)
    {
        return resolveTarget(scope).resolveName(scope);
    }

    // resolve text
    public final String resolveText(Scope scope)
    {
        return resolveTarget(scope).resolveText(scope);
    }

    public final int getType(Scope scope)
    {
        return resolveTarget(scope).getType(scope);
    }

    public final float resolveFloat(Scope scope)
    {
        return resolveTarget(scope).resolveFloat(scope);
    }

	/**
	 * The attribute cache is built on first lookup with this reference as its resolver; until then
	 * hasAttribute reports false without creating it.
	 */
	public final Object resolve(String attributename) {
		if (this.attributes == null) {
			this.attributes = new ResourceCache(this);
		}
		return this.attributes.get(attributename);
	}

    public final boolean hasAttribute(String attributename2)
    {
        // Checks only whether a value is already cached, without computing one.
        return attributes!=null && attributes.isCached(attributename2);
    }

	public final StreamFilterRules getFormatted() {
		return StreamFilterRules.forStore(this, true, true);
	}

    public final StreamSourceProperty getWriter()
    {
        return com.adobe.acrobat.objstore.FilteredStreamFactory.of(this);
    }

    public final StreamSourceProperty getUncachedWriter()
    {
        return com.adobe.acrobat.objstore.FilteredStreamFactory.of(this, false);
    }

    public final DocumentContext getDocument()
    {
        return document;
    }

    /**
     * Default returns no decryption information; subclasses may override it, since the method is
     * not final.
     */
    public DecryptionInfo getDecryptionInfo(Scope scope)
    {
        return null;
    }

    public final com.adobe.acrobat.objstore.IndirectReference asIndirect()
    {
        return this;
    }

    /**
     * Subclasses supply the value when nothing has been written to the cache; resolveTarget calls
     * it on every cache miss, so nothing here memoizes it.
     */
    protected abstract PdfObject resolveValue(Scope scope);

    // cached value if one was written, else the resolved value
    public final PdfObject resolveTarget(Scope scope)
    {
        PdfObject pdfobject;
        // A value stored in resolvedCache for this scope takes priority over the subclass's
        // resolved value.
        if((pdfobject=resolvedCache.getValue(scope))!=null)
            return pdfobject;
        else
            return resolveValue(scope);
    }

    public final void writeValue(TaskContext taskcontext, PdfObject pdfobject)
    {
    	// Null is rejected because resolveTarget treats a null cache value as absent, so a written
    	// null could not be told apart from no write.
    	Linearization.assertTrue(pdfobject!=null);
        // The change is not applied here; an ObjectValueUndo built from the cache and the new
        // value is submitted to the task context.
        taskcontext.submit(new ObjectValueUndo(resolvedCache, pdfobject, resolvedCache));
    }

    protected DocumentContext document;
    private ResourceCache attributes;
    /**
     * Holds values written through writeValue, looked up per scope by resolveTarget.
     */
    private CachedObjectValue resolvedCache;

}
