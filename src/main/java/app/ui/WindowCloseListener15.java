/*
 * Ends the application through AppExit.exit as soon as the window starts closing.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloseListener15 extends WindowAdapter {
   public final void windowClosing(WindowEvent event) {
      AppExit.exit();
   }
}
