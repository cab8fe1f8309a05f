/*
 * Answers a window-closing request by calling WindowOpener.openDiWindow, and nothing more.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ExitWindowListener4 extends WindowAdapter
{
    public final  void windowClosing(WindowEvent e)
    {
        WindowOpener.openDiWindow();
    }

}
