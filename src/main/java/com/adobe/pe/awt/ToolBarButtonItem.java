/*
 * Leaf toolbar entry that pairs an icon name and label property with the command run when its
 * button is clicked.
 */
package com.adobe.pe.awt;

import com.adobe.pe.property.StringProperty;

public final class ToolBarButtonItem extends ToolBarItem {
	private ToolBarCommand command;

	public ToolBarButtonItem(final int n, final ToolBarCommand command,
			final StringProperty stringProperty, final String s) {
		super(n, stringProperty, null, s);
		this.command = command;
	}

	public final ToolBarCommand getCommand() {
		return this.command;
	}
}
