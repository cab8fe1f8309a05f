/*
 * Blanks both session modes, marks a progress step as pending for LetterWindow.clearState, then
 * disposes older frames.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetStateListener8 implements ActionListener {

  @Override
  public final void actionPerformed(ActionEvent e) {
    AppLoader.sessionMode = AppLoader.emptyValue;

    AppLoader.sessionModeAlt = AppLoader.emptyValue;

    AppLoader.progressState = 1;

    FrameDisposer.disposeOlderFrames();
  }
}
