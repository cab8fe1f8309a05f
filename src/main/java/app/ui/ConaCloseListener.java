/*
 * Calls WindowOpener.openDiWindow whenever the user asks to close the window this listener is
 * attached to.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ConaCloseListener extends WindowAdapter {
   @Override
   public final void windowClosing(WindowEvent event) {
      WindowOpener.openDiWindow();
   }
}
