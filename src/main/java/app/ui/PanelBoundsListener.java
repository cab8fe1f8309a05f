package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * <p>The PanelBoundsListener class keeps track of the moving main panel window.
 * The frame size and position are stored along with a set of changed flags.</p>
 */
final class PanelBoundsListener extends ComponentAdapter {
   private ConfigFrame5 panel;

   /**
    * <p>Provide a normal constructor for a Frame change response.</p>
    * @param panel The calendar edit window panel.
    */
   PanelBoundsListener(ConfigFrame5 panel){ this.panel = panel; }
 
   /**
    * <p>Store the change of size.</p>
    * @param e A component event that records the change of size.
    */ 
   public final void componentResized(ComponentEvent e){
         // Writes to the same AppLoader frame fields as the frame listeners, so the last window
         // resized sets the stored size.
         if ( ( AppLoader.frameWidth != panel.getWidth()) ||  (AppLoader.frameHeight != panel.getHeight()) ){ 
             AppLoader.sizeChanged = true ; 
             AppLoader.frameWidth = panel.getWidth();
             AppLoader.frameHeight = panel.getHeight();
         }
  }
  
   /**
    * <p>Store the change of position.</p>
    * @param e A component event that records the change of position.
    */ 
  public final void componentMoved(ComponentEvent e){
         // Stores the position only when it differs, and shares the fields with the frame
         // listeners.
         if ( ( AppLoader.frameX != panel.getX() ) ||  (AppLoader.frameY != panel.getY())    ){ 
             AppLoader.positionChanged = true ; 
             AppLoader.frameX = panel.getX() ;
             AppLoader.frameY = panel.getY() ;
          }
  }
}
