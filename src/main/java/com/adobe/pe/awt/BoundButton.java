/*
 * AWT button whose label and enabled state follow a StringProperty and a ToolBarCommand. Each
 * click submits the command's relay task through a Synchronizer. A Strobe built around the button
 * is switched on and off by refresh. update2 reads both sources in the given scope and applies
 * them, and it falls back to a blank, disabled button on failure.
 */
package com.adobe.pe.awt;

import com.adobe.image.DebugLog;
import com.adobe.pe.property.StringProperty;
import com.adobe.pe.task.RetryException;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Strobe;
import com.adobe.pe.task.Synchronizer;
import com.adobe.pe.task.TaskContext;
import com.adobe.pe.task.TaskListener;
import com.adobe.pe.task.Updater;

import java.awt.Button;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public final class BoundButton extends Button implements Refreshable, Updater, ActionListener
{
    private boolean ready = false;
    private TaskListener key;
    private ToolBarCommand enabledSource;
    private StringProperty labelSource;
    private Synchronizer dispatcher;
    private Strobe listener;

    public BoundButton(TaskListener key, ToolBarCommand enabledSource, StringProperty labelSource, Synchronizer dispatcher)
    {
        this.key = key;
        this.enabledSource = enabledSource;
        this.labelSource = labelSource;
        this.dispatcher = dispatcher;
		ready = true;
		addActionListener(this);
        listener = new Strobe(this);
    }

	public final void actionPerformed(ActionEvent event)
	{
		fire();
	}

    public final void update2(Scope scope)
    {
		try
		{
            setLabel(labelSource.getValue(scope));
            setEnabled(enabledSource.testEnabled(scope));
		}
        catch(RetryException e)
        {
            setEnabled(false);
            setLabel("");
            // The button is blanked and disabled before the RetryException is rethrown, so it
            // never shows stale values while the caller retries. Any other exception is only
            // logged.
            throw e;
        }
        catch(Exception e)
        {
            setEnabled(false);
            setLabel("");
            DebugLog.log("VButton.change: " + e.toString ());
        }
    }

	public final void fire()
	{
		// The relay is submitted when ready is false or joinAll returns false. Because the
		// constructor always sets ready to true, in practice this means only when joinAll returns
		// false.
		if (!ready || !dispatcher.joinAll())
		{
			dispatcher.execute(key, enabledSource.getRelay());
		}
	}

	public final void refresh(TaskContext context, boolean attach)
	{
		listener.setActive(context, attach);
	}
}
