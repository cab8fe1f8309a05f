/*
 * Sets repeatRequested before the call, then runs the transaction again with the current
 * sessionMode and the shared client, session and menu values.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SendCurrentQueryListener implements ActionListener {
 
   public final void actionPerformed(ActionEvent event) {
       AppLoader.repeatRequested     = true;
       TransactionRouter.runTransaction(
           AppLoader.clientCode, 
           AppLoader.sessionKeyB,
           AppLoader.sessionMode,
           AppLoader.menuCode,
           "x"
           );  
    };
}
