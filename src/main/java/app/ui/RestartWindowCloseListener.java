/*
 * Handles a window's close request by opening a new, sized MainFrame25, then calling
 * FrameHider.hideAndDisposeFrames.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class RestartWindowCloseListener extends WindowAdapter {
    @Override
    public final void windowClosing(WindowEvent event) {
        MainFrame25 frame;
        FrameBoundsSetter.setFrameBounds(frame = new MainFrame25());
        frame.setIconImage(AppLoader.bannerImageN);
        // Shown only after its bounds and icon are set, so it appears ready.
        frame.setVisible(true);
        FrameHider.hideAndDisposeFrames();
    }
}
