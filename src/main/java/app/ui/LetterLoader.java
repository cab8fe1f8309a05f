package app.ui;

final class LetterLoader {
   private static String lastName;

   /**
    * Always resets AppLoader.activeCount to 0 first. With featureFlagBN set it reads the local
    * file once and returns "ZZ" when it is missing; otherwise it retries remotely until found or
    * the user exits.
    */
   static String loadLetter(String code, String variant) {
      AppLoader.activeCount = 0;
      if(AppLoader.featureFlagBN) {
         lastName = "ALLletter" + code + variant + ".txt";
         boolean found;
         if(FolderFileCheck.exists(AppLoader.ltBinDir, lastName)) {
            found = true;
         } else {
            // The retry rebuilds the same name as the first attempt, so a second lookup with an
            // identical name follows.
            lastName = "ALLletter" + code + variant + ".txt";
            if(FolderFileCheck.exists(AppLoader.ltBinDir, lastName)) {
               found = true;
            } else {
               ProgressAdvancer.advanceTo(AppLoader.progressStepA);
               found = false;
            }
         }

         if(!found) {
            // Records the error and returns "ZZ", the marker other loaders also use for a missing
            // record.
            ErrorRecorder.recordError(992, 995);
            return "ZZ";
         }

         return FirstLineReader.readFirstLineConverted(AppLoader.ltBinDir, lastName);
      }

      int answer = 0;
      while(true) {
         // Because scope is always "ALL", the first lookup is always skipped and only the lookup
         // on the next path runs.
         String scope = "ALL";
         lastName = "ALLletter" + code + variant + ".txt";
         boolean found;
         if(!scope.equals("ALL") && ServerFileCheck.isReachable(AppLoader.ltPath, lastName)) {
            found = true;
         } else {
            lastName = "ALLletter" + code + variant + ".txt";
            if(ServerFileCheck.isReachable(AppLoader.ltPath, lastName)) {
               found = true;
            } else {
               ProgressAdvancer.advanceTo(AppLoader.progressStepA);
               found = false;
            }
         }

         if(found) {
            return UrlFirstLineReader.fetchFirstLine(AppLoader.ltPath, lastName);
         }

         // With the connection check false the user is asked whether to exit. Otherwise an exit
         // dialog is shown, answer keeps its last value, and the loop runs again.
         if(!ConnectionCheck.checkConnection()) {
            answer = ExitPromptDialog.askExitConfirm("lt" + code);
         } else {
            HtmlExitDialog.showExit("lt error " + code);
         }

         if(answer == 1) {
            System.exit(0);
         }
      }
   }
}
