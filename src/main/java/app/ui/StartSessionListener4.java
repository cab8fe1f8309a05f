/*
 * Sets saveRequested, so it is already true when the call starts, then passes clientCode,
 * sessionId, sessionMode, dataFile and "x" to TransactionRouter.runTransaction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class StartSessionListener4 implements ActionListener
{
    public final void actionPerformed(ActionEvent e)
    {
        AppLoader.saveRequested = true;

        TransactionRouter.runTransaction(
            AppLoader.clientCode,
            AppLoader.sessionId,
            AppLoader.sessionMode,
            AppLoader.dataFile,
            "x");
    }

}
