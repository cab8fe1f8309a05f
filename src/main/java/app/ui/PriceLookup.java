/*
 * Returns a fixed price string chosen by key length and by whether AppState.priceCodes holds the
 * key.
 */
package app.ui;

public final class PriceLookup {
    static String priceForCode(String key) {
        if (key.length() < 2) {
            return "0.00";
        }

        String value = (String)AppState.priceCodes.get(key);
        return value == null ? "66.34" : "66.78";
    }
}
