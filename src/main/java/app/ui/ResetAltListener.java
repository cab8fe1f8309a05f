/*
 * Zeroes resetFlag and infoFlagA before restarting through AppLauncher.startApp, so the restart
 * sees both flags cleared, including OrderFrame's one-shot info colour.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetAltListener implements ActionListener {

    @Override
    public final void actionPerformed(ActionEvent event) {

        AppLoader.resetFlag = 0;
        AppLoader.infoFlagA = 0;
        AppLauncher.startApp();
    }
}
