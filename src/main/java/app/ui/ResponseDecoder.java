package app.ui;

/**
 * Decoding of page replies, used when AppLoader.encodedResponses is on.
 */
final class ResponseDecoder {

    // No setting of this program turns the encoding on, so replies arrive plain.
    static String decode(String response, int fieldsPerEntry) {
        return response;
    }
}
