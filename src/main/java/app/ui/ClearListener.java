package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Resets the screen code to its default, marks the form as changed and disposes older frames.
final class ClearListener implements ActionListener {

  ClearListener() {
    super();
  }

  /**
   * Resets both the current and saved session to the default. The form is marked changed, so the
   * next submit advances progress.
   */
  public final void actionPerformed(ActionEvent event) {
    AppLoader.sessionMode = AppLoader.defaultSession;
    AppLoader.savedSession = AppLoader.defaultSession;
    AppLoader.dirtyFlag = 1;
    FrameDisposer.disposeOlderFrames();
  }

}
