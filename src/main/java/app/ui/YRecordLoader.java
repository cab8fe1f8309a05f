package app.ui;

final class YRecordLoader {
   /**
    * Returns "ZZ" when "y<fileSuffix><name>.txt" is missing. The local branch reads the first
    * block, while the remote branch fetches the content.
    */
   static String loadYRecord(String name) {
      String fileName = "y" + AppLoader.fileSuffix + name + ".txt";
      if(AppLoader.featureFlagCk) {
         if(!FolderFileCheck.exists(AppLoader.mqBinDir, fileName)) {
            return "ZZ";
         } else {
            return FileTextReader.readFileWithNewlines(AppLoader.mqBinDir, fileName);
         }
      } else {
         if(!ServerFileCheck.isReachable(AppLoader.mqPath, fileName)) {
            return "ZZ";
         } else {
            return UrlFlagReader.fetchContent(AppLoader.mqPath, fileName);
         }
      }
   }
}
