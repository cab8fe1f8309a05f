package app.ui;

/**
 * Encodes a field for a record sent to the server: a space becomes '^' and '&' becomes '[', the
 * reverse of what the readers (UrlFirstLineReader and the others) undo.
 */
public final class FieldEncoder {

    static String encode(String value) {
        return value.replace(' ', '^').replace('&', '[');
    }
}
