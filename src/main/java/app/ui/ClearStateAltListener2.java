/*
 * Puts sessionMode and sessionCopy back to the default session and raises pendingFlag to 1, which
 * OrderFrame.refreshOnFlag consumes, before disposing older frames.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearStateAltListener2 implements ActionListener {

    @Override
    public final void actionPerformed(ActionEvent event) {

        AppLoader.sessionMode = AppLoader.defaultSession;
        AppLoader.sessionCopy = AppLoader.defaultSession;
        AppLoader.pendingFlag = 1;
        FrameDisposer.disposeOlderFrames();
    }
}
