package app.ui;

import java.util.Calendar;

public final class DateUtil {
	private static Calendar calendar;
	static int month;
	static int day;
	static int year;
	static int hour;
	static int minute;
	static int second;
	static String monthText;
	static String dayText;
	static String yearText;
	private static String hourText;
	private static String minuteText;
	private static String secondText;
	
	public static void refreshNow(){
	    // Calendar field numbers: 2 is the month, which counts from 0 (hence +1), 5 the day, 1 the
	    // year, and 11 to 13 the hour, minute and second.
	    month = (calendar = Calendar.getInstance()).get(Calendar.MONTH) + 1;
	    day = calendar.get(Calendar.DAY_OF_MONTH);
	    year = calendar.get(Calendar.YEAR);
	    hour = calendar.get(Calendar.HOUR_OF_DAY);
	    minute = calendar.get(Calendar.MINUTE);
	    second = calendar.get(Calendar.SECOND);
	    if((monthText = "" + month).length() == 1) {
	      monthText = "0" + monthText;
	    }

	    if((dayText = "" + day).length() == 1) {
	      dayText = "0" + dayText;
	    }
	    yearText = "" + year;
	    if((hourText = "" + hour).length() == 1) {
	      hourText = "0" + hourText;
	    }
	    if((minuteText = "" + minute).length() == 1) {
	      minuteText = "0" + minuteText;
	    }
	    if((secondText = "" + second).length() == 1) {
	      secondText = "0" + secondText;
	    }
	    // The snapshot is retaken here, so millisUntil and resolveDate measure from this later
	    // instant.
	    calendar = Calendar.getInstance();
	    // Today for its readers: the calendars' year, and the yyyymmdd stamp (its first 4 are the year; textKA: the reports' "Today's date").
	    AppSettings.calendarYear = year; AppLoader.calendarYearText = yearText;
	    AppSettings.todayStamp = AppLoader.textKz = AppLoader.textKA = yearText + monthText + dayText;
	    // The request list's row time (CommandDispatcher 996): the date and time of day taken here.
	    AppLoader.timeStart = yearText + "-" + monthText + "-" + dayText; AppLoader.timeEnd = hourText + ":" + minuteText + ":" + secondText;
	    // A timesheet not on file yet begins its rows at today (TimeTable.refreshDisplayLines); the
	    // enquiries' headings are dated with it.
	    AppLoader.firstDate = AppLoader.dateText = AppLoader.runDate = dayText + "/" + monthText + "/" + yearText;
	  }
	
	  /**
	   * Must be called after refreshNow, because calendar is null until then. A target in the past
	   * gives a negative result.
	   */
	  static long millisUntil(Calendar target) {
		    long nowMillis = calendar.getTimeInMillis();
		    long targetMillis = target.getTimeInMillis();

		    return targetMillis - nowMillis;
		  }

	  // codes 1-7 and 11-17 pick the next given weekday, 21-48 a day of the month, 60 the month's last day
	  public static Calendar resolveDate(int code, boolean nextDay){ 
	    Calendar date = Calendar.getInstance();
	    date.set(Calendar.YEAR, year);
	    date.set(Calendar.MONTH, month - 1);
	    date.set(Calendar.DAY_OF_MONTH, day);
	    date.set(Calendar.HOUR_OF_DAY, hour);
	    date.set(Calendar.MINUTE, minute);
	    // The seconds are added rather than set, so they land on top of the instance's current
	    // seconds.
	    date.add(Calendar.SECOND, second);

	    if(nextDay) {
	      date.add(Calendar.HOUR, 24);
	    }

	    // The weekday, with Sunday as 1, is read from the snapshot, not from date.
	    int weekday = calendar.get(Calendar.DAY_OF_WEEK);
	    int targetDay = 0;
	    int offset = 0;
	    if(code == 99) {
	      return date;
	    }

	    switch(code) {
	    case 1:
	    case 11:
	      targetDay = 2;
	      break;
	    case 2:
	    case 12:
	      targetDay = 3;
	      break;
	    case 3:
	    case 13:
	      targetDay = 4;
	      break;
	    case 4:
	    case 14:
	      targetDay = 5;
	      break;
	    case 5:
	    case 15:
	      targetDay = 6;
	      break;
	    case 6:
	    case 16:
	      targetDay = 7;
	      break;
	    case 7:
	    case 17:
	      targetDay = 1;
	      break;

	    case 21:
	    case 22:
	    case 23:
	    case 24:
	    case 25:
	    case 26:
	    case 27:
	    case 28:
	    case 29:
	    case 30:
	    case 31:
	    case 32:
	    case 33:
	    case 34:
	    case 35:
	    case 36:
	    case 37:
	    case 38:
	    case 39:
	    case 40:
	    case 41:
	    case 42:
	    case 43:
	    case 44:
	    case 45:
	    case 46:
	    case 47:
	    case 48:
	      // For example, code 25 gives day 5. Codes above 48 would give days past any month, which
	      // is why they stop there.
	      date.set(Calendar.DAY_OF_MONTH, code - 20);
	      return date;
	      
	    case 60:
	      date.set(Calendar.DAY_OF_MONTH, date.getActualMaximum(Calendar.DAY_OF_MONTH));
	      return date;
	    }
	    // The same weekday moves a full week ahead. An earlier weekday uses 7 - weekday +
	    // targetDay, so Monday (2) to Sunday (1) with weekday 2 gives an offset of 6.
	    if(targetDay > weekday) {
	      offset = targetDay - weekday;
	    }
	    if(targetDay < weekday) {
	      offset = 7 - weekday + targetDay;
	    }
	    if(targetDay == weekday) {
	      offset = 7;
	    }
	    date.add(Calendar.DAY_OF_MONTH, offset);
	    return date;
	    }
	  
}
