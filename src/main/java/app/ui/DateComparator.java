/*
 * Decides whether one date string falls strictly before another. Each date is rearranged into a
 * year-month-day digit string and compared as an integer, and AppLoader.dayFirstDates picks which
 * fixed layout is read.
 */
package app.ui;

public final class DateComparator {

    static boolean isEarlierDate(String fileDate, String tableDate) {
        String fBlock1, fBlock2, fBlock3, tBlock1, tBlock2, tBlock3;

        // both formats are reordered to year, month, day before comparing
        if (AppLoader.dayFirstDates) {
            // Day-first dates need a two-digit day and month at fixed positions, with the year
            // from index 6 on: 05.03.2021 gives 05, 03 and 2021.
            fBlock3 = fileDate.substring(0, 2);
            fBlock2 = fileDate.substring(3, 5);
            fBlock1 = fileDate.substring(6);

            tBlock3 = tableDate.substring(0, 2);
            tBlock2 = tableDate.substring(3, 5);
            tBlock1 = tableDate.substring(6);

        } else {
            fBlock1 = fileDate.substring(0, 4);
            fBlock2 = fileDate.substring(5, 7);
            fBlock3 = fileDate.substring(8);

            tBlock1 = tableDate.substring(0, 4);
            tBlock2 = tableDate.substring(5, 7);
            tBlock3 = tableDate.substring(8);
        }

        // With year first, numeric order matches date order: 20210305 < 20210412 returns true.
        String f = fBlock1 + fBlock2 + fBlock3,
            t = tBlock1 + tBlock2 + tBlock3;

        // parseInt throws NumberFormatException if any piece holds a non-digit, such as a
        // misplaced separator.
        int fTmp = Integer.parseInt(f);
        int tTmp = Integer.parseInt(t);

        if (fTmp < tTmp)
            return true;

        return false;
    }
}
