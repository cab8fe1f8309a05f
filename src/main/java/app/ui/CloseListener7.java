/*
 * Reacts to a window-closing request by calling WindowOpener.openDiWindow; it handles no other
 * window events.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * CloseListener7 - Обработка закрытия окна
 *
 */

final class CloseListener7 extends WindowAdapter {

    @Override
    public final void windowClosing(WindowEvent e) {
         WindowOpener.openDiWindow();
    }
}
// Конец CloseListener7
