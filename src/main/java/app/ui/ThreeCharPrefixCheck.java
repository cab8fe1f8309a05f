package app.ui;

/**
 * Tells the rows that carry the three-character "!!!" prefix: the blank row a loader puts in
 * front of a marked row. Loaders keep such ids as they stand, and the writers leave those rows out
 * of the stored record (counting them in skippedMarkerRows, so the screen is read again).
 */
public final class ThreeCharPrefixCheck {

    static boolean hasKnownPrefix(String value) {
        return value.startsWith("!!!");
    }
}
