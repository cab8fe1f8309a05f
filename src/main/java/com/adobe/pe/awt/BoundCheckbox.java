/*
 * AWT checkbox whose checked and enabled states are read from BooleanProperty sources in update2.
 * That update is driven by a Strobe, which refresh attaches or detaches. A user toggle becomes a
 * CheckboxStateTask that writes the new state into the property returned by getLabelSource. Each
 * checkbox submits that task on its own Synchronizer, created with byte argument 0.
 */
package com.adobe.pe.awt;

import com.adobe.pe.property.BooleanProperty;
import com.adobe.pe.task.RetryException;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Strobe;
import com.adobe.pe.task.Synchronizer;
import com.adobe.pe.task.TaskContext;
import com.adobe.pe.task.Updater;

import java.awt.Checkbox;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

public final class BoundCheckbox extends Checkbox implements Refreshable, Updater, ItemListener
{
    private BooleanProperty labelSource;
    private BooleanProperty stateSource;
    private BooleanProperty enabledSource;
    private Strobe listener;
    private Synchronizer dispatcher = new Synchronizer((byte) 0);

    public BoundCheckbox(String label, BooleanProperty labelSource, BooleanProperty stateSource)
    {
        this(label, labelSource, stateSource, null);
    }

    public BoundCheckbox(String label, BooleanProperty labelSource, BooleanProperty stateSource, BooleanProperty enabledSource)
    {
        super(label);
        this.labelSource = labelSource;
        this.stateSource = stateSource;
        this.enabledSource = enabledSource;
        listener = new Strobe(this);
        addItemListener(this);
    }

    /**
     * Package-level static accessor that CheckboxStateTask uses to reach the property it writes
     * to.
     */
    static BooleanProperty getLabelSource(BoundCheckbox checkbox)
    {
        return checkbox.labelSource;
    }

    public final void update2(Scope scope)
    {
        try
        {
            setState(stateSource.getValue(scope));
            // When no enabled source was given, as with the three-argument constructor, the
            // checkbox is always enabled.
            setEnabled((enabledSource == null) ? true : enabledSource.getValue(scope));
        }
        catch(RetryException e)
        {
            // A RetryException propagates to the caller. Any other exception is swallowed, leaving
            // whatever state was set before the failure.
            throw e;
        }
        catch(Exception e)
        {
        }
    }

	public final void itemStateChanged(ItemEvent event)
	{
		// Maps the AWT event to a boolean: SELECTED gives true, and DESELECTED gives false.
		boolean state = (event.getStateChange() == ItemEvent.SELECTED);
		CheckboxStateTask task = new CheckboxStateTask(state, this);
		// The task is submitted with a null key on this checkbox's private Synchronizer.
		dispatcher.execute(null, task);
	}

	public final void refresh(TaskContext context, boolean attach)
	{
        listener.setActive(context, attach);
	}
}
