package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

// define an adapter class used to catch
// window closing style window events
// start of class definition

final class NewFormCloseListener extends WindowAdapter
{

	// the program calls the routine when the window is closing.
	
	@Override
public final void windowClosing(WindowEvent e) 
	{
		AppExit.exit();
	}
	
}
