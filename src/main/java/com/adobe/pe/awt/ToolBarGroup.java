/*
 * Container item whose children ToolBar.addItem lays out inline, in insertion order. Its own
 * startsGroup value sets group breaks around all of its children. It also carries a label property
 * and an expanded flag readable within the package.
 */
package com.adobe.pe.awt;

import java.util.Vector;

import com.adobe.pe.property.StringProperty;

public final class ToolBarGroup extends ToolBarItem {
	private Vector items;
	private boolean expanded;

	/**
	 * The byte argument is ignored, giving a group with no label.
	 */
	public ToolBarGroup(final int n, final byte b) {
		this(n);
	}

	public ToolBarGroup(final int n, final StringProperty stringProperty) {
		this(n, stringProperty, false);
	}

	public ToolBarGroup(final int n, final StringProperty stringProperty,
			final boolean expanded) {
		super(n, stringProperty, null, null);
		this.items = new Vector();
		this.expanded = false;
		this.expanded = expanded;
	}

	private ToolBarGroup(final int n) {
		super(n, null, null, null);
		this.items = new Vector();
		this.expanded = false;
	}

	public final void addItem(final ToolBarItem toolBarItem) {
		this.items.addElement(toolBarItem);
	}

	/**
	 * Indices run from 0 to getItemCount() - 1; Vector.elementAt throws
	 * ArrayIndexOutOfBoundsException outside that range.
	 */
	public final ToolBarItem getItem(final int index) {
		return (ToolBarItem) this.items.elementAt(index);
	}

	final boolean getExpanded() {
		return this.expanded;
	}

	public final int getItemCount() {
		return this.items.size();
	}
}
