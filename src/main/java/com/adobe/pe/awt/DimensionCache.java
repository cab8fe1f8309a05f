/*
 * Holds a Dimension that is either fixed at construction, with cancel called right after storing
 * it, or computed by a subclass's load. schedule does not set the field directly; it submits a
 * DimensionChange to a task context. That change writes the package-visible size field when it is
 * applied or undone.
 */
package com.adobe.pe.awt;

import com.adobe.pe.task.Describable;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Task;
import com.adobe.pe.task.TaskContext;
import com.adobe.pe.task.UnimplementedException;

import java.awt.Dimension;

public class DimensionCache extends Task implements Describable
{
    Dimension size;


    // For subclasses that compute the size through load()
    protected DimensionCache(byte unused)
    {
    }

    public DimensionCache()
    {
        // The no-argument form starts from a zero size of 0 by 0, as a fixed value.
        this(new Dimension(0, 0));
    }

    public DimensionCache(Dimension size)
    {
        this.size = size;
        cancel();
    }

    protected final void execute(Scope scope)
    {
        size = load(scope);
    }

    protected Dimension load(Scope scope)
    {
        throw new UnimplementedException();
    }

    public final Dimension getSize(Scope scope)
    {
        invoke(scope);
        return size;
    }

    public final String describe(int detail)
    {
        // Detail level 3 prints the size as "(width, height)", for example "(300, 200)", or "null"
        // when none is held. Other levels use the Task description.
        if (detail == 3)
        {
            return (size == null)
                ? "null"
                : "(" + size.width +
                  ", " + size.height +
                  ")";
        }
        else
        {
            return super.describe(detail);
        }
    }

	public final void schedule(TaskContext context, Dimension size)
	{
        context.submit(new DimensionChange(this, size, this));
	}
}
