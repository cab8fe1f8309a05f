package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * The "qdia" calendar (MainWindow6 ")", MenuRouter 993): the year's days, marked where the entries
 * QdiaDoc.storeKeys put into AppLoader.prefixMap under calendarKey name the day; clicking a day
 * selects it. Later requests show this frame again through pp08qcalendarframe.
 */
public class pp09qcalendar extends JFrame implements ActionListener {

    static int openCount;
    /** First and last day shown, DD/MM/YYYY. */
    static String startDate;
    static String endDate;
    private static String calendarKey;
    private static int selection;
    private static pp09qcalendar shown;

    private final int year;
    private final JButton[] dayButtons;

    public pp09qcalendar() {
        year = AppSettings.calendarYear > 0 ? AppSettings.calendarYear : new GregorianCalendar().get(Calendar.YEAR);
        calendarKey = "" + AppSettings.calendarYear;
        startDate = "01/01/" + year;
        endDate = "31/12/" + year;
        setTitle(AppSettings.periodCode + " " + year);
        dayButtons = new JButton[new GregorianCalendar(year, 11, 31).get(Calendar.DAY_OF_YEAR)];
        setContentPane(new JScrollPane(pp09calendar.buildYear(year, dayButtons, this)));
        shown = this;
        refresh();
        pack();
        setVisible(true);
    }

    static void setRange(long dayCount, int selected) {
        selection = (int) Math.max(0, Math.min(dayCount, selected));
        if (shown != null) {
            shown.refresh();
        }
    }

    static int currentSelection() {
        return selection;
    }

    private void refresh() {
        pp09calendar.markDays(dayButtons, year, calendarKey, AppLoader.prefixMap, selection);
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        for (int day = 0; day < dayButtons.length; day++) {
            if (event.getSource() == dayButtons[day]) {
                selection = day;
                refresh();
                return;
            }
        }
    }
}
