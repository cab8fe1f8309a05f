/*
 * Keeps the shared AppLoader frame bounds in step with a MainFrame15, setting frameResized or
 * frameMoved only when the size or position differs from the stored values.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class ConfigBoundsListener extends ComponentAdapter
{


    private MainFrame15 owner;
    ConfigBoundsListener(MainFrame15 f)
    {
        owner = f;

    }
    
    public final void componentResized(ComponentEvent e)
    {
        

        // Width and height are compared as a pair; a change in either one rewrites both stored
        // values and sets frameResized, which this class never clears.
        if ( (AppLoader.frameWidth == owner.getWidth()) &&  
             (AppLoader.frameHeight == owner.getHeight())) {   }
        else {
            AppLoader.frameResized = true;
            AppLoader.frameWidth  = owner.getWidth();
            AppLoader.frameHeight  = owner.getHeight();
        }


    }
    
    public final void componentMoved(ComponentEvent evt)
    {
        if ( (AppLoader.frameX == owner.getX()) &&  
             (AppLoader.frameY == owner.getY())) {   }
        else {    
            AppLoader.frameMoved = true;
            AppLoader.frameX  = owner.getX();
            AppLoader.frameY  = owner.getY();
             
        }
    }
 
}
