/*
 * Sets both sessionMode and savedMode back to AppLoader.defaultMode and sets changedFlag to 1,
 * then calls FrameDisposer.disposeOlderFrames.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetListener22 implements ActionListener {
   @Override
   public final void actionPerformed(ActionEvent event) {
      AppLoader.sessionMode = AppLoader.defaultMode;
      AppLoader.savedMode = AppLoader.defaultMode;
      AppLoader.changedFlag = 1;
      FrameDisposer.disposeOlderFrames();
   }
}
