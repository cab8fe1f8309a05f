/*
 * Turns a nine-digit string of three zero-padded decimal parts, such as "255000128", into six hex
 * digits, such as "ff0080", with one pair per part.
 */
package app.ui;

public final class ColorCodec
{
    static String toHexColor(String displayColor)
    {
        String display;
        String s;

        int j = Integer.parseInt(displayColor.substring(0, 3));
        s = Integer.toHexString(j);
        // A one-digit hex result is left-padded, so 0 gives "00" and 10 gives "0a", and each part
        // from 0 to 255 fills two characters.
        if (s.length() == 1)
        {
            s = "0" + s;
        }
        display = s;

        j = Integer.parseInt(displayColor.substring(3, 6));
        s = Integer.toHexString(j);
        if (s.length() == 1)
        {
            s = "0" + s;
        }
        display = display + s;

        j = Integer.parseInt(displayColor.substring(6, 9));
        s = Integer.toHexString(j);
        if (s.length() == 1)
        {
            s = "0" + s;
        }
        display = display + s;

        return display;
    }
}
