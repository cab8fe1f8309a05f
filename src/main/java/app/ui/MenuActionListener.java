/*
 * Reacts to a menu action either by ending the tour or by resetting step state and sending a
 * "menu" transaction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MenuActionListener
implements ActionListener {
    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        // A start code beginning with "R" ends the tour and skips everything below.
        if (AppLoader.startCode.startsWith("R") == true) {
            EndTourHandler.endTour();
            return;
        }
        ToolbarBuilder.applyPendingUpdate();
        AppLoader.stepIndex = 0;
        BooleanFlagReset.resetBooleanFlags();
        TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.serverKey, "menu", AppLoader.menuCode, "x");
    }
}
