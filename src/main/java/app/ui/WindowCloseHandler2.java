/*
 * Responds to a window's close request by calling WindowOpener.openDiWindow; the other
 * WindowAdapter callbacks stay empty.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloseHandler2 extends WindowAdapter {
   @Override
   public final void windowClosing(WindowEvent event) {
      WindowOpener.openDiWindow();
   }
}
