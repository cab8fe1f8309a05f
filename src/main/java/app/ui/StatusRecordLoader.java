package app.ui;

final class StatusRecordLoader {
   /**
    * A valid local record is returned. A local "ZZ" shows an exit dialog and then falls through to
    * the remote lookup. The remote lookup retries while the record equals "ZZ".
    */
   static String loadStatusRecord(String group, String number) {
      String localRecord = "";
      String fileName = group + number + ".txt";
      if(AppLoader.featureFlagBe) {
         localRecord = FirstLineReader.readFirstLineConverted(AppLoader.sgBinDir, fileName);
      }

      if(AppLoader.featureFlagBe) {
         if(!localRecord.equals("ZZ")) {
            return localRecord;
         }

         HtmlExitDialog.showExit("status rec");
      }

      int answer = 0;
      String record;
      while((record = UrlFirstLineReader.fetchFirstLine(AppLoader.sgPath, fileName)).equals("ZZ")) {
         // Only the prompt branch updates answer, so after a dialog the loop simply retries.
         if(!ConnectionCheck.checkConnection()) {
            answer = ExitPromptDialog.askExitConfirm("status rec");
         } else {
            HtmlExitDialog.showExit("status rec");
         }

         if(answer == 1) {
            System.exit(0);
         }
      }

      return record;
   }
}
