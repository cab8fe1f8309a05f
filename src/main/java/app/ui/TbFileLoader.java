package app.ui;

final class TbFileLoader {
   private static String lastPath;

   /**
    * Same lookup order as loadCtbFile but with the "ALLt" prefix. A local miss also shows an exit
    * dialog before returning "ZZ". activeCount is always reset to 0.
    */
   static String loadTbFile(String code, String variant) {
      AppLoader.activeCount = 0;
      if(AppLoader.featureFlagBL) {
         lastPath = "ALLt" + code + variant + ".txt";
         boolean found;
         if(FolderFileCheck.exists(AppLoader.tbBinDir, lastPath)) {
            found = true;
         } else {
            lastPath = "ALLt" + code + AppLoader.altCode + ".txt";
            if(FolderFileCheck.exists(AppLoader.tbBinDir, lastPath)) {
               found = true;
            } else {
               ProgressAdvancer.advanceTo(AppLoader.progressStepB);
               found = false;
            }
         }

         // A local miss advances the progress, records the error, shows the dialog and returns
         // "ZZ", in that order.
         if(!found) {
            ErrorRecorder.recordError(992, 995);
            HtmlExitDialog.showExit("HD tb error " + code);
            return "ZZ";
         }

         return FirstLineReader.readFirstLineConverted(AppLoader.tbBinDir, lastPath);
      }

      int answer = 0;
      while(true) {
         lastPath = "ALLt" + code + variant + ".txt";
         boolean found;
         if(ServerFileCheck.isReachable(AppLoader.tbPath, lastPath)) {
            found = true;
         } else {
            lastPath = "ALLt" + code + AppLoader.altCode + ".txt";
            if(ServerFileCheck.isReachable(AppLoader.tbPath, lastPath)) {
               found = true;
            } else {
               ProgressAdvancer.advanceTo(AppLoader.progressStepB);
               found = false;
            }
         }

         if(found) {
            return UrlFirstLineReader.fetchFirstLine(AppLoader.tbPath, lastPath);
         }

         // Without a connection the user is prompted, and an answer of 1 exits. Otherwise a dialog
         // is shown and the loop retries.
         if(!ConnectionCheck.checkConnection()) {
            answer = ExitPromptDialog.askExitConfirm("tb" + code);
         } else {
            HtmlExitDialog.showExit("tb error " + code);
         }

         if(answer == 1) {
            System.exit(0);
         }
      }
   }
}
