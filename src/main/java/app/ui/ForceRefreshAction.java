package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Sets firstRun before running the current session with refresh code "x", so the run is not
 * skipped.
 */
final class ForceRefreshAction implements ActionListener
    {
    public final void actionPerformed(ActionEvent e)
        {
        AppLoader.firstRun=true;
        TransactionRouter.runTransaction(AppLoader.clientCode,
         AppLoader.sessionKeyB,AppLoader.sessionMode,
         AppLoader.playerText,"x");
        }
    }
