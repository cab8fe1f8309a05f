package app.ui;

final class PassRecordLoader {
   /**
    * A missing file sets errorState to 1 and returns "ZZ" without any retry. In the remote branch
    * a false connection check shows a dialog first.
    */
   static String loadPassRecord(String prefix, String group, String number) {
      String fileName = prefix + group + number + ".txt";
      if(AppConfig.passFlag) {
         if(!FolderFileCheck.exists(AppConfig.passBinDir, fileName)) {
            AppLoader.errorState = 1;
            return "ZZ";
         } else {
            return FirstLineReader.readFirstLineConverted(AppConfig.passBinDir, fileName);
         }
      } else {
         if(!ConnectionCheck.checkConnection()) {
            ExitDialog2.showExit("pass");
         }

         if(!ServerFileCheck.isReachable(AppConfig.passPath, fileName)) {
            AppLoader.errorState = 1;
            return "ZZ";
         } else {
            return UrlFirstLineReader.fetchFirstLine(AppConfig.passPath, fileName);
         }
      }
   }
}
