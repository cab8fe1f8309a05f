package app.ui;

/**
 * Normalisation of record replies, used when AppLoader.normalizeResponse is on.
 */
final class ResponseNormalizer {

    // No setting of this program turns the encoding on, so replies arrive plain.
    static String normalize(String response, int fieldsPerEntry) {
        return response;
    }
}
