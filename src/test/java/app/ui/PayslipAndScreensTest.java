package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The payslip (TR 98), the pays screens, the other data screens, re-running
 * the current transaction from the toolbar and saving a data screen. Data: group ALL, employee
 * 5001 (the sections of a payslip) and 5002 (only an identity card), stubs/server/data.
 */
public class PayslipAndScreensTest {

    static final String EMPLOYEE = "5001";

    @Before
    public void trapExit() {
        Screens.trapExit();
    }

    @After
    public void releaseExit() throws Exception {
        Screens.disposeAll();
        Screens.releaseExit();
    }

    /** Types the screen code and the employee number into the main menu and presses its button. */
    static void press(MainWindow6 menu, String button, String code, String employee) {
        ((JTextField) Screens.field(menu, "codeField")).setText(code);
        ((JTextField) Screens.field(menu, "nameField")).setText(employee);
        Screens.click((JButton) Screens.field(menu, button));
    }

    /** Every non-blank text a window shows (labels and fields), in layout order. */
    static List<String> texts(Container container) {
        List<String> texts = new ArrayList<>();
        for (Component child : container.getComponents()) {
            // a table's painted cell (its renderer, left in the table once painted) is no text the window shows
            if (child instanceof javax.swing.CellRendererPane) {
                continue;
            }
            String text = child instanceof JLabel ? ((JLabel) child).getText()
                    : child instanceof JTextComponent ? ((JTextComponent) child).getText() : null;
            if (text != null && text.trim().length() > 0) {
                texts.add(text.trim());
            }
            if (child instanceof Container) {
                texts.addAll(texts((Container) child));
            }
        }
        return texts;
    }

