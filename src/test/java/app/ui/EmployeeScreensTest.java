package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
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
 * The employee screens the main menu's Send opens through
 * TransactionRouter (screen code + employee number). Data: group ALL (the group a Send has right
 * after the log-on), employee 3001, stubs/server/data (AAAsc/ALL{screen}gbr.txt, AAA/ALL{screen}3001x.txt).
 */
public class EmployeeScreensTest {

    static final String EMPLOYEE = "3001";

    @Before
    public void trapExit() {
        Screens.trapExit();
    }

    @After
    public void releaseExit() throws Exception {
        Screens.disposeAll();
        Screens.releaseExit();
    }

    /**
     * In another group: with the main menu's group list at 01 (then 001) and Run, Send opens
     * that group's employees' card, employment and address screens from the group's own records
     * (AAA/01iden1001x.txt, 01gper000x.txt the employment screen reads), as in ALL.
     */
    @Test
    public void theGroupListsEmployeesOpenInTheirGroup() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        String[][] groups = {{"01 - Group one", "1001", "Smith", "Accounts", "1 High Street"},
                {"001 - Payroll group", "1002", "Jones", "Payroll", ""}};
        for (String[] group : groups) {
            javax.swing.SwingUtilities.invokeAndWait(() -> ((javax.swing.JComboBox<?>) Screens.field(menu, "periodCombo")).setSelectedItem(group[0]));
            Session.runMenu(menu, "in");
            for (long end = System.currentTimeMillis() + 20000; !AppSettings.selectedPeriod.equals(KeyParser.parseKey(group[0])); Thread.sleep(100)) {
                assertTrue("group not chosen: " + AppSettings.selectedPeriod, System.currentTimeMillis() < end);
            }
            String[] codes = {"iden", "empl", "addr"};
            List<Class<? extends Window>> types = List.of(FourthFrame.class, MainWindow9.class, RecordFormFrame.class);
            for (int i = 0; i < codes.length; i++) {
                PayslipAndScreensTest.press(menu, "sendButton", codes[i], group[1]);
                Window screen = Screens.waitFor(types.get(i), 20000);
                assertShows(screen, group[1]);
                assertShows(screen, group[2 + i].isEmpty() ? group[1] : group[2 + i]);
                javax.swing.SwingUtilities.invokeAndWait(screen::dispose);
            }
        }
        assertEquals(null, Screens.exitStatus);
    }

    /** Logs on, types the screen code and the employee into the main menu, presses Send; returns the screen it opens. */
    static <T extends Window> T send(String code, Class<T> screen) throws Exception {
        return send(code, EMPLOYEE, screen);
    }

    /** The same for another employee. */
    static <T extends Window> T send(String code, String employee, Class<T> screen) throws Exception {
        MainWindow6 menu = Session.mainMenu();
        ((JTextField) Screens.field(menu, "codeField")).setText(code);
        ((JTextField) Screens.field(menu, "nameField")).setText(employee);
        Screens.click((JButton) Screens.field(menu, "sendButton"));
        return Screens.waitFor(screen, 20000);
    }

    /** Every non-blank text a window shows (labels and fields), in layout order. */
    static List<String> texts(Container container) {
        List<String> texts = new ArrayList<>();
        for (Component child : container.getComponents()) {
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

    static Object chosen(Window screen, String combo) {
        return ((javax.swing.JComboBox<?>) Screens.field(screen, combo)).getSelectedItem();
    }

    /** Whether a component, painted as the screen paints it, shows dark (text) pixels. */
    static boolean drawsText(javax.swing.JComponent component) throws Exception {
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(component.getWidth(), component.getHeight(),
                java.awt.image.BufferedImage.TYPE_INT_RGB);
        javax.swing.SwingUtilities.invokeAndWait(() -> component.paint(image.getGraphics()));
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                if (new java.awt.Color(image.getRGB(x, y)).getGreen() < 80) {
                    return true;
                }
            }
        }
        return false;
    }

    static void assertShows(Window screen, String... values) {
        List<String> shown = texts(screen);
        for (String value : values) {
            assertTrue(value + " not in " + shown, shown.contains(value));
        }
    }

    /** A screen that opens for the employee, with none of the values (another employee's). */
    static void assertEmpty(Window screen, String employee, String... values) {
        List<String> shown = texts(screen);
        assertTrue(employee + " not in " + shown, shown.contains(employee));
        for (String value : values) {
            assertFalse(value + " in " + shown, shown.contains(value));
        }
    }

    /**
     * Send on "addr" (TR 13), "nino" (TR 22) and "loca" (TR 15) opens each screen with the
     * employee's record under its definition's captions (the address's first field a date, the
     * house number in the street line); for an employee who has no address (5002)
     * the address screen opens empty, to be filled in; in view mode its lists draw their items. The
     * NI number of 5001 (its record under the key the Send reads, ni); the records (TR 29) of 3001
     * (type, reference, date, description...), and of 5001, whose record is begun empty; the card
     * (TR 11) of 5001, its title and sex selected.
     */
    @Test
    public void sendOnAddrShowsTheAddress() throws Exception {
        RecordFormFrame addr = send("addr", RecordFormFrame.class);
        assertEquals("Address", addr.getTitle());
        assertShows(addr, "From date", "01/04/2015", "Street", "1 High Street", "Postcode", "AB1 2CD", "john.smith@localhost");
        // in view mode the lists are disabled, and draw their items in the theme's disabled colours
        assertTrue(drawsText((javax.swing.JComponent) Screens.field(addr, "typeCombo")));
        javax.swing.SwingUtilities.invokeAndWait(addr::dispose);
        MainWindow6 menu = Screens.waitFor(MainWindow6.class, 10000);
        ((JTextField) Screens.field(menu, "nameField")).setText("5002");
        Screens.click((JButton) Screens.field(menu, "sendButton"));
        RecordFormFrame empty = Screens.waitFor(RecordFormFrame.class, 20000);
        assertEquals("Address", empty.getTitle());
        assertEquals("", ((JTextField) Screens.field(empty, "valueField2")).getText());
        assertShows(send("nino", ConfigFrame5.class), "NI number", "AB123456C", "01/04/2015");
        assertShows(send("loca", MainFrame12.class), "From date", "01/04/2015", "Room", "204", "Desk", "D12");
        assertShows(send("nino", "5001", ConfigFrame5.class), "06/04/2019", "CD654321A");
        MainWindow10 eord = send("eord", MainWindow10.class);
        assertShows(eord, "Type", "Reference", "C-3001", "Date", "2015-04-01", "Employment contract", "Signed");
        assertEquals("Contract - Employment contract", chosen(eord, "primaryCombo1"));
        // the card (TR 11): headed by its caption, the title and sex codes selected in their lists
        FourthFrame iden = send("iden", "5001", FourthFrame.class);
        assertShows(iden, "Identity card", "Payne");
        assertEquals("4 - Ms", chosen(iden, "titleCombo"));
        assertEquals("2 - Female", chosen(iden, "sexCombo"));
        assertEmpty(send("eord", "5001", MainWindow10.class), "5001", "Employment contract");
        // saved in update mode (#U): the row's reference typed, the record's layout kept (the hidden
        // field 1 as its 072 list shows it, S), the empty rows left out ('*', table 015's none), shown again
        assertEquals("h0h0;Records;Contract;S;;Temporary;;2015-04-01;Employment^contract;;;;Signed;;Filed^in^HR;;;;;;;;x;",
                savedEdit("eord", MainWindow10.class, "row1Col3", "saveButton").trim());
        assertTrue(reopened + " after the save: " + afterSave, reopened.contains("Temporary") && afterSave.contains("Temporary"));
        // a page of ten rows (rows 2-10 given type Letter) saves all ten
        String ten = savedEdit("eord", MainWindow10.class, window -> {
            for (int row = 2; row <= 10; row++) {
                ((javax.swing.JComboBox<?>) Screens.field(window, "primaryCombo" + row)).setSelectedItem("Letter - Letter");
            }
        }, "saveButton", "Letter");
        assertEquals(ten, 9, ten.split(";Letter;S;", -1).length - 1);
    }

    /**
     * Send on "medi" (TR 38), "skil" (TR 31), "qual" (TR 30) and "trai" (TR 32) opens the
     * medical, skills, qualifications and training screens with the employee's records (the medical
     * dates shown day-first, its lists' codes selected from tables 030 and 031); for 5001, whose
     * records are begun empty, the medical, skills and training screens open empty, as do the
     * medical and qualifications screens for 5002, who has none, after 3001's; the medical record
     * saved in update mode.
     */
    @Test
    public void sendOnMediShowsTheMedicalRecord() throws Exception {
        SettingsFrame3 medi = send("medi", SettingsFrame3.class);
        assertEquals("Medical", medi.getTitle());
        assertShows(medi, "Doctor", "Dr Brown", "0123 333444", "Last check", "01/06/2020");
        assertEquals("O - Group O", ((javax.swing.JComboBox) Screens.field(medi, "primaryCombo")).getSelectedItem());
        assertEquals("Y - Yes", ((javax.swing.JComboBox) Screens.field(medi, "tertiaryCombo")).getSelectedItem());
        assertEmpty(send("medi", "5002", SettingsFrame3.class), "5002", "Dr Brown");
        assertTrue(savedEdit("medi", SettingsFrame3.class, "fieldValue3", "printButton").startsWith("2015-04-01;O;Dr^Brown;Temporary;"));
        assertTrue(afterSave.toString(), afterSave.contains("Temporary"));
        assertEmpty(send("medi", "5001", SettingsFrame3.class), "5001", "Dr Brown");
        assertShows(send("skil", EntryEditorFrame3.class), "Spreadsheets", "J Smith", "Payroll law");
        assertEmpty(send("skil", "5001", EntryEditorFrame3.class), "5001", "Spreadsheets");
        String skil = savedEdit("skil", EntryEditorFrame3.class, "entryRow0Col1Field", "commitButton");
        assertTrue(skil, skil.startsWith("2023-03-01;2;Spreadsheets;A;Temporary;") && skil.contains(";Payroll^law;I;"));
        String comm = savedEdit("comm", EditorFrame.class, "inputField01", "apply");
        assertTrue(comm, comm.startsWith("2024-01-15;2;2024-01-15;Temporary;P;J^Smith;"));
        String time = savedEdit("time", MainWindow21.class, "item0Column1", "applyButton");
        assertTrue(time, time.startsWith("13.50;W;Temporary,09/01/2024;1,2;09.00,09.00;12.30,12.00;"));
        assertTrue(reopened + " after the save: " + afterSave, reopened.contains("Temporary") && reopened.contains("09/01/2024") && afterSave.contains("Temporary"));
        MainFrame28 qual = send("qual", MainFrame28.class);
        assertEquals("Qualifications", qual.getTitle());
        assertShows(qual, EMPLOYEE, "Date", "01/04/2015", "Subject", "Accounting", "Leeds University", "CIPP");
        assertEquals("2 - Type two", chosen(qual, "typeCombo"));
        assertEquals("6 - Level 6", chosen(qual, "rowCombo0"));
        assertFalse(texts(qual).toString(), texts(qual).contains("nullnull"));
        MainFrame28 none = send("qual", "5002", MainFrame28.class);
        assertEmpty(none, "5002", "01/04/2015", "Accounting");
        assertEquals("? - none", chosen(none, "typeCombo"));
        EditorFrame4 trai = send("trai", EditorFrame4.class);
        assertShows(trai, "First aid", "2023-02-01", "Payroll update", "Attended");
        assertEquals("TR - Training", chosen(trai, "headerCombo"));
        assertEquals("RC - Red Cross", chosen(trai, "rowTypeCombo1"));
        assertEquals("PI - Payroll Institute", chosen(trai, "rowTypeCombo2"));
        // saved in update mode: the header's and rows' keys
        String saved = savedEdit("trai", EditorFrame4.class, "row1Value8", "clearButton");
        assertTrue(saved, saved.startsWith("2023-01-10;TR;First^aid,Payroll^update;RC,PI;"));
        assertTrue(reopened.toString(), reopened.contains("Payroll update"));
        assertEmpty(send("trai", "5001", EditorFrame4.class), "5001", "First aid", "Payroll update");
    }

    /**
     * Send on "taxc" (TR 21) and "empl" (TR 18) opens the tax code and employment screens
     * with the employee's records, and for 5002, who has none, after 3001's, empty.
     */
    @Test
    public void sendOnTaxcShowsTheTaxCode() throws Exception {
        MainFrame30 taxc = send("taxc", MainFrame30.class);
        assertEquals("Tax code", taxc.getTitle());
        assertShows(taxc, "Tax code", "1257L", "Previous pay", "0.00");
        assertEquals("0.00 - Nil rate", chosen(taxc, "rateCombo"));
        MainFrame30 blank = send("taxc", "5002", MainFrame30.class);
        assertEmpty(blank, "5002", "1257L");
        assertEquals("? - none", chosen(blank, "typeCombo"));
        assertEquals("? - none", chosen(blank, "rateCombo"));
        // 5001's basis 0 (the payslip's cumulative basis) is on its list, not shown and saved as none
        assertEquals("0 - Cumulative", chosen(send("taxc", "5001", MainFrame30.class), "typeCombo"));
        String saved = savedEdit("taxc", MainFrame30.class, "valueField5", "submitButton");
        assertTrue(saved, saved.startsWith("1257L;C;0.00;0.00;;;Temporary;"));
        assertShows(send("empl", MainWindow9.class), "Start date", "01/04/2015", "Department", "Payroll");
        MainWindow9 none = send("empl", "5002", MainWindow9.class);
        assertEmpty(none, "5002", "01/04/2015", "Payroll");
        assertEquals("? - none", chosen(none, "combo1"));
        // empl's Save: the 34 fields the loader reads (the salary and pay code at 8 and 9), the history code last
        assertEquals("2015-04-01;2;Temporary;C3;37.5;Permanent;1;BACS;36000.00;BASIC;Y;Y;N;N;Y;N;Y;E3001;N;CC1;Y;Leeds;A^Jones;Head^office;Annual^review;Y;N;N;Y;4^weeks;6^months;Office;Full^time;h0h0;x;",
                savedEdit("empl", MainWindow9.class, "fieldTwo", "confirmButton").trim());
        assertTrue(reopened + " after the save: " + afterSave, reopened.contains("Temporary") && reopened.contains("01/04/2015") && afterSave.contains("Temporary"));
    }

    /**
     * Send on "pens" (TR 23), "eded", "sple", "apen" and "epay" opens the pay element screens with
     * the employee's records; "eded", "avcp", "apen" and "epay" for the employee who has no such
     * record yet open them empty, as does "apen" for 5002, who has none, right after 3001's.
     */
    @Test
    public void sendOnPensShowsThePension() throws Exception {
        SettingsFrame5 pens = send("pens", SettingsFrame5.class);
        assertEquals("Pension", pens.getTitle());
        assertShows(pens, "Join date", "01/05/2015", "MAIN");
        // deductions (TR 26): the row's amount; shared parental leave (TR 57): its total 4 + 2 - 1;
        // additional pension (TR 58)
        assertShows(send("eded", "5001", ConfigFrame2.class), "Amount", "50.00");
        assertShows(send("sple", SlotFormFrame.class), "Weekly pay", "01/03/2022", "4", "2", "1", "5");
        assertShows(send("apen", EntryForm.class), "Member number", "06/04/2020", "3.00");
        assertEmpty(send("apen", "5002", EntryForm.class), "5002", "06/04/2020", "AP3001", "Aviva");
        assertEmpty(send("apen", "5001", EntryForm.class), "5001", "06/04/2020", "3.00");
        assertEmpty(send("eded", ConfigFrame2.class), EMPLOYEE, "50.00");
        assertEmpty(send("avcp", "5001", MainFrame7.class), "5001", "2.50");
        // pay elements (TR 25): row 0 shows its pay code, selected from the pay code table's list
        // (its amount, a month of the salary, is a system cell the window leaves off), titled and
        // captioned from the epay definition, its second row (OVERTIME, rate and hours) under the first
        RecordEntryFrame epay = send("epay", "5001", RecordEntryFrame.class);
        assertEquals("Payments", epay.getTitle());
        assertEquals("BASIC - Basic pay", ((javax.swing.JComboBox) Screens.field(epay, "row0LeftCombo")).getSelectedItem());
        assertShows(epay, "Payments", "Code", "Amount", "10.00", "20.00");
        assertEquals("OVERTIME - Overtime", chosen(epay, "row1LeftCombo"));
        // a blank record: the pay code table's entry of the pay frequency (1, monthly)
        RecordEntryFrame blank = send("epay", RecordEntryFrame.class);
        assertEmpty(blank, EMPLOYEE, "10.00");
        assertEquals("BASIC - Basic pay", chosen(blank, "row0LeftCombo"));
    }

    /**
     * After sala 5001, epay, by the main menu's Send or Fax, shows its own employee's month
     * of salary (3001), or none (5002, no employment record).
     */
    @Test
    public void epayAfterSalaShowsItsOwnEmployeesSalary() throws Exception {
        String[][] steps = {{"sendButton", "sala", "5001", "Salary:  2500.00"}, {"sendButton", "epay", EMPLOYEE, "Salary:  3000.00"},
                {"faxButton", "epay", "5002", null}, {"faxButton", "epay", EMPLOYEE, "Salary:  3000.00"}, {"sendButton", "epay", "5002", null}};
        for (String[] step : steps) {
            Screens.disposeAll();
            PayslipAndScreensTest.press(Session.mainMenu(), step[0], step[1], step[2]);
            List<String> shown = texts(Screens.waitFor(RecordEntryFrame.class, 20000));
            assertTrue(java.util.Arrays.toString(step) + " " + shown, shown.contains(step[2]) && shown.contains(step[1].equals("epay") ? "Amount" : "Rate") && (step[3] == null
                    ? shown.stream().noneMatch(text -> text.startsWith("Salary:")) : shown.contains(step[3])));
        }
    }

    /**
     * In update mode (#U) the pension screen (TR 23) shows its Save and its fields open for
     * editing; a field typed and saved is in the record on the server, the others kept, and shows in
     * the window the save shows again and on the next Send; a second edit saved in the same session
     * is written too.
     */
    @Test
    public void pensSavedInUpdateModeShowsAgain() throws Exception {
        String saved = savedEdit("pens", SettingsFrame5.class, window -> {
            JTextField member = ((JTextField[]) Screens.field(window, "fields"))[4];
            assertTrue(member.isEditable());
            member.setText("Temporary");
        }, "saveButton", "Temporary");
        assertEquals("2015-05-01;MAIN;STD;5;Temporary;3;Net^pay;1620.00;Monthly;Active;0.00;Standard;150.00;90.00;Employee;Annual;Paid;None;Checked;Filed;Open;Leeds;Payroll;h0h0;x;",
                saved.trim());
        assertTrue(reopened + " after the save: " + afterSave, reopened.contains("Temporary") && afterSave.contains("Temporary"));
        String record = Session.CLIENT + "/ALLpens" + EMPLOYEE + "x.txt", before = MailAndUploadTest.onServer(record, 5000);
        try {
            // two Saves in one session (savedEdit's Send logs on again): the second, on the window the first shows again
            SettingsFrame5 window = Screens.waitFor(SettingsFrame5.class, 10000);
            for (String text : new String[] {"Second", "Third"}) {
                SettingsFrame5 edited = window;
                javax.swing.SwingUtilities.invokeAndWait(() -> ((JTextField[]) Screens.field(edited, "fields"))[4].setText(text));
                Screens.click((JButton) Screens.field(edited, "saveButton"));
                window = PayslipAndScreensTest.next(SettingsFrame5.class, edited);
                assertTrue(SetupMenuTest.waitForServer(record, text).contains(";5;" + text + ";3;"));
            }
        } finally {
            java.nio.file.Files.write(LogOnJobsTest.serverData(record).toPath(), before.getBytes("UTF-8"));
        }
    }

    /**
     * empl's salary saved in update mode (5001, 30000.00 to 36000.00) writes a month of it to
     * epay's BASIC row (row 0: the pay code at field 6, the amount at 10), which sala shows; epay's
     * period lists (table 072) show each row's period, and a period chosen and saved shows again; the
     * empl lists he left blank are saved as none (?).
     */
    @Test
    public void emplSalaryChangeReachesThePayElements() throws Exception {
        String empl = Session.CLIENT + "/ALLempl5001x.txt", epay = Session.CLIENT + "/ALLepay5001x.txt";
        String emplBefore = MailAndUploadTest.onServer(empl, 5000), epayBefore = MailAndUploadTest.onServer(epay, 5000);
        try {
            Session.runMenu(Session.mainMenu(), "#U");
            MainWindow9 window = send("empl", "5001", MainWindow9.class);
            javax.swing.SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(window, "fieldThree")).setText("36000.00"));
            Screens.click((JButton) Screens.field(window, "confirmButton"));
            String saved = SetupMenuTest.waitForServer(epay, "3000.00");
            assertTrue(saved, saved.startsWith("h0h0;Pay;BASIC;S;;;;;BASIC;;;;3000.00;"));
            // the lists he left blank hold none (?), none of them a code he never chose
            assertEquals("2019-04-06;2;Accounts;C2;37.5;Permanent;1;BACS;36000.00;BASIC;?;?;?;?;?;?;?;;?;;?;;;;;?;?;?;?;;;;;h0h0;x;",
                    SetupMenuTest.waitForServer(empl, "36000.00"));
            Screens.disposeAll();
            assertShows(send("sala", "5001", RecordEntryFrame.class), "Salary:  3000.00");
            RecordEntryFrame pay = send("epay", "5001", RecordEntryFrame.class);
            assertEquals("S - Salary", chosen(pay, "row1RightCombo"));
            javax.swing.SwingUtilities.invokeAndWait(() -> ((javax.swing.JComboBox<?>) Screens.field(pay, "row1RightCombo")).setSelectedItem("M - Monthly"));
            Screens.click((JButton) Screens.field(pay, "applyButton"));
            saved = SetupMenuTest.waitForServer(epay, "OVERTIME;M;");
            assertTrue(saved, saved.contains(";Pay;BASIC;S;") && saved.contains(";OVERTIME;M;;;;10.00;20.00;"));
            Screens.disposeAll();
            RecordEntryFrame again = send("epay", "5001", RecordEntryFrame.class);
            assertEquals("S - Salary", chosen(again, "row0RightCombo"));
            assertEquals("M - Monthly", chosen(again, "row1RightCombo"));
        } finally {
            java.nio.file.Files.write(LogOnJobsTest.serverData(empl).toPath(), emplBefore.getBytes("UTF-8"));
            java.nio.file.Files.write(LogOnJobsTest.serverData(epay).toPath(), epayBefore.getBytes("UTF-8"));
        }
    }

    /**
     * After 5001's pay change, the first pay change of 5002, who has no pay elements on
     * file, writes his own BASIC row only (a month of his salary), none of 5001's rows nor
     * its field 1 (Pay).
     */
    @Test
    public void aNewEmployeesFirstPayChangeWritesOnlyHisPayRows() throws Exception {
        String empl = Session.CLIENT + "/ALLempl5001x.txt", epay = Session.CLIENT + "/ALLepay5001x.txt";
        String emplBefore = MailAndUploadTest.onServer(empl, 5000), epayBefore = MailAndUploadTest.onServer(epay, 5000);
        try {
            MainWindow6 menu = Session.mainMenu();
            Session.runMenu(menu, "#U");
            String[][] changes = {{"5001", "Accounts", "36000.00", "BASIC", epay, "3000.00"},
                    {"5002", "Sales", "12000.00", "BASIC", Session.CLIENT + "/ALLepay5002x.txt", "1000.00"}};
            for (String[] change : changes) {
                PayslipAndScreensTest.press(menu, "sendButton", "empl", change[0]);
                MainWindow9 window = Screens.waitFor(MainWindow9.class, 20000);
                javax.swing.SwingUtilities.invokeAndWait(() -> {
                    ((JTextField) Screens.field(window, "fieldTwo")).setText(change[1]);
                    ((JTextField) Screens.field(window, "fieldThree")).setText(change[2]);
                    ((JTextField) Screens.field(window, "fieldFour")).setText(change[3]);
                });
                Screens.click((JButton) Screens.field(window, "confirmButton"));
                javax.swing.SwingUtilities.invokeAndWait(PayslipAndScreensTest.next(MainWindow9.class, window)::dispose);
                javax.swing.SwingUtilities.invokeAndWait(window::dispose);
                assertTrue(SetupMenuTest.waitForServer(change[4], change[5]).contains(change[5]));
            }
            assertEquals("h0h0;;;;;;;;BASIC;;;;1000.00;;;;;;;;x;", MailAndUploadTest.onServer(changes[1][4], 5000).trim());
            PayslipAndScreensTest.press(menu, "sendButton", "epay", "5002");
            assertEmpty(Screens.waitFor(RecordEntryFrame.class, 20000), "5002", "10.00", "20.00", "3000.00");
        } finally {
            java.nio.file.Files.write(LogOnJobsTest.serverData(empl).toPath(), emplBefore.getBytes("UTF-8"));
            java.nio.file.Files.write(LogOnJobsTest.serverData(epay).toPath(), epayBefore.getBytes("UTF-8"));
            for (String code : List.of("empl", "epay")) {
                MailAndUploadTest.deleteOnServer(Session.CLIENT + "/ALL" + code + "5002x.txt");
                MailAndUploadTest.deleteOnServer(Session.CLIENT + "/gALL/hf/ALL" + code + "5002h0.txt");
            }
        }
    }

    /**
     * Send on "absc" (TR 50), "absh" (TR 52), "absp" (TR 51), "holi" and "leav" opens the
     * absence, absence history and periods, holiday and leave screens with the employee's records;
     * for 5001, whose records are begun empty, and 5002, who has none, the absence and leave screens
     * open empty; a holiday record, the absence history and the periods edited in update mode are
     * saved in their layouts (the rows' columns comma-joined) and shown again.
     */
    @Test
    public void sendOnAbscShowsTheAbsence() throws Exception {
        ConfigFrame absc = send("absc", ConfigFrame.class);
        assertEquals("Absence", absc.getTitle());
        assertShows(absc, "Date from", "01/02/2021", "Flu");
        // holidays (TR 55): entitlement + carried over - taken; leave (TR 61)
        assertShows(send("holi", MainWindow11.class), "Entitlement", "25", "Carried over", "2", "Taken", "10", "Remaining", "17");
        assertShows(send("leav", FormFrame.class), "Date", "02/01/2024", "From date", "05/08/2024", "09/08/2024");
        assertEmpty(send("leav", "5002", FormFrame.class), "5002", "02/01/2024");
        assertEmpty(send("leav", "5001", FormFrame.class), "5001", "02/01/2024");
        assertEmpty(send("absc", "5001", ConfigFrame.class), "5001", "Flu");
        // absence history (TR 52) and periods (TR 51): their rows, under the heading and captions,
        // the header's 011a type and the rows' 046 absence codes selected
        RecordEditorFrame absh = send("absh", RecordEditorFrame.class);
        assertShows(absh, "Absence", "01/04/2024", "Year", "Type", "2024", "Booked", "2023", "Closed");
        assertEquals("2 - Type two", chosen(absh, "jComboBox1"));
        assertEquals("Ph - Holiday", chosen(absh, "itemBox_2"));
        EntryEditorFrame absp = send("absp", EntryEditorFrame.class);
        assertShows(absp, "Absence periods", "Start date", "Reason", "2024-02-05", "Flu", "Dentist");
        assertEquals("2 - Type two", chosen(absp, "scriptCombo"));
        assertEquals("SICK - Sickness", chosen(absp, "row1Combo"));
        assertEquals("Ph - Holiday", chosen(absp, "row2Combo"));
        assertEmpty(send("absh", "5001", RecordEditorFrame.class), "5001", "2024", "Closed");
        assertEmpty(send("absp", "5001", EntryEditorFrame.class), "5001", "Flu");
        // saved in update mode (#U): the holidays' Submit writes the edited field, and a Send shows it again
        String holi = savedEdit("holi", MainWindow11.class, "seventhValueField", "submitButton");
        assertTrue(holi, holi.startsWith("2021-01-01;2;D;25;2;10;") && holi.contains(";Temporary;"));
        assertTrue(reopened + " after the save: " + afterSave, reopened.contains("Temporary") && afterSave.contains("Temporary"));
        // a change of Taken writes the Remaining the total works out (25 + 2 - 12), as the window shows it
        assertEquals("2021-01-01;2;D;25;2;12;15;;;;;x;", savedEdit("holi", MainWindow11.class,
                window -> ((JTextField) Screens.field(window, "fourthValueField")).setText("12"), "submitButton", ";12;15;").trim());
        assertTrue(afterSave.toString(), afterSave.contains("15"));
        assertEquals("2024-04-01;2;2024,2023;Ph,Ph;10,22;3,0;12,3;2,0;0,1;Temporary,Closed;x;",
                savedEdit("absh", RecordEditorFrame.class, "itemField_H", "jButton1").trim());
        assertTrue(reopened.toString(), reopened.contains("Temporary") && reopened.contains("Closed"));
        assertEquals("2024-04-01;2;2024-02-05,2024-03-11;SICK,Ph;3,1;Temporary,Dentist;Y,N;Y,N;Y,Y;Returned,;x;",
                savedEdit("absp", EntryEditorFrame.class, "row1Field3", "saveButton").trim());
        assertTrue(reopened.toString(), reopened.contains("Temporary") && reopened.contains("Dentist"));
        // the absence's Save (its SICK row also written to the periods, put back after) and the statutory
        // pay's (TR 67): with no change nothing is written, an edit in the record's layout, shown again
        String periods = Session.CLIENT + "/ALLabsp" + EMPLOYEE + "x.txt", periodsBefore = MailAndUploadTest.onServer(periods, 5000);
        try {
            assertEquals("2021-02-01;1;3;Y;SICK;3;0;3;Y;Temporary;Dr^Brown;Returned;Interview;x;", savedEdit("absc", ConfigFrame.class, "tokenField", "submitButton").trim());
            assertTrue(reopened + " after the save: " + afterSave, reopened.contains("Temporary") && reopened.contains("01/02/2021") && afterSave.contains("Temporary"));
        } finally {
            java.nio.file.Files.write(LogOnJobsTest.serverData(periods).toPath(), periodsBefore.getBytes("UTF-8"));
        }
        // an absence of type Ph (holiday) adds its days to the holiday record's Taken and takes them off its Remaining
        String holidays = Session.CLIENT + "/ALLholi" + EMPLOYEE + "x.txt", holidaysBefore = MailAndUploadTest.onServer(holidays, 5000);
        try {
            savedEdit("absc", ConfigFrame.class, window -> {
                ((javax.swing.JComboBox<?>) Screens.field(window, "modeCombo")).setSelectedItem("Ph - Holiday");
                ((JTextField) Screens.field(window, "userField")).setText("3");
            }, "submitButton", ";Ph;3;");
            assertEquals("2021-02-01;1;D;25;2;13;14;;;;;x;", MailAndUploadTest.onServer(holidays, 5000).trim());
        } finally {
            java.nio.file.Files.write(LogOnJobsTest.serverData(holidays).toPath(), holidaysBefore.getBytes("UTF-8"));
            java.nio.file.Files.write(LogOnJobsTest.serverData(periods).toPath(), periodsBefore.getBytes("UTF-8"));
        }
        assertEquals("2022-01-10;SSP;4;116.75;Temporary;Y;Paid;Monthly;Y;N;Y;N;Fit^note;Dr^Brown;N;Y;N;N;Back^to^work;Filed;None;x;", savedEdit("stat",
                MainFrame29.class, window -> ((JTextField[]) Screens.field(window, "valueFields"))[4].setText("Temporary"), "exportButton", "Temporary").trim());
        assertTrue(reopened + " after the save: " + afterSave, reopened.contains("Temporary") && afterSave.contains("Temporary"));
    }

    /**
     * 5002, who has no holiday nor absence-periods record, given an absence of type Ph in
     * update mode: its Save writes the absence, his holiday record (its Taken the absence's days) and
     * his periods (the absence's row), with no exception, and holi and absp then open for him.
     */
    @Test
    public void anAbsenceWithNoHolidayRecordWritesItsLinkedRecords() throws Exception {
        java.io.PrintStream errors = System.err;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setErr(new java.io.PrintStream(printed, true));
        try {
            MainWindow6 menu = Session.mainMenu();
            Session.runMenu(menu, "#U");
            PayslipAndScreensTest.press(menu, "sendButton", "absc", "5002");
            ConfigFrame absc = Screens.waitFor(ConfigFrame.class, 20000);
            javax.swing.SwingUtilities.invokeAndWait(() -> {
                ((JTextField) Screens.field(absc, "nameField")).setText("04/03/2024");
                ((javax.swing.JComboBox<?>) Screens.field(absc, "modeCombo")).setSelectedItem("Ph - Holiday");
                ((JTextField) Screens.field(absc, "userField")).setText("2");
            });
            Screens.click((JButton) Screens.field(absc, "submitButton"));
            PayslipAndScreensTest.next(ConfigFrame.class, absc);
            String[][] written = {{"absc", "2024-03-04;?;;;Ph;2;"}, {"holi", "2024-03-04;?;;;;2;-2;"}, {"absp", "2024-03-04;?;From^absc;Ph;;;2;"}};
            for (String[] record : written) {
                String saved = SetupMenuTest.waitForServer(Session.CLIENT + "/ALL" + record[0] + "5002x.txt", record[1]);
                assertTrue(saved, saved.startsWith(record[1]));
            }
            PayslipAndScreensTest.press(menu, "sendButton", "holi", "5002");
            assertShows(Screens.waitFor(MainWindow11.class, 20000), "Taken", "2", "Remaining", "-2");
            PayslipAndScreensTest.press(menu, "sendButton", "absp", "5002");
            assertShows(Screens.waitFor(EntryEditorFrame.class, 20000), "04/03/2024", "From absc");
        } finally {
            System.setErr(errors);
            for (String code : List.of("absc", "holi", "absp")) {
                MailAndUploadTest.deleteOnServer(Session.CLIENT + "/ALL" + code + "5002x.txt");
            }
        }
        assertEquals("", printed.toString());
    }

    /**
     * Send on "use4" (TR 94) opens the fourth user table with the employee's record, its
     * captions and types, and for 5001, whose record is begun empty, empty; "refe" (TR 12) shows
     * the references, "emer" (TR 14) of 3001 the emergency contact begun empty, "newe" (TR 7) the
     * new employee screen's captions; "equi" (TR 33) the equipment's two rows, for 5001 empty, and
     * a save in update mode keeps both rows (comma-joined columns) when sent again; use4's, the
     * location's (TR 15), the payment method's (TR 16), the miscellaneous (TR 40), the qualifications' (TR 30) and the references' saves keep their records' layouts.
     */
    @Test
    public void sendOnUse4ShowsTheFourthUserTable() throws Exception {
        EntryEditorFrame4 use4 = send("use4", EntryEditorFrame4.class);
        assertEquals("User four", use4.getTitle());
        assertShows(use4, "Date", "01/04/2021", "Type", "Use4 1", "Parking", "P7", "Y");
        assertEquals("2 - Type two", ((javax.swing.JComboBox) Screens.field(use4, "mainCombo")).getSelectedItem());
        assertEquals("2 - Use4 type two", ((javax.swing.JComboBox) Screens.field(use4, "typeCombo0")).getSelectedItem());
        assertEmpty(send("use4", "5001", EntryEditorFrame4.class), "5001", "01/04/2021", "Parking");
        SettingsFrame6 refe = send("refe", SettingsFrame6.class);
        assertShows(refe, "Date received", "20/03/2015", "Company", "Brown and Co");
        assertEquals("2 - Type two", chosen(refe, "choiceBox"));
        assertFalse(texts(refe).toString(), texts(refe).contains("null"));
        assertEmpty(send("emer", ParameterFrame.class), EMPLOYEE, "07700 900123");
        assertShows(send("newe", MainWindow14.class), "Employee number", "Generate: takes the next free number");
        EditorFrame3 equi = send("equi", EditorFrame3.class);
        assertEquals("Equipment", equi.getTitle());
        assertShows(equi, "Asset", "Serial number", "LT-1001", "SN-4411", "MP-2002", "SN-7782");
        assertEquals("M - Mobile phone", chosen(equi, "row2TypeCombo"));
        assertEmpty(send("equi", "5001", EditorFrame3.class), "5001", "LT-1001");
        // saved in update mode: the rows' columns comma-joined, and a Send shows both rows again
        String saved = savedEdit("equi", EditorFrame3.class, "row2Codes", "saveButton");
        assertTrue(saved, saved.startsWith("2023-06-01;2;LT-1001,MP-2002;L,M;Laptop,Phone;SN-4411,Temporary;") && saved.contains(";Docked,;x;"));
        assertTrue(reopened + " after the save: " + afterSave, reopened.contains("LT-1001") && reopened.contains("MP-2002") && reopened.contains("Temporary") && afterSave.contains("Temporary"));
        // use4, the location and the payment method (Save): the record's layout kept with the typed value, shown again
        assertEquals("2021-04-01;2;Parking;2;Temporary;Car;AB12^CDE;Silver;Y;2;Renewed;x;", savedEdit("use4", EntryEditorFrame4.class, "detail0_1", "saveButton").trim());
        assertTrue(reopened + " after the save: " + afterSave, reopened.contains("Temporary") && afterSave.contains("Temporary"));
        assertEquals("2015-04-01;HO;0000-00-00;North;2;?;?;?;?;?;?;Temporary;D12;x;", savedEdit("loca", MainFrame12.class, "valueField3", "saveButton").trim());
        assertTrue(reopened + " after the save: " + afterSave, reopened.contains("Temporary") && afterSave.contains("Temporary"));
        assertEquals("0000-00-00;?;?;?;;?;Temporary;;;;;;?;;;;;;;x;", savedEdit("meth", EntryFrame.class, "valueField3", "saveButton").trim());
        assertTrue(reopened + " after the save: " + afterSave, reopened.contains("Temporary") && afterSave.contains("Temporary"));
        // its first field is a date, shown day-first and stored yyyy-mm-dd
        assertEquals("2015-04-01;Y;N;Y;Temporary;Car;AB12^CDE;Locker^12;Veg;English;French;N;Chess;Y;L;N;Union;Y;Badge^7;Desk^4;Ext^204;Gym;Bike;N;None;x;",
                savedEdit("misc", SettingsFrame4.class, "valueField2", "exportButton").trim());
        assertTrue(reopened + " after the save: " + afterSave, reopened.contains("Temporary") && reopened.contains("01/04/2015") && afterSave.contains("Temporary"));
        assertEmpty(send("misc", "5001", SettingsFrame4.class), "5001", "Chess", "Temporary");
        // the qualifications (TR 30): both rows kept, row 0's subject typed, shown again
        assertTrue(savedEdit("qual", MainFrame28.class, "labelField0", "printButton").startsWith("2015-04-01;2;BSc;6;Temporary;Leeds^University;2008-09-01;2011-06-30;2:1;;Q1;Diploma;4;"));
        assertTrue(reopened + " after the save: " + afterSave, reopened.contains("Temporary") && reopened.contains("Diploma") && afterSave.contains("Temporary"));
        // the references (Save): the company typed, the date kept yyyy-mm-dd
        assertEquals("2015-03-20;2;Temporary;0113^496^0000;Manager;Good;Y;Written;2^years;Payroll^clerk;Leeds;Filed;None;x;",
                savedEdit("refe", SettingsFrame6.class, "valueField2", "b3").trim());
        assertTrue(reopened.toString(), reopened.contains("Temporary") && reopened.contains("20/03/2015"));
    }

    /**
     * Send on "mari" (TR 28), "use1" (TR 91), "use2" (TR 92), "appr" (TR 36) and "nihs" (TR 59) opens each screen
     * with the employee's record under its definition's captions and heading, its lists' codes
     * selected (mari 011a, 028, 029; use1 011a, use12-use17; use2 011a, use22-use27; appr 011a and
     * its rows' 055; nihs 070); for 5001, whose records are begun empty, empty. use1, mari, use2,
     * appr and nihs saved in update mode keep their records, list codes and rows included (mari's
     * typed field and chosen code also in the window its save shows again).
     */
    @Test
    public void sendOnMariUse1Use2ApprShowsTheRecords() throws Exception {
        MainWindow13 mari = send("mari", MainWindow13.class);
        assertShows(mari, "Extra", "Mari 1", "01/04/2020", "Mari 5", "Harbour");
        assertEquals("2 - Type two S - Swing mooring Y - Yes", chosen(mari, "firstCombo") + " " + chosen(mari, "secondCombo") + " " + chosen(mari, "thirdCombo"));
        SettingsFrame7 use1 = send("use1", SettingsFrame7.class);
        assertShows(use1, "User one", "Use1 3", "01/06/2019", "Gym pass");
        assertEquals("2 - Type two B - Use12 B A - Use14 A B - Use15 B A - Use16 A B - Use17 B", chosen(use1, "slot1Combo") + " " + chosen(use1, "slot3Combo")
                + " " + chosen(use1, "slot11Combo") + " " + chosen(use1, "slot13Combo") + " " + chosen(use1, "slot15Combo") + " " + chosen(use1, "slot17Combo"));
        MainFrame33 use2 = send("use2", MainFrame33.class);
        assertShows(use2, "User two", "Use2 5", "Anna");
        assertEquals("2 - Type two B - Use22 B A - Use24 A B - Use25 B A - Use26 A B - Use27 B", chosen(use2, "firstCombo") + " " + chosen(use2, "secondCombo")
                + " " + chosen(use2, "thirdCombo") + " " + chosen(use2, "fourthCombo") + " " + chosen(use2, "fifthCombo") + " " + chosen(use2, "sixthCombo"));
        assertEquals("2019-05-01;2;2019-06-01;B;1234;North;Gym^pass;Pool;Y;Joined;2019;A;12;B;Temporary;A;Acme;B;On;Full;Y;Lockers;Box^4;x;",
                savedEdit("use1", SettingsFrame7.class, "slot14Field", "submitButton").trim());
        assertTrue(reopened.toString(), reopened.contains("Temporary"));
        EditorFrame2 appr = send("appr", EditorFrame2.class);
        assertShows(appr, "Appraisal", "Date", "01/05/2022", "Appr 1", "Annual review");
        assertEquals("2 - Type two", chosen(appr, "typeCombo"));
        assertEquals("M - Met", chosen(appr, "rowCombo0"));
        assertFalse(texts(appr).toString(), texts(appr).contains("nullnull"));
        assertEmpty(send("appr", "5001", EditorFrame2.class), "5001", "Annual review");
        assertEmpty(send("mari", "5001", MainWindow13.class), "5001", "Harbour");
        // the NI history (TR 59), headed by its definition's title
        MainWindow15 nihs = send("nihs", MainWindow15.class);
        assertShows(nihs, "NI history", "Date", "06/04/2024", "Nihs 1", "2024-04-06", "AB123456C", "2700.00", "Month 1");
        assertEquals("T - Text", chosen(nihs, "typeCombo"));
        assertEmpty(send("nihs", "5001", MainWindow15.class), "5001", "AB123456C");
        assertEquals("2020-04-01;2;P;Y;Temporary;Anchor;Skipper;Dock^A;Moored;Paid;Active;x;", savedEdit("mari", MainWindow13.class, window -> {
            ((JTextField) Screens.field(window, "valueField1")).setText("Temporary");
            ((javax.swing.JComboBox<?>) Screens.field(window, "secondCombo")).setSelectedItem("P - Pontoon");
        }, "exportButton", "Temporary").trim());
        assertTrue(reopened + " after the save: " + afterSave, reopened.contains("Temporary") && reopened.contains("01/04/2020") && afterSave.contains("Temporary"));
        assertEquals("P - Pontoon", chosen(shownAfterSave, "secondCombo"));
        assertEquals("2018-03-01;2;2018-04-01;B;Temporary;Smith;2010;School;Y;Care;Mon;A;5;B;D-22;A;Town;B;Y;Full;N;Notes;Dep^2;x;",
                savedEdit("use2", MainFrame33.class, "value2", "submitButton").trim());
        assertTrue(reopened.toString(), reopened.contains("Temporary") && reopened.contains("Smith"));
        assertEquals("2022-05-01;2;Annual^review;M;Temporary;A;2022-05-01;Good;Y;Manager;Signed;x;",
                savedEdit("appr", EditorFrame2.class, "cellField0_1", "applyButton").trim());
        assertTrue(reopened.toString(), reopened.contains("Temporary") && reopened.contains("Annual review"));
        assertEquals("2024-04-06;T;2024-04-06;A;Temporary;2700.00;242.00;967.00;1048.00;4189.00;362.00;0.00;Month^1;0.00;0.00;0.00;0.00;0.00;0.00;0.00;0.00;0.00;;;x;",
                savedEdit("nihs", MainWindow15.class, "cellRow1Col3", "saveAllButton").trim());
        assertTrue(reopened.toString(), reopened.contains("Temporary") && reopened.contains("Month 1"));
    }

    /** The text of every text field of a window (not its labels), in layout order. */
    static List<String> fieldTexts(Container container) {
        List<String> texts = new ArrayList<>();
        for (Component child : container.getComponents()) {
            if (child instanceof JTextComponent) {
                texts.add(((JTextComponent) child).getText().trim());
            } else if (child instanceof Container) {
                texts.addAll(fieldTexts((Container) child));
            }
        }
        return texts;
    }

    /** The item each list of a window shows selected, in layout order. */
    static List<Object> chosenItems(Container container) {
        List<Object> items = new ArrayList<>();
        for (Component child : container.getComponents()) {
            if (child instanceof javax.swing.JComboBox) {
                items.add(((javax.swing.JComboBox<?>) child).getSelectedItem());
            } else if (child instanceof Container) {
                items.addAll(chosenItems((Container) child));
            }
        }
        return items;
    }

    /**
     * For a new employee, who holds only his card (5002): in one logged-on session, the
     * new employee screen (newe, which clears every screen's values) first, each employee screen
     * opens for him with its fields empty (the computed totals 0, a dated record's history code
     * h0) and its lists on none (tables 011a, 047, 070), with no exception, also right after 3001's (5001's meth and emer: 3001's are blank);
     * his payslip lists the missing screens under its definition's heading and texts; the location
     * saved in update mode is his first record on the server, shown by a new Send; his address,
     * saved with only its date, street, town and type, holds none (?) in the lists he left; equi, trai and
     * time saved with no row hold their columns empty and open again; a row typed on his empty qual and his
     * first empl (the history code h0 of none on file) are saved and shown again. Then, in update mode, newe's
     * New with a number not on file (6001) opens his empty card, whose Save writes it on the server,
     * and his screens open empty; its Generate opens the card of the ge files' number (8000).
     */
    @Test
    public void aNewEmployeesScreensOpenEmptyAndSaveTheirFirstRecord() throws Exception {
        String[] codes = {"nino", "loca", "meth", "eord", "skil", "comm", "time", "trai", "pens", "eded", "sple", "avcp",
                "epay", "absc", "holi", "absh", "absp", "use1", "use2", "use3", "use4", "refe", "emer", "equi", "mari",
                "appr", "nihs", "star", "stat", "echa", "sala"};
        List<Class<? extends Window>> types = List.of(ConfigFrame5.class, MainFrame12.class, EntryFrame.class,
                MainWindow10.class, EntryEditorFrame3.class, EditorFrame.class, MainWindow21.class, EditorFrame4.class,
                SettingsFrame5.class, ConfigFrame2.class, SlotFormFrame.class, MainFrame7.class, RecordEntryFrame.class,
                ConfigFrame.class, MainWindow11.class, RecordEditorFrame.class, EntryEditorFrame.class, SettingsFrame7.class,
                MainFrame33.class, MainWindow20.class, EntryEditorFrame4.class, SettingsFrame6.class, ParameterFrame.class,
                EditorFrame3.class, MainWindow13.class, EditorFrame2.class, MainWindow15.class, PaysFrame.class,
                MainFrame29.class, EntryEditorFrame2.class, RecordEntryFrame.class);
        java.io.PrintStream errors = System.err;
        java.io.ByteArrayOutputStream printed = new java.io.ByteArrayOutputStream();
        System.setErr(new java.io.PrintStream(printed, true));
        String record = Session.CLIENT + "/ALLloca5002x.txt";
        String newCard = Session.CLIENT + "/ALLiden6001x.txt";
        try {
            MainWindow6 menu = Session.mainMenu();
            PayslipAndScreensTest.press(menu, "sendButton", "newe", "5002");
            javax.swing.SwingUtilities.invokeAndWait(Screens.waitFor(MainWindow14.class, 20000)::dispose);
            for (int i = 0; i < codes.length; i++) {
                PayslipAndScreensTest.press(menu, "sendButton", codes[i], codes[i].matches("meth|emer") ? "5001" : EMPLOYEE);
                javax.swing.SwingUtilities.invokeAndWait(Screens.waitFor(types.get(i), 20000)::dispose);
                PayslipAndScreensTest.press(menu, "sendButton", codes[i], "5002");
                Window screen = Screens.waitFor(types.get(i), 20000);
                for (String text : fieldTexts(screen)) {
                    assertTrue(codes[i] + " " + fieldTexts(screen), text.matches("|5002|" + codes[i] + "|0|0\\.00|h0"));
                }
                // his lists on tables 011a, 047 and 070 show none, not their first code
                List<Object> lists = chosenItems(screen);
                assertTrue(codes[i] + " " + lists, java.util.Collections.disjoint(lists, List.of("1 - Type one", "D - Days", "C - Code")));
                javax.swing.SwingUtilities.invokeAndWait(screen::dispose);
            }
            PayslipAndScreensTest.press(menu, "sendButton", "pays", "5002");
            MainFrame16 payslip = Screens.waitFor(MainFrame16.class, 20000);
            assertEquals(List.of("Payslip errors", "The payslip needs these screens of the employee:", "STAR screen missing"),
                    texts(payslip).subList(1, 4));
            assertTrue(texts(payslip).toString(), texts(payslip).contains("then send the payslip again."));
            // saved in update mode (#U): his first location record
            Session.runMenu(menu, "#U");
            PayslipAndScreensTest.press(menu, "sendButton", "loca", "5002");
            MainFrame12 loca = Screens.waitFor(MainFrame12.class, 20000);
            javax.swing.SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(loca, "valueField3")).setText("Temporary"));
            Screens.click((JButton) Screens.field(loca, "saveButton"));
            String saved = null;
            for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end
                    && (saved == null || !saved.contains("Temporary")); Thread.sleep(300)) {
                saved = MailAndUploadTest.onServer(record, 1000);
            }
            assertEquals("0000-00-00;?;0000-00-00;?;?;?;?;?;?;?;?;Temporary;;x;", saved.trim());
            MainFrame12 shown = PayslipAndScreensTest.next(MainFrame12.class, loca);
            javax.swing.SwingUtilities.invokeAndWait(shown::dispose);
            PayslipAndScreensTest.press(menu, "sendButton", "loca", "5002");
            assertShows(PayslipAndScreensTest.next(MainFrame12.class, shown), "Temporary");
            // his address, given only its date, street, town and type: the lists he left hold none (?)
            PayslipAndScreensTest.press(menu, "sendButton", "addr", "5002");
            RecordFormFrame addr = Screens.waitFor(RecordFormFrame.class, 20000);
            javax.swing.SwingUtilities.invokeAndWait(() -> {
                ((JTextField) Screens.field(addr, "valueField1")).setText("01/02/2024");
                ((JTextField) Screens.field(addr, "valueField2")).setText("5 New Street");
                ((JTextField) Screens.field(addr, "valueField4")).setText("York");
                ((javax.swing.JComboBox<?>) Screens.field(addr, "typeCombo")).setSelectedItem("W - Work");
            });
            Screens.click((JButton) Screens.field(addr, "saveButton"));
            assertEquals("2024-02-01;W;5^New^Street;;York;;;;;;GBR;?;;?;;?;;?;;?;;?;;;;;x;",
                    SetupMenuTest.waitForServer(Session.CLIENT + "/ALLaddr5002x.txt", "York"));
            // row screens saved with no row (a header field typed): their columns empty (the timesheet's
            // the five days from today a timesheet not on file begins with), the record sent again
            for (String[] row : new String[][] {{"equi", "headerField", "01/02/2024", "saveButton", "2024-02-01;?;;;;;;;;;x;"},
                    {"trai", "titleField", "01/02/2024", "clearButton", "2024-02-01;?;;;;;;;;;;x;"}, {"time", "titleField", "7.00", "applyButton", "0.00;?;"}}) {
                @SuppressWarnings("unchecked") Class<Window> type = (Class<Window>) types.get(List.of(codes).indexOf(row[0]));
                PayslipAndScreensTest.press(menu, "sendButton", row[0], "5002");
                Window screen = Screens.waitFor(type, 20000);
                javax.swing.SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(screen, row[1])).setText(row[2]));
                Screens.click((JButton) Screens.field(screen, row[3]));
                Window again = PayslipAndScreensTest.next(type, screen);
                String written = MailAndUploadTest.onServer(Session.CLIENT + "/ALL" + row[0] + "5002x.txt", 20000).trim();
                assertTrue(written, row[0].equals("time") ? written.startsWith(row[4] + AppLoader.firstDate + ",") : written.equals(row[4]));
                javax.swing.SwingUtilities.invokeAndWait(again::dispose);
                PayslipAndScreensTest.press(menu, "sendButton", row[0], "5002");
                javax.swing.SwingUtilities.invokeAndWait(PayslipAndScreensTest.next(type, again)::dispose);
            }
            // a row typed on his empty qualifications (TR 30) is saved and shown again
            PayslipAndScreensTest.press(menu, "sendButton", "qual", "5002");
            MainFrame28 qual = Screens.waitFor(MainFrame28.class, 20000);
            javax.swing.SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(qual, "keyField0")).setText("MSc"));
            Screens.click((JButton) Screens.field(qual, "printButton"));
            assertShows(PayslipAndScreensTest.next(MainFrame28.class, qual), "MSc");
            assertEquals("0000-00-00;?;MSc;?;;;;;;;;x;", SetupMenuTest.waitForServer(Session.CLIENT + "/ALLqual5002x.txt", "MSc").trim());
            // his first employment record (TR 18): the history code of none on file, h0, saved as h0h0
            PayslipAndScreensTest.press(menu, "sendButton", "empl", "5002");
            MainWindow9 empl = Screens.waitFor(MainWindow9.class, 20000);
            javax.swing.SwingUtilities.invokeAndWait(() -> {
                ((JTextField) Screens.field(empl, "fieldOne")).setText("01/02/2024");
                ((JTextField) Screens.field(empl, "fieldTwo")).setText("Temporary");
            });
            Screens.click((JButton) Screens.field(empl, "confirmButton"));
            assertShows(PayslipAndScreensTest.next(MainWindow9.class, empl), "Temporary");
            String emplSaved = SetupMenuTest.waitForServer(Session.CLIENT + "/ALLempl5002x.txt", "Temporary").trim();
            assertTrue(emplSaved, emplSaved.startsWith("2024-02-01;?;Temporary;?;?;?;0;") && emplSaved.endsWith(";h0h0;x;"));
            // his pay frequency left on none (table 098's 0): epay and sala open for him, row 0 on no pay code
            for (String code : List.of("epay", "sala")) {
                PayslipAndScreensTest.press(menu, "sendButton", code, "5002");
                RecordEntryFrame pay = Screens.waitFor(RecordEntryFrame.class, 20000);
                assertEquals("NA - none", chosen(pay, "row0LeftCombo"));
                javax.swing.SwingUtilities.invokeAndWait(pay::dispose);
            }
            PayslipAndScreensTest.press(menu, "sendButton", "newe", "5002");
            MainWindow14 newe = Screens.waitFor(MainWindow14.class, 20000);
            javax.swing.SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(newe, "textField")).setText("6001"));
            Screens.click((JButton) Screens.field(newe, "newButton"));
            FourthFrame card = Screens.waitFor(FourthFrame.class, 20000);
            assertEquals("6001", ((JTextField) Screens.field(card, "codeField")).getText());
            JTextField[] values = (JTextField[]) Screens.field(card, "valueFields");
            assertTrue(fieldTexts(card).toString(), fieldTexts(card).stream().allMatch(t -> t.matches("|6001|iden")));
            javax.swing.SwingUtilities.invokeAndWait(() -> {
                values[2].setText("Newman");
                values[5].setText("Nina");
            });
            Screens.click((JButton) Screens.field(card, "exportButton"));
            String made = null;
            for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && made == null; Thread.sleep(300)) {
                made = MailAndUploadTest.onServer(newCard, 1000);
            }
            assertEquals("0000-00-00;;Newman;;0000-00-00;Nina;;;;;1;1;;;;;;x;", made.trim());
            FourthFrame again = PayslipAndScreensTest.next(FourthFrame.class, card);
            javax.swing.SwingUtilities.invokeAndWait(() -> {
                card.dispose();
                again.dispose();
            });
            for (int i = 0; i < 2; i++) {
                String code = new String[] {"nino", "empl"}[i];
                PayslipAndScreensTest.press(menu, "sendButton", code, "6001");
                Window screen = Screens.waitFor(List.of(ConfigFrame5.class, MainWindow9.class).get(i), 20000);
                assertTrue(code + fieldTexts(screen), fieldTexts(screen).stream().allMatch(t -> t.matches("|6001|" + code + "|0|0\\.00|h0")));
            }
            // a number on file is refused: the session window, not his card to replace
            javax.swing.SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(newe, "textField")).setText(EMPLOYEE));
            Screens.click((JButton) Screens.field(newe, "newButton"));
            javax.swing.SwingUtilities.invokeAndWait(Screens.waitFor(SessionFrame.class, 20000)::dispose);
            Screens.click((JButton) Screens.field(newe, "generateButton"));
            assertEquals("8000", ((JTextField) Screens.field(Screens.waitFor(FourthFrame.class, 20000), "codeField")).getText());
        } finally {
            System.setErr(errors);
            for (String code : List.of("loca", "addr", "equi", "trai", "time", "qual", "empl", "epay")) {
                MailAndUploadTest.deleteOnServer(Session.CLIENT + "/ALL" + code + "5002x.txt");
            }
            // empl's and the pay elements' index records (hf) its Save filed
            MailAndUploadTest.deleteOnServer(Session.CLIENT + "/gALL/hf/ALLempl5002h0.txt");
            MailAndUploadTest.deleteOnServer(Session.CLIENT + "/gALL/hf/ALLepay5002h0.txt");
            MailAndUploadTest.deleteOnServer(newCard);
            MailAndUploadTest.deleteOnServer(Session.CLIENT + "ge/ALLge2.txt");
        }
        assertEquals("", printed.toString());
    }

    /**
     * In update mode, apen's Save with 5 typed in a date (Pension field 5) and epay's with
     * Kept typed in the OVERTIME row's Amount are refused with the check's message, each record kept;
     * 5002's first apen Save writes his record and the window it shows again shows what was saved.
     */
    @Test
    public void apenAndEpayRefuseAMistakeAndApensFirstSaveShowsAgain() throws Exception {
        String record = Session.CLIENT + "/ALLapen5002x.txt";
        try {
            MainWindow6 menu = Session.mainMenu();
            Session.runMenu(menu, "#U");
            for (String[] mistake : new String[][] {{"apen", EMPLOYEE, "EntryForm", "rowField2", "5", "submitButton", "Not a date"},
                    {"epay", "5001", "RecordEntryFrame", "row1Cell1Field", "Kept", "applyButton", "Not an amount"}}) {
                @SuppressWarnings("unchecked") Class<Window> type = (Class<Window>) Class.forName("app.ui." + mistake[2]);
                java.io.File file = LogOnJobsTest.serverData(Session.CLIENT + "/ALL" + mistake[0] + mistake[1] + "x.txt");
                long written = file.lastModified();
                PayslipAndScreensTest.press(menu, "sendButton", mistake[0], mistake[1]);
                Window window = Screens.waitFor(type, 20000);
                javax.swing.SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(window, mistake[3])).setText(mistake[4]));
                Screens.click((JButton) Screens.field(window, mistake[5]));
                Window refused = PayslipAndScreensTest.next(type, window);
                assertShows(refused, mistake[6]);
                assertEquals(mistake[0] + " kept", written, file.lastModified());
                javax.swing.SwingUtilities.invokeAndWait(refused::dispose);
                javax.swing.SwingUtilities.invokeAndWait(window::dispose);
            }
            PayslipAndScreensTest.press(menu, "sendButton", "apen", "5002");
            EntryForm apen = Screens.waitFor(EntryForm.class, 20000);
            javax.swing.SwingUtilities.invokeAndWait(() -> {
                ((JTextField) Screens.field(apen, "rowField1")).setText("4.00");
                ((JTextField) Screens.field(apen, "rowField2")).setText("01/05/2024");
            });
            Screens.click((JButton) Screens.field(apen, "submitButton"));
            assertShows(PayslipAndScreensTest.next(EntryForm.class, apen), "4.00", "01/05/2024");
            assertTrue(SetupMenuTest.waitForServer(record, "2024-05-01").startsWith("0000-00-00;?;4.00;?;2024-05-01;"));
        } finally {
            MailAndUploadTest.deleteOnServer(record);
        }
    }

    /** eded's Apply in update mode writes each column of a row back where it was read, its last four (Q to T) too. */
    @Test
    public void dedApplyKeepsARowsLastColumns() throws Exception {
        String record = Session.CLIENT + "/ALLeded5001x.txt";
        java.nio.file.Path file = LogOnJobsTest.serverData(record).toPath();
        byte[] before = java.nio.file.Files.readAllBytes(file);
        try {
            java.nio.file.Files.write(file, "h0;Deductions;LOAN;M;;50.00;;;;;;;;;;;;;Q1;R1;S1;T1;x;".getBytes("UTF-8"));
            MainWindow6 menu = Session.mainMenu();
            Session.runMenu(menu, "#U");
            PayslipAndScreensTest.press(menu, "sendButton", "eded", "5001");
            ConfigFrame2 eded = Screens.waitFor(ConfigFrame2.class, 20000);
            javax.swing.SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(eded, "row0Field1")).setText("55.00"));
            Screens.click((JButton) Screens.field(eded, "applyButton"));
            String saved = SetupMenuTest.waitForServer(record, ";55.00;");
            assertTrue(saved, saved.contains(";55.00;") && saved.endsWith(";Q1;R1;S1;T1;x;"));
        } finally {
            java.nio.file.Files.write(file, before);
        }
    }

    /**
     * The identity card (iden, TR 11) of 3001 in update mode: a mistake its checks record
     * (an empty surname, a date of birth 31/02/1990, title Mrs with sex Male) stops the Save, and
     * the card it shows again shows that check's message (table 999) while the server keeps the
     * record; a change made only in the title list (Dr) is written; a change of his date of birth then
     * writes the card and keeps his additional pension's values.
     */
    @Test
    public void theCardRefusesAMistakeWithItsMessageAndSavesAListChange() throws Exception {
        String record = Session.CLIENT + "/ALLiden" + EMPLOYEE + "x.txt", pension = Session.CLIENT + "/ALLapen" + EMPLOYEE + "x.txt";
        String before = MailAndUploadTest.onServer(record, 5000), pensionBefore = MailAndUploadTest.onServer(pension, 5000);
        try {
            Session.runMenu(Session.mainMenu(), "#U");
            FourthFrame card = send("iden", FourthFrame.class);
            String[][] mistakes = {{"", "15/01/1970", "1 - Mr", "A required field is empty"},
                    {"Smith", "31/02/1990", "1 - Mr", "Not a date"}, {"Smith", "15/01/1970", "2 - Mrs", "Title Mrs, Miss or Ms with sex male"}};
            for (String[] mistake : mistakes) {
                FourthFrame shown = card;
                JTextField[] values = (JTextField[]) Screens.field(shown, "valueFields");
                javax.swing.SwingUtilities.invokeAndWait(() -> {
                    values[2].setText(mistake[0]);
                    values[4].setText(mistake[1]);
                    ((javax.swing.JComboBox<?>) Screens.field(shown, "titleCombo")).setSelectedItem(mistake[2]);
                });
                Screens.click((JButton) Screens.field(shown, "exportButton"));
                card = PayslipAndScreensTest.next(FourthFrame.class, shown);
                assertShows(card, mistake[3]);
                assertEquals(before, MailAndUploadTest.onServer(record, 5000));
            }
            FourthFrame refused = card;
            javax.swing.SwingUtilities.invokeAndWait(() -> ((javax.swing.JComboBox<?>) Screens.field(refused, "titleCombo")).setSelectedItem("5 - Dr"));
            Screens.click((JButton) Screens.field(refused, "exportButton"));
            FourthFrame saved = PayslipAndScreensTest.next(FourthFrame.class, refused);
            assertFalse(texts(saved).contains(mistakes[2][3]));
            assertEquals(before.replace(";P3001;1;1;", ";P3001;5;1;").trim(), SetupMenuTest.waitForServer(record, ";P3001;5;1;").trim());
            // a change of his date of birth rewrites his additional pension (apen) with its values kept
            javax.swing.SwingUtilities.invokeAndWait(() -> ((JTextField[]) Screens.field(saved, "valueFields"))[4].setText("05/06/1976"));
            Screens.click((JButton) Screens.field(saved, "exportButton"));
            assertTrue(SetupMenuTest.waitForServer(record, "1976-06-05").contains("1976-06-05"));
            assertEquals(pensionBefore, MailAndUploadTest.onServer(pension, 5000));
        } finally {
            java.nio.file.Files.write(LogOnJobsTest.serverData(record).toPath(), before.getBytes("UTF-8"));
            java.nio.file.Files.write(LogOnJobsTest.serverData(pension).toPath(), pensionBefore.getBytes("UTF-8"));
        }
    }

    /**
     * The other screens' checks in update mode: a date field typed 31/02/2020 (addr,
     * its definition's date slot D), holi's Entitlement 2O (its slot N) and a value longer than its
     * slot on appr, trai, absh, absp, equi, use1, use2, nihs, use3, sple, eord, stat, eded and epay
     * stop the Save, whose window shows the check's message (table 999) in place of Save (or beside
     * it) while the server keeps the record; a new Send shows Save again and the corrected date is written.
     */
    @Test
    public void anotherScreenRefusesAMistakeWithItsMessage() throws Exception {
        String record = Session.CLIENT + "/ALLaddr3001x.txt";
        String before = MailAndUploadTest.onServer(record, 5000);
        try {
            MainWindow6 menu = Session.mainMenu();
            Session.runMenu(menu, "#U");
            PayslipAndScreensTest.press(menu, "sendButton", "holi", EMPLOYEE);
            MainWindow11 holi = Screens.waitFor(MainWindow11.class, 20000);
            javax.swing.SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(holi, "secondValueField")).setText("2O"));
            Screens.click((JButton) Screens.field(holi, "submitButton"));
            assertShows(PayslipAndScreensTest.next(MainWindow11.class, holi), "Digits only");
            assertEquals("2021-01-01;2;D;25;2;10;;;;;;x;", MailAndUploadTest.onServer(Session.CLIENT + "/ALLholi3001x.txt", 5000).trim());
            // the other windows' message rows (the message beside Save where a window has none, eord, stat,
            // eded, epay): a value longer than its slot allows stops the Save with Too long, the record kept
            for (String[] screen : new String[][] {{"appr", "EditorFrame2", "cellField0_1", "applyButton"}, {"trai", "EditorFrame4", "row1Value8", "clearButton"},
                    {"absh", "RecordEditorFrame", "itemField_H", "jButton1"}, {"absp", "EntryEditorFrame", "row1Field3", "saveButton"},
                    {"equi", "EditorFrame3", "row2Codes", "saveButton"}, {"use1", "SettingsFrame7", "slot14Field", "submitButton"},
                    {"use2", "MainFrame33", "value2", "submitButton"}, {"nihs", "MainWindow15", "cellRow1Col3", "saveAllButton"},
                    {"use3", "MainWindow20", "row0Note1", "modeButton"}, {"sple", "SlotFormFrame", "secondInput", "submitButton"},
                    {"eord", "MainWindow10", "row1Col3", "saveButton"}, {"stat", "MainFrame29", "valueFields", "exportButton"},
                    {"eded", "ConfigFrame2", "row0Field3", "applyButton", "5001"}, {"epay", "RecordEntryFrame", "row0Cell2Field", "applyButton", "5001"}}) {
                @SuppressWarnings("unchecked") Class<Window> type = (Class<Window>) Class.forName("app.ui." + screen[1]);
                String employee = screen.length > 4 ? screen[4] : EMPLOYEE;
                java.io.File file = LogOnJobsTest.serverData(Session.CLIENT + "/ALL" + screen[0] + employee + "x.txt");
                long written = file.lastModified();
                PayslipAndScreensTest.press(menu, "sendButton", screen[0], employee);
                Window window = Screens.waitFor(type, 20000);
                Object field = Screens.field(window, screen[2]);
                javax.swing.SwingUtilities.invokeAndWait(() -> (field instanceof JTextField[] ? ((JTextField[]) field)[4] : (JTextField) field)
                        .setText("A value much longer than its slot allows"));
                Screens.click((JButton) Screens.field(window, screen[3]));
                assertShows(PayslipAndScreensTest.next(type, window), "Too long");
                assertEquals(screen[0] + " kept", written, file.lastModified());
            }
            PayslipAndScreensTest.press(menu, "sendButton", "addr", EMPLOYEE);
            RecordFormFrame addr = Screens.waitFor(RecordFormFrame.class, 20000);
            javax.swing.SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(addr, "valueField1")).setText("31/02/2020"));
            Screens.click((JButton) Screens.field(addr, "saveButton"));
            RecordFormFrame refused = PayslipAndScreensTest.next(RecordFormFrame.class, addr);
            assertShows(refused, "Not a date");
            assertEquals(null, ((JButton) Screens.field(refused, "saveButton")).getParent());
            assertEquals(before, MailAndUploadTest.onServer(record, 5000));
            PayslipAndScreensTest.press(menu, "sendButton", "addr", EMPLOYEE);
            RecordFormFrame again = PayslipAndScreensTest.next(RecordFormFrame.class, refused);
            assertFalse(texts(again).contains("Not a date"));
            javax.swing.SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(again, "valueField1")).setText("01/03/2020"));
            Screens.click((JButton) Screens.field(again, "saveButton"));
            assertEquals(before.replace("2015-04-01;", "2020-03-01;").trim(), SetupMenuTest.waitForServer(record, "2020-03-01"));
        } finally {
            java.nio.file.Files.write(LogOnJobsTest.serverData(record).toPath(), before.getBytes("UTF-8"));
        }
    }

    /** A Send for an employee without a record opens the session window with the employee and screen typed. */
    @Test
    public void sendForAnUnknownEmployeeShowsItInTheSessionWindow() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        ((JTextField) Screens.field(menu, "codeField")).setText("addr");
        ((JTextField) Screens.field(menu, "nameField")).setText("9999");
        Screens.click((JButton) Screens.field(menu, "sendButton"));
        SessionFrame session = Screens.waitFor(SessionFrame.class, 20000);
        assertEquals("9999", ((JTextField) Screens.field(session, "employeeNumberField")).getText());
        assertEquals("addr", ((JTextField) Screens.field(session, "screenField")).getText());
    }

    /**
     * The main menu's Fax (FormDispatcher) on iden right after the log-on: the typed employee's
     * card opens, under his lock (the lock the card's load took, his lock file free in the data set);
     * after a Send of 3001, Fax on 5001 opens 5001's card under 5001's lock, not 3001's.
     */
    @Test
    public void faxOnIdenOpensTheTypedEmployeesCardUnderHisLock() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        String[][] presses = {{"faxButton", EMPLOYEE, "Smith"}, {"sendButton", EMPLOYEE, "Smith"}, {"faxButton", "5001", "Payne"}};
        for (String[] press : presses) {
            PayslipAndScreensTest.press(menu, press[0], "iden", press[1]);
            FourthFrame card = Screens.waitFor(FourthFrame.class, 20000);
            assertShows(card, press[1], press[2]);
            assertEquals(press[1], AppLoader.lastLocked);
            javax.swing.SwingUtilities.invokeAndWait(card::dispose);
        }
    }

    /**
     * A screen's own Fax in update mode: on 3001's card (a Send), Fax with addr and 5001 opens
     * 5001's address under his number, and its Save writes his record only, 3001's left as it was.
     */
    @Test
    public void saveOnAFaxdScreenWritesTheFaxdEmployeesRecord() throws Exception {
        java.io.File his = LogOnJobsTest.serverData(Session.CLIENT + "/ALLaddr5001x.txt");
        java.io.File other = LogOnJobsTest.serverData(Session.CLIENT + "/ALLaddr" + EMPLOYEE + "x.txt");
        byte[] hisBefore = java.nio.file.Files.readAllBytes(his.toPath()), otherBefore = java.nio.file.Files.readAllBytes(other.toPath());
        try {
            MainWindow6 menu = Session.mainMenu();
            Session.runMenu(menu, "#U");
            PayslipAndScreensTest.press(menu, "sendButton", "iden", EMPLOYEE);
            FourthFrame card = Screens.waitFor(FourthFrame.class, 20000);
            javax.swing.SwingUtilities.invokeAndWait(() -> {
                ((JTextField) Screens.field(card, "shortCodeField")).setText("addr");
                ((JTextField) Screens.field(card, "codeField")).setText("5001");
            });
            Screens.click((JButton) Screens.field(card, "applyButton"));
            RecordFormFrame addr = Screens.waitFor(RecordFormFrame.class, 20000);
            assertShows(addr, "5001", "12 Mill Lane");
            javax.swing.SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(addr, "valueField3")).setText("Fax Street"));
            Screens.click((JButton) Screens.field(addr, "saveButton"));
            assertShows(PayslipAndScreensTest.next(RecordFormFrame.class, addr), "5001", "Fax Street");
            assertTrue(SetupMenuTest.waitForServer(Session.CLIENT + "/ALLaddr5001x.txt", "Fax^Street").contains(";12^Mill^Lane;Fax^Street;"));
            assertEquals(new String(otherBefore, "UTF-8"), new String(java.nio.file.Files.readAllBytes(other.toPath()), "UTF-8"));
        } finally {
            java.nio.file.Files.write(his.toPath(), hisBefore);
            java.nio.file.Files.write(other.toPath(), otherBefore);
        }
    }

    /**
     * A Fax on a screen with no window of its own (medi) opens nothing and leaves the session's
     * employee: medi 3001's Save with 5001 typed is refused and 5001's record is unchanged.
     */
    @Test
    public void aFaxThatOpensNothingLeavesTheEmployeeTheSaveWrites() throws Exception {
        java.io.File his = LogOnJobsTest.serverData(Session.CLIENT + "/ALLmedi5001x.txt");
        byte[] before = java.nio.file.Files.readAllBytes(his.toPath());
        try {
            MainWindow6 menu = Session.mainMenu();
            Session.runMenu(menu, "#U");
            PayslipAndScreensTest.press(menu, "sendButton", "medi", EMPLOYEE);
            SettingsFrame3 medi = Screens.waitFor(SettingsFrame3.class, 20000);
            javax.swing.SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(medi, "nameField")).setText("5001"));
            Screens.click((JButton) Screens.field(medi, "cancelButton"));
            javax.swing.SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(medi, "fieldValue2")).setText("Medi after Fax"));
            Screens.click((JButton) Screens.field(medi, "printButton"));
            assertEquals("Employee or screen not accepted", Screens.waitFor(SessionFrame.class, 20000).getTitle());
            assertEquals(new String(before, "UTF-8"), new String(java.nio.file.Files.readAllBytes(his.toPath()), "UTF-8"));
        } finally {
            java.nio.file.Files.write(his.toPath(), before);
        }
    }

    /**
     * A screen the job menu's Send opens with its Section list at 01 is saved into 01's record:
     * addr 1001 read in 01, its Save writes 01addr1001x.txt and no ALL record.
     */
    @Test
    public void aScreenSentFromTheJobMenusSectionIsSavedInThatGroup() throws Exception {
        java.io.File ours = LogOnJobsTest.serverData(Session.CLIENT + "/01addr1001x.txt");
        java.io.File all = LogOnJobsTest.serverData(Session.CLIENT + "/ALLaddr1001x.txt");
        byte[] before = java.nio.file.Files.readAllBytes(ours.toPath());
        try {
            MainFrame15 jobs = Session.logOn();
            javax.swing.SwingUtilities.invokeAndWait(() -> {
                ((javax.swing.JComboBox<?>) Screens.field(jobs, "sectionCombo")).setSelectedItem("01 - Group one");
                ((javax.swing.JComboBox<?>) Screens.field(jobs, "jobCombo")).setSelectedItem(AppLoader.table004.get("A"));
                ((javax.swing.JComboBox<?>) Screens.field(jobs, "refreshCombo")).setSelectedItem(AppLoader.table006.get("Y"));
            });
            Screens.click((JButton) Screens.field(jobs, "confirmButton"));
            Session.runMenu(Screens.waitFor(MainWindow6.class, 30000), "#U");
            javax.swing.SwingUtilities.invokeAndWait(() -> {
                jobs.setVisible(true);
                ((JTextField) Screens.field(jobs, "codeField")).setText("addr");
                ((JTextField) Screens.field(jobs, "userField")).setText("1001");
            });
            Screens.click((JButton) Screens.field(jobs, "submitButton"));
            RecordFormFrame addr = Screens.waitFor(RecordFormFrame.class, 20000);
            assertShows(addr, "1001", "1 High Street");
            javax.swing.SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(addr, "valueField3")).setText("Section Street"));
            Screens.click((JButton) Screens.field(addr, "saveButton"));
            assertTrue(SetupMenuTest.waitForServer(Session.CLIENT + "/01addr1001x.txt", "Section^Street").contains(";1^High^Street;Section^Street;"));
            assertFalse(all.exists());
        } finally {
            java.nio.file.Files.write(ours.toPath(), before);
            all.delete();
        }
    }

    /**
     * Saving: in update mode (main menu "#U") a field changed on the third user table
     * (use3, TR 93) and saved with its write button (modeButton) is in the employee's record on the
     * server, and shows when the screen is opened again by a Send. In the same session, use3's and
     * use4's (TR 94) Saves with no change write nothing, and after 3001's Save, 5001's (his records
     * begun blank) show his values only, their row types on none.
     */
    @Test
    public void aFieldSavedInUpdateModeIsOnTheServerAndShowsAgain() throws Exception {
        String record = Session.CLIENT + "/ALLuse3" + EMPLOYEE + "x.txt";
        String before = MailAndUploadTest.onServer(record, 5000);
        try {
            MainWindow6 menu = Session.mainMenu();
            Session.runMenu(menu, "#U");
            PayslipAndScreensTest.press(menu, "sendButton", "use3", EMPLOYEE);
            MainWindow20 use3 = Screens.waitFor(MainWindow20.class, 20000);
            JTextField note = (JTextField) Screens.field(use3, "row0Note1");
            assertEquals("L12", note.getText());
            assertEquals("2 - Type two", ((javax.swing.JComboBox) Screens.field(use3, "headerTypeCombo")).getSelectedItem());
            assertEquals("2 - Use3 type two", ((javax.swing.JComboBox) Screens.field(use3, "rowTypeCombo0")).getSelectedItem());
            javax.swing.SwingUtilities.invokeAndWait(() -> note.setText("Temporary"));
            Screens.click((JButton) Screens.field(use3, "modeButton"));
            Window shown = PayslipAndScreensTest.next(MainWindow20.class, use3);
            assertTrue(SetupMenuTest.waitForServer(record, ";Temporary;").startsWith("2021-04-01;2;Locker;2;Temporary;"));
            for (String[] screen : new String[][] {{"use3", "MainWindow20", "rowTypeCombo0", "modeButton"}, {"use4", "EntryEditorFrame4", "typeCombo0", "saveButton"}}) {
                @SuppressWarnings("unchecked") Class<Window> type = (Class<Window>) Class.forName("app.ui." + screen[1]);
                for (String employee : List.of(EMPLOYEE, "5001")) {
                    java.io.File file = LogOnJobsTest.serverData(Session.CLIENT + "/ALL" + screen[0] + employee + "x.txt");
                    long written = file.lastModified();
                    PayslipAndScreensTest.press(menu, "sendButton", screen[0], employee);
                    Window window = PayslipAndScreensTest.next(type, shown);
                    if (!employee.equals(EMPLOYEE)) {
                        assertEmpty(window, employee, "01/04/2021", "Locker", "Temporary", "Parking");
                        assertEquals("? - none", chosen(window, screen[2]));
                    }
                    Screens.click((JButton) Screens.field(window, screen[3]));
                    shown = PayslipAndScreensTest.next(type, window);
                    assertEquals(screen[0] + " " + employee + ": a Save with no change writes nothing", written, file.lastModified());
                }
            }
            Screens.disposeAll();
            assertShows(send("use3", MainWindow20.class), "Temporary");
        } finally {
            java.nio.file.Files.write(LogOnJobsTest.serverData(record).toPath(), before.getBytes("UTF-8"));
        }
    }

    /**
     * In group 01 (the job menu's Section, job A, #U) empl 1001's salary saved as 36000.00
     * writes his pay elements (BASIC a month of it) and his employment record too, epay's definition
     * read in the session's variant.
     */
    @Test
    public void aPayChangeSavedInGroup01WritesTheEmploymentRecord() throws Exception {
        String empl = Session.CLIENT + "/01empl1001x.txt", epay = Session.CLIENT + "/01epay1001x.txt";
        java.io.File file = LogOnJobsTest.serverData(empl);
        byte[] before = java.nio.file.Files.readAllBytes(file.toPath());
        try {
            MainWindow9 window = sendInSection("01 - Group one", "empl", "1001", MainWindow9.class);
            javax.swing.SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(window, "fieldThree")).setText("36000.00"));
            Screens.click((JButton) Screens.field(window, "confirmButton"));
            assertTrue(SetupMenuTest.waitForServer(epay, "3000.00").contains(";BASIC;"));
            assertTrue(SetupMenuTest.waitForServer(empl, "36000.00").startsWith("2016-01-04;2;Accounts;C2;37.5;Permanent;1;BACS;36000.00;BASIC;"));
        } finally {
            java.nio.file.Files.write(file.toPath(), before);
            LogOnJobsTest.serverData(epay).delete();
        }
    }

    /**
     * With the main menu's group list at 001 (Run #U), nino 1001 shows his NI record, and a
     * field typed and saved keeps the rest (the NI number) in his record under both its names.
     */
    @Test
    public void ninoIn001ShowsHisRecordAndItsSaveKeepsTheRest() throws Exception {
        String[] records = {Session.CLIENT + "/001nino1001x.txt", Session.CLIENT + "/001ni1001x.txt"};
        String before = MailAndUploadTest.onServer(records[0], 5000);
        try {
            MainWindow6 menu = Session.mainMenu();
            javax.swing.SwingUtilities.invokeAndWait(() -> ((javax.swing.JComboBox<?>) Screens.field(menu, "periodCombo")).setSelectedItem("001 - Payroll group"));
            Session.runMenu(menu, "#U");
            for (long end = System.currentTimeMillis() + 20000; !AppSettings.selectedPeriod.equals("001"); Thread.sleep(100)) {
                assertTrue("group not chosen: " + AppSettings.selectedPeriod, System.currentTimeMillis() < end);
            }
            PayslipAndScreensTest.press(menu, "sendButton", "nino", "1001");
            ConfigFrame5 nino = Screens.waitFor(ConfigFrame5.class, 20000);
            assertShows(nino, "06/04/2019", "AB123456C");
            javax.swing.SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(nino, "valueField3")).setText("Temporary"));
            Screens.click((JButton) Screens.field(nino, "saveButton"));
            for (String record : records) {
                assertTrue(SetupMenuTest.waitForServer(record, "Temporary").startsWith("2019-04-06;N;AB123456C;A;?;Temporary;"));
            }
        } finally {
            for (String record : records) {
                java.nio.file.Files.write(LogOnJobsTest.serverData(record).toPath(), before.getBytes("UTF-8"));
            }
        }
    }

    /** addr 3001's E-mail hands the address's e-mail to the desktop's mail program. */
    @Test
    public void addrsEmailHandsTheAddressToTheDesktop() throws Exception {
        RecordFormFrame addr = send("addr", RecordFormFrame.class);
        assertShows(addr, "E-mail", "john.smith@localhost");
        Screens.click((JButton) Screens.field(addr, "contactButton"));
        for (long end = System.currentTimeMillis() + 10000; Screens.desktopCalls.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(100)) {
        }
        assertEquals(List.of("browse mailto:john.smith@localhost"), Screens.desktopCalls);
    }

    /** Logs on; the job menu's Section at the group, job A, the main menu in update mode (#U), then its Send of the screen for the employee. */
    static <T extends Window> T sendInSection(String section, String code, String employee, Class<T> screen) throws Exception {
        MainFrame15 jobs = Session.logOn();
        javax.swing.SwingUtilities.invokeAndWait(() -> {
            ((javax.swing.JComboBox<?>) Screens.field(jobs, "sectionCombo")).setSelectedItem(section);
            ((javax.swing.JComboBox<?>) Screens.field(jobs, "jobCombo")).setSelectedItem(AppLoader.table004.get("A"));
            ((javax.swing.JComboBox<?>) Screens.field(jobs, "refreshCombo")).setSelectedItem(AppLoader.table006.get("Y"));
        });
        Screens.click((JButton) Screens.field(jobs, "confirmButton"));
        Session.runMenu(Screens.waitFor(MainWindow6.class, 30000), "#U");
        javax.swing.SwingUtilities.invokeAndWait(() -> {
            jobs.setVisible(true);
            ((JTextField) Screens.field(jobs, "codeField")).setText(code);
            ((JTextField) Screens.field(jobs, "userField")).setText(employee);
        });
        Screens.click((JButton) Screens.field(jobs, "submitButton"));
        return Screens.waitFor(screen, 20000);
    }

    static List<String> reopened, afterSave;
    static Window shownAfterSave;

    /**
     * In update mode ("#U"): Send on the screen, the save button clicked with no change (which must
     * write nothing), then "Temporary" typed in one of its fields on the window it shows again, the save
     * button clicked; returns the employee's record as the server then holds it (afterSave: what
     * the window the save shows again, shownAfterSave, shows; reopened: what a Send then shows), and puts the
     * record back as it was.
     */
    static <W extends Window> String savedEdit(String code, Class<W> screen, String field, String button) throws Exception {
        return savedEdit(code, screen, window -> ((JTextField) Screens.field(window, field)).setText("Temporary"), button, "Temporary");
    }

    /** The same with another edit, waiting for the record to hold the mark. */
    static <W extends Window> String savedEdit(String code, Class<W> screen, java.util.function.Consumer<Window> edit, String button,
            String mark) throws Exception {
        String record = Session.CLIENT + "/ALL" + code + EMPLOYEE + "x.txt";
        String before = MailAndUploadTest.onServer(record, 5000);
        try {
            Screens.disposeAll();
            Session.runMenu(Session.mainMenu(), "#U");
            W unchanged = send(code, screen);
            long written = LogOnJobsTest.serverData(record).lastModified();
            Screens.click((JButton) Screens.field(unchanged, button));
            W window = PayslipAndScreensTest.next(screen, unchanged);
            assertEquals(code + ": a Save with no change writes nothing", written, LogOnJobsTest.serverData(record).lastModified());
            javax.swing.SwingUtilities.invokeAndWait(() -> edit.accept(window));
            Screens.click((JButton) Screens.field(window, button));
            afterSave = texts(shownAfterSave = PayslipAndScreensTest.next(screen, window));
            String saved = null;
            for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end
                    && (saved == null || !saved.contains(mark)); Thread.sleep(300)) {
                saved = MailAndUploadTest.onServer(record, 1000);
            }
            Screens.disposeAll();
            reopened = texts(send(code, screen));
            return saved;
        } finally {
            java.nio.file.Files.write(LogOnJobsTest.serverData(record).toPath(), before.getBytes("UTF-8"));
        }
    }
}
