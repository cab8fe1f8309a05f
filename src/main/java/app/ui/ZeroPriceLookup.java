/*
 * Returns "0.00" for any non-null key; the AppState.zeroPriceCodes lookup never changes the
 * result.
 */
package app.ui;

public final class ZeroPriceLookup {
    static String zeroPriceFor(String key) {
        if (key.length() < 2) {
            return "0.00";
        } else {
            String value = (String)AppState.zeroPriceCodes.get(key);
            return value == null ? "0.00" : "0.00";
        }
    }
}
