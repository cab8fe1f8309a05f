/*
 * Copies the main frame's width, height and screen position into shared AppSettings fields on each
 * component event, and raises sizeChanged or positionChanged only when a value really differs. The
 * login frame's tracker writes the same fields, so they hold whichever frame last reported a
 * change.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/** Records the main frame's size and position whenever they change. */
final class FrameTracker extends ComponentAdapter
{
    private MainFrame19 frame;
    
    FrameTracker(final MainFrame19 frame)
    {
        this.frame = frame;
    }
    
    public final void componentResized(final ComponentEvent e)
    {
        final int w = this.frame.getWidth();
        final int h = this.frame.getHeight();
        
        // When the event reports the stored size, for example 800x600 against 800x600, nothing is
        // written and sizeChanged keeps its earlier value.
        if ((AppSettings.frameWidth == w) && (AppSettings.frameHeight == h))
        {
            return;
        }
        
        AppSettings.sizeChanged = true;
        
        AppSettings.frameWidth = w;
        AppSettings.frameHeight = h;
    }
    
    public final void componentMoved(final ComponentEvent e)
    {
        final int x = this.frame.getX();
        final int y = this.frame.getY();
        
        if ((AppSettings.frameX == x) && (AppSettings.frameY == y))
        {
            return;
        }
        
        AppSettings.positionChanged = true;
        
        AppSettings.frameX = x;
        AppSettings.frameY = y;
    }
}
