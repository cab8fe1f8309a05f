package com.adobe.acrobat.objstore;

import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Task;
import com.adobe.pe.task.UnimplementedException;

/**
 * CachedObjectValue is a cached task that gets the value of an object
 * from a PDF document and stores it for future requests.
 *
 */
public
class CachedObjectValue extends Task
{
    private PdfObject value;

    // Constructor for subclasses; leaves the task uncancelled.
    protected CachedObjectValue(byte marker) {;}

    /**
     * Cancelled at construction, so execute never runs. The value comes only from setValue.
     */
    public CachedObjectValue()
    {
        value = null;
        cancel();
    }

    static PdfObject peekValue(CachedObjectValue task)
    {
        return task.value;
    }

    static void setValue(CachedObjectValue task, PdfObject value)
    {
        task.value = value;
    }

    protected final void execute(Scope e)
    {
        // Subclasses supply compute; the base version throws.
        this.value = this.compute(e);
    }

    protected PdfObject compute(Scope e)
    {
        throw new UnimplementedException();
    }

    public final PdfObject getValue(Scope e)
    {
        this.invoke(e);
        return this.value;
    }
}
