/*
 * Resets both AppLoader modes to the default, sets resetFlag to 1, then has FrameDisposer dispose
 * the older frames.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetActionListener2 implements ActionListener {

    public final void actionPerformed(ActionEvent evt) {
        AppLoader.sessionMode = AppLoader.defaultMode;
        AppLoader.secondaryMode = AppLoader.defaultMode;
        AppLoader.resetFlag = 1;
        FrameDisposer.disposeOlderFrames();
    }
}
