/*
 * Performs the same single-line fetch through a helper: main passes a fixed text-file URL, and
 * readFirstLine connects, reads one line and closes the reader. Any I/O or security error is
 * printed to standard error.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class pps03test {
   public static void main(String[] args) {
      AppLoader.clientCode = "AAA";

      try {
         readFirstLine(new URL("http://www.software.example/AAA/001iden33x.txt"));
      } catch (MalformedURLException e) {
         System.err.println("SYSTEM ERROR Not found URL BASE " + e.getMessage());
      }
   }

   private static String readFirstLine(URL url) {
      // Starts as a single space, which is returned when opening or reading fails before readLine
      // assigns. On an empty stream readLine returns null, so callers can get " ", null or the
      // line.
      String line = " ";
      Object response = null;

      try {
         URLConnection connection = url.openConnection();
         connection.connect();
         InputStreamReader streamReader = new InputStreamReader(connection.getInputStream());
         BufferedReader reader = new BufferedReader(streamReader);
         line = reader.readLine();
         reader.close();
      } catch (IOException e) {
         System.err.println("*** Error of " + e.toString());
      } catch (SecurityException e) {
         System.err.println("*** Error of " + e.toString());
      }

      return line;
   }
}
