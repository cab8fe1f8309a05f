package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 *  This class handles closing of the window opened by the new window button.
 */
final class ThirdWindowCloseListener extends WindowAdapter {

   /**
    *  Close method provided by listener interface...
    */
   public final void windowClosing( WindowEvent e ) {
      // Closing the window opened by the new window button opens another window and does not exit.
      WindowOpener.openDiWindow();
   } //-------------------------------------------------------------- windowClosing

}
