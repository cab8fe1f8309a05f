/*
 * Records a MainFrame12's size and position in AppLoader's static saved fields, the same fields
 * the other bounds listeners use. It raises sizeChanged or positionChanged only when an event
 * reports values that differ from those saved.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

final class MainFrameBoundsListener3 extends ComponentAdapter {
   private MainFrame12 window;

    MainFrameBoundsListener3( MainFrame12 frame ) {
        this.window = frame;
    }

   @Override
   public final void componentResized( ComponentEvent event ) {
        // Equal width and height do nothing; for example, a saved 800x600 and a new 800x640 set
        // sizeChanged and store 640.
        if( AppLoader.savedWidth == this.window.getWidth() && AppLoader.savedHeight == this.window.getHeight() ) {
         
         } else {
            AppLoader.sizeChanged = true;
            AppLoader.savedWidth = this.window.getWidth();
            AppLoader.savedHeight = this.window.getHeight();
         }
    }

   @Override
   public final void componentMoved( ComponentEvent event ) {
        // Either coordinate differing sets positionChanged and stores both coordinates.
        if( AppLoader.savedX == this.window.getX() && AppLoader.savedY == this.window.getY() ) {
         
         } else {
            AppLoader.positionChanged = true;
            AppLoader.savedX = this.window.getX();
            AppLoader.savedY = this.window.getY();
         }
    }
}
