package com.adobe.acrobat.font;

import com.adobe.acrobat.objstore.IndirectReference;
import com.adobe.pe.task.Task;

import java.util.Hashtable;

/**
 * Stand-in for the viewer library's missing class ShadingMultiplexerBase: keeps one task per
 * reference (a shading, a font), made by the subclass on the first request for it.
 */
abstract class ShadingMultiplexerBase {
    private Hashtable tasks = new Hashtable();

    protected abstract Task newShading(IndirectReference reference);

    public final synchronized Object get(IndirectReference reference) {
        Task task = (Task) tasks.get(reference);
        if (task == null) {
            task = newShading(reference);
            tasks.put(reference, task);
        }
        return task;
    }
}
