/*
 * Builds today's date in several text forms from one Calendar. formatToday fills the static fields
 * as a side effect and returns the long form, so the fields are only set after it has run.
 */
package app.ui;

import java.util.Calendar;

public final class DateFormatter {
    static String isoDate;

    static String slashDate;

    static String weekLaterDate;

    static String weekdayName;

    public static String formatToday() {
        Calendar calendar = Calendar.getInstance();
        // MONTH is zero-based, hence the +1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        int year = calendar.get(Calendar.YEAR);
        calendar.get(Calendar.HOUR_OF_DAY);
        calendar.get(Calendar.MINUTE);
        calendar.get(Calendar.SECOND);
        // Month and day are not zero-padded, so isoDate and slashDate vary in length.
        isoDate = year + "-" + month + "-" + dayOfMonth;
        slashDate = dayOfMonth + "/" + month + "/" + year;
        // monthTable and dayTable are keyed by plain numbers as strings, such as "3", or "F3" for
        // dayTable.
        String str = (String) AppLoader.monthTable.get("" + month);
        String resultDate = "" + dayOfMonth + DateUtil2.ordinalSuffix(dayOfMonth) + " " + str + " " + ("" + year);
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday. The result is
        // used as the "F" key for dayTable.
        if (dayOfWeek == 1) {
            dayOfWeek = 7;
        } else {
            dayOfWeek--;
        }

        weekdayName = (String) AppLoader.dayTable.get("F" + dayOfWeek);

        // Adding seven days rolls over month ends, so the month is read again after the add rather
        // than reused.
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        int laterDay = calendar.get(Calendar.DAY_OF_MONTH);
        String ordinalSuffix = DateUtil2.ordinalSuffix(laterDay);
        weekLaterDate = laterDay + ordinalSuffix + " " + ((String) AppLoader.monthTable.get("" + (calendar.get(Calendar.MONTH) + 1)));

        System.out.println("resultdate is " + resultDate);
        return resultDate;
    }
}
