/*
 * Mirrors a SysInfoFrame's size and location into the static AppLoader tracking fields, which the
 * other bounds listeners also write, so they hold the values of whichever tracked window changed
 * last. SysInfoFrame registers it on itself at the end of its constructor. Each handler returns
 * early when the stored values already match; otherwise it sets trackedWindowResized or
 * trackedWindowMoved and saves the new numbers.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class SysInfoBoundsListener extends ComponentAdapter
    {
    private SysInfoFrame systemInfoFrame;
    SysInfoBoundsListener(SysInfoFrame f)
        {
        this.systemInfoFrame=f;
        }
    public final void componentResized(ComponentEvent e)
        {
        // Repeat events with an unchanged size leave trackedWindowResized untouched.
        if ((AppLoader.trackedWindowWidth == systemInfoFrame.getWidth())
         && (AppLoader.trackedWindowHeight == systemInfoFrame.getHeight())) return;
        AppLoader.trackedWindowResized=true;
        AppLoader.trackedWindowWidth=systemInfoFrame.getWidth();
        AppLoader.trackedWindowHeight=systemInfoFrame.getHeight();
        }
    public final void componentMoved(ComponentEvent e)
        {
        // Example: stored at (100,50) and the frame moves to (120,50); x differs, so the moved
        // flag is set and x becomes 120 while y stays 50.
        if ((AppLoader.trackedWindowX == systemInfoFrame.getX())
         && (AppLoader.trackedWindowY == systemInfoFrame.getY())) return;
        AppLoader.trackedWindowMoved=true;
        AppLoader.trackedWindowX=systemInfoFrame.getX();
        AppLoader.trackedWindowY=systemInfoFrame.getY();
        }
    }
