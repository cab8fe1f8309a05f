package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 *  This class provides the geometry listener for the home frame.
 */
final class HomeGeometryListener extends ComponentAdapter {

   //  Properties...
   private HomeFrame frame;

   //  Constructor...

   /**
    *  Constructor...
    */
   HomeGeometryListener( HomeFrame frame ) {
      super();
      this.frame = frame;
   } //----------------------------------------------------------------- constructor


   //  Component listener methods...

   /**
    *  Records a new frame size.
    */
   public final void componentResized( ComponentEvent e ) {
      // Updates the stored size only when it actually differs, so sizeChanged means a real change
      // from the last recorded size.
      if( AppLoader.frameWidth != frame.getWidth() || AppLoader.frameHeight != frame.getHeight() ) {
         AppLoader.sizeChanged = true;
         AppLoader.frameWidth = frame.getWidth();
         AppLoader.frameHeight = frame.getHeight();
      }
   } //--------------------------------------------------------------- componentResized


   /**
    *  Records a new frame position.
    */
   public final void componentMoved( ComponentEvent e ) {
      // Same rule as for size: positionChanged is only set when the frame has moved from the
      // recorded coordinates.
      if( AppLoader.frameX != frame.getX() || AppLoader.frameY != frame.getY() ) {
         AppLoader.positionChanged = true;
         AppLoader.frameX = frame.getX();
         AppLoader.frameY = frame.getY();
      }
   } //---------------------------------------------------------------- componentMoved

}
