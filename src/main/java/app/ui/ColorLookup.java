/*
 * Turns a colour key or name into an AWT Color through AppState.colorKeys and AppState.colorCodes,
 * whose nine-digit codes hold three digits per channel.
 */
package app.ui;

import java.awt.Color;

public final class ColorLookup {
    /**
     * Last code read by lookupColorByKey; parseColorDirect leaves it unchanged.
     */
    static String colorCode;

    static Color lookupColorByKey(String key) {
        String colorName = (String)AppState.colorKeys.get(key);
        colorCode = (String)AppState.colorCodes.get(colorName);
        // For example "255128000" gives red 255, green 128 and blue 0.
        int red = Integer.parseInt(colorCode.substring(0, 3));
        int green = Integer.parseInt(colorCode.substring(3, 6));
        int blue = Integer.parseInt(colorCode.substring(6, 9));
        return new Color(red, green, blue);
    }

    static Color parseColorDirect(String colorName) {
        String rgb = (String)AppState.colorCodes.get(colorName);
        int red = Integer.parseInt(rgb.substring(0, 3));
        int green = Integer.parseInt(rgb.substring(3, 6));
        int blue = Integer.parseInt(rgb.substring(6, 9));
        return new Color(red, green, blue);
    }
}
