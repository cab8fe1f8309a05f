package app.ui;

import java.awt.Color;

public final class ColorParser {
    // Color codes are stored as nine digits, three per RGB channel
    static Color parseColorByName(String key) {
        String colorName = (String)AppState.colorAliases.get(key);
        String rgb = (String)AppState.colorCodes.get(colorName);
        int red = Integer.parseInt(rgb.substring(0, 3));
        int green = Integer.parseInt(rgb.substring(3, 6));
        int blue = Integer.parseInt(rgb.substring(6, 9));
        return new Color(red, green, blue);
    }
}
