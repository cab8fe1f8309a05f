package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Hashtable;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
 * The diary calendar (MainWindow6 "(", MenuRouter 995): one button per day of the year, marked
 * when the day index that DialogCache registered under calendarKey holds an entry for it. A day
 * opens its DiaryFrame (the "cday" screen and the day's record); later requests show this frame
 * again through pp08calendarframe.
 */
public class pp09calendar extends JFrame implements ActionListener {

    /** How often the calendar was asked for; only the first request builds it. */
    static int openCount;
    /** The year key the day entries are stored under ("" + AppSettings.calendarYear). */
    static String calendarKey;
    /** First and last day shown, DD/MM/YYYY. */
    static String startDate;
    static String endDate;
    /** The selected day, counted from startDate. */
    private static int selection;
    private static pp09calendar shown;

    private final int year;
    private final JButton[] dayButtons;

    public pp09calendar() {
        year = AppSettings.calendarYear > 0 ? AppSettings.calendarYear : new GregorianCalendar().get(Calendar.YEAR);
        calendarKey = "" + AppSettings.calendarYear;
        startDate = "01/01/" + year;
        endDate = "31/12/" + year;
        setTitle("" + year);
        dayButtons = new JButton[new GregorianCalendar(year, 11, 31).get(Calendar.DAY_OF_YEAR)];
        setContentPane(new JScrollPane(buildYear(year, dayButtons, this)));
        shown = this;
        refresh();
        pack();
        setVisible(true);
    }

    /** Keeps the selection inside the range of days and shows the current entries again. */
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
        markDays(dayButtons, year, calendarKey, AppLoader.menuValues, selection);
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        for (int day = 0; day < dayButtons.length; day++) {
            if (event.getSource() != dayButtons[day]) {
                continue;
            }
            selection = day;
            refresh();
            GregorianCalendar date = new GregorianCalendar(year, 0, 1);
            date.add(Calendar.DAY_OF_YEAR, day);
            String dd = twoDigits(date.get(Calendar.DAY_OF_MONTH));
            String mm = twoDigits(date.get(Calendar.MONTH) + 1);
            DiaryFrame.frameId = dd;
            DiaryFrame.title = mm;
            DiaryFrame.frameTitle = dd + "/" + mm + "/" + year;
            ReferenceCache.loadReference(AppSettings.clientCode, "ALL", "cday", AppSettings.sessionKey);
            ReferenceCache.loadItems("ALL", "cday", calendarKey + dd + mm, "x");
            ReferenceCache.renderSlots();
            DiaryFrame diaryFrame = new DiaryFrame();
            FrameBoundsSetter.setFrameBoundsNarrow(diaryFrame);
            diaryFrame.setResizable(true);
            diaryFrame.setIconImage(AppSettings.bannerImageM);
            diaryFrame.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
            diaryFrame.setVisible(true);
            AppLoader.dirtyFlag = 0;
            return;
        }
    }

    /** Twelve month panels of day buttons (weeks start on Monday); buttons gets one per day. */
    static JPanel buildYear(int year, JButton[] buttons, ActionListener listener) {
        JPanel yearPanel = new JPanel(new GridLayout(3, 4, 8, 8));
        String[] monthNames = new DateFormatSymbols().getMonths();
        int day = 0;
        for (int month = 0; month < 12; month++) {
            JPanel monthPanel = new JPanel(new BorderLayout());
            monthPanel.add(new JLabel(monthNames[month], SwingConstants.CENTER), BorderLayout.NORTH);
            JPanel days = new JPanel(new GridLayout(0, 7));
            GregorianCalendar first = new GregorianCalendar(year, month, 1);
            for (int blank = (first.get(Calendar.DAY_OF_WEEK) + 5) % 7; blank > 0; blank--) {
                days.add(new JLabel(""));
            }
            for (int d = 1; d <= first.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
                JButton button = new JButton("" + d);
                button.setMargin(new java.awt.Insets(1, 1, 1, 1));
                button.addActionListener(listener);
                buttons[day++] = button;
                days.add(button);
            }
            monthPanel.add(days, BorderLayout.CENTER);
            yearPanel.add(monthPanel);
        }
        return yearPanel;
    }

    /** Colours the days whose "key + DDMM" entry in entries is set, and frames the selected one. */
    static void markDays(JButton[] buttons, int year, String key, Hashtable entries, int selected) {
        GregorianCalendar date = new GregorianCalendar(year, 0, 1);
        for (int day = 0; day < buttons.length; day++) {
            Object entry = entries.get(key + twoDigits(date.get(Calendar.DAY_OF_MONTH))
                    + twoDigits(date.get(Calendar.MONTH) + 1));
            boolean marked = entry != null && entry.toString().length() > 0;
            buttons[day].setBackground(marked ? Color.orange : null);
            buttons[day].setToolTipText(marked ? entry.toString() : null);
            buttons[day].setBorder(day == selected ? BorderFactory.createLineBorder(Color.red, 2)
                    : new JButton().getBorder());
            date.add(Calendar.DAY_OF_YEAR, 1);
        }
    }

    static String twoDigits(int number) {
        return number < 10 ? "0" + number : "" + number;
    }
}
