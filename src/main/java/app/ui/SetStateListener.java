package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SetStateListener implements ActionListener {
   public final void actionPerformed(ActionEvent event) {
      // The mode goes back to the screen the router last ran (as the toolbar's Reset), its copy to
      // the default session (as ClearStateListener's; the session's group, sessionCode, is kept),
      // and a reset is queued before older frames are disposed.
      AppLoader.sessionMode = AppLoader.lastRawCode;
      AppLoader.sessionCopy = AppLoader.defaultSession;
      AppLoader.pendingReset = 1;
      FrameDisposer.disposeOlderFrames();
   }
}
