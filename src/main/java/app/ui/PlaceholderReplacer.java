package app.ui;

public final class PlaceholderReplacer {
   /**
    * The email replacement is applied only to result, and placeholder replacement starts again
    * from the original text. So with flagUpper set, the email replacement is discarded.
    */
   public static String applyGbPlaceholders(String text) {
      String result = EmailReplacer.replaceEmail(text, RecordLoader4.emails[ImageCounterE.imageIndex]);
      if(Config.flagUpper) {
         String replaced = text;
         // each case falls through so that all placeholders up to the configured count are replaced
         switch(Config.index) {
         case 9:
            replaced = replaced.replaceAll("%gb9", Config.textM);
         case 8:
            replaced = replaced.replaceAll("%gb8", Config.textL);
         case 7:
            replaced = replaced.replaceAll("%gb7", Config.textK);
         case 6:
            replaced = replaced.replaceAll("%gb6", Config.textJ);
         case 5:
            replaced = replaced.replaceAll("%gb5", Config.textI);
         case 4:
            replaced = replaced.replaceAll("%gb4", Config.textH);
         case 3:
            replaced = replaced.replaceAll("%gb3", Config.textG);
         case 2:
            replaced = replaced.replaceAll("%gb2", Config.textF);
         case 1:
            replaced = replaced.replaceAll("%gb1", Config.textE);
            break;
         default:
            break;
         }

         result = replaced;
      }

      return result;
   }
}
