package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Calls {@link WindowOpener#openDiWindow()} when the window is being closed.
 */
final class ExitWindowListenerM extends WindowAdapter {
/**
 * Runs at close time and does not dispose the window, so any exit must come from openDiWindow.
 */
@Override
public final void windowClosing(WindowEvent event) {
WindowOpener.openDiWindow();
};
}
