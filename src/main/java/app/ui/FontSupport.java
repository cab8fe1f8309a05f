/*
 * Collects the installed font families that can display the letter 'a', and stores their count in
 * AppLoader.fontCount and their names in FontNames.values.
 */
package app.ui;

import java.awt.Font;
import java.awt.GraphicsEnvironment;

public final class FontSupport {
  static void loadFonts() {
    int supportedCount = 0;
    String[] allFonts = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
    String[] supportedFonts = new String[allFonts.length];
    for (int index = 0; index < allFonts.length; ++index) {
      Font font = new Font(allFonts[index], Font.PLAIN, 12);
      if (!font.canDisplay('a')) {
        continue;
      }
      supportedFonts[supportedCount] = allFonts[index];
      supportedCount++;
    }
    AppLoader.fontCount = supportedCount;
    // FontNames.values must hold at least fontCount entries, or this copy throws.
    for (int index = 0; index < AppLoader.fontCount; ++index) {
      FontNames.values[index] = supportedFonts[index];
    }
  }
}
