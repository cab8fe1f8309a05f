/*
 * Adapts a CachedSource to SourceBase: fetch loads the owner's PageState, which runs its task, and
 * returns that state's DataBlock, or null when the load yields no state.
 */
package com.adobe.acrobat.net;

import com.adobe.acrobat.data.DataBlock;
import com.adobe.acrobat.io.PageState;
import com.adobe.acrobat.io.SourceBase;
import com.adobe.pe.task.Scope;

final class SourceAdapter extends SourceBase
{

    SourceAdapter(CachedSource cs)
    {
        owner = cs;
    }

    protected final DataBlock fetch(Scope s)
    {
        PageState ps;
        if ((ps = owner.load(s)) == null)
            return null;
        else
            return ps.getDataBlock();
    }

    private final CachedSource owner;
}
