/*
 * Zeroes resetCount and highlightFlag, then restarts the application flow through
 * AppLauncher.startApp.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetSessionListener implements ActionListener {

    @Override
    public final void actionPerformed(ActionEvent e) {
        AppLoader.resetCount = 0;
        AppLoader.highlightFlag = 0;
        AppLauncher.startApp();
    }

}
