/*
 * Listens for a window's close request and answers it by calling AppExit.exit.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class CloseListener22 extends WindowAdapter {
   @Override
   public final void windowClosing(WindowEvent event) {
      AppExit.exit();
   }
}
