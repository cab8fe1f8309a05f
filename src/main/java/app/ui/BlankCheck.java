package app.ui;

/** Returns true if the given string starts with either of the two blank prefixes. */
final class BlankCheck {

    public static boolean startsWithPrefix(String value) {
        // Matching is case-sensitive and checks the two prefixes only.
        if (value.startsWith(AppLoader.firstBlankPrefix) || value.startsWith(AppLoader.secondBlankPrefix)) {
            return true;
        }
        return false;
    }
}
