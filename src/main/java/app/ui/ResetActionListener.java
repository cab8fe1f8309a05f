package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetActionListener implements ActionListener {
   @Override
   public final void actionPerformed(ActionEvent event) {
      // The session mode goes back to the screen the router last ran, the default screen to the
      // default mode (the Reload of the screen shown runs that screen: ReloadListener2).
      AppLoader.sessionMode = AppLoader.lastRawCode;
      AppLoader.defaultScreen = AppLoader.defaultMode;
      // Marking the state dirty before disposing frames lets the next frame know the state
      // changed.
      AppLoader.dirtyFlag = 1;
      FrameDisposer.disposeOlderFrames();
   }
}
