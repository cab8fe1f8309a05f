/*
 * Sets AppLoader.sendingFlag, then calls TransactionRouter.runTransaction with client code, send
 * type, current screen code, employee number and "x".
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StartActionListener implements ActionListener {
   @Override
   public final void actionPerformed(ActionEvent event) {
      AppLoader.sendingFlag = true;
      TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sendType, AppLoader.sessionMode, AppLoader.employeeText, "x");
   }
}
