package app.ui;

/**
 * Filters a list of delimiter-separated records based on two field values and their associated comparison rules,
 * numeric or date-based.
 */
final class FieldFilter {

    /**
     * key1 and key2 keep their values from earlier calls when a spec is two characters or shorter.
     */
    private static String key1;
    private static String key2;

    private static String current;
    private static String part1;
    private static String part2;

    private static int limit1;
    private static int limit2;

    private static String text1;
    private static String text2;

    private static boolean strict1;
    private static boolean strict2;
    private static boolean excluded1;
    private static boolean excluded2;

    /**
     * Filters records (delimited by AppLoader.markerText) against up to two field values and their comparison rules,
     * which may be numeric or date-based.
     *
     * @param spec1 first value/date to search for, or ";N" to skip
     * @param limitParam1 compare option for the first value
     * @param text1param extra text passed to the first comparison
     * @param spec2 second value/date to search for, or ";N" to skip
     * @param limitParam2 compare option for the second value
     * @param text2param extra text passed to the second comparison
     * @param records full list of records to filter
     * @param out output array of filtered records
     * @param maxRecordsInList maximum records before stopping with "..."
     * @return the number of records written to out
     */
    public static int filterRecords(String spec1, int limitParam1, String text1param,
            String spec2, int limitParam2, String text2param,
            String[] records, String[] out, int maxRecordsInList) {

        int i;
        int j = 0;

        // keep the comparison settings for the match helpers
        limit1 = limitParam1;
        limit2 = limitParam2;
        text1 = text1param;
        text2 = text2param;

        // initialise the filter work area
        int maxNumberOfRecords = records.length;
        // ";N" disables a criterion. With both disabled, bi stays 99 and nothing is written.
        boolean includeOnly1 = (!spec1.equals(";N"));
        boolean includeOnly2 = (!spec2.equals(";N"));

        // flags for the special specs "S", "L" and "X"
        if (spec1.equals("S")) {
            strict1 = true;
        } else {
            strict1 = false;
        }
        if (spec2.equals("L")) {
            strict2 = true;
        } else {
            strict2 = false;
        }
        if (spec1.equals("X")) {
            excluded1 = true;
        } else {
            excluded1 = false;
        }
        if (spec2.equals("X")) {
            excluded2 = true;
        } else {
            excluded2 = false;
        }

        // convert any date passed into database format
        if ((includeOnly1) && (spec1.length() > 2)) {
            key1 = DateToDb.toDbDate(spec1);
        }
        if ((includeOnly2) && (spec2.length() > 2)) {
            key2 = DateToDb.toDbDate(spec2);
        }

        // generate record list using keyed value as requested
        int bi = 99;
        if ((includeOnly1) && (!includeOnly2)) {
            bi = 0;
        }
        if ((includeOnly2) && (!includeOnly1)) {
            bi = 1;
        }
        if ((includeOnly1) && (includeOnly2)) {
            bi = 2;
        }

        switch (bi) {
            case 0:
                for (i = 0; i < maxNumberOfRecords; i++) {
                    current = records[i];

                    // copy the terminating record and stop
                    if (StarOrDotsCheck.isStarredOrDotted(current)) {
                        out[j] = current;
                        return j;
                    }

                    // field 1 holds the first compared value
                    String[] temp = current.split(AppLoader.markerText);
                    part1 = temp[1];

                    // compare value 1
                    if (matchesPart1()) {
                        out[j] = records[i];
                        j++;
                    }

                    // reached end of list?
                    if (j > maxRecordsInList) {
                        out[j] = "...";
                        return j;
                    }
                }
                break;

            case 1:
                for (i = 0; i < maxNumberOfRecords; i++) {
                    current = records[i];

                    // copy the terminating record and stop
                    if (StarOrDotsCheck.isStarredOrDotted(current)) {
                        out[j] = current;
                        return j;
                    }

                    // field 2 holds the second compared value
                    String[] temp = current.split(AppLoader.markerText);
                    part2 = temp[2];

                    // compare value 2
                    if (matchesPart2()) {
                        out[j] = records[i];
                        j++;
                    }

                    // reached end of list?
                    if (j > maxRecordsInList) {
                        out[j] = "...";
                        return j;
                    }
                }
                break;

            case 2:
                for (i = 0; i < maxNumberOfRecords; i++) {
                    current = records[i];

                    // copy a missing or terminating record and stop
                    if (current == null) {
                        out[j] = current;
                        return j;
                    }
                    if (StarOrDotsCheck.isStarredOrDotted(current)) {
                        out[j] = current;
                        return j;
                    }

                    // fields 1 and 2 hold the compared values
                    String[] temp = current.split(AppLoader.markerText);
                    part1 = temp[1];
                    part2 = temp[2];

                    // compare values 1 and 2
                    if (matchesPart1() && matchesPart2()) {
                        out[j] = records[i];
                        j++;
                    }

                    // reached end of list?
                    if (j > maxRecordsInList) {
                        out[j] = "...";
                        return j;
                    }
                }
                break;
            default:
                break;
        }

        // all done
        return j;
    }

    /** Matches part1 of current, returning true if a match. */
    private static boolean matchesPart1() {
        // "S": any value longer than one character matches
        if (strict1 && (part1.length() != 1)) {
            return true;
        }

        // "X": only a single-character value matches
        if (excluded1) {
            if (part1.length() == 1) {
                return true;
            } else {
                return false;
            }
        }

        // a single-character value matches only for "X"
        if (part1.length() == 1) {
            if (excluded1) {
                return true;
            } else {
                return false;
            }
        }

        // do the compare of value 1 here now
        if (NumberComparer.compareValues(part1, key1, limit1, text1)) {
            return true;
        } else {
            return false;
        }
    }

    /** Matches part2 of current, returning true if a match. */
    private static boolean matchesPart2() {
        // "L": any value longer than one character matches
        if (strict2 && (part2.length() != 1)) {
            return true;
        }

        // "X": only a single-character value matches
        if (excluded2) {
            if (part2.length() == 1) {
                return true;
            } else {
                return false;
            }
        }

        // a single-character value matches only for "X"
        if (part2.length() == 1) {
            if (excluded2) {
                return true;
            } else {
                return false;
            }
        }

        // compare value 2
        if (NumberComparer.compareValues(part2, key2, limit2, text2)) {
            return true;
        } else {
            return false;
        }
    }
}
