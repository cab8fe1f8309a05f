/*
 * Copies the login frame's width, height and screen position into the same AppSettings fields the
 * main frame's tracker writes, raising sizeChanged or positionChanged only on a real difference.
 * The flags are set here but never cleared, so they stay raised after the first change.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/** Records the login frame's size and position whenever they change. */
final class WindowTracker2 extends ComponentAdapter
{
    private LoginFrame loginFrame;
    
    WindowTracker2(final LoginFrame loginFrame)
    {
        this.loginFrame = loginFrame;
    }
    
    public final void componentResized(final ComponentEvent e)
    {
        final int w = this.loginFrame.getWidth();
        final int h = this.loginFrame.getHeight();
        
        // When the login frame reports the size already stored, for example 400x300 against
        // 400x300, nothing is written and sizeChanged keeps its earlier value.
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
        final int x = this.loginFrame.getX();
        final int y = this.loginFrame.getY();
        
        // An event at the stored position, such as 100,50 against 100,50, leaves positionChanged
        // and both coordinates as they were.
        if ((AppSettings.frameX == x) && (AppSettings.frameY == y))
        {
            return;
        }
        
        AppSettings.positionChanged = true;
        
        AppSettings.frameX = x;
        AppSettings.frameY = y;
    }
}
