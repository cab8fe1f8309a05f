/*
 * Undoable action that swaps a StoreHolder's store: apply installs the new IndirectReference, and
 * undo restores the previous one.
 */
package com.adobe.acrobat.objstore;

import com.adobe.pe.task.Action;

final class StoreUndo extends Action
{
    private final StoreHolder holder;
    private IndirectReference oldStore;
    private IndirectReference newStore;

    StoreUndo
        (StoreHolder holder, IndirectReference store, StoreHolder owner)
    {
        super(owner);
        this.holder = holder;
        // Snapshot of the owner's store at construction; StoreHolder.setStore passes itself as
        // both holder and owner.
        this.oldStore = owner.store;
        this.newStore = store;
    }

    public final void apply()
    {
        this.holder.store = this.newStore;
    }

    public final boolean isSatisfied()
    {
		// Satisfied when the old and new stores are equal, with two nulls counting as equal.
		if( newStore == null ) {
       	return oldStore == null;
    	}
    	else {
        	return this.newStore.equals(this.oldStore);
		}
    }

    public final void undo()
    {
        this.holder.store = this.oldStore;
    }
}
