package app.ui;

/**
 * Writes one character of the log-on key, id and password as the two lower-case hex digits of its
 * low byte, so the pass file's name ("s" + the codes + "x.txt") holds only letters and digits;
 * keeps the user's code that the pass record gives, for the system information the log-on reads.
 */
public final class CharCodeMapper {

    static String encoded;

    static String encodeChar(char c) {
        return String.format("%02x", c & 0xff);
    }
}
