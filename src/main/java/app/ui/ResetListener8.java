/*
 * Restores the default mode name and number, sets changeFlag, and then disposes the older frames
 * through FrameDisposer.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetListener8 implements ActionListener {

  public final void actionPerformed(ActionEvent event) {
    AppLoader.sessionMode    = AppLoader.defaultMode;
    AppLoader.currentMode    = AppLoader.defaultModeNumber;
    AppLoader.changeFlag     = 1;
    FrameDisposer.disposeOlderFrames();
  }
}
