package app.ui;

final class ScreenInfoLoader {
   private static String lastResult;

   /**
    * The local read is returned as is, even when it is "ZZ". The remote read retries while the
    * result starts with "ZZ", until the connection check is true or the user exits.
    */
   static String loadScreenInfo(String prefix, String group, String number, String suffix) {
      String fileName = prefix + group + number + suffix + ".txt";
      if(AppLoader.featureFlagBo) {
         String result = FirstLineReader.readFirstLineConverted(AppLoader.quBinDir, fileName);
         // lastResult keeps the most recent result, whichever branch produced it.
         lastResult = result;
         return result;
      }

      while((lastResult = UrlFirstLineReader.fetchFirstLine(AppLoader.quPath, fileName)).startsWith("ZZ")) {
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
