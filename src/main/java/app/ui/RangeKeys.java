package app.ui;

/**
 * Key mapping of user-table replies, used when AppLoader.rangeKeysOn is on.
 */
final class RangeKeys {

    // No setting of this program turns the encoding on, so replies arrive plain.
    static String mulKey(String response, int fieldsPerEntry) {
        return response;
    }
}
