/*
 * Joins CardLoader.fieldTwo and fieldFive with a space and cuts the result to a given length.
 */
package app.ui;

/**
 * Builds header text prefix by combining two card fields.
 */
public final class HeaderText {

    static String headerPrefix(int length) {
        final String a = CardLoader.fieldTwo + " " + CardLoader.fieldFive;
        String output = "";
        // Zero means no limit; "ab cd" with length 4 gives "ab c".
        if (length == 0) {
            output = a;
        } else {
            if (a.length() > length) {
                output = a.substring(0, length);
            } else {
                output = a;
            }
        }
        return output;
    }
}
