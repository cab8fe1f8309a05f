/*
 * Resets sessionMode and defaultCode to AppLoader.defaultSession, sets dirtyFlag to 1 so
 * SysInfoFrame's next run advances progress first, then disposes older frames through
 * FrameDisposer.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetAction5 implements ActionListener
    {
    public final void actionPerformed(ActionEvent e)
        {
        AppLoader.sessionMode=AppLoader.defaultSession;
        AppLoader.defaultCode=AppLoader.defaultSession;
        AppLoader.dirtyFlag=1;
        FrameDisposer.disposeOlderFrames();
        }
    }
