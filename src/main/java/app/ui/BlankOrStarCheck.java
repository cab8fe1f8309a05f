package app.ui;

/**
 * The end-of-list test of the record tables: an entry that is blank, or starred (begins with
 * "*"), marks an unused row; so does an entry never filled (the tables start empty).
 */
public final class BlankOrStarCheck {

    static boolean isBlankOrStarred(String entry) {
        return entry == null || entry.trim().length() == 0 || entry.startsWith("*");
    }
}
