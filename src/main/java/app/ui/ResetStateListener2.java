/*
 * Restores sessionMode and sessionBackup to defaultSession, sets resetPhase to 1 for
 * flushPendingReset, then disposes older frames through FrameDisposer.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetStateListener2 implements ActionListener
{
    public final void actionPerformed(ActionEvent e)
    {
        AppLoader.sessionMode = AppLoader.defaultSession;
        AppLoader.sessionBackup = AppLoader.defaultSession;
        AppLoader.resetPhase = 1;

        FrameDisposer.disposeOlderFrames();
    }

}
