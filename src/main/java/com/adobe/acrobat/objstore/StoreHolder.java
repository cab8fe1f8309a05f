package com.adobe.acrobat.objstore;

import com.adobe.pe.cache.Resolver;
import com.adobe.pe.cache.ResourceCache;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Task;
import com.adobe.pe.task.TaskContext;
import com.adobe.pe.task.UnimplementedException;

/**
 * A StoreHolder allows the store to be changed.
 *
 */
public class StoreHolder extends Task implements Resolver
{
    // The ResourceCache consulted when resolving document-relative resources.
    private ResourceCache resources;

    // The IndirectReference established by this holder.
    IndirectReference store;

    // Constructor for subclasses; leaves the task uncancelled.
    protected StoreHolder() {;}

    public StoreHolder(IndirectReference store)
    {
        // Cancelled after storing, so compute is not run for a fixed store.
        this.store = store;
        this.cancel();
    }

    protected final void execute(Scope e)
    {
        this.store = this.compute(e);
    }

    protected IndirectReference compute(Scope e)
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
        // Created lazily, because the subclass constructor leaves it unset.
        if (this.resources == null) this.resources = new ResourceCache(this);
        return this.resources.get(tag);
    }

    /**
     * @param e a scope controlling the store's lifetime
     * @return the store
     */
    public final IndirectReference getStore(Scope e)
    {
        this.invoke(e);
        return this.store;
    }

    /**
     * Sets a new store by submitting an undoable action.
     * @param ctx a TaskContext which contains the undo stack used for the
     *            new store so that the old can be remembered for undoing.
     * @param store the new store.
     */
    public final void setStore(TaskContext ctx, IndirectReference store)
    {
        ctx.submit(new StoreUndo(this, store, this));
    }
}
