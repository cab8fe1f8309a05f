package app.ui;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * The "time" (timesheet) record: writeDayReport writes the header date and value, then nine
 * cells a row (TimeTable's display lines as refreshDisplayLines left them), ended by "x;";
 * dayOfWeek gives the name of the weekday of a dd/mm/yyyy date from the day table.
 */
public final class DayOfWeekExport {

	static String writeDayReport(String siteUrl, String workDir, String imgDir,
			String fontDir, String fontCode) {

		String tempValue = TimeTable.primaryRender + ";" + TimeTable.secondaryRender + ";";
		// Stops at the first blank, starred or "NA" row, so rows after a gap are never written.
		for (int i = 0; i < AppLoader.timeDisplayCapacity; i++) {
			if (BlankOrStarCheck.isBlankOrStarred(TimeTable.displayLinesA[i]) || TimeTable.displayLinesA[i].equals("NA")) {
				break;
			}
			// Rows whose first cell has a known prefix are counted and left out of the output.
			if (ThreeCharPrefixCheck.hasKnownPrefix(TimeTable.displayLinesA[i])) {
				AppLoader.skippedRowCount++;
			} else {
				tempValue = tempValue + TimeTable.displayLinesA[i] + ";"
						+ TimeTable.displayLinesB[i] + ";"
						+ TimeTable.displayLinesC[i] + ";"
						+ TimeTable.displayLinesD[i] + ";"
						+ TimeTable.displayLinesE[i] + ";"
						+ TimeTable.displayLinesF[i] + ";"
						+ TimeTable.displayLinesG[i] + ";"
						+ TimeTable.displayLinesH[i] + ";"
						+ TimeTable.displayLinesI[i] + ";";
			}
		}
		tempValue = tempValue + "x;";
		StatusFileWriter.writeStatus(false, workDir, imgDir, fontDir, fontCode, tempValue);
		if (AppLoader.featureFlagBt) {
			// A field count of 9 matches the cells per row.
			PayslipRequest.sendRequestWithLinkedFields(siteUrl, workDir, fontDir, TimeTable.stopKeysC, tempValue, AppLoader.timeUrl, 9, "date", "reason");
			return "pp05write";
		} else {
			ScreenInfoExporter.exportScreenInfo(workDir, imgDir, fontDir, fontCode, tempValue);
			return "pp05write";
		}
	}

	/** Day table entry "1" (Sunday) to "7" (Saturday) for the date; "" when the table has none. */
	static String dayOfWeek(String date) {
		GregorianCalendar calendar = new GregorianCalendar(Integer.parseInt(date.substring(6)),
				Integer.parseInt(date.substring(3, 5)) - 1, Integer.parseInt(date.substring(0, 2)));
		Object name = AppLoader.dayTable.get("" + calendar.get(Calendar.DAY_OF_WEEK));
		return name == null ? "" : (String) name;
	}
}
