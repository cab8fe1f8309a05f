/*
 * Replaces the closing window with a new MainFrame25. It first runs
 * CodeValidator.validate("quit"), then sets the new frame's bounds and icon and shows it, and
 * finally calls FrameHider.hideAndDisposeFrames.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.WindowConstants;

final class QuitDialogListenerA extends WindowAdapter {

    @Override
	public final void windowClosing(WindowEvent event) {
		final MainFrame25 main = new MainFrame25(); // re-instantiate main frame.

        CodeValidator.validate("quit");

        FrameBoundsSetter.setFrameBounds(main);
		main.setIconImage(AppLoader.mainIconImage);
		main.setVisible(true);
		// Pressing the new frame's close button will not hide or dispose it.
		main.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		FrameHider.hideAndDisposeFrames();
	}
	}
