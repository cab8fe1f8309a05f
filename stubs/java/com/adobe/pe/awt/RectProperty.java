package com.adobe.pe.awt;

import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Task;
import com.adobe.pe.task.UnimplementedException;

import java.awt.Rectangle;

/**
 * Stand-in for the viewer library's missing class RectProperty: a task whose value is a
 * rectangle (such as an annotation's bounds on screen), computed by the subclass.
 */
public class RectProperty extends Task {
    private Rectangle value;

    protected RectProperty(byte marker) {
    }

    protected final void execute(Scope scope) {
        value = computeRect(scope);
    }

    protected Rectangle computeRect(Scope scope) {
        throw new UnimplementedException();
    }

    public final Rectangle getValue(Scope scope) {
        invoke(scope);
        return value;
    }
}
