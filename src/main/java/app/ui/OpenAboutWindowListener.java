/*
 * When the listened window starts closing, opens a new MainFrame25 with bounds and icon set, then
 * calls FrameHider.hideAndDisposeFrames.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class OpenAboutWindowListener extends WindowAdapter
{
    public final void windowClosing(final WindowEvent windowEvent) {
        final MainFrame25 frame = new MainFrame25();
        FrameBoundsSetter.setFrameBounds(frame);
        frame.setIconImage(AppLoader.bannerImageN);
        frame.setVisible(true);
        // Called only after the new frame is visible.
        FrameHider.hideAndDisposeFrames();
    }
}
