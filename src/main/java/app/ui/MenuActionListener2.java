/*
 * Runs any queued reset, sets the session mode to "iden" and clears resetFlag, then routes a
 * "menu" transaction with menuCode.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MenuActionListener2 implements ActionListener {
   public final void actionPerformed(ActionEvent event) {
      MainFrame8.handlePendingReset();
      AppLoader.sessionMode = "iden";
      AppLoader.resetFlag = 0;
      TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.transactionCode, "menu", AppLoader.menuCode, "x");
   }
}
