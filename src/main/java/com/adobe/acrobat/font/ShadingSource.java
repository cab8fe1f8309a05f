package com.adobe.acrobat.font;

import com.adobe.pe.task.ComputedTask;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.UnimplementedException;

/**
 * Layout task whose create must be overridden; the default throws UnimplementedException.
 */
public class ShadingSource extends ComputedTask {
    protected final Object compute(Scope s) {
        return create(s);
    }

    public final TextLayout evaluateLayout(Scope s) {
        return (TextLayout)evaluate(s);
    }

    protected TextLayout create(Scope s) {
        throw new UnimplementedException();
    }
}
