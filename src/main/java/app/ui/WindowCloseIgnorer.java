/*
 * Window listener whose closing handler does nothing, adding no action when a window closes.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class WindowCloseIgnorer extends WindowAdapter {

    @Override
    public final void windowClosing(WindowEvent e) {
    }
}
