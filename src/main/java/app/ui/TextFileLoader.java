package app.ui;

final class TextFileLoader {
   /**
    * Returns "ZZ" when "<name>.txt" is missing. Otherwise it reads the first block locally or
    * fetches the content remotely, depending on featureFlagCm.
    */
   static String loadTextFile(String name) {
      String fileName = name + ".txt";
      if(AppLoader.featureFlagCm) {
         if(!FolderFileCheck.exists(AppConfig.textBinDir, fileName)) {
            return "ZZ";
         } else {
            return FileTextReader.readFileWithNewlines(AppConfig.textBinDir, fileName);
         }
      } else {
         if(!ServerFileCheck.isReachable(AppConfig.textPath, fileName)) {
            return "ZZ";
         } else {
            return UrlFlagReader.fetchContent(AppConfig.textPath, fileName);
         }
      }
   }
}
