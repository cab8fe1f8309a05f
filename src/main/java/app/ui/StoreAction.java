package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * <p>The Store button response sets the force save flag and runs the transaction
 * with the current session values.</p>
 */
final class StoreAction implements ActionListener {
   /**
    * <p>Create a forced store request for session data.</p>
    * @param event An activity event passed to provide the event.
    */
   public final void actionPerformed(ActionEvent event) {
	// The force flag is set before the transaction so it runs as a forced save with the stored
	// session values.
	AppLoader.forceSave = true ;
	TransactionRouter.runTransaction(AppLoader.clientCode,AppLoader.sessionKeyB, 
				AppLoader.sessionMode,AppLoader.playerText ,"x");
   }
}
