package app.ui;

public final class LockFileSaver {
   /**
    * Numbers starting with "??" return false. An empty pendingFile returns true without writing
    * anything. After writing "R", pendingFile is cleared so the lock is saved only once.
    */
   static boolean saveLock(String prefix, String group, String number) {
      if(number.startsWith("??")) {
         return false;
      }

      if(AppLoader.pendingFile.length() == 0) {
         return true;
      }

      String fileName = prefix + "lock" + group + number + ".txt";
      String content = "R";
      if(AppLoader.featureFlagCs) {
         FileOverwriter.writeEncodedFile(AppLoader.lkBinDir, fileName, content);
         AppLoader.pendingFile = "";
         return true;
      }

      // uploadLockFilesByFtp selects an FTP upload to lkFtpPath. Otherwise the default saver writes to lkPath.
      if(AppLoader.uploadLockFilesByFtp) {
         FtpUploader3.uploadFtp(AppLoader.lkFtpPath, fileName, content);
      } else {
         DefaultSaver.save(AppLoader.lkPath, fileName, content);
      }

      AppLoader.pendingFile = "";
      return true;
   }
}
