/*
 * Label whose text tracks a StringProperty. A Strobe switched by refresh drives update2, which
 * reads the property in the given scope and shows it, with null shown as empty text. An error
 * other than a retry or an interruption replaces the text with the message from
 * PeUtils.describeError. Both the preferred and minimum sizes are exactly the text's pixel width
 * by the font's line height.
 */
package com.adobe.pe.awt;

import com.adobe.pe.property.StringProperty;
import com.adobe.pe.task.RetryException;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Strobe;
import com.adobe.pe.task.TaskContext;
import com.adobe.pe.task.Updater;
import com.adobe.pe.util.PeUtils;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Label;
import java.io.InterruptedIOException;

public final class BoundLabel extends Label implements Refreshable, Updater
{
    private StringProperty source;
    private Strobe binding;

    public BoundLabel(StringProperty source)
    {
        this.source = source;
		setAlignment(Label.LEFT);
        binding = new Strobe(this);
    }

    public final void update2(Scope scope)
    {
        try
        {
            // getValue throws these undeclared; this lets the catches below compile
            if (false)
                throw (InterruptedException) null;
            if (false)
                throw (InterruptedIOException) null;
            String text = source.getValue(scope);
            if (text == null)
            {
                text = "";
            }
            setText(text);
        }
		catch(RetryException e)
		{
			// A retry propagates to the caller. Both kinds of interruption are ignored and leave
			// the previous text in place.
			throw e;
		}
		catch(InterruptedException e)
		{
		}
		catch(InterruptedIOException e)
		{
		}
        catch(Exception e)
        {
            setText(PeUtils.describeError(e, true));
        }
    }

    public final Dimension getMinimumSize()
    {
        // Minimum equals preferred, so a layout manager cannot shrink the label below its text.
        return getPreferredSize();
    }

    public final Dimension getPreferredSize()
    {
        FontMetrics metrics = getFontMetrics(getFont());
        // There is no padding: text 40 pixels wide in a font whose line height is 15 gives a size
        // of 40 by 15.
        return new Dimension(metrics.stringWidth(getText()), metrics.getHeight());
    }

	public final void refresh(TaskContext context, boolean attach)
	{
		binding.setActive(context, attach);
	}
}
