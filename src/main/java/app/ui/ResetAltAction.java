/*
 * Resets both session-mode fields to defaultSessionMode and raises AppLoader.changedFlag, then
 * calls FrameDisposer.disposeOlderFrames once those values are in place.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetAltAction implements ActionListener {
   
    @Override
    public final void actionPerformed( ActionEvent event ) {
        AppLoader.sessionMode = AppLoader.defaultSessionMode;
        AppLoader.sessionModeAlt = AppLoader.defaultSessionMode;
        AppLoader.changedFlag = 1;
        FrameDisposer.disposeOlderFrames();
    }
}
