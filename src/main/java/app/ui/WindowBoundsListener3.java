package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * <p>The WindowBoundsListener3 class keeps track of the moving window.
 * The window size and position are stored along with a set of changed flags.</p>
 */
final class WindowBoundsListener3 extends ComponentAdapter {
   private MainWindow15 target;

   /**
    * <p>Provide a normal constructor for a Frame change response.</p>
    * @param target The watched window.
    */
   WindowBoundsListener3(MainWindow15 target){ this.target = target; }
 
   /**
    * <p>Store the change of size.</p>
    * @param e A component event that records the change of size.
    */ 
   public final void componentResized(ComponentEvent e){
         // Shares the AppLoader size fields with the other bounds listeners and writes them only
         // on a real change.
         if ( ( AppLoader.frameWidth != target.getWidth()) ||  (AppLoader.frameHeight != target.getHeight()) ){ 
             AppLoader.sizeChanged = true ; 
             AppLoader.frameWidth = target.getWidth();
             AppLoader.frameHeight = target.getHeight();
         }
  }
  
   /**
    * <p>Store the change of position.</p>
    * @param e A component event that records the change of position.
    */ 
  public final void componentMoved(ComponentEvent e){
         // Stores the position only when it differs from the stored one.
         if ( ( AppLoader.frameX != target.getX() ) ||  (AppLoader.frameY != target.getY())    ){ 
             AppLoader.positionChanged = true ; 
             AppLoader.frameX = target.getX() ;
             AppLoader.frameY = target.getY() ;
          }
  }
}
