/*
 * Resets the session mode and default code to the default mode, marks the shared state dirty, and
 * has FrameDisposer dispose the older frames.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetActionListener4
implements ActionListener
{
  @Override
  public final void actionPerformed(ActionEvent event)
  {
    AppLoader.sessionMode = AppLoader.defaultMode;
    AppLoader.defaultCode = AppLoader.defaultMode;
    AppLoader.dirtyFlag = 1;
    FrameDisposer.disposeOlderFrames();
  }
}
