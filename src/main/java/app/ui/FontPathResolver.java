package app.ui;

/**
 * Chooses the font file suffix to use, returning AppLoader.fileSuffix when the font file is
 * reachable and "x" otherwise.
 */
public final class FontPathResolver {
   static String resolveFontPath() {
      String fileName = "ALLfont000" + AppLoader.fileSuffix + ".txt";
      if(AppLoader.featureFlagBz) {
         if(FolderFileCheck.exists(AppLoader.pbinBinDir4, fileName)) {
            return AppLoader.fileSuffix;
         }

         return "x";
      }

      // keep asking until the font file is reachable, the connection is down or the user quits
      while(!ServerFileCheck.isReachable(AppLoader.pbinPath4, fileName)) {
         // When the connection check is true, the loop gives up and falls back to "x" rather than
         // asking again.
         if(ConnectionCheck.checkConnection()) {
            return "x";
         }

         if(ExitPromptDialog.askExitConfirm("ufont") == 1) {
            System.exit(0);
         }
      }

      return AppLoader.fileSuffix;
   }
}
