/*
 * Window listener that disposes of its InspectorFrame when the user asks to close the window.
 * Nothing else happens on close.
 */
package com.adobe.pe.inspector;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloser extends WindowAdapter
{
    private final InspectorFrame inspector;

	WindowCloser(InspectorFrame inspector)
	{
        this.inspector = inspector;
	}

    public final void windowClosing(WindowEvent event)
    {
        inspector.dispose();
    }
}
