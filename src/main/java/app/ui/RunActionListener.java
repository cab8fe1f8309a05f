/*
 * Marks an export as requested, then asks TransactionRouter to run the client's transaction with
 * the shared mode and player text.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RunActionListener implements ActionListener {
   public final void actionPerformed(ActionEvent event) {
      AppLoader.exportRequested = true;
      TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.transactionCode, AppLoader.sessionMode, AppLoader.playerText, "x");
   }
}
