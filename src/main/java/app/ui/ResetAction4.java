/*
 * Resets session and saved modes to AppLoader.defaultMode and marks settings changed before
 * calling FrameDisposer.disposeOlderFrames, so that call sees the reset values.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetAction4 implements ActionListener {
    @Override
    public final void actionPerformed(ActionEvent e) {
        AppLoader.sessionMode = AppLoader.defaultMode;
        AppLoader.savedMode = AppLoader.defaultMode;
        AppLoader.dirtyFlag = 1;
        FrameDisposer.disposeOlderFrames();
    }
}
