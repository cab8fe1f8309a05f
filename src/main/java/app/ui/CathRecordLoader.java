package app.ui;

final class CathRecordLoader {
   /**
    * The local read is returned unchecked. The remote read retries while the record starts with
    * "ZZ" and returns "ZZ" when the connection check is true.
    */
   static String loadCathRecord(String name) {
      String fileName = name + ".txt";
      if(AppLoader.featureFlagCE) {
         return FirstLineReader.readFirstLineConverted(AppLoader.dextBinDir, fileName);
      } else {
         String record;
         while((record = UrlFirstLineReader.fetchFirstLine(AppLoader.dextPath, fileName)).startsWith("ZZ")) {
            if(ConnectionCheck.checkConnection()) {
               return "ZZ";
            }

            if(ExitPromptDialog.askExitConfirm("cath error") == 1) {
               System.exit(0);
            }
         }

         return record;
      }
   }
}
