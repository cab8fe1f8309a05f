package app.ui;

final class CtbFileLoader {
   private static String lastPath;

   /**
    * Tries "000t<code><variant>.txt" first and then the altCode variant. Locally a miss records an
    * error and returns "ZZ". Remotely it keeps retrying until found or the user exits. activeCount
    * is always reset to 0.
    */
   static String loadCtbFile(String code, String variant) {
      AppLoader.activeCount = 0;
      if(AppConfig.ctbCacheFlag) {
         lastPath = "000t" + code + variant + ".txt";
         boolean found;
         if(FolderFileCheck.exists(AppConfig.systbDir, lastPath)) {
            found = true;
         } else {
            // For code "5", a miss on the variant name falls back to the name built with
            // AppLoader.altCode, such as "000t5" + altCode + ".txt".
            lastPath = "000t" + code + AppLoader.altCode + ".txt";
            if(FolderFileCheck.exists(AppConfig.systbDir, lastPath)) {
               found = true;
            } else {
               ProgressAdvancer.advanceTo(AppLoader.progressStepB);
               found = false;
            }
         }

         if(!found) {
            ErrorRecorder.recordError(992, 995);
            return "ZZ";
         }

         return FirstLineReader.readFirstLineConverted(AppConfig.systbDir, lastPath);
      }

      int answer = 0;
      while(true) {
         lastPath = "000t" + code + variant + ".txt";
         boolean found;
         // The remote branch checks and reads from ctbBinDir, not from a separate remote path.
         if(ServerFileCheck.isReachable(AppConfig.ctbBinDir, lastPath)) {
            found = true;
         } else {
            lastPath = "000t" + code + AppLoader.altCode + ".txt";
            if(ServerFileCheck.isReachable(AppConfig.ctbBinDir, lastPath)) {
               found = true;
            } else {
               ProgressAdvancer.advanceTo(AppLoader.progressStepB);
               found = false;
            }
         }

         if(found) {
            return UrlFirstLineReader.fetchFirstLine(AppConfig.ctbBinDir, lastPath);
         }

         // Only the prompt branch sets answer, so the dialog branch just loops again.
         if(!ConnectionCheck.checkConnection()) {
            answer = ExitPromptDialog.askExitConfirm("ctb" + code);
         } else {
            HtmlExitDialog.showExit("ctb error " + code);
         }

         if(answer == 1) {
            System.exit(0);
         }
      }
   }
}
