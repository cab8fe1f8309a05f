/*
 * Selects records whose text after a marker matches one or two include criteria and/or fails an
 * exclude criterion. Each criterion is a literal or, when it holds * or ?, a pattern.
 * filterRecords writes every setting into static fields that the private helpers read together
 * with the shared current text, so one call's settings stay in force until the next call
 * overwrites them. Each call parses flags, builds literal values and compiled patterns, then maps
 * the combination to one code whose loop copies matching records into out.
 */
package app.ui;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class RecordFilter {
    /**
     * Literal text or converted pattern text for each criterion; " " when the criterion is off,
     * and upper-cased when upperCase is set.
     */
    private static String value1;
    private static String value2;
    private static String excludeValue;

    /**
     * Compiled only for criteria that hold a wildcard; otherwise left as set by an earlier call
     * and not read, since only the codes for wildcard criteria call the pattern helpers.
     */
    private static Pattern pattern1;
    private static Pattern pattern2;
    private static Pattern excludePattern;

    /**
     * The record text after the marker. The helpers upper-case it in place, so later helpers on
     * the same record see the converted text while out still receives the original record.
     */
    private static String current;

    private static boolean upperCase;
    /**
     * Whole-string match (true) or prefix match from the start (false), for include 1, include 2
     * and the exclude pattern.
     */
    private static boolean fullMatch1;
    private static boolean fullMatch2;
    private static boolean fullMatch3;

    /**
     * Filters records against up to 3 value/pattern criteria.
     *
     * @param spec1 include value/pattern 1, or ";N" to skip
     * @param spec2 include value/pattern 2, or ";N" to skip
     * @param excludeSpec exclude value/pattern, or ";N" to skip
     * @param records full list of records to filter
     * @param out output array of filtered records
     * @param fullMatch1 "Y" for whole-string match on spec1, "N" for prefix
     * @param fullMatch2 "Y" for whole-string match on spec2, "N" for prefix
     * @param fullMatch3 "Y" for whole-string match on exclude, "N" for prefix
     * @param maxRecordsInList maximum records before stopping with "..."
     * @param caseHandling "Y" to convert to upper case before matching
     * @return the number of records written to out
     */
    public static int filterRecords(String spec1, String spec2, String excludeSpec, String[] records,
            String[] out, String fullMatch1, String fullMatch2, String fullMatch3, int maxRecordsInList, String caseHandling) {
        int i;
        int j = 0;
        RecordFilter.fullMatch1 = false;
        RecordFilter.fullMatch2 = false;
        RecordFilter.fullMatch3 = false;
        boolean includeOnly1 = false;
        boolean includeOnly2 = false;
        boolean includeOnly3 = false;
        int wildcardSearch1 = 0;
        int wildcardSearch2 = 0;
        int wildcardSearch3 = 0;
        int maxNumberOfRecords = records.length;
        // Only an exact "Y" turns a flag on; "y", "N" or any other text leaves it off. The
        // full-match flags below follow the same rule.
        if (caseHandling.equals("Y")) {
            upperCase = true;
        } else {
            upperCase = false;
        }
        // ";N" turns a criterion off; includeOnly3 marks the exclude spec as active.
        if (!spec1.equals(";N")) {
            includeOnly1 = true;
        }
        if (!spec2.equals(";N")) {
            includeOnly2 = true;
        }
        if (!excludeSpec.equals(";N")) {
            includeOnly3 = true;
        }
        if (fullMatch1.equals("Y")) {
            RecordFilter.fullMatch1 = true;
        } else {
            RecordFilter.fullMatch1 = false;
        }
        if (fullMatch2.equals("Y")) {
            RecordFilter.fullMatch2 = true;
        } else {
            RecordFilter.fullMatch2 = false;
        }
        if (fullMatch3.equals("Y")) {
            RecordFilter.fullMatch3 = true;
        } else {
            RecordFilter.fullMatch3 = false;
        }

        // A spec is a wildcard spec if it holds * or ?, and the scan stops at the first one. "AB*"
        // sets wildcardSearch1 to 1, while ";N" holds neither, so an inactive spec is never a
        // wildcard spec.
        int tr1 = spec1.length();
        for (i = 0; i < tr1; i++) {
            if ((spec1.charAt(i) == '*') || (spec1.charAt(i) == '?')) {
                wildcardSearch1 = 1;
                break;
            }
        }
        int tr2 = spec2.length();
        for (i = 0; i < tr2; i++) {
            if ((spec2.charAt(i) == '*') || (spec2.charAt(i) == '?')) {
                wildcardSearch2 = 1;
                break;
            }
        }
        int tr3 = excludeSpec.length();
        for (i = 0; i < tr3; i++) {
            if ((excludeSpec.charAt(i) == '*') || (excludeSpec.charAt(i) == '?')) {
                wildcardSearch3 = 1;
                break;
            }
        }
        value1 = " ";
        value2 = " ";
        excludeValue = " ";
        // Wildcard specs are rewritten by WildcardConverter into the text that is later compiled;
        // literal specs are compared as given.
        if (includeOnly1) {
            if (wildcardSearch1 == 1) {
                value1 = WildcardConverter.convertWildcards(spec1);
            } else {
                value1 = spec1;
            }
        }
        if (includeOnly2) {
            if (wildcardSearch2 == 1) {
                value2 = WildcardConverter.convertWildcards(spec2);
            } else {
                value2 = spec2;
            }
        }
        if (includeOnly3) {
            if (wildcardSearch3 == 1) {
                excludeValue = WildcardConverter.convertWildcards(excludeSpec);
            } else {
                excludeValue = excludeSpec;
            }
        }
        // The values are upper-cased because the helpers upper-case current before comparing;
        // pattern text is upper-cased before it is compiled.
        if (upperCase) {
            value1 = value1.toUpperCase();
            value2 = value2.toUpperCase();
            excludeValue = excludeValue.toUpperCase();
        }
        // Pattern.compile throws PatternSyntaxException if the converted text is not a valid
        // regular expression, and nothing here catches it.
        if (wildcardSearch1 == 1) {
            pattern1 = Pattern.compile(value1);
        }
        if (wildcardSearch2 == 1) {
            pattern2 = Pattern.compile(value2);
        }
        if (wildcardSearch3 == 1) {
            excludePattern = Pattern.compile(excludeValue);
        }

        // The conditions below are mutually exclusive, so at most one code is chosen. Combinations
        // not listed stay at 99 and return 0 with out untouched. For example, spec1 ";N", spec2
        // "A" and excludeSpec ";N" fall there, as does any active exclude literal paired with a
        // wildcard include 1.
        int triple = 99;
        if ((includeOnly1 == true) && (wildcardSearch1 == 0) && (includeOnly2 == false) && (includeOnly3 == false)) {
            triple = 0;
        }
        if ((includeOnly1 == true) && (wildcardSearch1 == 1) && (includeOnly2 == false) && (includeOnly3 == false)) {
            triple = 1;
        }
        if ((includeOnly1 == true) && (wildcardSearch1 == 0) && (includeOnly2 == true) && (wildcardSearch2 == 0)
                && (includeOnly3 == false)) {
            triple = 2;
        }
        if ((includeOnly1 == true) && (wildcardSearch1 == 1) && (includeOnly2 == true) && (wildcardSearch2 == 0)
                && (includeOnly3 == false)) {
            triple = 3;
        }
        if ((includeOnly1 == true) && (wildcardSearch1 == 1) && (includeOnly2 == true) && (wildcardSearch2 == 1)
                && (includeOnly3 == false)) {
            triple = 4;
        }
        if ((includeOnly1 == true) && (wildcardSearch1 == 0) && (includeOnly2 == true) && (wildcardSearch2 == 1)
                && (includeOnly3 == false)) {
            triple = 5;
        }
        if ((includeOnly3 == true) && (wildcardSearch3 == 0) && (includeOnly1 == false) && (includeOnly2 == false)) {
            triple = 6;
        }
        if ((includeOnly3 == true) && (wildcardSearch3 == 1) && (includeOnly1 == false) && (includeOnly2 == false)) {
            triple = 7;
        }
        if ((includeOnly3 == true) && (wildcardSearch3 == 0) && (includeOnly1 == true) && (wildcardSearch1 == 0)
                && (includeOnly2 == false)) {
            triple = 8;
        }
        if ((includeOnly3 == true) && (wildcardSearch3 == 1) && (includeOnly1 == true) && (wildcardSearch1 == 0)
                && (includeOnly2 == false)) {
            triple = 9;
        }
        if ((includeOnly3 == true) && (wildcardSearch3 == 1) && (includeOnly1 == true) && (wildcardSearch1 == 1)
                && (includeOnly2 == false)) {
            triple = 10;
        }
        if ((includeOnly3 == true) && (wildcardSearch3 == 1) && (includeOnly1 == true) && (wildcardSearch1 == 1)
                && (includeOnly2 == true) && (wildcardSearch2 == 0)) {
            triple = 11;
        }
        if ((includeOnly3 == true) && (wildcardSearch3 == 1) && (includeOnly1 == true) && (wildcardSearch1 == 1)
                && (includeOnly2 == true) && (wildcardSearch2 == 1)) {
            triple = 12;
        }

        switch (triple) {
            // Code 0: one literal include; a record is kept when its text after the marker equals
            // value1 exactly.
            case 0:
                for (i = 0; i < maxNumberOfRecords; i++) {
                    current = records[i];
                    // The terminating record is copied to out[j] without raising j, so the
                    // returned count leaves it out.
                    if (StarOrDotsCheck.isStarredOrDotted(current)) {
                        out[j] = current;
                        return j;
                    }
                    // Matching starts three characters past where markerText begins. A marker at
                    // index 4 gives text from index 7; with no marker, indexOf gives -1 and
                    // matching starts at index 2.
                    current = current.substring(current.indexOf(AppLoader.markerText) + 3);
                    if (matchesValue1()) {
                        // out receives the untouched record, not the upper-cased suffix.
                        out[j] = records[i];
                        j++;
                    }
                    // j > maxRecordsInList ends the list with "..." at out[j]. With a limit of 3,
                    // the fourth match makes j 4, "..." goes into out[4] and 4 is returned, so out
                    // needs room for limit + 2 entries.
                    if (j > maxRecordsInList) {
                        out[j] = "...";
                        return j;
                    }
                }
                break;

            // Code 1: one wildcard include, matched by pattern1 as a whole string or as a prefix.
            case 1:
                for (i = 0; i < maxNumberOfRecords; i++) {
                    current = records[i];
                    if (StarOrDotsCheck.isStarredOrDotted(current)) {
                        out[j] = current;
                        return j;
                    }
                    current = current.substring(current.indexOf(AppLoader.markerText) + 3);
                    if (matchesPattern1()) {
                        out[j] = records[i];
                        j++;
                    }
                    if (j > maxRecordsInList) {
                        out[j] = "...";
                        return j;
                    }
                }
                break;

            // Code 2: two literal includes joined by OR; value2 is compared only when value1
            // fails.
            case 2:
                for (i = 0; i < maxNumberOfRecords; i++) {
                    current = records[i];
                    if (StarOrDotsCheck.isStarredOrDotted(current)) {
                        out[j] = current;
                        return j;
                    }
                    current = current.substring(current.indexOf(AppLoader.markerText) + 3);
                    if (matchesValue1() || matchesValue2()) {
                        out[j] = records[i];
                        j++;
                    }
                    if (j > maxRecordsInList) {
                        out[j] = "...";
                        return j;
                    }
                }
                break;

            // Code 3: wildcard include 1 OR literal include 2.
            case 3:
                for (i = 0; i < maxNumberOfRecords; i++) {
                    current = records[i];
                    if (StarOrDotsCheck.isStarredOrDotted(current)) {
                        out[j] = current;
                        return j;
                    }
                    current = current.substring(current.indexOf(AppLoader.markerText) + 3);
                    if (matchesPattern1() || matchesValue2()) {
                        out[j] = records[i];
                        j++;
                    }
                    if (j > maxRecordsInList) {
                        out[j] = "...";
                        return j;
                    }
                }
                break;

            // Code 4: two wildcard includes joined by OR, each using its own full-match flag.
            case 4:
                for (i = 0; i < maxNumberOfRecords; i++) {
                    current = records[i];
                    if (StarOrDotsCheck.isStarredOrDotted(current)) {
                        out[j] = current;
                        return j;
                    }
                    current = current.substring(current.indexOf(AppLoader.markerText) + 3);
                    if (matchesPattern1() || matchesPattern2()) {
                        out[j] = records[i];
                        j++;
                    }
                    if (j > maxRecordsInList) {
                        out[j] = "...";
                        return j;
                    }
                }
                break;

            // Code 5: literal include 1 OR wildcard include 2.
            case 5:
                for (i = 0; i < maxNumberOfRecords; i++) {
                    current = records[i];
                    if (StarOrDotsCheck.isStarredOrDotted(current)) {
                        out[j] = current;
                        return j;
                    }
                    current = current.substring(current.indexOf(AppLoader.markerText) + 3);
                    if (matchesValue1() || matchesPattern2()) {
                        out[j] = records[i];
                        j++;
                    }
                    if (j > maxRecordsInList) {
                        out[j] = "...";
                        return j;
                    }
                }
                break;

            // Code 6: exclude literal only; every record whose text is not exactly excludeValue is
            // kept.
            case 6:
                for (i = 0; i < maxNumberOfRecords; i++) {
                    current = records[i];
                    if (StarOrDotsCheck.isStarredOrDotted(current)) {
                        out[j] = current;
                        return j;
                    }
                    current = current.substring(current.indexOf(AppLoader.markerText) + 3);
                    if (notExcludedValue()) {
                        out[j] = records[i];
                        j++;
                    }
                    if (j > maxRecordsInList) {
                        out[j] = "...";
                        return j;
                    }
                }
                break;

            // Code 7: exclude pattern only; records the pattern matches, as a whole or as a prefix
            // per fullMatch3, are dropped.
            case 7:
                for (i = 0; i < maxNumberOfRecords; i++) {
                    current = records[i];
                    if (StarOrDotsCheck.isStarredOrDotted(current)) {
                        out[j] = current;
                        return j;
                    }
                    current = current.substring(current.indexOf(AppLoader.markerText) + 3);
                    if (notExcludedPattern()) {
                        out[j] = records[i];
                        j++;
                    }
                    if (j > maxRecordsInList) {
                        out[j] = "...";
                        return j;
                    }
                }
                break;

            // Code 8: literal include 1 AND not the exclude literal; the exclude test runs only on
            // records already equal to value1.
            case 8:
                for (i = 0; i < maxNumberOfRecords; i++) {
                    current = records[i];
                    if (StarOrDotsCheck.isStarredOrDotted(current)) {
                        out[j] = current;
                        return j;
                    }
                    current = current.substring(current.indexOf(AppLoader.markerText) + 3);
                    if (matchesValue1() && notExcludedValue()) {
                        out[j] = records[i];
                        j++;
                    }
                    if (j > maxRecordsInList) {
                        out[j] = "...";
                        return j;
                    }
                }
                break;

            // Code 9: literal include 1 AND no match on the exclude pattern.
            case 9:
                for (i = 0; i < maxNumberOfRecords; i++) {
                    current = records[i];
                    if (StarOrDotsCheck.isStarredOrDotted(current)) {
                        out[j] = current;
                        return j;
                    }
                    current = current.substring(current.indexOf(AppLoader.markerText) + 3);
                    if (matchesValue1() && notExcludedPattern()) {
                        out[j] = records[i];
                        j++;
                    }
                    if (j > maxRecordsInList) {
                        out[j] = "...";
                        return j;
                    }
                }
                break;

            // Code 10: wildcard include 1 AND no match on the exclude pattern.
            case 10:
                for (i = 0; i < maxNumberOfRecords; i++) {
                    current = records[i];
                    if (StarOrDotsCheck.isStarredOrDotted(current)) {
                        out[j] = current;
                        return j;
                    }
                    current = current.substring(current.indexOf(AppLoader.markerText) + 3);
                    if (matchesPattern1() && notExcludedPattern()) {
                        out[j] = records[i];
                        j++;
                    }
                    if (j > maxRecordsInList) {
                        out[j] = "...";
                        return j;
                    }
                }
                break;

            // Code 11: (wildcard include 1 OR literal include 2) AND no match on the exclude
            // pattern; the parentheses make the exclude test apply to both includes.
            case 11:
                for (i = 0; i < maxNumberOfRecords; i++) {
                    current = records[i];
                    if (StarOrDotsCheck.isStarredOrDotted(current)) {
                        out[j] = current;
                        return j;
                    }
                    current = current.substring(current.indexOf(AppLoader.markerText) + 3);
                    if ((matchesPattern1() || matchesValue2()) && notExcludedPattern()) {
                        out[j] = records[i];
                        j++;
                    }
                    if (j > maxRecordsInList) {
                        out[j] = "...";
                        return j;
                    }
                }
                break;

            // Code 12: (wildcard include 1 OR wildcard include 2) AND no match on the exclude
            // pattern.
            case 12:
                for (i = 0; i < maxNumberOfRecords; i++) {
                    current = records[i];
                    if (StarOrDotsCheck.isStarredOrDotted(current)) {
                        out[j] = current;
                        return j;
                    }
                    current = current.substring(current.indexOf(AppLoader.markerText) + 3);
                    if ((matchesPattern1() || matchesPattern2()) && notExcludedPattern()) {
                        out[j] = records[i];
                        j++;
                    }
                    if (j > maxRecordsInList) {
                        out[j] = "...";
                        return j;
                    }
                }
                break;
            default:
                break;
        }
        // Reached when the records run out without a terminating record, or for code 99; neither
        // "..." nor a terminator is written then.
        return j;
    }

    // ---- Matching helpers ----
    private static boolean matchesValue1() {
        // Upper-casing again on each helper call is harmless, since current is already upper case
        // after the first.
        if (upperCase) {
            current = current.toUpperCase();
        }
        if (current.equals(value1)) {
            return true;
        } else {
            return false;
        }
    }

    private static boolean matchesPattern1() {
        if (upperCase) {
            current = current.toUpperCase();
        }
        Matcher m = pattern1.matcher(current);
        boolean matches;
        // matches() needs the whole text to fit the pattern, while lookingAt() needs only a prefix
        // starting at index 0; the pattern AB accepts ABC with lookingAt() but not with matches().
        if (fullMatch1) {
            matches = m.matches();
        } else {
            matches = m.lookingAt();
        }
        return matches;
    }

    private static boolean matchesValue2() {
        if (upperCase) {
            current = current.toUpperCase();
        }
        if (current.equals(value2)) {
            return true;
        } else {
            return false;
        }
    }

    private static boolean matchesPattern2() {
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

    private static boolean notExcludedValue() {
        if (upperCase) {
            current = current.toUpperCase();
        }
        // Only an exact match of excludeValue rejects the record; every other text keeps it.
        if (current.equals(excludeValue)) {
            return false;
        } else {
            return true;
        }
    }

    private static boolean notExcludedPattern() {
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
        // A match against the exclude pattern rejects the record; no match keeps it.
        if (match) {
            return false;
        } else {
            return true;
        }
    }
}
