package app.ui;

/**
 * Tells the end markers of a list: an entry starting with "***" closes it, and one starting with
 * "..." ends a list that was cut at its maximum length.
 */
public final class StarOrDotsCheck {

    static boolean isStarredOrDotted(String entry) {
        return entry.startsWith("***") || entry.startsWith("...");
    }
}
