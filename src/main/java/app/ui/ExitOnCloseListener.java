/*
 * Closing the watched window calls WindowOpener.openDiWindow and does nothing else.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ExitOnCloseListener extends WindowAdapter {

   @Override
   public final void windowClosing(WindowEvent event) {
      WindowOpener.openDiWindow();
   }
}
