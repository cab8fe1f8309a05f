package app.ui;

final class RecordPathResolver {
   /**
    * Builds "<prefix><fileSuffix>r<group><number>.txt" and reads its first line from the local dir
    * or the remote path, depending on featureFlagBT.
    */
   static String resolveRecordPath(String prefix, String group, String number) {
      String fileName = prefix + AppLoader.fileSuffix + "r" + group + number + ".txt";
      if(AppLoader.featureFlagBT) {
         return FirstLineReader.readFirstLineConverted(AppLoader.reqBinDir, fileName);
      } else {
         return UrlFirstLineReader.fetchFirstLine(AppLoader.reqPath, fileName);
      }
   }
}
