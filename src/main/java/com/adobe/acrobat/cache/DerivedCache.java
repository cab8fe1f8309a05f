/*
 * Holds a BoundingQuad that is either given to the public constructor, which calls cancel right
 * after storing it, or computed by a subclass's load. execute stores the result of calling copy on
 * what load returns, and getValue calls invoke before returning the field.
 */
package com.adobe.acrobat.cache;

import com.adobe.acrobat.geometry.BoundingQuad;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Task;
import com.adobe.pe.task.UnimplementedException;

public class DerivedCache extends Task
{
    private BoundingQuad value;

    protected DerivedCache()
    {
    }
    
    public DerivedCache(BoundingQuad value)
    {
        this.value = value;
        cancel();
    }

    protected final void execute(Scope scope)
    {
        value = load(scope).copy();
    }

    /**
     * Unless a subclass overrides this method, it throws UnimplementedException, so plain
     * instances depend on the value passed to the public constructor.
     */
    protected BoundingQuad load(Scope scope)
    {
        throw new UnimplementedException();
    }

    public final BoundingQuad getValue(Scope scope)
    {
        invoke(scope);
        return value;
    }
    
}
