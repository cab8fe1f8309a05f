package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Window listener that treats closing the frame as an exit: it ignores which
 * window fired and delegates to {@link AppExit#exit()}.
 */
final class WindowCloseListener extends WindowAdapter {
    /**
     * Only windowClosing is overridden. Every other window event keeps the WindowAdapter no-op.
     */
    @Override
    public final void windowClosing(WindowEvent we) {
        AppExit.exit();
    }
}
