package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearStateListener2 implements ActionListener {
   public final void actionPerformed(ActionEvent event) {
      // Mode and its copy both fall back to the default session (as ClearStateListener's; the
      // session's group, sessionCode, is kept), and a reset is queued before older frames are disposed.
      AppLoader.sessionMode = AppLoader.defaultSession;
      AppLoader.sessionCopy = AppLoader.defaultSession;
      AppLoader.pendingReset = 1;
      FrameDisposer.disposeOlderFrames();
   }
}
