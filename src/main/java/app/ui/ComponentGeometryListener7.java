package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class ComponentGeometryListener7 extends ComponentAdapter
{
    private javax.swing.JFrame frame;

    ComponentGeometryListener7(javax.swing.JFrame frame)
    {
        this.frame = frame;
    }

    public final  void componentResized(ComponentEvent e)
    {
        // Skips events that leave the recorded size unchanged, so trackedWindowResized marks only real resizes.
        if (AppLoader.trackedWindowWidth == frame.getWidth() && AppLoader.trackedWindowHeight == frame.getHeight())
        {
            return;
        }

        AppLoader.trackedWindowResized = true;

        // Shared statics: every window's listener writes the same slots, so the last window to
        // change wins.
        AppLoader.trackedWindowWidth = frame.getWidth();
        AppLoader.trackedWindowHeight = frame.getHeight();
    }  // end Resize

    public final  void componentMoved(ComponentEvent e)
    {
        // Same guard for position: trackedWindowMoved is set only when x or y really differs from the recorded
        // values.
        if (AppLoader.trackedWindowX == frame.getX() && AppLoader.trackedWindowY == frame.getY())
        {
            return;
        }

        AppLoader.trackedWindowMoved = true;

        AppLoader.trackedWindowX = frame.getX();
        AppLoader.trackedWindowY = frame.getY();
    }  // end Move

}
