/*
 * AWT window for browsing task dependencies. A Choice lists the root and any tasks added through
 * addEntry. Picking one, double-clicking a list item, or pressing Refresh calls showEntry.
 * showEntry fills the centre labels with the current task's description, the left list from its
 * getObservers vector, and the right list from its getScopes vector. Layout is manual: with no
 * layout manager, layoutComponents places every child in three columns computed from the frame's
 * size and insets.
 */
package com.adobe.pe.inspector;

import com.adobe.pe.task.Describable;
import com.adobe.pe.task.Scope;
import com.adobe.pe.task.Task;
import com.adobe.pe.task.TaskScope;

import java.awt.Button;
import java.awt.Choice;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

public final class InspectorFrame extends Frame implements ActionListener, ItemListener
{
    private Vector entries;
    private Choice typeChooser;
    private Label notifiersLabel;
    private List leftList;
    private List observersList;
    private Label selectedLabel;
    private Label observersLabel;
    private Button refreshButton;
    private Label descriptionLabel;
    private Task current;

    public InspectorFrame(Task root)
    {
        super("Dependency Inspector");
        setLayout(null);
        // addNotify creates the native peer now, so getInsets reports the real frame borders when
        // layoutComponents runs during construction.
        addNotify();

        entries = new Vector();
        entries.addElement(root);

        leftList = new List();
        leftList.addActionListener(this);
        observersList = new List();
        observersList.addActionListener(this);
		selectedLabel = new Label();
        notifiersLabel = new Label("Notifiers", Label.CENTER);
        observersLabel = new Label("Observers", Label.CENTER);
        refreshButton = new Button("Refresh");
        refreshButton.addActionListener(this);
        descriptionLabel = new Label();

        add(leftList);
        add(observersList);
        add(selectedLabel);
        add(descriptionLabel);
        add(notifiersLabel);
        add(observersLabel);
        add(refreshButton);
		
		// rebuildChoice must come before the setBounds call below, because layoutComponents
		// dereferences typeChooser and would fail while it is still null.
		rebuildChoice();
		showEntry(root);
        
        setBounds(0, 0, 600, 250);
        setLocation(705, 200);
        addWindowListener(new WindowCloser(this));
        setVisible(true);
    }
	
	public final void actionPerformed(ActionEvent event)
	{
	    if (event.getSource() == observersList)
	    {
	        // The selected index maps into current's scopes vector because showEntry filled the
	        // right list in that order. A scope that is not a TaskScope has no task to show, so it
	        // is ignored.
	        Scope scope = (Scope)current.getScopes().elementAt(observersList.getSelectedIndex());
	        if (scope instanceof TaskScope)
	        {
	            showEntry(((TaskScope)scope).getTask());
	        }
	    }

		if (event.getSource() == leftList)
		{
		    // The left list was filled from getObservers in order, so the same index picks the
		    // corresponding observer task.
		    showEntry((Task)current.getObservers().elementAt(leftList.getSelectedIndex()));
		}
	    
	    if (event.getSource() == refreshButton)
	    {
	    	// The lists do not update on their own, so Refresh rebuilds them from the current
	    	// task's present observers and scopes.
	    	showEntry(current);
	    }
	}
	
    public final void addEntry(Task entry)
    {
        entries.addElement(entry);
		rebuildChoice();
    }
    
    public final void doLayout()
    {
        // Layout can be requested before rebuildChoice has created typeChooser. This guard skips
        // layout until then.
        if (typeChooser != null)
        {
            layoutComponents();
        }
    }

    /**
     * Unwraps a TaskScope to its task. It then uses describe at detail level 1 for a Describable,
     * and toString for anything else.
     */
    private static String describe(Object entry)
    {
        if (entry instanceof TaskScope)
        {
            entry = ((TaskScope)entry).getTask();
        }
        
        String name;
    
        if (entry instanceof Describable)
        {
            name = ((Describable)entry).describe(1);
        }
        else
        {
            name = entry.toString();
        }
    
        return name;
    }

    private static String describeEntry(Object entry)
    {
        boolean aborted = false;
        
        if (entry instanceof TaskScope)
        {
            aborted = ((Scope)entry).isAborted();
            entry = ((TaskScope)entry).getTask();
        }
        
        String name = describe(entry);
    
        if (entry instanceof Task)
        {
            if (aborted)
            {
                name = "@" + name;
            }
            if (((Task)entry).isActive())
            {
                name = "*" + name;
            }
            name += " (" + ((Task)entry).countScopes(false) + "," + ((Task)entry).countScopes(true) + ")";
        }
    
        return name;
    }


