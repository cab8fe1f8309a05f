/*
 * Reverses DateFromDb: empty input becomes the zero date "0000-00-00", and the date parts are
 * swapped only when convertDates is set.
 */
package app.ui;

final public class DateToDb { 
 
    static String toDbDate(String ymdDate) {
        if(ymdDate.length() == 0) { 
            return "0000-00-00";
        }
        if(!AppLoader.convertDates) {
            return ymdDate;
        }
        String zd = DateUtil2.reverseDateParts(ymdDate);
        return zd;
    } 
}
