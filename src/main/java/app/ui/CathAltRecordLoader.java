package app.ui;

final class CathAltRecordLoader {
   /**
    * Same retry pattern as loadCathRecord, using dimpBinDir and dimpPath selected by
    * featureFlagCD.
    */
   static String loadCathAltRecord(String name) {
      String fileName = name + ".txt";
      if(AppLoader.featureFlagCD) {
         return FirstLineReader.readFirstLineConverted(AppLoader.dimpBinDir, fileName);
      } else {
         String record;
         while((record = UrlFirstLineReader.fetchFirstLine(AppLoader.dimpPath, fileName)).startsWith("ZZ")) {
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
