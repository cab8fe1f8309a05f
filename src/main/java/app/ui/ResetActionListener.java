package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetActionListener implements ActionListener {
   @Override
   public final void actionPerformed(ActionEvent event) {
      // The session mode goes back to the screen the router last ran (a Reload on the screen shown
      // again runs it), the default screen to the default mode.
      AppLoader.sessionMode = AppLoader.lastRawCode;
      AppLoader.defaultScreen = AppLoader.defaultMode;
      // Marking the state dirty before disposing frames lets the next frame know the state
      // changed.
      AppLoader.dirtyFlag = 1;
      FrameDisposer.disposeOlderFrames();
   }
}
