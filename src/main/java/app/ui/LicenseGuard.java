/*
 * Shows ExitDialog.showExitDialog once UsageTimer.isExpired reports true, and otherwise does
 * nothing.
 */
package app.ui;

public final class LicenseGuard {

    static void enforceLicense()
    {
        if(UsageTimer.isExpired())
        {
            ExitDialog.showExitDialog();
            return;
        } else
        {
            return;
        }
   }

}