    public final void itemStateChanged(ItemEvent event)
    {
        if (event.getSource() == typeChooser)
        {
            // Choice indices line up with entries because rebuildChoice adds one item per entry,
            // in order.
            showEntry((Task)entries.elementAt(typeChooser.getSelectedIndex()));
        }
    }

	private void layoutComponents()
	{
		Insets insets = getInsets();
		int width = getSize().width - (insets.left + insets.right);
		int height = getSize().height - (insets.bottom + insets.top);

        // Twelve pixels of gaps are removed before the width is split into three columns. An inner
        // width of 588 gives columns of 192 at offsets 3, 198 and 393. The right column takes the
        // integer remainder, so an inner width of 590 gives 192, 192 and 194.
        int width_3 = (width - 12) / 3;
		typeChooser.setBounds(insets.left + 6 + width_3, insets.top + 3, width_3, 24);
        notifiersLabel.setBounds(insets.left + 3, insets.top + 3, width_3, 15);
		leftList.setBounds(insets.left + 3, insets.top + 6 + 15, width_3, height - 15 - 9);
        
        refreshButton.setBounds(insets.left + 9 + (width_3 << 1), insets.top + 3, width_3, 24);
        observersLabel.setBounds(insets.left + 9 + (width_3 << 1), insets.top + 6 + 24, (width - 12) - (width_3 << 1), 15);
        observersList.setBounds(insets.left + 9 + (width_3 << 1), insets.top + 6 + 24 + 15, (width - 12) - (width_3 << 1), height - 9 - 15 - 24);
        
		selectedLabel.setBounds(insets.left + 6 + width_3, insets.top + 6 + 24, width_3, 15);
        descriptionLabel.setBounds(insets.left + 6 + width_3, insets.top + 9 + 24 + 15, width_3, height - 9 - 24 - 15);
	}

	/**
	 * Replaces the Choice with a fresh one instead of editing its items, re-adding one description
	 * per entry and laying out again. The new Choice starts with its first item selected.
	 */
	private void rebuildChoice()
	{
		if (typeChooser != null)
		{
			remove(typeChooser);
		}
		
        typeChooser = new Choice();
        typeChooser.addItemListener(this);

		for (int i = 0; i < entries.size(); i++)
		{
            String name = describe(entries.elementAt(i));
			typeChooser.addItem(name);
		}
		
		add(typeChooser);
        
        layoutComponents();
	}

    /**
     * Overridden so that every explicit move or resize also re-lays out the children. This relies
     * on typeChooser already existing.
     */
    public final void setBounds(int x, int y, int width, int height)
    {
        super.setBounds(x, y, width, height);
        layoutComponents();
    }

    private void showEntry(Task entry)
    {
        current = entry;
        
		selectedLabel.setText(describeEntry(entry));

        // Unwraps a TaskScope to its task and shows describe(3) when the result is Describable.
        // Otherwise the label text is set to null.
        descriptionLabel.setText((((Object)entry) instanceof TaskScope ? ((TaskScope)(Object)entry).getTask() : entry) instanceof Describable ? ((Describable)(((Object)entry) instanceof TaskScope ? ((TaskScope)(Object)entry).getTask() : entry)).describe(3) : null);

        leftList.removeAll();
        // The observer list is filled while holding current's monitor, so it cannot interleave
        // with other code that locks the same task.
        synchronized (current)
        {
            Vector observers = current.getObservers();
            // A null observers vector leaves the left list empty, and a null scopes vector below
            // does the same for the right list.
            if (observers != null)
            {
                for (int j = 0; j < observers.size(); j++)
                {
                    leftList.addItem(describeEntry((Task)observers.elementAt(j)));
                }
            }
        }

        observersList.removeAll();
        Vector scopes = current.getScopes();
        if (scopes != null)
        {
            synchronized (current)
            {
                for (int i = 0; i < scopes.size(); i++)
                {
                    observersList.addItem(describeEntry((Scope)scopes.elementAt(i)));
                }
            }
        }
    }

}
