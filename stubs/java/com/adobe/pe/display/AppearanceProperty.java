package com.adobe.pe.display;

import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Task;
import com.adobe.pe.task.UnimplementedException;

/**
 * Stand-in for the viewer library's missing class AppearanceProperty: a task whose value is an
 * appearance, computed by the subclass (for example from an annotation's state).
 */
public class AppearanceProperty extends Task {
    private Appearance value;

    protected final void execute(Scope scope) {
        value = computeAppearance(scope);
    }

    protected Appearance computeAppearance(Scope scope) {
        throw new UnimplementedException();
    }

    public final Appearance getAppearance(Scope scope) {
        invoke(scope);
        return value;
    }
}
