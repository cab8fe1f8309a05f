/*
 * Keeps the shared AppLoader frame bounds in step with a SettingsFrame3, setting frameResized or
 * frameMoved only when the size or position differs from the stored values.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class HostBoundsListener extends ComponentAdapter
{


    private SettingsFrame3 window;
    HostBoundsListener(SettingsFrame3 f)
    {
        window = f;

    }
    
    public final void componentResized(ComponentEvent e)
    {
        

        // Width and height are compared as a pair; a change in either one rewrites both stored
        // values and sets frameResized, which this class never clears.
        if ( (AppLoader.frameWidth == window.getWidth()) &&  
             (AppLoader.frameHeight == window.getHeight())) {   }
        else {
            AppLoader.frameResized = true;
            AppLoader.frameWidth  = window.getWidth();
            AppLoader.frameHeight  = window.getHeight();
        }


    }
    
    public final void componentMoved(ComponentEvent evt)
    {
        if ( (AppLoader.frameX == window.getX()) &&  
             (AppLoader.frameY == window.getY())) {   }
        else {    
            AppLoader.frameMoved = true;
            AppLoader.frameX  = window.getX();
            AppLoader.frameY  = window.getY();
             
        }
    }
 
}
