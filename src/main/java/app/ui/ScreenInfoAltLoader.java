package app.ui;

final class ScreenInfoAltLoader {
   private static String lastResult;

   /**
    * Same pattern as loadScreenInfo, but with the reports dir locally and quPathAlt remotely. The
    * local result is returned without checking it for "ZZ".
    */
   static String loadScreenInfoAlt(String prefix, String group, String number, String suffix) {
      String fileName = prefix + group + number + suffix + ".txt";
      if(AppLoader.featureFlagBp) {
         String result = FirstLineReader.readFirstLineConverted(AppLoader.quReportsBinDir, fileName);
         lastResult = result;
         return result;
      }

      // Retries while the result starts with "ZZ". A true connection check returns that "ZZ"
      // result to the caller.
      while((lastResult = UrlFirstLineReader.fetchFirstLine(AppLoader.quPathAlt, fileName)).startsWith("ZZ")) {
         if(ConnectionCheck.checkConnection()) {
            return lastResult;
         }

         if(ExitPromptDialog.askExitConfirm("screeninfo error " + group) == 1) {
            System.exit(0);
         }
      }

      return lastResult;
   }
}
