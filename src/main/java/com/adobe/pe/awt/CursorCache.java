/*
 * Caches a Cursor computed by a subclass's load. execute stores the result, and getCursor calls
 * invoke with the scope before returning it. The base load throws UnimplementedException, so
 * subclasses must override it.
 */
package com.adobe.pe.awt;

import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Task;
import com.adobe.pe.task.UnimplementedException;

import java.awt.Cursor;

public class CursorCache extends Task
{
    private Cursor cursor;

    protected CursorCache()
    {
    }

    protected final void execute(Scope scope)
    {
        cursor = load(scope);
    }

    protected Cursor load(Scope scope)
    {
        throw new UnimplementedException();
    }

    public final Cursor getCursor(Scope scope)
    {
        invoke(scope);
        return cursor;
    }
}
