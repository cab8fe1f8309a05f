/*
 * Shows or hides the open calendar window. It scans the frames returned by getFrames from the
 * second-to-last backwards and acts on the first whose string form starts with
 * "app.ui.pp09calendar".
 */
package app.ui;

import java.awt.Frame;

import javax.swing.JFrame;

public class pp08calendarframe extends JFrame {

	// Displays calendar
	static void showCalendar() {
		Frame[] fr = getFrames();
		// Starting at length minus 2 leaves the last frame unchecked; with fewer than two frames
		// the loop does not run.
		int s = fr.length - 2;
		for (int t = s; t >= 0; t--) {
			if (("" + fr[t]).startsWith("app.ui.pp09calendar")) {
				// Before showing, the calendar gets the day count between its start and end dates
				// and its current selection.
				pp09calendar.setRange(DateUtil2.countDaysBetween(
						pp09calendar.startDate, pp09calendar.endDate),
						pp09calendar.currentSelection());
				fr[t].setVisible(true);
				fr[t].repaint();
				break;
			}
		}
	}

	// Hides calendar object
	static void hideCalendar() {
		Frame[] fr = getFrames();
		int s = fr.length - 2;
		for (int t = s; t >= 0; t--) {
			if (("" + fr[t]).startsWith("app.ui.pp09calendar")) {
				fr[t].setVisible(false);
				break;
			}
		}
	}
}
