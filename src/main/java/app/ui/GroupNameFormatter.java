package app.ui;

/**
 * Formats group key codes into display name strings.
 */
public final class GroupNameFormatter {

    static String formatGroup(String key) {
        String a;
        // Keys over two characters that start with "99" get a test label instead of a lookup.
        if (!(key.startsWith("99")) || !(key.length() > 2)) {
            a = LabelLookup.describeKey(key, AppSettings.groupNames);
            AppSettings.lastGroupDescription = a;
            // Drops the key and its separator from the description; the full text stays in
            // lastGroupDescription.
            a = a.substring(key.length() + AppLoader.separator.length());
        } else {
            a = "* TEST GROUP " + key + "*";
        }
        return a;
    }
}
