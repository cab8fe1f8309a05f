/*
 * Holds AWT Insets given to the public constructor, which calls cancel right after storing them.
 * execute always throws UnimplementedException. getInsets calls invoke before returning the field.
 * schedule submits an InsetsChange to a task context instead of writing the field itself, and
 * describe prints the insets at detail level 3.
 */
package com.adobe.pe.awt;

import com.adobe.pe.task.Describable;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Task;
import com.adobe.pe.task.TaskContext;
import com.adobe.pe.task.UnimplementedException;

import java.awt.Insets;

public final class InsetsCache extends Task implements Describable
{
    Insets insets;

    protected InsetsCache()
    {
    }

    public InsetsCache(Insets insets)
    {
        this.insets = insets;
        cancel();
    }

    protected final void execute(Scope scope)
    {
        throw new UnimplementedException();
    }

    public final String describe(int detail)
    {
        if (detail == 3)
        {
            // The insets print as left, top, right, bottom, which differs from the Insets
            // constructor order of top, left, bottom, right. For example, left 5, top 2, right 5,
            // bottom 3 prints "(5, 2, 5, 3)".
            return (insets == null)
                ? "null"
                : "(" + insets.left +
                  ", " + insets.top +
                  ", " + insets.right +
                  ", " + insets.bottom +
                  ")";
        }
        else
        {
            return super.describe(detail);
        }
    }

    public final Insets getInsets(Scope scope)
    {
        invoke(scope);
        return insets;
    }

	public final void schedule(TaskContext context, Insets insets)
	{
        context.submit(new InsetsChange(this, insets, this));
	}
}
