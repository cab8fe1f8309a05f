package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the main menu exits through AppExit like other frames.
 */
final class CloseListener42 extends WindowAdapter {
   @Override
   public final void windowClosing(WindowEvent event) {
      AppExit.exit();
   }
}
