/*
 * Calls WindowOpener.openDiWindow when the attached window is being closed, the same action
 * CloseListener7 takes.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * ShutdownListener2 - Обработка закрытия окна
 *
 */

final class ShutdownListener2 extends WindowAdapter {

    @Override
    public final void windowClosing(WindowEvent e) {
         WindowOpener.openDiWindow();
    }
}
// Конец ShutdownListener2
