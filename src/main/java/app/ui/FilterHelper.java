package app.ui;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shared match state and predicates for filtering records by up to two values or patterns and one exclusion. These
 * predicates compare {@code current} against {@code value1}/{@code value2}/{@code excludeValue} or the matching
 * patterns, honouring the case-handling and full-match (whole-string vs. prefix) flags set by the caller.
 */
final class FilterHelper {

    /** The record currently being tested; set by the caller before invoking a matchesX method. */
    static String current;

    /**
     * Callers set all of these fields before using the predicates; patterns are read without a
     * null check.
     */
    static boolean upperCase;

    static String value1;
    static String value2;
    static String excludeValue;

    static Pattern pattern1;
    static Pattern pattern2;
    static Pattern excludePattern;

    static boolean fullMatch1;
    static boolean fullMatch2;
    static boolean fullMatch3;

    /**
     * Not used by the predicates in this class.
     */
    static int count;

    static boolean matchesValue1() {
        if (upperCase) {
            // Updates the shared current in place, so its uppercase form persists for every later
            // predicate and caller.
            current = current.toUpperCase();
        }
        if (current.equals(value1)) {
            return true;
        } else {
            return false;
        }
    }

    static boolean matchesPattern1() {
        if (upperCase) {
            current = current.toUpperCase();
        }
        Matcher m = pattern1.matcher(current);
        boolean matches;
        if (fullMatch1) {
            matches = m.matches();
        } else {
            // A prefix match; with fullMatch1 set, the whole string must match instead.
            matches = m.lookingAt();
        }
        return matches;
    }

    static boolean matchesValue2() {
        if (upperCase) {
            current = current.toUpperCase();
        }
        if (current.equals(value2)) {
            return true;
        } else {
            return false;
        }
    }

    static boolean matchesPattern2() {
        if (upperCase) {
            current = current.toUpperCase();
        }
        Matcher m = pattern2.matcher(current);
        boolean matches;
        if (fullMatch2) {
            matches = m.matches();
        } else {
            matches = m.lookingAt();
        }
        return matches;
    }

    static boolean notExcludedValue() {
        if (upperCase) {
            current = current.toUpperCase();
        }
        if (current.equals(excludeValue)) {
            return false;
        } else {
            return true;
        }
    }

    static boolean notExcludedPattern() {
        boolean match;
        if (upperCase) {
            current = current.toUpperCase();
        }
        Matcher mX = excludePattern.matcher(current);
        if (fullMatch3) {
            match = mX.matches();
        } else {
            match = mX.lookingAt();
        }
        // Returns the opposite of the exclusion match, so true means the record is kept.
        if (match) {
            return false;
        } else {
            return true;
        }
    }
}
