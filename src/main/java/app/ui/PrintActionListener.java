package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sends every action event to the "print" menu entry for the current client through MenuRouter.
 */
final class PrintActionListener implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent e) {
        MenuRouter.route(AppLoader.clientCode, "print");
    }
}
