/*
 * Closing the window hands control to AppExit.exit().
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final
class WindowCloseListener6 extends WindowAdapter {
   public final void
   windowClosing(WindowEvent ev) {
      AppExit.exit();
   }
}
