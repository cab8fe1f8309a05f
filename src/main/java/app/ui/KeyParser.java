package app.ui;

public final class KeyParser {
// s = the value of a combo box that shows key and label together;
// the key is the text before the first space
    static String parseKey(String s)
    {
        String as[];
        if(s == null)
            return "*** no key available error";

        // Combo values starting with either no-selection prefix map to "?".
        if((s.length() > 2) && (s.startsWith(AppLoader.noSelectionPrefix) || s.startsWith(AppLoader.noSelectionPrefixAlt)))
            return "?";  // no selection

        if(s.substring(0, 1).equals(AppLoader.noSelectionMark))
            return "?";

        as = s.split(" ");
        // The key is everything before the first space, e.g. "12 Label" gives "12".
        return as[0];
     }

     static String parseCode(String s)
    {
        String as[];
        if(s == null)
            return "*** no key available error";

        // The length check ensures substring(0, 4) has four characters to take.
        if((s.length() > 3) && (s.substring(0, 4).equals(AppLoader.noSelectionPrefix) || s.substring(0, 4).equals(AppLoader.noSelectionPrefixAlt)))
            return "?";    // no selection

        if(s.substring(0, 1).equals(AppLoader.noSelectionMark))
            return "?";

        as = s.split("- ");   // the code follows the first dash and space
        // Throws when the value holds no "- ", since there is then no second part.
        return as[1];
    }
}
