/*
 * Undoable action that replaces the value cached in a CachedObjectValue: apply stores the new
 * value through setValue, and undo puts back the value read at construction.
 */
package com.adobe.acrobat.objstore;

import com.adobe.pe.task.Action;

final class ObjectValueUndo extends Action
{
    private final CachedObjectValue target;
    private PdfObject oldValue;
    private PdfObject newValue;

    ObjectValueUndo
        (CachedObjectValue dictEntry, PdfObject value, CachedObjectValue owner)
    {
        super(owner);
        this.target = dictEntry;
        // peekValue reads the cached field directly, without invoking the task, so taking this
        // snapshot computes nothing.
        this.oldValue = CachedObjectValue.peekValue(owner);
        this.newValue = value;
    }

    public final void apply()
    {
        CachedObjectValue.setValue(this.target, this.newValue);
    }

    public final boolean isSatisfied()
    {
        // Satisfied when the new and old values are equal, with two nulls counting as equal.
        if (this.newValue == null) {
            return (this.oldValue == null);
        } else {
            return this.newValue.equals(this.oldValue);
        }
    }

    public final void undo()
    {
        CachedObjectValue.setValue(this.target, this.oldValue);
    }
}
