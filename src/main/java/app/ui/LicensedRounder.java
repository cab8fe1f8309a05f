package app.ui;

public final class LicensedRounder {
    // Last page: rounds the window's rows down to the start of their last page, or -1 once usage
    // has expired

    static int roundToStep(int i)
    {
        if(UsageTimer.isExpired())
        {
            ExitDialog.showExitDialog();
            return -1;
       }
       return (i / AppLoader.pageSize) * AppLoader.pageSize;
   }

}
