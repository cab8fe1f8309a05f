/*
 * Ends the application through AppExit.exit when its window gets a close request.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class MainWindowCloseListener5
extends WindowAdapter
{
	@Override
	public final void windowClosing(WindowEvent e)
	{
		AppExit.exit();
	}
}
