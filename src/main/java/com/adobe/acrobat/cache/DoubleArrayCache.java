/*
 * Caches a double array. execute stores what load returns, and getValues calls invoke with the
 * scope before returning the stored array.
 */
package com.adobe.acrobat.cache;

import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Task;

public class DoubleArrayCache extends Task
{
    private double[] values;

    protected DoubleArrayCache()
    {
    }

    protected final void execute(Scope scope)
    {
        values = load(scope);
    }

    /**
     * This default returns null, so getValues yields null unless a subclass overrides load.
     */
    protected double[] load(Scope scope)
    {
        return null;
    }

    public final double[] getValues(Scope scope)
    {
        invoke(scope);
        return values;
    }
    
}
