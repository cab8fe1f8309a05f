package app.ui;

/**
 * Clears the identity and page errors before a page request, so that the identity check and the
 * page load that follow set them for this request only (TicketBook).
 */
public final class RequestReset {

    static void reset() {
        AppLoader.identityError = 0;
        AppLoader.errorState = 0;
    }
}
