/*
 * Maps the dd/MM/yyyy date in CardLoader.valueFour to a result date by finding the dated range
 * that contains it. periodsNew is searched first. A date before its first range either gets 65
 * years added, when CardLoader.valueEleven is 1, or is searched in periodsOld; a later date with
 * no match gives an empty string. matchPeriod does the containment test and builds the result:
 * either a fixed date from the entry or the input date shifted by the years and months the entry
 * gives.
 */
package app.ui;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class RetirementDateTable {
    /**
     * Each entry is start, separator, end, then a comma and a result: either a fixed dd/MM/yyyy
     * date or X followed by years and a month count, as in X66,4. Only character positions are
     * read, so the separator may be any single character, as the last entry's plain hyphen shows.
     */
    private static String[] periodsNew
            = {"06/12/1953 \u2013 05/01/1954,06/03/2019",
                    "06/01/1954 \u2013 05/02/1954,06/05/2019",
                    "06/02/1954 \u2013 05/03/1954,06/07/2019",
                    "06/03/1954 \u2013 05/04/1954,06/09/2019",
                    "06/04/1954 \u2013 05/05/1954,06/11/2019",
                    "06/05/1954 \u2013 05/06/1954,06/01/2020",
                    "06/06/1954 \u2013 05/07/1954,06/03/2020",
                    "06/07/1954 \u2013 05/08/1954,06/05/2020",
                    "06/08/1954 \u2013 05/09/1954,06/07/2020",
                    "06/09/1954 \u2013 05/10/1954,06/09/2020",
                    "06/10/1954 \u2013 05/04/1960,X66,0",
                    "06/04/1960 \u2013 05/05/1960,X66,1",
                    "06/05/1960 \u2013 05/06/1960,X66,2",
                    "06/06/1960 \u2013 05/07/1960,X66,3",
                    "06/07/1960 \u2013 05/08/1960,X66,4",
                    "06/08/1960 \u2013 05/09/1960,X66,5",
                    "06/09/1960 \u2013 05/10/1960,X66,6",
                    "06/10/1960 \u2013 05/11/1960,X66,7",
                    "06/11/1960 \u2013 05/12/1960,X66,8",
                    "06/12/1960 \u2013 05/01/1961,X66,9",
                    "06/01/1961 \u2013 05/02/1961,X66,10",
                    "06/02/1961 \u2013 05/03/1961,X66,11",
                    "06/03/1961 \u2013 05/04/1977,X67,0",
                    "06/04/1977 \u2013 05/05/1977,06/05/2044",
                    "06/05/1977 \u2013 05/06/1977,06/07/2044",
                    "06/06/1977 \u2013 05/07/1977,06/09/2044",
                    "06/07/1977 \u2013 05/08/1977,06/11/2044",
                    "06/08/1977 \u2013 05/09/1977,06/01/2045",
                    "06/09/1977 \u2013 05/10/1977,06/03/2045",
                    "06/10/1977 \u2013 05/11/1977,06/05/2045",
                    "06/11/1977 \u2013 05/12/1977,06/07/2045",
                    "06/12/1977 \u2013 05/01/1978,06/09/2045",
                    "06/01/1978 \u2013 05/02/1978,06/11/2045",
                    "06/02/1978 \u2013 05/03/1978,06/01/2046",
                    "06/03/1978 \u2013 05/04/1978,06/03/2046",
                    "06/04/1978 - 01/01/9999,X68,0"};
    /**
     * Searched only for dates before 06/12/1953, the start of periodsNew's first range; dates
     * before 06/04/1950, its own first start, match nothing here.
     */
    private static String[] periodsOld
            = {"06/04/1950 \u2013 05/05/1950,06/05/2010",
                    "06/05/1950 \u2013 05/06/1950,06/07/2010",
                    "06/06/1950 \u2013 05/07/1950,06/09/2010",
                    "06/07/1950 \u2013 05/08/1950,06/11/2010",
                    "06/08/1950 \u2013 05/09/1950,06/01/2011",
                    "06/09/1950 \u2013 05/10/1950,06/03/2011",
                    "06/10/1950 \u2013 05/11/1950,06/05/2011",
                    "06/11/1950 \u2013 05/12/1950,06/07/2011",
                    "06/12/1950 \u2013 05/01/1951,06/09/2011",
                    "06/01/1951 \u2013 05/02/1951,06/11/2011",
                    "06/02/1951 \u2013 05/03/1951,06/01/2012",
                    "06/03/1951 \u2013 05/04/1951,06/03/2012",
                    "06/04/1951 \u2013 05/05/1951,06/05/2012",
                    "06/05/1951 \u2013 05/06/1951,06/07/2012",
                    "06/06/1951 \u2013 05/07/1951,06/09/2012",
                    "06/07/1951 \u2013 05/08/1951,06/11/2012",
                    "06/08/1951 \u2013 05/09/1951,06/01/2013",
                    "06/09/1951 \u2013 05/10/1951,06/03/2013",
                    "06/10/1951 \u2013 05/11/1951,06/05/2013",
                    "06/11/1951 \u2013 05/12/1951,06/07/2013",
                    "06/12/1951 \u2013 05/01/1952,06/09/2013",
                    "06/01/1952 \u2013 05/02/1952,06/11/2013",
                    "06/02/1952 \u2013 05/03/1952,06/01/2014",
                    "06/03/1952 \u2013 05/04/1952,06/03/2014",
                    "06/04/1952 \u2013 05/05/1952,06/05/2014",
                    "06/05/1952 \u2013 05/06/1952,06/07/2014",
                    "06/06/1952 \u2013 05/07/1952,06/09/2014",
                    "06/07/1952 \u2013 05/08/1952,06/11/2014",
                    "06/08/1952 \u2013 05/09/1952,06/01/2015",
                    "06/09/1952 \u2013 05/10/1952,06/03/2015",
                    "06/10/1952 \u2013 05/11/1952,06/05/2015",
                    "06/11/1952 \u2013 05/12/1952,06/07/2015",
                    "06/12/1952 \u2013 05/01/1953,06/09/2015",
                    "06/01/1953 \u2013 05/02/1953,06/11/2015",
                    "06/02/1953 \u2013 05/03/1953,06/01/2016",
                    "06/03/1953 \u2013 05/04/1953,06/03/2016",
                    "06/04/1953 \u2013 05/05/1953,06/07/2016",
                    "06/05/1953 \u2013 05/06/1953,06/11/2016",
                    "06/06/1953 \u2013 05/07/1953,06/03/2017",
                    "06/07/1953 \u2013 05/08/1953,06/07/2017",
                    "06/08/1953 \u2013 05/09/1953,06/11/2017",
                    "06/09/1953 \u2013 05/10/1953,06/03/2018",
                    "06/10/1953 \u2013 05/11/1953,06/07/2018",
                    "06/11/1953 \u2013 05/12/1953,06/11/2018"};
    /**
     * Holds the input date; computeDate resets it on every call, and matchPeriod shifts this same
     * object in place for X entries.
     */
    private static GregorianCalendar calendar;

    static String computeDate() {
        String result = "";

        // valueFour must hold at least ten characters as dd/MM/yyyy; the month is lowered by one
        // because Calendar months start at 0, so 15/07/1960 sets day 15, month 6, year 1960.
        int dateValue = Integer.parseInt(CardLoader.valueFour.substring(0, 2));
        int monthValue = Integer.parseInt(CardLoader.valueFour.substring(3, 5)) - 1;
        int yearValue = Integer.parseInt(CardLoader.valueFour.substring(6, 10));

        calendar = new GregorianCalendar();
        calendar.set(yearValue, monthValue, dateValue, 0, 0, 0);

        GregorianCalendar calendarNextDay = new GregorianCalendar();
        calendarNextDay.set(yearValue, monthValue, dateValue, 0, 0, 0);
        calendarNextDay.add(Calendar.DATE, 1);

        GregorianCalendar calendarPreviousDay = new GregorianCalendar();
        calendarPreviousDay.set(yearValue, monthValue, dateValue, 0, 0, 0);
        calendarPreviousDay.add(Calendar.DATE, -1);

        // The first range containing the date wins and stops the search, so an input is shifted at
        // most once.
        for (int i = 0; i < periodsNew.length; i++) {
            if ((result = matchPeriod(periodsNew[i], calendar)).length() > 0)
                break;
        }

        if (result.length() > 0)
            return result;

        // The start of the first periodsNew entry decides which fallback applies.
        int dateLower = Integer.parseInt(periodsNew[0].substring(0, 2));
        int monthLower = Integer.parseInt(periodsNew[0].substring(3, 5)) - 1;
        int yearLower = Integer.parseInt(periodsNew[0].substring(6, 10));
        GregorianCalendar calendarLower = new GregorianCalendar();
        calendarLower.set(yearLower, monthLower, dateLower, 0, 0, 0);

        // Dates on or after that start that matched no range go to the else and return an empty
        // string.
        if (calendar.before(calendarLower)) {
            if (CardLoader.valueEleven.equals("1")) {
                // Example: 10/03/1952 with valueEleven 1 becomes 10/03/2017, formatted by
                // DateUtil2.formatIsoDate; any other valueEleven searches periodsOld instead.
                calendar.add(Calendar.YEAR, 65);
                return DateUtil2.formatIsoDate(calendar.get(Calendar.DATE),
                        calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
            } else {
                for (int i = 0; i < periodsOld.length; i++) {
                    if ((result = matchPeriod(periodsOld[i], calendar)).length() > 0)
                        break;
                }
            }
        } else {
            return "";
        }

        if (result.length() > 0)
            return result;

        // An empty string here means no range in periodsOld held the date.
        return result;
    }

    /**
     * Returns the result for one entry when the date lies in its range, inclusive at both ends, or
     * an empty string otherwise.
     */
    private static String matchPeriod(String periodWithResult, GregorianCalendar calendar) {
        String[] ss = periodWithResult.split(",");

        // The start date is the first ten characters, and the end date begins at position 13,
        // after a three-character separator.
        String startString = ss[0].substring(0, 10);
        String finishString = ss[0].substring(13);

        int dateLower = Integer.parseInt(startString.substring(0, 2));
        int monthLower = Integer.parseInt(startString.substring(3, 5)) - 1;
        int yearLower = Integer.parseInt(startString.substring(6));

        int dateUpper = Integer.parseInt(finishString.substring(0, 2));
        int monthUpper = Integer.parseInt(finishString.substring(3, 5)) - 1;
        int yearUpper = Integer.parseInt(finishString.substring(6));

        GregorianCalendar calendarLower = new GregorianCalendar();
        calendarLower.set(yearLower, monthLower, dateLower, 0, 0, 0);
        // Moving the bounds one day outward lets the strict after and before tests below accept
        // the start and end days themselves.
        calendarLower.add(Calendar.DATE, -1);

        GregorianCalendar calendarUpper = new GregorianCalendar();
        calendarUpper.set(yearUpper, monthUpper, dateUpper, 0, 0, 0);
        calendarUpper.add(Calendar.DATE, +1);

        if (!calendar.after(calendarLower))
            return "";

        if (!calendar.before(calendarUpper))
            return "";

        String result;
        // A fixed date is rearranged by substring into year-month-day with hyphens: 20/01/1954
        // falls in the entry ending 06/05/2019 and gives 2019-05-06.
        if (!ss[1].startsWith("X"))
            result = ss[1].substring(6, 10) + "-" + ss[1].substring(3, 5) + "-" + ss[1].substring(0, 2);
        else {
            // An X entry adds its years and then its months to the caller's calendar: 15/07/1960
            // matches X66,4, becomes 15/07/2026 and then 15/11/2026.
            int year1 = Integer.parseInt(ss[1].substring(1));
            int month1 = Integer.parseInt(ss[2]);
            calendar.add(Calendar.YEAR, year1);
            calendar.add(Calendar.MONTH, month1);
            result = DateUtil2.formatIsoDate(calendar.get(Calendar.DATE),
                    calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.YEAR));
        }

        return result;
    }
}
