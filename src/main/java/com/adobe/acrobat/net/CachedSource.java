/*
 * Wraps a PageState produced by a Task: load calls invoke, whose execute stores the result of
 * create in value, and then returns value. activeContext exposes the same state as a SourceBase
 * through one SourceAdapter, built on first use.
 */
package com.adobe.acrobat.net;

import com.adobe.acrobat.io.PageState;
import com.adobe.acrobat.io.SourceBase;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Task;
import com.adobe.pe.task.UnimplementedException;

public class CachedSource extends Task
{

    protected CachedSource()
    {
        adapter = null;
    }

    protected PageState create(Scope s)
    {
        throw new UnimplementedException();
    }

    public CachedSource(PageState ps)
    {
        adapter = null;
        value = ps;
        cancel();
    }

    protected final void execute(Scope s)
    {
        value = create(s);
    }

    public final SourceBase activeContext()
    {
        if (adapter == null)
            adapter = new SourceAdapter(this);
        return adapter;
    }

    public final PageState load(Scope s)
    {
        invoke(s);
        return value;
    }

    private PageState value;
    private SourceBase adapter;
}
