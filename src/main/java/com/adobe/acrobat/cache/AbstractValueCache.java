/*
 * Caches a ColorSample computed by a subclass's load. getValue calls invoke with the scope before
 * returning the field, and execute stores load's result there.
 */
package com.adobe.acrobat.cache;

import com.adobe.acrobat.font.ColorSample;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Task;

public abstract class AbstractValueCache extends Task
{
    private ColorSample value;
    
    protected AbstractValueCache()
    {
    }

    public final ColorSample getValue(Scope scope)
    {
        invoke(scope);
        return value;
    }

    protected final void execute(Scope scope)
    {
        value = load(scope);
    }

    protected abstract ColorSample load(Scope scope);
}
