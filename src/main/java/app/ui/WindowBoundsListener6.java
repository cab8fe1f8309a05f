/*
 * Keeps the shared AppLoader tracking fields in step with a MainFrame30's size and position. Each
 * resize or move event compares the window's current bounds with the stored values and, only on a
 * real change, sets the matching resized or moved flag and stores the new numbers; this listener
 * never clears those flags.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class WindowBoundsListener6 extends ComponentAdapter
    {
    private MainFrame30 window;
    WindowBoundsListener6(MainFrame30 w)
        {
        this.window=w;
        }
    public final void componentResized(ComponentEvent e)
        {
        if ((AppLoader.trackedWindowWidth == window.getWidth())
         && (AppLoader.trackedWindowHeight == window.getHeight())) return;
        AppLoader.trackedWindowResized=true;
        AppLoader.trackedWindowWidth=window.getWidth();
        AppLoader.trackedWindowHeight=window.getHeight();
        }
    public final void componentMoved(ComponentEvent e)
        {
        // Example: stored at (0,0) and the window is moved back onto (0,0); the early return
        // leaves trackedWindowMoved as it was.
        if ((AppLoader.trackedWindowX == window.getX())
         && (AppLoader.trackedWindowY == window.getY())) return;
        AppLoader.trackedWindowMoved=true;
        AppLoader.trackedWindowX=window.getX();
        AppLoader.trackedWindowY=window.getY();
        }
    }
