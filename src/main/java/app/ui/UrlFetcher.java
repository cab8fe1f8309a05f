package app.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public final class UrlFetcher {
   private static boolean failed;
   private static String content;

   /**
    * Makes one silent retry after a failure or a "Database failed" response, then keeps prompting
    * the user until a fetch succeeds or the user exits.
    */
   static String fetchWithRetry(String address) {
      failed = false;
      content = "";
      fetchPage(address);
      if(failed || content.startsWith("Database failed")) {
         fetchPage(address);
      }

      while(failed || content.startsWith("Database failed")) {
         if(ExitPromptDialog.askExitConfirm("System error p. i " + failed + " Try again?") == 1) {
            System.exit(0);
         }

         fetchPage(address);
      }

      return content;
   }

   /**
    * Concatenates all lines without separators into content. Any URL or I/O error sets failed, and
    * the return value is not used by the caller.
    */
   private static String fetchPage(String address) {
      failed = false;
      content = "";
      try {
         URL url = new URL(address);
         URLConnection connection = url.openConnection();
         connection.setRequestProperty("User-agent",
               "Mozilla/5.0 (X11; U; Linux i686; pl-PL; rv:1.9.0.2) Gecko/20121223 Ubuntu/9.25 (jaunty) Firefox/3.8");
         BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
         String line;
         while((line = reader.readLine()) != null) {
            content = content + line;
         }

         reader.close();
      } catch (MalformedURLException e) {
         failed = true;
         return "XX";
      } catch (IOException e) {
         failed = true;
         return "XX";
      }

      return content;
   }
}
