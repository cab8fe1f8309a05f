/*
 * Reacts to a window's close request by calling WindowOpener.openDiWindow.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class AltWindowCloseListener
extends WindowAdapter
{
	@Override
	public final void windowClosing(WindowEvent e)
	{
		WindowOpener.openDiWindow();
	}
}
