package app.ui;

import java.util.regex.Pattern;

/**
 * The entry search of MainFrame5: up to three terms, each plain text or a wildcard pattern, tested
 * against the current entry's column. A term's option set ("Y") asks for the whole column to match;
 * otherwise the term may stand anywhere in it. With ignoreCase the column is upper-cased, as the
 * terms already are.
 */
public final class DataFilter {

    static int column;
    static String currentValue;
    static boolean ignoreCase;
    static boolean firstOption;
    static boolean secondOption;
    static boolean thirdOption;
    static String firstTerm;
    static String secondTerm;
    static String thirdTerm;
    static Pattern firstPattern;
    static Pattern secondPattern;
    static Pattern thirdPattern;

    static boolean matchesFirst() {
        return matches(firstTerm, firstOption);
    }

    static boolean matchesSecond() {
        return matches(secondTerm, secondOption);
    }

    static boolean matchesThird() {
        return matches(thirdTerm, thirdOption);
    }

    static boolean matchesFirstPattern() {
        return matches(firstPattern, firstOption);
    }

    static boolean matchesSecondPattern() {
        return matches(secondPattern, secondOption);
    }

    static boolean matchesThirdPattern() {
        return matches(thirdPattern, thirdOption);
    }

    private static String value() {
        return ignoreCase ? currentValue.toUpperCase() : currentValue;
    }

    private static boolean matches(String term, boolean whole) {
        return whole ? value().equals(term) : value().contains(term);
    }

    private static boolean matches(Pattern pattern, boolean whole) {
        return whole ? pattern.matcher(value()).matches() : pattern.matcher(value()).find();
    }
}
