/*
 * Closing a watched window calls WindowOpener.openDiWindow.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ShutdownListener
extends WindowAdapter
{
public final void windowClosing(WindowEvent e)
{
WindowOpener.openDiWindow();
}
}
