/*
 * Turns a database year-month-day date into display form: the zero date and "N" become empty, and
 * DateUtil2 converts it only when AppLoader.convertDates is set.
 */
package app.ui;

final public class DateFromDb { 
   
    static String fromDbDate(String ymdDate) {
        if(ymdDate.equals("0000-00-00")) {
            return "";
        }
        if(ymdDate.equals("N")) {
            return "";
        }
        if(!AppLoader.convertDates) { 
            return ymdDate;
        }
        return DateUtil2.toSlashDate(ymdDate);
    }

}
