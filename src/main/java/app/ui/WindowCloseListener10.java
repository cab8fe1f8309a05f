package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/** 
 * <p>Provide an exit handler for a Window Close Behavior.</p> 
 */ 
final class WindowCloseListener10 extends WindowAdapter {
/** 
 * <p>Performed on a Close Window Event. Delegates to AppExit.</p> 
 * @param e The event that triggers the exit.
 */ 
   public final void windowClosing(WindowEvent e) {
     // Closing the window hands all exit work to AppExit.
     AppExit.exit();
   }
}
