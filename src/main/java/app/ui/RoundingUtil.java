/*
 * Rounds doubles by reading digits from their Double.toString text, not by arithmetic:
 * whole-number rounding looks at the first decimal, and two-decimal rounding at the third.
 */
package app.ui;

public final class RoundingUtil {
    /**
     * Rounds half up on the first decimal of the printed value: 2.5 becomes 3.0. Values below one
     * thousandth, whose text has an exponent, give 0; an integer part past int range makes parsing
     * throw.
     */
    static double roundToWhole(double value) {
        if (value == 0.0) {
            return 0.0;
        }
        String text = "" + value;
        if (Math.abs(value) < 0.001) {
            return 0.0;
        }
        int dotIndex = text.indexOf(".");
        int integerPart = Integer.parseInt(text.substring(0, dotIndex));
        int firstDecimal = Integer.parseInt(text.substring(dotIndex + 1, dotIndex + 2));
        // Only one digit is read, so 7.49 gives 7.0 and 7.51 gives 8.0.
        double roundedValue = firstDecimal > 4 ? (double)(integerPart + 1) : (double)integerPart;
        return roundedValue;
    }

    static double roundToTwoDecimals(double value) {
        if (value == 0.0) {
            return 0.0;
        }
        String text = "" + value;
        int dotIndex = text.indexOf(".");
        if (Math.abs(value) < 0.001) {
            return 0.0;
        }
        // Text with two or fewer decimals, such as 3.14, is returned unchanged.
        if (text.length() < dotIndex + 4) {
            return value;
        }
        String prefix = text.substring(0, dotIndex + 3);
        int thirdDecimal = Integer.parseInt(text.substring(dotIndex + 3, dotIndex + 4));
        double truncated = Double.parseDouble(prefix);
        // For 1.236 the prefix is 1.23 and the digit is 6, so 0.01 is added; the sum is then cut
        // back to two decimals from its own text, dropping any floating tail the addition leaves.
        if (thirdDecimal > 4) {
            double rounded = truncated + 0.01;
            String roundedText = "" + rounded;
            int roundedDotIndex = roundedText.indexOf(".");
            if (roundedText.length() < roundedDotIndex + 3) {
                return rounded;
            }
            return Double.parseDouble(roundedText.substring(0, roundedDotIndex + 3));
        }
        return truncated;
    }
}
