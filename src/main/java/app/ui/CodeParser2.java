/*
 * Splits a key into suffix, code and value: suffix and code are left in static fields that each
 * call overwrites, and the value is returned.
 */
package app.ui;

public final class CodeParser2 {
    static String code;
    static String suffix;

    static String parseCode(String key) {
        int pIndex;
        String rawCode;
        // Only a p after position 0 starts the suffix, which keeps the p; e.g. h12h34p5 gives
        // suffix p5, code 12 and value 34, while h7 gives an empty code and value 7.
        if ((pIndex = key.indexOf("p")) > 0) {
            rawCode = key.substring(0, pIndex);
            suffix = key.substring(pIndex);
        } else {
            rawCode = key;
            suffix = "";
        }
        int firstH = rawCode.indexOf("h");
        int secondH = rawCode.indexOf("h", firstH + 1);
        code = "";

        String result;
        if (secondH > 0) {
            code = rawCode.substring(firstH + 1, secondH);
            result = rawCode.substring(secondH + 1);
        } else {
            result = rawCode.substring(firstH + 1);
        }

        // During a retry an empty value resets both retry counters and becomes 0.
        if (AppLoader.retrying && result.length() == 0) {
            AppLoader.retryCount = 0;
            AppLoader.retryTotal = 0;
            return "0";
        }

        return result;
    }
}
