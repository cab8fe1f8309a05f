/*
 * Shows or hides the open quarter-calendar window. It finds the first frame, scanning getFrames
 * from the second-to-last backwards, whose string form starts with "app.ui.pp09qcalendar".
 */
package app.ui;

import java.awt.Frame;

import javax.swing.JFrame;

public class pp08qcalendarframe extends JFrame {

	// Displays calendar
	static void showQCalendar() {
		Frame[] fr = getFrames();
		// The last frame in the array is never examined, and with fewer than two frames nothing is
		// shown or hidden.
		int s = fr.length - 2;
		for (int t = s; t >= 0; t--) {
			if (("" + fr[t]).startsWith("app.ui.pp09qcalendar")) {
				// Resets the range to the days between startDate and endDate plus the current
				// selection before the window is made visible.
				pp09qcalendar.setRange(DateUtil2.countDaysBetween(
						pp09qcalendar.startDate, pp09qcalendar.endDate),
						pp09qcalendar.currentSelection());
				fr[t].setVisible(true);
				fr[t].repaint();
				break;
			}
		}
	}

	// Hides calendar object
	static void hideQCalendar() {
		Frame[] fr = getFrames();
		int s = fr.length - 2;
		for (int t = s; t >= 0; t--) {
			if (("" + fr[t]).startsWith("app.ui.pp09qcalendar")) {
				fr[t].setVisible(false);
				break;
			}
		}
	}
}
