package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * <p>The FrameBoundsListener14 class keeps track of the moving main frame window.
 * The frame size and position are stored along with a set of changed flags.</p>
 */
final class FrameBoundsListener14 extends ComponentAdapter {
   /**
    * The frame whose bounds are copied into the shared AppLoader fields.
    */
   private MainWindow14 frame;

   /**
    * <p>Provide a normal constructor for a Frame change response.</p>
    * @param frame The calendar edit window frame.
    */
   FrameBoundsListener14(MainWindow14 frame){ this.frame = frame; }
 
   /**
    * <p>The frame changed size response for the frame Listener.</p>
    * @param e A component event that records the change of size.
    */ 
   public final void componentResized(ComponentEvent e){
         // Flags and stores the size only when it differs, so repeated events with the same size
         // change nothing.
         if ( ( AppLoader.frameWidth != frame.getWidth()) ||  (AppLoader.frameHeight != frame.getHeight()) ){ 
             AppLoader.sizeChanged = true ; 
             AppLoader.frameWidth = frame.getWidth();
             AppLoader.frameHeight = frame.getHeight();
         }
  }
  
   /**
    * <p>The frame changed position response for the frame Listener.</p>
    * @param e A component event that records the change of position.
    */ 
  public final void componentMoved(ComponentEvent e){
         // Flags and stores the position only when it differs from the stored one.
         if ( ( AppLoader.frameX != frame.getX() ) ||  (AppLoader.frameY != frame.getY())    ){ 
             AppLoader.positionChanged = true ; 
             AppLoader.frameX = frame.getX() ;
             AppLoader.frameY = frame.getY() ;
          }
  }
}
