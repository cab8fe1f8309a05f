/*
 * On window closing, opens a fresh MainFrame25 with the shared bounds and banner icon, shows it,
 * then calls FrameHider.hideAndDisposeFrames.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class RestartCloseListener extends WindowAdapter {
    @Override
    public final void windowClosing(final WindowEvent e) {
			MainFrame25 mainWindow = new MainFrame25();
			FrameBoundsSetter.setFrameBounds(mainWindow);
			mainWindow.setIconImage(AppLoader.bannerImage); // Set Banner. 
			mainWindow.setVisible(true);
			// Shut down all other frames.
			FrameHider.hideAndDisposeFrames(); 
	}
}
