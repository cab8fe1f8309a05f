package app.ui;

/**
 * Clears the block and fetch states before a request, so that after the key check and the fetch
 * they describe only that request (LocationData, MarinaData).
 */
public final class RequestState {

    static void reset() {
        AppState.blockState = 0;
        AppState.fetchState = 0;
    }
}
