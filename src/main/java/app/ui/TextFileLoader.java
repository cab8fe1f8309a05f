package app.ui;

final class TextFileLoader {
   /**
    * Returns "ZZ" when "<name>.txt" is missing. Otherwise it reads the first block locally or
    * fetches the content remotely, depending on featureFlagCm.
    */
   static String loadTextFile(String name) {
      String fileName = name + ".txt";
      if(AppLoader.featureFlagCm) {
         if(!com.lowagie.text.pdf.a.c.a(AppConfig.textBinDir, fileName)) {
            return "ZZ";
         } else {
            return FileTextReader.readFileWithNewlines(AppConfig.textBinDir, fileName);
         }
      } else {
         if(!com.lowagie.tools.plugins.b.a(AppConfig.textPath, fileName)) {
            return "ZZ";
         } else {
            return UrlFlagReader.fetchContent(AppConfig.textPath, fileName);
         }
      }
   }
}
