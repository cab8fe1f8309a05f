package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetActionListener implements ActionListener {
   @Override
   public final void actionPerformed(ActionEvent event) {
      // Both the session mode and the default screen go back to the default mode.
      AppLoader.sessionMode = AppLoader.defaultMode;
      AppLoader.defaultScreen = AppLoader.defaultMode;
      // Marking the state dirty before disposing frames lets the next frame know the state
      // changed.
      AppLoader.dirtyFlag = 1;
      FrameDisposer.disposeOlderFrames();
   }
}
