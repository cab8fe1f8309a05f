package app.ui;

public final class EmailReplacer {
   /**
    * Replaces "%email" only when flagU is set. The email is used as a regex replacement string, so
    * "$" or "\" in it are treated specially.
    */
   public static String replaceEmail(String text, String email) {
      if(!Config.flagU) {
         return text;
      }

      return text.replaceAll("%email", email);
   }
}
