/*
 * Restores the default session mode and mode number, flags pendingReset for
 * MainFrame34.refreshPending, then calls FrameDisposer.disposeOlderFrames.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetSessionListenerThree implements ActionListener {
	@Override
	public final void actionPerformed(ActionEvent e) {
		AppLoader.sessionMode = AppLoader.defaultMode;
		AppLoader.previousMode = AppLoader.defaultModeNumber;
		AppLoader.pendingReset = 1;
		FrameDisposer.disposeOlderFrames();
	}
}
