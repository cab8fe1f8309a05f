package app.ui;

final class ScreenInfoOtherLoader {
   private static String lastResult;

   /**
    * Same pattern as loadScreenInfo, using pbinDir and pbinPath. The local branch is selected by
    * featureFlagBr, the same flag GroupFileLoader uses.
    */
   static String loadScreenInfoOther(String prefix, String group, String number, String suffix) {
      String fileName = prefix + group + number + suffix + ".txt";
      if(AppLoader.featureFlagBr) {
         String result = FirstLineReader.readFirstLineConverted(AppLoader.pbinDir, fileName);
         lastResult = result;
         return result;
      }

      while((lastResult = UrlFirstLineReader.fetchFirstLine(AppLoader.pbinPath, fileName)).startsWith("ZZ")) {
         if(ConnectionCheck.checkConnection()) {
            // No record: the callers (ReportExporter, NinoForm) read this as "nothing to offer".
            AppLoader.skipFlag = 1;
            ScreenInfoFetcher.notOnFile(1);
            return lastResult;
         }

         if(ExitPromptDialog.askExitConfirm("screeninfo error " + group) == 1) {
            System.exit(0);
         }
      }

      ScreenInfoFetcher.notOnFile(0);
      return lastResult;
   }
}
