/*
 * Sets the shared export-request flag, then runs a transaction with AppLoader's current client
 * code, server name, session mode and value.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExportActionListener
implements ActionListener
{
  @Override
  public final void actionPerformed(ActionEvent event)
  {
    AppLoader.exportRequested = true;
    TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.serverName, AppLoader.sessionMode, AppLoader.dataValue, "x");
  }
}
