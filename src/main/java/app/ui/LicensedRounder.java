package app.ui;

public final class LicensedRounder {
    // rounds down to a multiple of the rounding step, or -1 once usage has expired

    static int roundToStep(int i)
    {
        if(UsageTimer.isExpired())
        {
            ExitDialog.showExitDialog();
            return -1;
       }
       return (i / AppLoader.roundingStep) * AppLoader.roundingStep;
   }

}
