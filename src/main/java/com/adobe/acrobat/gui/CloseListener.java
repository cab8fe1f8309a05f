package com.adobe.acrobat.gui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class CloseListener extends WindowAdapter
{
	private final ClosableWindow window;
	
	CloseListener( ClosableWindow window )
	{
		this.window = window;
	}

	// For a plain window, which is just disposed when it is closed.
	CloseListener()
	{
		this.window = null;
	}

	/**
	 * Releases the window's resources before notifying it, so onClosed always runs on an already
	 * disposed window.
	 */
	public final void windowClosing( WindowEvent e )
	{
		if( window == null )
		{
			e.getWindow().dispose();
			return;
		}
		window.dispose();
		window.onClosed();
	}
}
