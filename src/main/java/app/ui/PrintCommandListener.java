package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Print action listener: dispatches print for the current client code.
 */
final class PrintCommandListener implements ActionListener {
    /**
     * Uses the client code current at the moment of the click, not a value captured when the
     * listener was made.
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        MenuRouter.route(AppLoader.clientCode, "print");
    }
}
