/*
 * Returns true when the value starts with AppLoader.firstAltPrefix or secondAltPrefix; a null
 * value throws.
 */
package app.ui;

final class AltPrefixCheck {

    public static boolean startsWithPrefixAlt(String value) {
        if (value.startsWith(AppLoader.firstAltPrefix) || value.startsWith(AppLoader.secondAltPrefix)) {
            return true;
        }
        return false;
    }
}
