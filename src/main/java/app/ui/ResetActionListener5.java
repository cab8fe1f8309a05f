/*
 * Restores current and saved session mode to the default, marks input as changed, then calls
 * FrameDisposer.disposeOlderFrames.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetActionListener5 implements ActionListener {
public final void actionPerformed(ActionEvent e) {
    AppLoader.sessionMode = AppLoader.defaultSessionMode;
    AppLoader.savedSessionMode = AppLoader.defaultSessionMode;
    AppLoader.inputChanged = 1;
    FrameDisposer.disposeOlderFrames();
}
}
