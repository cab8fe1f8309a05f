/*
 * Sets AppLoader.submitted first, then passes clientCode, sessionKeyB, sessionMode, playerText and
 * a fixed "x" to TransactionRouter.runTransaction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SubmitListener2 implements ActionListener {
   @Override
   public final void actionPerformed(ActionEvent event) {
      AppLoader.submitted = true;
      TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, AppLoader.sessionMode, AppLoader.playerText, "x");
   }
}
