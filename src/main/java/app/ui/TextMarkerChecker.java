package app.ui;

/** Checks for the presence of the "%text" marker in the given string. */
public final class TextMarkerChecker {

    public static String checkTextMarker(String str) {
        // Returns the fixed text "abc456" when "%text" is present, and an empty string otherwise.
        if (!StringUtil.contains(str, "%text")) {
            return "";
        } else {
            return "abc456";
        }
    }
}
