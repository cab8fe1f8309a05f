package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 *  This class provides the geometry listener for the list frame. It
 *  remembers the current position and size of the frame.
 */
final class ListGeometryListener extends ComponentAdapter {

   //  Properties...
   private ListFrame frame;

   //  Constructor...

   /**
    *  Constructor...
    */
   ListGeometryListener( ListFrame that ) {
      super();
      frame = that;
   } //----------------------------------------------------------------- constructor


   //  Component listener methods...

   /**
    *  Records a new frame size.
    */
   public final void componentResized( ComponentEvent e ) {
      // Records the size only when it differs from the stored size, which is shared with the home
      // frame.
      if( AppLoader.frameWidth != frame.getWidth() ||
          AppLoader.frameHeight != frame.getHeight() ) {
         AppLoader.sizeChanged = true;
         AppLoader.frameWidth = frame.getWidth();
         AppLoader.frameHeight = frame.getHeight();
      }
   } //--------------------------------------------------------------- componentResized


   /**
    *  Records a new frame position.
    */
   public final void componentMoved( ComponentEvent e ) {
      // Records the position only when it differs from the stored coordinates, which are shared
      // with the home frame.
      if( AppLoader.frameX != frame.getX() ||
          AppLoader.frameY != frame.getY() ) {
         AppLoader.positionChanged = true;
         AppLoader.frameX = frame.getX();
         AppLoader.frameY = frame.getY();
      }
   } //---------------------------------------------------------------- componentMoved

}
