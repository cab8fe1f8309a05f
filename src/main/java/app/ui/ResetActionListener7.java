package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Restores the default session mode, marks data as changed, then disposes older frames.
 */
final class ResetActionListener7 implements ActionListener {
    @Override
    public final void actionPerformed(ActionEvent event) {
        // Both the session mode and the active mode are reset so that they stay equal.
        AppLoader.sessionMode = AppLoader.defaultSessionMode;
        AppLoader.activeSessionMode = AppLoader.defaultSessionMode;
        AppLoader.changeFlag = 1;
        FrameDisposer.disposeOlderFrames();
    }
}