    /**
     * Send on "pays" (TR 98) computes the employee's payslip from the epay, eded, nino, pens,
     * empl and taxc sections and opens it: basic 2500.00, overtime 10 x 20.00, gross 2700.00, each pay
     * line named from the pay code table (AAAtb/ALLtpaygbr.txt), and the monthly tax (pay frequency 1)
     * of tax code 1257L, then, after a blank row, each deduction on its row down to the deductions
     * total, which the net pay is the gross less. The payslip computes with day-first dates, the mode
     * the client's status file marker "E" sets at the log-on.
     */
    @Test
    public void sendOnPaysComputesAndShowsThePayslip() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        press(menu, "sendButton", "pays", EMPLOYEE);
        AboutFrame payslip = Screens.waitFor(AboutFrame.class, 20000);
        javax.swing.JTable table = (javax.swing.JTable) ((javax.swing.JScrollPane) payslip.getContentPane().getComponent(0)).getViewport().getView();
        assertEquals("BASIC - Basic pay", table.getValueAt(0, 0));
        assertEquals("OVERTIME - Overtime", table.getValueAt(1, 0));
        assertEquals("2500.00", table.getValueAt(0, 5));
        assertEquals("200.00", table.getValueAt(1, 5));
        assertEquals("2700.00", table.getValueAt(2, 5));
        // headed by what they hold: OVERTIME's hours and rate as epay gives them (OVERTIME;S;;;;10.00;20.00:
        // Rate 10.00, Hours 20.00); a row's total below 0 apart from any other, payments' and deductions' alike
        assertEquals(List.of("Item", "Amount", "Hours", "Rate", "Total below 0", "Total"),
                List.of(0, 1, 2, 3, 4, 5).stream().map(table::getColumnName).collect(java.util.stream.Collectors.toList()));
        assertEquals("20.00 10.00", table.getValueAt(1, 2) + " " + table.getValueAt(1, 3));
        // gross, tax and net: code 1257L gives a monthly free pay of 1048.26 (12579.00 / 12), so the
        // taxable pay 1651.74 is taxed in whole pounds, 1651 at 20%; net after tax, NI 47.73, pension
        // 135.00 and the eded record's LOAN 50.00
        assertEquals("Gross pay 2700.00   Tax 330.20   Net pay 2137.07", texts(payslip).get(0));
        List<String> deductions = new ArrayList<>();
        for (int row = 3; row < table.getRowCount(); row++) {
            deductions.add(table.getValueAt(row, 0) + " " + table.getValueAt(row, 5));
        }
        assertEquals(List.of("   ", "Tax 330.20", "NI 47.73", "STD - Standard scheme 135.00", "LOAN - Loan 50.00",
                "Deductions 562.93"), deductions); // 2700.00 - 562.93 = 2137.07
        Screens.disposeAll();
        // 3001 after 5001, whose epay record is begun blank (one blank row): the payslip opens with
        // nothing paid, none of 5001's rows; its salary screen (sala) shows a month of the annual
        // salary, employment field 8, and no "null"
        press(Session.mainMenu(), "sendButton", "pays", "3001");
        assertEquals("Gross pay 0.00   Tax 0.00   Net pay 0.00", texts(Screens.waitFor(AboutFrame.class, 20000)).get(0));
        press(Session.mainMenu(), "sendButton", "sala", "3001");
        List<String> salary = texts(Screens.waitFor(RecordEntryFrame.class, 20000));
        assertTrue(salary.toString(), salary.contains("Salary:  3000.00") && salary.stream().noneMatch(t -> t.contains("null")));
    }

    /** An employee without the payslip's sections gets the error list of the missing screens instead. */
    @Test
    public void payslipOfAnEmployeeWithoutSectionsListsTheMissingScreens() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        press(menu, "sendButton", "pays", "5002");
        MainFrame16 errors = Screens.waitFor(MainFrame16.class, 20000);
        List<String> shown = texts(errors);
        assertTrue(shown.toString(), shown.contains("STAR screen missing") && shown.contains("EPAY screen missing")
                && shown.contains("LOCA screen missing"));
    }

    /** The fax button on "star" (FormDispatcher 10) opens the pays screen with the employee's starter record. */
    @Test
    public void faxOnStarShowsTheStarterRecordInThePaysScreen() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        press(menu, "faxButton", "star", EMPLOYEE);
        PaysFrame pays = Screens.waitFor(PaysFrame.class, 20000);
        List<String> shown = texts(pays);
        assertEquals("Starter", pays.getTitle());
        assertTrue(shown.toString(), shown.contains("Full time") && shown.contains("Permanent") && shown.contains("Monthly"));
    }

    /** Main menu "Y" hands the group's payslips file on the server to the browser. */
    @Test
    public void mainMenuYOpensTheGroupsPayslipsFile() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        Session.runMenu(menu, "YV");
        String expected = "browse " + AppConfig.baseDir + "/" + Session.CLIENT + "pays/gALLpayslips.pdf";
        long end = System.currentTimeMillis() + 20000;
        while (!Screens.desktopCalls.contains(expected) && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertTrue(Screens.desktopCalls.toString(), Screens.desktopCalls.contains(expected));
    }

    /** The toolbar button of a window whose listener is of the given class. */
    static javax.swing.AbstractButton toolbarButton(Container container, Class<?> listener) {
        for (Component child : container.getComponents()) {
            if (child instanceof javax.swing.AbstractButton) {
                for (java.awt.event.ActionListener each : ((javax.swing.AbstractButton) child).getActionListeners()) {
                    if (listener.isInstance(each)) {
                        return (javax.swing.AbstractButton) child;
                    }
                }
            }
            if (child instanceof Container) {
                javax.swing.AbstractButton found = toolbarButton((Container) child, listener);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * The screen's toolbar Reload runs the current transaction again: the same screen opens
     * anew for the same employee; so does the Reload of the screen the toolbar's Reset shows, also
     * after a screen of another employee (addr 3001, star 5001, Reset: addr 3001 runs again); the
     * tools window's (#, opened with no screen typed), shown again by a Reset, runs the screen the
     * Reset went back to.
     */
    @Test
    public void toolbarReloadRunsTheCurrentTransactionAgain() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        press(menu, "sendButton", "star", EMPLOYEE);
        PaysFrame first = Screens.waitFor(PaysFrame.class, 20000);
        Screens.click(toolbarButton(first, ReloadListener2.class));
        long end = System.currentTimeMillis() + 20000;
        PaysFrame again = first;
        while (again == first && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            again = Screens.waitFor(PaysFrame.class, 20000);
        }
        assertTrue("no new pays screen", again != first);
        assertTrue(texts(again).toString(), texts(again).contains("Full time"));
        // the toolbar's Reset closes it and shows the screen before it, whose Reload runs the screen again
        Screens.click(toolbarButton(again, ResetActionListener.class));
        for (end = System.currentTimeMillis() + 20000; again.isShowing() && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
        }
        assertTrue(first.isShowing() && !again.isShowing());
        Screens.click(toolbarButton(first, ReloadListener2.class));
        PaysFrame third = next(PaysFrame.class, first);
        assertTrue(texts(third).contains("Full time"));
        press(menu, "sendButton", "addr", "3001");
        RecordFormFrame address = Screens.waitFor(RecordFormFrame.class, 20000);
        press(menu, "sendButton", "star", EMPLOYEE);
        PaysFrame starter = next(PaysFrame.class, third);
        Screens.click(toolbarButton(starter, ResetActionListener.class));
        for (end = System.currentTimeMillis() + 20000; starter.isShowing() && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
        }
        assertTrue(address.isShowing() && !starter.isShowing());
        Screens.click(toolbarButton(address, ReloadListener2.class));
        RecordFormFrame reloaded = next(RecordFormFrame.class, address);
        assertEquals("3001", ((JTextField) Screens.field(reloaded, "nameField")).getText());
        // the tools window, closed, then star 5001, addr 3001 and Reset (the session's third, which
        // shows the window one further back: the tools window), whose Reload runs addr 3001 again
        javax.swing.SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(menu, "codeField")).setText(""));
        Session.runMenu(menu, "#V");
        ToolsFrame tools = Screens.waitFor(ToolsFrame.class, 20000);
        javax.swing.SwingUtilities.invokeAndWait(() -> tools.dispatchEvent(new java.awt.event.WindowEvent(tools, java.awt.event.WindowEvent.WINDOW_CLOSING)));
        press(menu, "sendButton", "star", EMPLOYEE);
        PaysFrame last = next(PaysFrame.class, starter);
        press(menu, "sendButton", "addr", "3001");
        RecordFormFrame shown = next(RecordFormFrame.class, reloaded);
        Screens.click(toolbarButton(shown, ResetActionListener.class));
        for (end = System.currentTimeMillis() + 20000; shown.isShowing() && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
        }
        assertTrue(tools.isShowing() && !shown.isShowing() && !last.isShowing());
        Screens.click(toolbarButton(tools, ReloadListener2.class));
        assertEquals("3001", ((JTextField) Screens.field(next(RecordFormFrame.class, shown), "nameField")).getText());
    }

    /**
     * Send on "emer" (TR 14) and "meth" (TR 16) opens the emergency contact and payment
     * method screens with the employee's records, headed by their definitions' captions (the
     * contact's relation and country selected from tables 023 and 020, the payment method's method,
     * bank, sort code and account name from 043, 009, 010 and 013).
     */
    @Test
    public void sendOnEmerShowsTheEmergencyContact() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        press(menu, "sendButton", "emer", EMPLOYEE);
        ParameterFrame emer = Screens.waitFor(ParameterFrame.class, 20000);
        List<String> shown = texts(emer);
        assertTrue(shown.toString(), shown.contains("Sam Payne") && shown.contains("07700 900123") && shown.contains("1 Mill Lane"));
        assertEquals("P - Partner", ((javax.swing.JComboBox<?>) Screens.field(emer, "secondChoice")).getSelectedItem());
        assertEquals("GBR - United Kingdom", ((javax.swing.JComboBox<?>) Screens.field(emer, "thirdChoice")).getSelectedItem());
        assertTrue(shown.toString(), shown.contains("Emergency contact")); // the heading, its definition's caption
        // the payment method (TR 16): its title, heading, captions and record, the method, bank, sort
        // code and account name selected from tables 043, 009, 010 and 013
        press(Session.mainMenu(), "sendButton", "meth", EMPLOYEE);
        EntryFrame meth = Screens.waitFor(EntryFrame.class, 20000);
        shown = texts(meth);
        assertEquals("Payment method", meth.getTitle());
        assertTrue(shown.toString(), shown.contains("Payment method") && shown.contains("Account") && shown.contains("12345678") && shown.contains("PAY5001"));
        assertEquals("BACS - Bank transfer", ((javax.swing.JComboBox<?>) Screens.field(meth, "typeCombo")).getSelectedItem());
        assertEquals("Northbank - Northbank plc", ((javax.swing.JComboBox<?>) Screens.field(meth, "subtypeCombo")).getSelectedItem());
        assertEquals("12-34-56 - Northbank Leeds", ((javax.swing.JComboBox<?>) Screens.field(meth, "formatCombo")).getSelectedItem());
        assertEquals("RP - R Payne", ((javax.swing.JComboBox<?>) Screens.field(meth, "unitCombo")).getSelectedItem());
    }

    /** The screen of the type that opens after the given one (the screen a save or a run opens anew). */
    static <W extends java.awt.Window> W next(Class<W> type, W before) throws Exception {
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            W now = Screens.waitFor(type, 20000);
            if (now != before) {
                return now;
            }
        }
        throw new AssertionError("no new " + type.getSimpleName() + Screens.state());
    }

    /**
     * Saving: in update mode (main menu "#U") the address screen (TR 13) of 3001 shows its
     * record (its first field the date it holds from) with the type and country selected from their
     * lists (tables 026 and 020); a Save with no change writes nothing; a street changed and saved
     * is in the employee's record on the server with every other field as it was, and shows when
     * the screen is run again.
     */
    @Test
    public void aChangedAddressSavedInUpdateModeIsOnTheServerAndShowsAgain() throws Exception {
        String record = Session.CLIENT + "/ALLaddr3001x.txt";
        java.io.File file = LogOnJobsTest.serverData(record);
        byte[] before = java.nio.file.Files.readAllBytes(file.toPath());
        try {
            MainWindow6 menu = Session.mainMenu();
            Session.runMenu(menu, "#U");
            press(menu, "sendButton", "addr", "3001");
            RecordFormFrame addr = Screens.waitFor(RecordFormFrame.class, 20000);
            assertEquals("01/04/2015", ((JTextField) Screens.field(addr, "valueField1")).getText());
            assertEquals("H - Home", ((javax.swing.JComboBox<?>) Screens.field(addr, "typeCombo")).getSelectedItem());
            assertEquals("GBR - United Kingdom", ((javax.swing.JComboBox<?>) Screens.field(addr, "statusCombo")).getSelectedItem());
            long written = file.lastModified();
            Screens.click((JButton) Screens.field(addr, "saveButton"));
            addr = next(RecordFormFrame.class, addr);
            assertEquals("a save with no change writes nothing", written, file.lastModified());
            RecordFormFrame edited = addr;
            javax.swing.SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(edited, "valueField2")).setText("2 Low Street"));
            Screens.click((JButton) Screens.field(edited, "saveButton"));
            addr = next(RecordFormFrame.class, edited);
            assertEquals("the window shown after the save", "2 Low Street", ((JTextField) Screens.field(addr, "valueField2")).getText());
            String saved = new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8").trim();
            assertEquals(new String(before, "UTF-8").trim().replace(";1^High^Street;", ";2^Low^Street;"), saved);
            Screens.click((JButton) Screens.field(addr, "submitButton"));
            assertTrue(texts(next(RecordFormFrame.class, addr)).contains("2 Low Street"));
        } finally {
            java.nio.file.Files.write(file.toPath(), before);
        }
    }

    /**
     * 5001's pension scheme set to none ("?") on pens in update mode and saved, the
     * payslip still opens: no scheme rate, so the pension row is 0.00 and the net pay 135.00 more.
     */
    @Test
    public void payslipOpensWhenThePensionSchemeIsSetToNone() throws Exception {
        String record = Session.CLIENT + "/ALLpens" + EMPLOYEE + "x.txt";
        java.io.File file = LogOnJobsTest.serverData(record);
        byte[] before = java.nio.file.Files.readAllBytes(file.toPath());
        try {
            MainWindow6 menu = Session.mainMenu();
            Session.runMenu(menu, "#U"); // update mode; its tools window closed, as a user does
            ToolsFrame tools = Screens.waitFor(ToolsFrame.class, 20000);
            javax.swing.SwingUtilities.invokeAndWait(() -> tools.dispatchEvent(new java.awt.event.WindowEvent(tools, java.awt.event.WindowEvent.WINDOW_CLOSING)));
            press(menu, "sendButton", "pens", EMPLOYEE);
            SettingsFrame5 pens = Screens.waitFor(SettingsFrame5.class, 20000);
            assertEquals("STD", ((JTextField[]) Screens.field(pens, "fields"))[2].getText());
            javax.swing.SwingUtilities.invokeAndWait(() -> ((JTextField[]) Screens.field(pens, "fields"))[2].setText("?"));
            Screens.click((JButton) Screens.field(pens, "saveButton"));
            next(SettingsFrame5.class, pens);
            assertTrue(SetupMenuTest.waitForServer(record, ";MAIN;?;").startsWith("2019-04-06;MAIN;?;5;"));
            press(menu, "sendButton", "pays", EMPLOYEE);
            AboutFrame payslip = Screens.waitFor(AboutFrame.class, 20000);
            assertEquals("Gross pay 2700.00   Tax 330.20   Net pay 2272.07", texts(payslip).get(0));
            javax.swing.JTable table = (javax.swing.JTable) ((javax.swing.JScrollPane) payslip.getContentPane().getComponent(0)).getViewport().getView();
            assertEquals(List.of("? - ", "0.00"), List.of(table.getValueAt(6, 0), table.getValueAt(6, 5)));
        } finally {
            java.nio.file.Files.write(file.toPath(), before);
        }
    }

    /** The qualifications window a button of the given one opens, showing the first column of its ten rows. */
    static MainFrame28 press(MainFrame28 qual, String button) throws Exception {
        Screens.click((JButton) Screens.field(qual, button));
        return next(MainFrame28.class, qual);
    }

    static String key(MainFrame28 qual, int row) {
        return ((JTextField) Screens.field(qual, "keyField" + row)).getText();
    }

    /**
     * Paging: in update mode qual 3001 (two rows), saved unchanged, still pages as
     * two rows; it is given eight more rows and
     * saved; the full page's Next page shows an empty page, where two more rows saved make a record
     * of twelve; run again from the main menu it shows its first page, Next page the last two rows
     * (and on that last page Next stays, showing the end-of-list notice), Previous, Last and First
     * page ten rows at a time.
     */
    @Test
    public void qualRowsAddedPastAPageAreSavedAndPaged() throws Exception {
        java.io.File file = LogOnJobsTest.serverData(Session.CLIENT + "/ALLqual3001x.txt");
        byte[] before = java.nio.file.Files.readAllBytes(file.toPath());
        try {
            MainWindow6 menu = Session.mainMenu();
            Session.runMenu(menu, "#U"); // update mode; its tools window closed, as a user does
            ToolsFrame tools = Screens.waitFor(ToolsFrame.class, 20000);
            javax.swing.SwingUtilities.invokeAndWait(() -> tools.dispatchEvent(new java.awt.event.WindowEvent(tools, java.awt.event.WindowEvent.WINDOW_CLOSING)));
            press(menu, "sendButton", "qual", "3001");
            MainFrame28 qual = Screens.waitFor(MainFrame28.class, 20000);
            // a Save with no row typed keeps the record's two rows: its Last page is its first
            qual = press(press(qual, "printButton"), "roundButton");
            assertEquals("BSc", key(qual, 0));
            MainFrame28 first = qual;
            javax.swing.SwingUtilities.invokeAndWait(() -> {
                for (int row = 2; row < 10; row++) {
                    ((JTextField) Screens.field(first, "keyField" + row)).setText("Cert" + (row + 1));
                }
            });
            qual = press(press(qual, "printButton"), "advanceButton");
            assertEquals("", key(qual, 0));
            MainFrame28 second = qual;
            javax.swing.SwingUtilities.invokeAndWait(() -> {
                ((JTextField) Screens.field(second, "keyField0")).setText("Cert11");
                ((JTextField) Screens.field(second, "keyField1")).setText("Cert12");
            });
            assertEquals("Cert12", key(press(qual, "printButton"), 1));
            String saved = new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8");
            assertTrue(saved, saved.startsWith("2015-04-01;2;BSc;") && saved.contains(";Cert10;") && saved.contains(";Cert12;"));
            press(Session.mainMenu(), "sendButton", "qual", "3001");
            qual = Screens.waitFor(MainFrame28.class, 20000);
            assertEquals("BSc Cert10", key(qual, 0) + " " + key(qual, 9));
            for (String[] step : new String[][] {{"tickButton", "BSc"}, {"advanceButton", "Cert11"}, {"advanceButton", "Cert11"},
                    {"tickButton", "BSc"}, {"roundButton", "Cert11"}, {"licenseButton", "BSc"}}) {
                boolean onLastPage = "advanceButton".equals(step[0]) && "Cert11".equals(key(qual, 0));
                qual = press(qual, step[0]);
                assertEquals(step[0], step[1], key(qual, 0));
                // Next page on the last page shows the end-of-list notice (table 991), no other button
                assertEquals(step[0], onLastPage, EmployeeScreensTest.texts(qual).contains("End of list"));
            }
        } finally {
            java.nio.file.Files.write(file.toPath(), before);
        }
    }

    /**
     * Find: on qual 7001 (twelve rows) Find with a text the twelfth row holds
     * shows the second page, the row on it marked; a text in no row leaves the page as it is and
     * shows the not-found notice.
     */
    @Test
    public void findShowsThePageOfTheRowHoldingTheText() throws Exception {
        press(Session.mainMenu(), "sendButton", "qual", "7001");
        MainFrame28 qual = Screens.waitFor(MainFrame28.class, 20000);
        for (String[] find : new String[][] {{"Cert12", "Cert11 Cert12"}, {"MBA", "Cert11 Cert12"}}) {
            MainFrame28 shown = qual;
            javax.swing.SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(shown, "searchField")).setText(find[0]));
            qual = press(qual, "searchButton");
            assertEquals(find[0], find[1], key(qual, 0) + " " + key(qual, 1));
            // the row found marked, on a miss none and the not-found notice (table 991)
            boolean found = "Cert12".equals(find[0]);
            assertEquals(find[0], found, java.awt.Color.yellow.equals(((JTextField) Screens.field(qual, "keyField1")).getBackground()));
            assertEquals(find[0], !found, EmployeeScreensTest.texts(qual).contains("Not found"));
        }
    }

    /**
     * A screen the main menu's or the job menu's Send or Fax opens after a
     * paged one (qual 7001 paged to its end of list) shows its first page: qual 3001 its first row, not the
     * empty rows past its two, and not 7001's notice; its Next page the end-of-list notice, as if 7001 had never been read.
     */
    @Test
    public void aScreenSentAfterAPagedOneShowsItsFirstPage() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        MainFrame28 shown = null;
        for (String button : new String[] {"sendButton", "faxButton", "submitButton", "searchButton"}) {
            press(menu, "sendButton", "qual", "7001");
            MainFrame28 paged = press(next(MainFrame28.class, shown), "advanceButton");
            assertEquals("Cert11", key(paged, 0));
            paged = press(paged, "advanceButton");
            assertTrue(button, EmployeeScreensTest.texts(paged).contains("End of list"));
            if (button.equals("sendButton") || button.equals("faxButton")) {
                press(menu, button, "qual", "3001");
            } else { // the job menu's twins
                MainFrame15 jobs = (MainFrame15) java.util.Arrays.stream(java.awt.Window.getWindows()).filter(MainFrame15.class::isInstance).reduce((a, b) -> b).get();
                javax.swing.SwingUtilities.invokeAndWait(() -> {
                    jobs.setVisible(true);
                    ((JTextField) Screens.field(jobs, "codeField")).setText("qual");
                    ((JTextField) Screens.field(jobs, "userField")).setText("3001");
                });
                Screens.click((JButton) Screens.field(jobs, button));
            }
            shown = next(MainFrame28.class, paged);
            assertEquals(button, "BSc", key(shown, 0));
            assertFalse(button, EmployeeScreensTest.texts(shown).contains("End of list"));
            shown = press(shown, "advanceButton");
            assertTrue(button, EmployeeScreensTest.texts(shown).contains("End of list"));
        }
    }

    /**
     * In a fresh session intr, chosen from the toolbar's second Select screen list on
     * addr 3001 and sent from the main menu, opens the interest window.
     */
    @Test
    public void intrOpensFromTheSelectScreenListAndTheMainMenu() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        press(menu, "sendButton", "addr", "3001");
        javax.swing.JComboBox<?> list = withListener(Screens.waitFor(RecordFormFrame.class, 20000), javax.swing.JComboBox.class, ComboActionListener.class);
        javax.swing.SwingUtilities.invokeLater(() -> list.setSelectedItem("intr"));
        MainFrame13 interest = Screens.waitFor(MainFrame13.class, 20000);
        assertEquals("Interest information", interest.getTitle());
        press(menu, "sendButton", "intr", "3001");
        assertEquals("Interest information", next(MainFrame13.class, interest).getTitle());
    }

    /** The help bar's Info on Catalogues (job menu C) opens its help page, titled, with its text. */
    @Test
    public void helpBarInfoOpensTheWindowsHelpPage() throws Exception {
        MainFrame15 jobs = Session.logOn();
        javax.swing.SwingUtilities.invokeAndWait(() -> ((javax.swing.JComboBox<?>) Screens.field(jobs, "jobCombo")).setSelectedItem(AppLoader.table004.get("C")));
        Screens.click((JButton) Screens.field(jobs, "confirmButton"));
        Screens.click(toolbarButton(Screens.waitFor(CatalogueMenu.class, 20000), OpenWindowListener.class));
        TourFrame help = Screens.waitFor(TourFrame.class, 20000);
        assertEquals("Catalogues", help.getTitle());
        assertTrue(texts(help).toString(), texts(help).contains("Help on the Catalogues screen (catm)"));
    }

    /** The control of the given type that has a listener of the given class. */
    static <C extends javax.swing.JComponent> C withListener(Container container, Class<C> type, Class<?> listener) {
        for (Component child : container.getComponents()) {
            if (type.isInstance(child) && java.util.Arrays.stream(((javax.swing.JComponent) child).getListeners(java.awt.event.ActionListener.class)).anyMatch(listener::isInstance)) {
                return type.cast(child);
            }
            C found = child instanceof Container ? withListener((Container) child, type, listener) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A starter record saved through the save dispatcher (CommandDispatcher2 code 10 ->
     * HouseholdExport -> the employee's record by FTP), as the upload window dispatches each record
     * of a spreadsheet (main menu "x"); the record is read back from the server's data folder.
     */
    @Test
    public void aStarterRecordIsSavedOnTheServer() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        String target = "AAA/ALLstar5009x.txt";
        java.io.File sheet = new java.io.File(MailAndUploadTest.tempFile("sbsave.txt", "").getParentFile(), "sbsave.xls");
        String[] row = {"ALL", "5009", "star", "2021-05-01", "Part^time", "2021-05-01", "0000-00-00", "Temporary", "Payroll", "Weekly",
            "", "", "", "", "", "", "", "", "", "", "", "h0", "x"};
        jxl.write.WritableWorkbook book = jxl.Workbook.createWorkbook(sheet);
        jxl.write.WritableSheet first = book.createSheet("First Sheet", 0);
        for (int column = 0; column < row.length; column++) {
            first.addCell(new jxl.write.Label(column, 0, row[column]));
        }
        book.write();
        book.close();
        sheet.deleteOnExit();
        Session.runMenu(menu, "xV");
        MailAndUploadTest.choose(FileChooserSheetDialog.class, sheet.getPath());
        UploadFrame upload = Screens.waitFor(UploadFrame.class, 20000);
        Screens.click((JButton) Screens.field(upload, "submitButton"));
        try {
            String record = MailAndUploadTest.onServer(target, 20000);
            assertTrue(record, record != null && record.startsWith("2021-05-01;Part^time;2021-05-01;") && record.contains(";Weekly;"));
        } finally {
            new java.io.File(AppSettings.uploadTarget).delete();
            MailAndUploadTest.deleteOnServer(target);
        }
    }
}
