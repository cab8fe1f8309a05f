/*
 * Undoable change to an InsetsCache's insets. The insets held at construction become the old
 * value, apply writes the new value, and undo restores the old one. isSatisfied is true when the
 * two are equal or both null.
 */
package com.adobe.pe.awt;

import com.adobe.pe.task.Action;

import java.awt.Insets;

final class InsetsChange extends Action
{
    private final InsetsCache owner;
    private Insets newValue;
    private Insets oldValue;

    InsetsChange(InsetsCache owner, Insets insets, InsetsCache source)
    {
        super(source);
        this.owner = owner;
        this.oldValue = source.insets;
        this.newValue = insets;
    }

    public final void apply()
    {
        owner.insets = newValue;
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

    public final void undo()
    {
        owner.insets = oldValue;
    }
}
