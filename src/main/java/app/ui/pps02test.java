/*
 * Builds a text-file URL from the client code and fixed name parts, opens it and reads only its
 * first line. Malformed URLs and I/O or security failures are reported on standard error.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class pps02test {
   public static void main(String[] args) {
      AppLoader.clientCode = "AAA";

      try {
         // The file name joins "001", "iden", "33" and "x" with ".txt" inside a folder named by
         // the client code, giving AAA/001iden33x.txt.
         URL url = new URL("http://www.software.example/" + AppLoader.clientCode + "/" + "001" + "iden" + "33" + "x" + ".txt");
         Object response = null;

         try {
            URLConnection connection = url.openConnection();
            connection.connect();
            // No charset is given, so the stream is decoded with the platform's default charset.
            InputStreamReader streamReader = new InputStreamReader(connection.getInputStream());
            BufferedReader reader = new BufferedReader(streamReader);
            String line = reader.readLine();
            reader.close();
         } catch (IOException e) {
            System.err.println("*** Error of " + e.toString());
         } catch (SecurityException e) {
            System.err.println("*** Error of " + e.toString());
         }
      } catch (MalformedURLException e) {
         System.err.println("SYSTEM ERROR Not found URL BASE " + e.getMessage());
      }

   }
}
