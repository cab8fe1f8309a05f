/*
 * Exits the application through AppExit.exit when the window it listens to starts closing.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class CloseWindowListener5 extends WindowAdapter
	{
	public final void windowClosing(WindowEvent e)
		{
        AppExit.exit();
		}
	}
