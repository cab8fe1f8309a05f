package app.ui;

/**
 * Looks past a gap in a column: after position start, finds the first entry that differs from
 * token. Returns its index, or 0 when every later entry equals token (or is empty), which the
 * loaders read as the end of the data.
 */
public final class TokenScanner {

    static int findNextDifferentToken(String[] tokens, int start, String token) {
        for (int i = start + 1; i < tokens.length; i++) {
            if (tokens[i] != null && !tokens[i].equals(token)) {
                return i;
            }
        }
        return 0;
    }
}
