/*
 * Keeps a component's mouse cursor in line with a CursorCache. A Strobe, switched by refresh,
 * drives update2, which reads the cursor in the given scope and sets it on the component. A null
 * cursor, or any failure other than a RetryException, falls back to the default cursor.
 */
package com.adobe.pe.awt;

import com.adobe.pe.task.RetryException;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Strobe;
import com.adobe.pe.task.TaskContext;
import com.adobe.pe.task.Updater;

import java.awt.Component;
import java.awt.Cursor;

public final class BoundCursor implements Refreshable, Updater
{
    private Component component;
    private CursorCache cursorSource;
    private Strobe binding;

    public BoundCursor(Component component, CursorCache cursorSource)
    {
        this.component = component;
        this.cursorSource = cursorSource;
        binding = new Strobe(this);
    }

    public final void update2(Scope scope)
    {
        try
        {
            Cursor value = cursorSource.getCursor(scope);
            if (value != null)
            {
                component.setCursor(value);
            }
            else
            {
                component.setCursor(Cursor.getDefaultCursor());
            }
        }
        catch(RetryException e)
        {
            // The exception is rethrown so the update can be retried, and the component keeps its
            // current cursor meanwhile.
            throw e;
        }
        catch(Exception e)
        {
            component.setCursor(Cursor.getDefaultCursor());
        }
    }

	public final void refresh(TaskContext context, boolean attach)
	{
		binding.setActive(context, attach);
	}
}
