package app.ui;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class DateUtil2
{
    /**
     * This computes the number of days between the two specified dates.<br>
     * String dates have form DD/MM/YYYY.
     */
    public static long countDaysBetween(String s1, String s2)
    {
        // Fixed DD/MM/YYYY positions; a missing leading zero shifts the fields and parsing fails.
        int n1 = Integer.parseInt(s1.substring(0, 2)); // day
        int n2 = Integer.parseInt(s1.substring(3, 5)); // month
        n2--;
        int n3 = Integer.parseInt(s1.substring(6)); // year


        // Only the date is set, so the current time of day stays in both calendars; it cancels out
        // in the difference.
        GregorianCalendar popDate = new GregorianCalendar();
        popDate.set(n3, n2, n1); // earlier date


        n1 = Integer.parseInt(s2.substring(0, 2)); // day
        n2 = Integer.parseInt(s2.substring(3, 5)); // month
        n2--;
        n3 = Integer.parseInt(s2.substring(6)); // year

        GregorianCalendar currentDate = new GregorianCalendar();
        currentDate.set(n3, n2, n1); // later date

        /**
         * Number of days in msecs.
         * 24 * 60 * 60 * 1000 = 86400000 msecs.
         * Adjust for Daylight Saving.
         */
        return (currentDate.getTimeInMillis() + currentDate.getTimeZone()
            .getOffset(currentDate.getTimeInMillis()) - (popDate.getTimeInMillis() + popDate
            .getTimeZone().getOffset(popDate.getTimeInMillis()))) / 86400000;
    }



    public static long countDaysBetweenDates(String s1, String s2)
    {
        int n1 = Integer.parseInt(s1.substring(0, 2)); // day
        int n2 = Integer.parseInt(s1.substring(3, 5)); // month
        n2--;
        int n3 = Integer.parseInt(s1.substring(6)); // year


        GregorianCalendar popDate = new GregorianCalendar();
        popDate.set(n3, n2, n1); // earlier date

        n1 = Integer.parseInt(s2.substring(0, 2)); // day
        n2 = Integer.parseInt(s2.substring(3, 5)); // month
        n2--;
        n3 = Integer.parseInt(s2.substring(6)); // year


        GregorianCalendar currentDate = new GregorianCalendar();
        currentDate.set(n3, n2, n1); // later date

        /**
         * Number of days in msecs.
         * 24 * 60 * 60 * 1000 = 86400000 msecs.
         * Adjust for Daylight Saving.
         */
        return (currentDate.getTimeInMillis() + currentDate.getTimeZone()
            .getOffset(currentDate.getTimeInMillis()) - (popDate.getTimeInMillis() + popDate
            .getTimeZone().getOffset(popDate.getTimeInMillis()))) / 86400000;
    }





    /**
     *  Get the Sunday offset needed to scale the start of a new month.
     *  offset = day of the week required for populating the start of the calendar grid
     */
    public static int firstWeekdayOffset(int month, int year)
    {
        // month is zero-based here, as Calendar expects.
        GregorianCalendar cal = new GregorianCalendar();
        cal.set(year, month, 1);
        // DAY_OF_WEEK is 1 (Sunday) to 7, so the case 0 branch is never taken; Monday gives 1 and
        // Sunday gives 7.
        int dayOne = cal.get(Calendar.DAY_OF_WEEK);
        switch (dayOne)
        {
        case Calendar.SUNDAY:
            return 7;
        case 0:
            return 6;
        }
        return dayOne - 1;
    }



    public static String dateOfNextDay(String s1)
    {

        String s2 = s1.substring(0, 2);
        String s3 = s1.substring(3, 5);
        String s4 = s1.substring(6);
        // Adding one to the day relies on the calendar being lenient, so 31/12/2010 rolls to
        // 01/01/2011.
        int i1 = Integer.parseInt(s2) + 1;
        int i2 = Integer.parseInt(s3) - 1;
        int i3 = Integer.parseInt(s4);

        GregorianCalendar todayDate = new GregorianCalendar();
        todayDate.set(i3, i2, i1);
        String s5 = "" + todayDate.get(Calendar.DAY_OF_MONTH);
        if (s5.length() < 2)
        {
            s5 = "0" + s5;
        }

        int i7 = todayDate.get(Calendar.MONTH);
        i7++;
        s2 = "" + i7;
        if (s2.length() < 2)
        {
            s2 = "0" + s2;
        }

        s4 = "" + todayDate.get(Calendar.YEAR);
        s1 = s5 + "/" + s2 + "/" + s4;
        return s1;
    } // dateOfNextDay()



    /**
     *  Ordinal extension for date.
     */
    static String ordinalSuffix(int n)
    {
        // Any value outside 1..31 gives an empty suffix.
        String s = "";
        switch (n)
        {
        case 1:
        case 21:
        case 31:
            s = "st";
            break;
        case 2:
        case 22:
            s = "nd";
            break;
        case 3:
        case 23:
            s = "rd";
            break;
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
        case 11:
        case 12:
        case 13:
        case 14:
        case 15:
        case 16:
        case 17:
        case 18:
        case 19:
        case 20:
        case 24:
        case 25:
        case 26:
        case 27:
        case 28:
        case 29:
        case 30:
            s = "th";
            break;
        default:
            break;
        }
        return s;
    }



    /**
     *  Format as day name, day with ordinal suffix, month name and year, e.g. "Monday 15th November 2001".
     *  Input date params have the form "DD" "MM" "YYYY".
     */
    static String formatLongDate(String s1, String s2, String s4)
    {
        String s5 = "";

        int n1 = Integer.parseInt(s1);
        int n2 = Integer.parseInt(s2) - 1;
        int n3 = Integer.parseInt(s4);

        GregorianCalendar calendarDate = new GregorianCalendar();
        calendarDate.set(n3, n2, n1);


        int n7 = calendarDate.get(Calendar.DAY_OF_WEEK);
        if (n7 == Calendar.SUNDAY)
        {
            /**
             * Map sunday from 1->7.
             */
            n7 = 7;
        }
        else
        {
            n7--; /** adjust for mon->1 */
        }

        // Day names are looked up as "F1" (Monday) to "F7" (Sunday).
        s5 = (String)AppLoader.dayTable.get("F" + n7);

        /**
         * Tidy the day and month by removing leading "0".
         */
        String s3 = s1;
        if (s1.startsWith("0"))
        {
            s3 = s3.substring(1);
        }

        String s7 = s2;
        if (s2.startsWith("0"))
        {
            s7 = s2.substring(1);
        }
        s5 = s5 + " " + s3 + DateUtil2.ordinalSuffix(n1) + " " + (String)AppLoader.monthTable.get(s7)
            /**
             * month
             */
            + " " + s4; /** year */


        return s5;
    } // formatLongDate()



    /**
     * Takes day, month and year, in that order, and builds YYYY-MM-DD; 5, 3, 2010 gives
     * "2010-03-05".
     */
    static String formatIsoDate(int i10, int i11, int yyyy)
    {

        String s = "" + i10;
        if (s.length() == 1)
        {
            s = "0" + s;
        }
        String s1 = "" + i11;
        if (s1.length() == 1)
        {
            s1 = "0" + s1;
        }
        String s2 = yyyy + "-" + s1 + "-" + s;
        return s2;
    }



    /**
     * Reverse date part order.
     */
    static String reverseDateParts(String s2)
    {
        // An empty string is returned unchanged; any other input must be DD/MM/YYYY.
        if (s2.length() == 0)
        {
            return s2;
        }

        String s = s2.substring(0, 2); // day
        String s1 = s2.substring(3, 5); // month
        String s3 = s2.substring(6);
        s2 = s3 + "-" + s1 + "-" + s;
        return s2;
    } // reverseDateParts()



    /**
     * 2010-03-10  s ->  10/03/2010
     */
    static String toSlashDate(String s2)
    {
        // An empty string is returned unchanged; any other input must be at least YYYY-MM-DD.
        if (s2.length() == 0)
        {
            return s2;
        }

        String s = s2.substring(0, 4); // year
        String s1 = s2.substring(5, 7); // month
        String s3 = s2.substring(8, 10);
        s2 = s3 + "/" + s1 + "/" + s;
        return s2;
    }

} // DateUtil2
