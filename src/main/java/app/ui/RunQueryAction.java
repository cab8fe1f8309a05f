/*
 * Sets AppLoader.firstRun, then runs a transaction with the shared client code, sessionKeyB,
 * session mode, playerText and mode "x".
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class RunQueryAction implements ActionListener {
   
    @Override
    public final void actionPerformed( ActionEvent event ) {
        AppLoader.firstRun = true;
        TransactionRouter.runTransaction( AppLoader.clientCode, AppLoader.sessionKeyB, AppLoader.sessionMode, AppLoader.playerText, "x" );
    }
}
