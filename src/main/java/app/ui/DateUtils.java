package app.ui;

import java.time.DateTimeException;
import java.time.LocalDate;

/**
 * Whether a slashed date the field checks have put together is a real calendar date: "dd/mm/yyyy"
 * when dates are day first (AppLoader.dayFirstDates), else "yyyy/mm/dd".
 */
public final class DateUtils {

    static boolean isValidDate(String date) {
        String[] parts = date.split("/");
        if (parts.length != 3) {
            return false;
        }
        try {
            int day = Integer.parseInt(AppLoader.dayFirstDates ? parts[0] : parts[2]);
            int month = Integer.parseInt(parts[1]);
            int year = Integer.parseInt(AppLoader.dayFirstDates ? parts[2] : parts[0]);
            LocalDate.of(year, month, day);
            return true;
        } catch (NumberFormatException | DateTimeException e) {
            return false;
        }
    }
}
