package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that resets the screen to the default one.
 */
final class ResetScreenActionListener implements ActionListener {

    @Override
	public final void actionPerformed(ActionEvent event) {
		// Both the session mode and the screen code go back to the default. The change flag is set
		// before the older frames are disposed.
		AppLoader.sessionMode = AppLoader.defaultScreen;
        AppLoader.screenCode = AppLoader.defaultScreen;
		AppLoader.changedFlag = 1;
		FrameDisposer.disposeOlderFrames();
    }
	
}
