package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The editor's back button: the newest window is closed and the one opened before it is shown
 * again.
 */
final class BackListener implements ActionListener {

    @Override
    public final void actionPerformed(ActionEvent event) {
        FrameDisposer.disposeOlderFrames();
    }
}
