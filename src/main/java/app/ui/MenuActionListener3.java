/*
 * Runs any pending progress step, then sets sessionMode to "iden", zeroes resetCount and requests
 * the "menu" transaction with defaultScreen and menuCode.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MenuActionListener3 implements ActionListener {

    @Override
    public final void actionPerformed(ActionEvent arg0) {
        LetterWindow.clearState();
        AppLoader.sessionMode = "iden";
        AppLoader.resetCount = 0;
        TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.defaultScreen,
                "menu", AppLoader.menuCode, "x");
    }

}
