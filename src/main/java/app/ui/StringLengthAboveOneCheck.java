package app.ui;

/**
 * True when a cell holds more than one character; a one-character cell is only a flag, not a
 * value that needs the column checks.
 */
public final class StringLengthAboveOneCheck {

    static boolean hasMoreThanOneChar(String value) {
        return value.length() > 1;
    }
}
