/*
 * Restores sessionMode and selectedMode to defaultMode, flags a pending progress step for
 * MainFrame14.runPending, and disposes the older frames.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetActionListener6
  implements ActionListener
{
  public final void actionPerformed(ActionEvent evt)
  {
    AppLoader.sessionMode = AppLoader.defaultMode;
    AppLoader.selectedMode = AppLoader.defaultMode;
    AppLoader.runPendingFlag = 1;
    FrameDisposer.disposeOlderFrames();
  }
}
