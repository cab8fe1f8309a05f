/*
 * Records a MainFrame13's size and position in AppLoader's static saved fields, the same fields
 * the other bounds listeners use. It raises sizeChanged or positionChanged only when an event
 * reports values that differ from those saved.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class MainPanelBoundsListener extends ComponentAdapter {
   private MainFrame13 frame;
 
    MainPanelBoundsListener( MainFrame13 owner ) {
        this.frame = owner;
    }

   @Override
   public final void componentResized( ComponentEvent event ) {
        // Equal width and height do nothing; for example, a saved 800x600 and a new 800x640 set
        // sizeChanged and store 640.
        if( AppLoader.savedWidth == this.frame.getWidth() && AppLoader.savedHeight == this.frame.getHeight() ) {
         
         } else {
            AppLoader.sizeChanged = true;
            AppLoader.savedWidth = this.frame.getWidth();
            AppLoader.savedHeight = this.frame.getHeight();
         }
    }

   @Override
   public final void componentMoved( ComponentEvent event ) {
        // Either coordinate differing sets positionChanged and stores both coordinates.
        if( AppLoader.savedX == this.frame.getX() && AppLoader.savedY == this.frame.getY() ) {
            }

         else {
            AppLoader.positionChanged = true;
            AppLoader.savedX = this.frame.getX();
            AppLoader.savedY = this.frame.getY();
         }
    }
}
