package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 *  This class handles closing of a list window opened by the second page button.
 */
final class SecondWindowCloseListener extends WindowAdapter {

   /**
    *  Close method provided by listener interface...
    */
   public final void windowClosing( WindowEvent e ) {
      // Closing a list window opened from a page button exits the application.
      AppExit.exit();
   } //-------------------------------------------------------------- windowClosing

}
