package app.ui;

final class YRecordLoader {
   /**
    * Returns "ZZ" when "y<fileSuffix><name>.txt" is missing. The local branch reads the first
    * block, while the remote branch fetches the content.
    */
   static String loadYRecord(String name) {
      String fileName = "y" + AppLoader.fileSuffix + name + ".txt";
      if(AppLoader.featureFlagCk) {
         if(!com.lowagie.text.pdf.a.c.a(AppLoader.mqBinDir, fileName)) {
            return "ZZ";
         } else {
            return FileTextReader.readFileWithNewlines(AppLoader.mqBinDir, fileName);
         }
      } else {
         if(!com.lowagie.tools.plugins.b.a(AppLoader.mqPath, fileName)) {
            return "ZZ";
         } else {
            return UrlFlagReader.fetchContent(AppLoader.mqPath, fileName);
         }
      }
   }
}
