/*
 * Caches a DoublePoint computed by a subclass's load. execute stores load's result in a field, and
 * getValue calls the inherited invoke with the scope before returning that field.
 */
package com.adobe.acrobat.cache;

import com.adobe.acrobat.geometry.DoublePoint;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Task;

public abstract class AbstractObjectCache extends Task
{
    private DoublePoint value;
    
    protected AbstractObjectCache()
    {
    }

    protected final void execute(Scope scope)
    {
        value = load(scope);
    }

    protected abstract DoublePoint load(Scope scope);

    public final DoublePoint getValue(Scope scope)
    {
        invoke(scope);
        return value;
    }
    
}
