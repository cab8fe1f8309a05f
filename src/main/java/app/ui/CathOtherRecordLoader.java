package app.ui;

final class CathOtherRecordLoader {
   /**
    * Same retry pattern as loadCathRecord, using ssqlBinDir and ssqlPath selected by
    * featureFlagCC.
    */
   static String loadCathOtherRecord(String name) {
      String fileName = name + ".txt";
      if(AppLoader.featureFlagCC) {
         return FirstLineReader.readFirstLineConverted(AppLoader.ssqlBinDir, fileName);
      } else {
         String record;
         while((record = UrlFirstLineReader.fetchFirstLine(AppLoader.ssqlPath, fileName)).startsWith("ZZ")) {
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
