package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// --- Helper: set firstRun flag and re-run the current transaction ---
final class ForceRunListener implements ActionListener
{
    @Override
    public final void actionPerformed(ActionEvent e)
    {
        // firstRun is set before the run so that the routed transaction sees it.
        AppLoader.firstRun = true;
        // This uses the code and employee last stored in AppLoader, not what the text fields currently
        // show.
        TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB,
            AppLoader.sessionMode, AppLoader.playerText, "x");
    }
}
