/*
 * Closing the attached window hands control straight to AppExit.exit.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ShutdownOnCloseListener2 extends WindowAdapter {
   public final void windowClosing(WindowEvent event) {
      AppExit.exit();
   }
}
