/*
 * Store holder whose computed value is the indirect reference of the handler that the wrapped
 * entry holder returns for the given scope.
 */
package com.adobe.acrobat.objstore;

import com.adobe.pe.task.Scope;

final class PageSourceAdapter extends StoreHolder {
    private ObjectEntryHolder source;

    PageSourceAdapter(ObjectEntryHolder source) {
        this.source = source;
    }

    protected final IndirectReference compute(Scope scope) {
        return this.source.getHandler(scope).getReference();
    }
}
