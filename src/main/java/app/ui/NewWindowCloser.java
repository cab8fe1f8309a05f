package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class NewWindowCloser extends WindowAdapter
{
    /**
     * Closing this frame opens the other window.
     */
    public final void windowClosing(WindowEvent e)
    {
	WindowOpener.openDiWindow();
    }
}
