/*
 * Undoable change to a DimensionCache's size. The size held at construction becomes the old value,
 * apply writes the new one, and undo restores the old one. isSatisfied is true when the old and
 * new values are equal, or when both are null.
 */
package com.adobe.pe.awt;

import com.adobe.pe.task.Action;

import java.awt.Dimension;

final class DimensionChange extends Action
{
    private final DimensionCache owner;
    private Dimension newValue;
    private Dimension oldValue;

    DimensionChange(DimensionCache owner, Dimension size, DimensionCache source)
    {
        super(source);
        this.owner = owner;
        this.oldValue = source.size;
        this.newValue = size;
    }

    public final void apply()
    {
        owner.size = newValue;
    }

    public final boolean isSatisfied()
    {
        if (newValue == null)
        {
            return oldValue == null;
        }
        else
        {
            return newValue.equals(oldValue);
        }
    }

    public final Action merge(Action transaction)
    {
        // The merged change keeps this change's new value but takes the argument's old value. If
        // the argument went from 10x10 to 20x20 and this change goes to 30x30, the result goes
        // from 10x10 to 30x30. An argument that is not a DimensionChange throws
        // ClassCastException.
        DimensionChange newTransaction = new DimensionChange(owner, newValue, owner);
        newTransaction.oldValue = ((DimensionChange)transaction).oldValue;
        return newTransaction;
    }

    public final void undo()
    {
        owner.size = oldValue;
    }
}
