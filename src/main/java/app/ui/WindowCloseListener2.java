package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** Ignores close events of the download progress window. */
final class WindowCloseListener2 extends WindowAdapter
{
	/**
	 * Adds no action of its own, so the frame's own default close operation still decides.
	 */
	public final void windowClosing(WindowEvent e) {}
}
