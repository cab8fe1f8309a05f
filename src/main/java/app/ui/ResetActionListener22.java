package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Resets both mode fields to the default and marks data as changed before disposing older frames.
 */
final class ResetActionListener22 implements ActionListener {
	@Override
	public final void actionPerformed(ActionEvent event) {
		AppLoader.sessionMode = AppLoader.defaultSessionMode;
		AppLoader.activeSessionMode = AppLoader.defaultSessionMode;
		AppLoader.changeFlag = 1;
		FrameDisposer.disposeOlderFrames();
	}
}
