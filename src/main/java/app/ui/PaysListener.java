/*
 * Applies the pending toolbar update, resets entryState, validates the code pays and then runs the
 * pays transaction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class PaysListener implements ActionListener {

    public final void actionPerformed(ActionEvent event) {
      ToolbarBuilder.applyPendingUpdate();
      AppLoader.entryState = 0;
      CodeValidator.validate("pays");      
      // Setting sessionMode before the call means a later SendQueryListener repeat also uses pays.
      AppLoader.sessionMode = "pays";
      TransactionRouter.runTransaction(
          AppLoader.clientCode, 
          AppLoader.sessionKeyB,
          "pays",
          AppLoader.menuCode,
          "x"
          );  
    };
}
