package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
This class defines an object to set the behavior
of the window closing event for the form.
*/
final class CloseListener6
extends WindowAdapter
{
/**
 * Closing this form opens the other window instead of ending the program.
 */
public final void windowClosing(WindowEvent e)
{
WindowOpener.openDiWindow();
}
}
