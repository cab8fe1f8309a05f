package app.ui;

/**
 * Pay item codes, read by index up to AppLoader.payCount by PayProcessor.
 */
public final class PayCodes {

    static String[] values = new String[100];

}
