/*
 * Sets both the session and backup mode back to the default mode and raises the reset flag before
 * disposing older frames.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetActionListener8 implements ActionListener {
   public final void actionPerformed(ActionEvent event) {
      AppLoader.sessionMode = AppLoader.defaultMode;
      AppLoader.backupMode = AppLoader.defaultMode;
      AppLoader.resetFlag = 1;
      FrameDisposer.disposeOlderFrames();
   }
}
