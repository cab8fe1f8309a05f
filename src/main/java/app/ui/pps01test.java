/*
 * Sets a client code and base URL, derives the pbin directory from them, then asks
 * ScreenInfoOtherLoader for one screen-info item named by four parts.
 */
package app.ui;

import java.net.MalformedURLException;
import java.net.URL;

public class pps01test {
   public static void main(String[] args) {
      AppLoader.clientCode = "AAA";
      String prefix = "001";
      String infoName = "iden";
      String number = "33";
      String suffix = "x";

      try {
         SoundBank.baseUrl = new URL("http://www.software.example/");
      } catch (MalformedURLException e) {
         System.err.println("SYSTEM ERROR Not found URL BASE " + e.getMessage());
      }

      // pbinDir and pbinPath both become the base URL's text followed by the client code and a
      // slash. If the URL failed to parse, baseUrl keeps whatever value it had before.
      AppLoader.pbinDir = AppLoader.pbinPath = SoundBank.baseUrl + AppLoader.clientCode + "/";
      String result = ScreenInfoOtherLoader.loadScreenInfoOther(prefix, infoName, number, suffix);
   }
}
