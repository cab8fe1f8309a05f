/*
 * Keeps the shared AppLoader tracking fields in step with a MainFrame29's size and position. Each
 * resize or move event compares the frame's current bounds with the stored values and, only on a
 * real change, sets the matching resized or moved flag and stores the new numbers; this listener
 * only sets those flags and never clears them.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class FrameBoundsListener7 extends ComponentAdapter
    {
    private MainFrame29 frame;
    FrameBoundsListener7(MainFrame29 f)
        {
        this.frame=f;
        }
    public final void componentResized(ComponentEvent e)
        {
        // Width and height are tested together, so a change in either one counts as a resize.
        if ((AppLoader.trackedWindowWidth == frame.getWidth())
         && (AppLoader.trackedWindowHeight == frame.getHeight())) return;
        AppLoader.trackedWindowResized=true;
        AppLoader.trackedWindowWidth=frame.getWidth();
        AppLoader.trackedWindowHeight=frame.getHeight();
        }
    public final void componentMoved(ComponentEvent e)
        {
        if ((AppLoader.trackedWindowX == frame.getX())
         && (AppLoader.trackedWindowY == frame.getY())) return;
        AppLoader.trackedWindowMoved=true;
        AppLoader.trackedWindowX=frame.getX();
        AppLoader.trackedWindowY=frame.getY();
        }
    }
