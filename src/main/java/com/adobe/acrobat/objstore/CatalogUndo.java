/*
 * Undoable action that swaps a CatalogHolder's catalog: apply installs the new catalog, and undo
 * restores the one captured at construction.
 */
package com.adobe.acrobat.objstore;

import com.adobe.pe.task.Action;

final class CatalogUndo extends Action
{
    private final CatalogHolder holder;
    private DocumentContext oldCatalog;
    private DocumentContext newCatalog;

    CatalogUndo
        (CatalogHolder holder, DocumentContext catalog, CatalogHolder owner)
    {
        super(owner);
        this.holder = holder;
        // Snapshot taken when the action is built, so undo restores the catalog held then, not the
        // one held at apply time.
        this.oldCatalog = owner.catalog;
        this.newCatalog = catalog;
    }

    public final void apply()
    {
        this.holder.catalog = this.newCatalog;
    }

    public final boolean isSatisfied()
    {
		// True when the old and new catalogs match, with two nulls counting as equal, so applying
		// would change nothing.
		if( newCatalog == null ) {
       	return oldCatalog == null;
    	}
    	else {
        	return this.newCatalog.equals( oldCatalog );
		}
    }

    public final void undo()
    {
        this.holder.catalog = this.oldCatalog;
    }
}
