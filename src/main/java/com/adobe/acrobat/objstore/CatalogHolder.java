package com.adobe.acrobat.objstore;

import com.adobe.pe.cache.Resolver;
import com.adobe.pe.cache.ResourceCache;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Task;
import com.adobe.pe.task.TaskContext;
import com.adobe.pe.task.UnimplementedException;

/**
 * A CatalogHolder allows the document catalog to be changed.
 *
 */
public final class CatalogHolder extends Task implements Resolver
{
    // The ResourceCache consulted when resolving document-relative resources.
    private ResourceCache resources;

    // The DocumentContext established by this catalog.
    DocumentContext catalog;

    public CatalogHolder()
    {
        this.resources = new ResourceCache(this);
        this.catalog = null;
        // Cancelled so that execute, which always throws, never runs; the catalog changes only
        // through CatalogUndo.
        this.cancel();
    }

    protected final void execute(Scope e)
    {
        throw new UnimplementedException();
    }

    /**
     * Get a document-relative resource that is known to this task.
     *
     * @param tag the tag naming the resource
     * @return the resource
     */
    public final Object resolve(String tag)
    {
        return this.resources.get(tag);
    }

    /**
     * @param e a scope controlling the catalog's lifetime
     * @return the catalog
     */
    public final DocumentContext getCatalog(Scope e)
    {
        this.invoke(e);
        return this.catalog;
    }

    /**
     * Sets a new catalog by submitting an undoable action.
     * @param ctx a TaskContext which contains the undo stack used for the
     *            new catalog so that the old can be remembered for undoing.
     * @param catalog the new catalog.
     */
    public final void setCatalog(TaskContext ctx, DocumentContext catalog)
    {
        // Owner and holder are both this object, so the old catalog is captured from here.
        ctx.submit(new CatalogUndo(this, catalog, this));
    }
}
