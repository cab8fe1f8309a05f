package app.ui;

final class FallbackRecordLoader {
   /**
    * Uses the local dir when fallbackFlag is set and the remote path otherwise. It sets errorState
    * to 1 and returns "ZZ" only when both the specific file and the default file are missing.
    */
   static String loadFallbackRecord(String prefix, String group, String number) {
      String fileName = prefix + group + number + ".txt";
      // when the specific file is missing, the shared "000<group>x" file is tried instead
      boolean usedDefault = false;
      if(AppConfig.fallbackFlag && !FolderFileCheck.exists(AppConfig.fallbackBinDir, fileName)) {
         // For group "12" the default file name is "00012x.txt".
         fileName = new StringBuilder().append("000").append(group).append("x").append(".txt").toString();
         usedDefault = true;
      }

      if(AppConfig.fallbackFlag && usedDefault && !FolderFileCheck.exists(AppConfig.fallbackBinDir, fileName)) {
         AppLoader.errorState = 1;
         return "ZZ";
      }

      if(AppConfig.fallbackFlag) {
         return FirstLineReader.readFirstLineConverted(AppConfig.fallbackBinDir, fileName);
      }

      boolean usedRemoteDefault = false;
      // A missing specific file on the remote side is replaced by the same default file name as in
      // the local case.
      if(!AppConfig.fallbackFlag && !ServerFileCheck.isReachable(AppConfig.fallbackPath, fileName)) {
         fileName = new StringBuilder().append("000").append(group).append("x").append(".txt").toString();
         usedRemoteDefault = true;
      }

      if(!AppConfig.fallbackFlag && usedRemoteDefault && !ServerFileCheck.isReachable(AppConfig.fallbackPath, fileName)) {
         AppLoader.errorState = 1;
         return "ZZ";
      }

      return UrlFirstLineReader.fetchFirstLine(AppConfig.fallbackPath, fileName);
   }
}
