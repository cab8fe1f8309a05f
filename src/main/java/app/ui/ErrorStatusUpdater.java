package app.ui;

public final class ErrorStatusUpdater {
   /**
    * Replaces the status with "*** " followed by the current name, then raises an alert.
    */
   static void showErrorStatus() {
      AppLoader.statusText = " ";
      AppLoader.statusText = "*** " + AppLoader.currentName;
      StatusAlert.show();
   }
}
