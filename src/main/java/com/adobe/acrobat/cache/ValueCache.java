/*
 * Holds a Transform that is either given to the public constructor, which calls cancel right after
 * storing it, or computed by a subclass's load when execute runs. getValue calls invoke before
 * returning the field, and describe can report the held value's own text.
 */
package com.adobe.acrobat.cache;

import com.adobe.acrobat.geometry.Transform;
import com.adobe.pe.task.Describable;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Task;
import com.adobe.pe.task.UnimplementedException;

public class ValueCache extends Task implements Describable
{
    private Transform value;
    
    protected ValueCache()
    {
    }
    
    public ValueCache(Transform value)
    {
        this.value = value;
        cancel();
    }
    
    public final Transform getValue(Scope scope)
    {
        invoke(scope);
        return value;
    }

    protected final void execute(Scope scope)
    {
        value = load(scope);
    }

    protected Transform load(Scope scope)
    {
        throw new UnimplementedException();
    }

    public final String describe(int detail)
    {
        // Only detail level 3 shows the cached Transform, and it prints "null" when none is held.
        // Every other level falls through to the Task description.
        if (detail == 3)
        {
            return (value == null)
                    ? "null"
                    : value.toString();
        }
        else
        {
            return super.describe(detail);
        }
    }
    
}
