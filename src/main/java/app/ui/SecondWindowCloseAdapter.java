/*
 * The window closing event is handed to AppExit.exit; no other event is handled.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class SecondWindowCloseAdapter extends WindowAdapter {
   @Override
   public final void windowClosing(WindowEvent event) {
      AppExit.exit();
   }
}
