/*
 * Clears the pending prompt, restores the default employee number and flags a reset. It then
 * reruns the transaction with the current client code, key, screen code and command "x".
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ClearFormListener implements ActionListener
{
  @Override
  public final void actionPerformed (ActionEvent event)
  {
	AppLoader.promptFlag = 0;
	AppLoader.employeeNumber = AppLoader.defaultEmployeeNumber;
	AppLoader.resetRequestedOn = true;
	
    TransactionRouter.runTransaction
	(
		AppLoader.clientCode,
		AppLoader.sessionKeyB,
		AppLoader.sessionMode,
		AppLoader.employeeNumber,
		"x"
	 );
    return;
  }
}
