package app.ui;

import java.util.Calendar;

public final class DateFormatter {
    static String isoDate;

    static String slashDate;

    static String weekLaterDate;

    static String weekdayName;

    public static String formatToday() {
        Calendar calendar = Calendar.getInstance();
        // Calendar field 2 is MONTH and is zero-based, hence the +1. Field 5 is DAY_OF_MONTH and
        // field 1 is YEAR.
        int month = calendar.get(2) + 1;
        int dayOfMonth = calendar.get(5);
        int year = calendar.get(1);
        // Hour, minute and second are read but their values are discarded.
        calendar.get(11);
        calendar.get(12);
        calendar.get(13);
        // Numbers are not zero-padded, e.g. day 5 of month 3 gives "5/3/" followed by the year.
        isoDate = year + "-" + month + "-" + dayOfMonth;
        slashDate = dayOfMonth + "/" + month + "/" + year;
        String str = (String) AppLoader.monthTable.get("" + month);
        String resultDate = "" + dayOfMonth + DateUtil2.ordinalSuffix(dayOfMonth) + " " + str + " " + ("" + year);
        int dayOfWeek = calendar.get(7);
        // Field 7 is DAY_OF_WEEK, which runs from 1 for Sunday to 7 for Saturday. The result is
        // used as the "F" key for dayTable.
        if (dayOfWeek == 1) {
            dayOfWeek = 7;
        } else {
            dayOfWeek--;
        }

        weekdayName = (String) AppLoader.dayTable.get("F" + dayOfWeek);

        // This moves the calendar on seven days, so every field read after it refers to a week
        // later and may be in the next month.
        calendar.add(5, 7);
        int laterDay = calendar.get(5);
        String ordinalSuffix = DateUtil2.ordinalSuffix(laterDay);
        weekLaterDate = laterDay + ordinalSuffix + " " + ((String) AppLoader.monthTable.get("" + (calendar.get(2) + 1)));

        System.out.println("resultdate is " + resultDate);
        return resultDate;
    }
}
