package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Drop-down lists filled from the code tables the loader loads (AAAtb/ALLt{table}gbr.txt),
 * each showing the record's code selected, and a save writing the selected code back.
 */
public class ListChoicesTest {

    @Before
    public void trapExit() {
        Screens.trapExit();
    }

    @After
    public void releaseExit() throws Exception {
        Screens.disposeAll();
        Screens.releaseExit();
    }

    private static Object chosen(Object window, String combo) {
        return ((JComboBox<?>) Screens.field(window, combo)).getSelectedItem();
    }

    private static void choose(Object window, String combo, String item) throws Exception {
        SwingUtilities.invokeAndWait(() -> ((JComboBox<?>) Screens.field(window, combo)).setSelectedItem(item));
    }

    private static void type(Object window, String field, String text) throws Exception {
        SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(window, field)).setText(text));
    }

    private static boolean ticked(Object window, String box) {
        return ((javax.swing.JCheckBox) Screens.field(window, box)).isSelected();
    }

    private static String field(Object window, String field) {
        return ((JTextField) Screens.field(window, field)).getText();
    }

    private static String text(Object window, String field) {
        return ((javax.swing.AbstractButton) Screens.field(window, field)).getText();
    }

    /**
     * Employee screens, employee 5001 and 3001: the employment screen's lists (tables 080, 081, 082,
     * 098, 043, 011a, 101-104...), the location screen's (213-215...) and the miscellaneous screen's (605-678)
     * show the record's codes selected, and an empty field on "none"; the miscellaneous screen is
     * headed by its caption.
     */
    @Test
    public void employeeScreenListsShowTheRecordsCodes() throws Exception {
        MainWindow9 empl = EmployeeScreensTest.send("empl", "5001", MainWindow9.class);
        assertEquals("C2 - Grade C2", chosen(empl, "combo2"));
        assertEquals("37.5 - Full time 37.5", chosen(empl, "combo3"));
        assertEquals("Permanent - Permanent", chosen(empl, "combo4"));
        assertEquals("1 - Monthly", chosen(empl, "combo5"));
        assertEquals("BACS - Bank transfer", chosen(empl, "combo6"));
        assertEquals("? - none", chosen(empl, "combo7"));
        assertEquals("2 - Type two", chosen(empl, "combo1"));
        // fields 11, 12, 20 and 27: tables 101-104, their own codes only
        for (String combo : new String[] {"combo8", "combo9", "combo15", "combo18"}) {
            assertEquals(java.util.List.of("? - none", "Y - Yes", "N - No"), SetupMenuTest.items((javax.swing.JComboBox<?>) Screens.field(empl, combo)));
            assertEquals("? - none", chosen(empl, combo));
        }
        MainFrame12 loca = EmployeeScreensTest.send("loca", MainFrame12.class);
        assertEquals("North - North building", chosen(loca, "secondChoice"));
        assertEquals("2 - Second floor", chosen(loca, "thirdChoice"));
        SettingsFrame4 misc = EmployeeScreensTest.send("misc", SettingsFrame4.class);
        // headed by its definition's caption, no "nullnull"
        assertTrue(EmployeeScreensTest.texts(misc).toString(), EmployeeScreensTest.texts(misc).contains("Miscellaneous"));
        CaptionsTest.assertNoNull(misc);
        assertEquals("Y - Yes", chosen(misc, "choiceBox1"));
        assertEquals("N - No", chosen(misc, "choiceBox2"));
        assertEquals("N - No", chosen(misc, "choiceBox8"));
    }

    /**
     * A list field nobody chose is saved as none: the emergency contact of 3001, a blank record, saved
     * in update mode with only its date typed holds none (?) in its type (table 011a) and relation
     * lists; its country is the one the code puts in a blank country, the user's language's (GBR).
     */
    @Test
    public void aBlankListFieldIsSavedAsNone() throws Exception {
        String record = "AAA/ALLemer3001x.txt";
        String before = onServer(record);
        try {
            Session.runMenu(Session.mainMenu(), "#U");
            ParameterFrame emer = EmployeeScreensTest.send("emer", ParameterFrame.class);
            assertEquals("? - none", chosen(emer, "firstChoice"));
            type(emer, "valueField0", "01/02/2024");
            Screens.click((JButton) Screens.field(emer, "submitButton"));
            assertEquals("2024-02-01;?;?;;;;;;;;;;;;GBR;;;;;;;;x;", waitForServer(record, "2024-02-01"));
        } finally {
            java.nio.file.Files.write(LogOnJobsTest.serverData(record).toPath(), (before + "\n").getBytes("UTF-8"));
        }
    }

    /**
     * Employee screens, 5001 and 3001: the deductions' code and period (tables 280, 072), the NI
     * number's director, letter and field 5 (290, 295, 300), the additional pension's (310, 320),
     * the AVC's (011a, 330), the leave's entitlement and state (336, 370) and the shared parental
     * leave's (011a, 100) show the record's codes selected, an empty field on "none"; the changes'
     * (echa) rows their charge codes (table cha) and periods (072); echa saved in update mode (its
     * Save) keeps both rows, each column where the loader reads it (comma-joined), and shows them.
     */
    @Test
    public void payAndLeaveScreenListsShowTheRecordsCodes() throws Exception {
        ConfigFrame2 eded = EmployeeScreensTest.send("eded", "5001", ConfigFrame2.class);
        assertEquals("LOAN - Loan", chosen(eded, "firstCombo0"));
        assertEquals("M - Monthly", chosen(eded, "secondCombo0"));
        ConfigFrame5 nino = EmployeeScreensTest.send("nino", ConfigFrame5.class);
        assertEquals("N - No", chosen(nino, "typeCombo"));
        assertEquals("A - Standard rate", chosen(nino, "levelCombo"));
        assertEquals("? - none", chosen(nino, "sizeCombo"));
        EntryForm apen = EmployeeScreensTest.send("apen", EntryForm.class);
        assertEquals("1 - Scheme one", chosen(apen, "typeCombo"));
        assertEquals("Y - Yes", chosen(apen, "unitCombo"));
        assertEquals("N - No", chosen(apen, "statusCombo"));
        MainFrame7 avcp = EmployeeScreensTest.send("avcp", MainFrame7.class);
        assertEquals("1 - Type one", chosen(avcp, "firstCombo"));
        assertEquals("P2 - Policy two", chosen(avcp, "secondCombo"));
        FormFrame leav = EmployeeScreensTest.send("leav", FormFrame.class);
        assertEquals("25 - 25 days", chosen(leav, "typeCombo"));
        assertEquals("? - none", chosen(leav, "stateCombo"));
        SlotFormFrame sple = EmployeeScreensTest.send("sple", SlotFormFrame.class);
        assertEquals("2 - Type two", chosen(sple, "choiceBox"));
        assertEquals("Y - Yes", chosen(sple, "modeBox"));
        EntryEditorFrame2 echa = EmployeeScreensTest.send("echa", EntryEditorFrame2.class);
        assertEquals("CANT - Canteen S - Salary", chosen(echa, "itemCombo0") + " " + chosen(echa, "valueCombo0"));
        assertEquals("PARK - Parking M - Monthly", chosen(echa, "itemCombo1") + " " + chosen(echa, "valueCombo1"));
        assertEquals("h0h0;Changes;CANT,PARK;S,M;Salary,Address;Temporary,Leeds;36000.00,York;2024-04-01,2024-05-01;,0.00;payadm,payadm;"
                + "Review,Move;Y,N;Approved,Approved;2024-03-20,2024-04-20;BASIC,ADDR;,1;Annual,Home;Y,Y;N,N;Done,Done;x;",
                EmployeeScreensTest.savedEdit("echa", EntryEditorFrame2.class, "entryRow0Field1", "resetButton").trim());
        assertTrue(EmployeeScreensTest.reopened.toString(), EmployeeScreensTest.reopened.containsAll(
                java.util.Arrays.asList("Temporary", "2024-04-01", "Leeds", "2024-05-01", "0.00")));
    }

    /**
     * Shared parental leave, additional pension and the consolidation window's first and second
     * tables (the toolbar's Consolidation, employee 3001, cona and conb) in update mode (#U): a code
     * chosen in a list and saved is the record's field on the server, the other fields kept, and
     * shows again; the other tables (conc..cong) show their captions and 3001's record.
     */
    @Test
    public void aChosenCodeIsSavedInUpdateMode() throws Exception {
        String record = "AAA/ALLsple3001x.txt";
        String before = onServer(record);
        String pension = "AAA/ALLapen3001x.txt";
        String pensionBefore = onServer(pension);
        String cons = "AAA/ALLqconb3001x.txt";
        String consBefore = onServer(cons);
        String cona = "AAA/ALLqcona3001x.txt";
        String conaBefore = onServer(cona);
        String[] saved = {"AAA/ALLni3001x.txt", "AAA/ALLnino3001x.txt", "AAA/ALLleav3001x.txt", "AAA/ALLeded5001x.txt"};
        String[] savedBefore = new String[saved.length];
        for (int i = 0; i < saved.length; i++) {
            savedBefore[i] = onServer(saved[i]);
        }
        try {
            Session.runMenu(Session.mainMenu(), "#U");
            SlotFormFrame sple = EmployeeScreensTest.send("sple", SlotFormFrame.class);
            choose(sple, "modeBox", "N - No");
            Screens.click((JButton) Screens.field(sple, "submitButton"));
            String now = waitForServer(record, ";N;Booked;");
            assertTrue(now, now.startsWith("2022-03-01;2;184.03;4;2;1;") && now.contains(";Partner;N;Booked;"));
            EntryForm apen = EmployeeScreensTest.send("apen", EntryForm.class);
            choose(apen, "statusCombo", "Y - Yes");
            Screens.click((JButton) Screens.field(apen, "submitButton"));
            assertEquals(pensionBefore.replace(";2022-04-05;N;", ";2022-04-05;Y;"), waitForServer(pension, ";2022-04-05;Y;"));
            Screens.disposeAll();
            assertEquals("Y - Yes", chosen(EmployeeScreensTest.send("apen", EntryForm.class), "statusCombo"));
            // NI number (Save) and leave (Submit), each run from the screen before: a typed value saved
            // shows when the screen is run again, the record's history code h0 now h0h0 (its history
            // copy 0 written to gALL/hf); deductions (Apply): the record as it was with the typed
            // amount and that code
            ConfigFrame5 nino = EmployeeScreensTest.send("nino", ConfigFrame5.class);
            type(nino, "valueField2", "ZZ111111Z");
            Screens.click((JButton) Screens.field(nino, "saveButton"));
            Screens.click((JButton) Screens.field(nino = PayslipAndScreensTest.next(ConfigFrame5.class, nino), "runButton"));
            nino = PayslipAndScreensTest.next(ConfigFrame5.class, nino);
            assertEquals("ZZ111111Z h0h0", field(nino, "valueField2") + " " + field(nino, "valueField17"));
            type(nino, "codeField", "leav");
            Screens.click((JButton) Screens.field(nino, "runButton"));
            FormFrame leav = Screens.waitFor(FormFrame.class, 20000);
            type(leav, "valueField4", "Booked");
            type(leav, "valueField1", "03/01/2024");
            choose(leav, "stateCombo", "A - Approved");
            Screens.click((JButton) Screens.field(leav, "submitButton"));
            // the typed date saved as the record's dates are (yyyy-mm-dd), the layout kept (the lists' none, ?, at 4-8)
            assertEquals(savedBefore[2].replace("2024-01-02;", "2024-01-03;").replace(";;;;;;;;;;;;h0;", ";?;?;?;?;?;A;Booked;;;;;h0h0;"),
                    waitForServer(saved[2], ";Booked;"));
            // the window the save shows again shows what was saved
            leav = PayslipAndScreensTest.next(FormFrame.class, leav);
            assertEquals("Booked A - Approved", field(leav, "valueField4") + " " + chosen(leav, "stateCombo"));
            Screens.click((JButton) Screens.field(leav, "saveButton"));
            leav = PayslipAndScreensTest.next(FormFrame.class, leav);
            assertEquals("Booked h0h0", field(leav, "valueField4") + " " + field(leav, "valueField9"));
            type(leav, "codeField", "eded");
            type(leav, "titleField", "5001");
            Screens.click((JButton) Screens.field(leav, "saveButton"));
            ConfigFrame2 eded = Screens.waitFor(ConfigFrame2.class, 20000);
            type(eded, "row0Field1", "55.00");
            // the first row's units and rate (F and G), which its G alone was not saved with
            type(eded, "row0Field3", "2.00");
            type(eded, "row0Field4", "12.50");
            Screens.click((JButton) Screens.field(eded, "applyButton"));
            assertEquals(savedBefore[3].replace("h0;", "h0h0;").replace(";50.00;;;;", ";55.00;;2.00;12.50;"), waitForServer(saved[3], ";55.00;"));
            MainFrame6 conb = consolidation("secondConButton", MainFrame6.class);
            assertEquals("2 - Type two", chosen(conb, "choiceBox"));
            assertTrue(((JButton) Screens.field(conb, "saveButton")).isShowing() && !EmployeeScreensTest.texts(conb).contains("null"));
            choose(conb, "choiceBox", "1 - Type one");
            type(conb, "row9Field", "Temporary");
            Screens.click((javax.swing.JCheckBox) Screens.field(conb, "flagBox1")); // Included unticked, Shared ticked
            Screens.click((javax.swing.JCheckBox) Screens.field(conb, "flagBox4"));
            Screens.click((JButton) Screens.field(conb, "saveButton"));
            assertEquals(consBefore.replace(";2;Alpha^Ltd;", ";1;Temporary;").replace(";Y;N;Y;J^Smith;CC1;N;", ";N;N;Y;J^Smith;CC1;Y;"),
                    waitForServer(cons, "Temporary"));
            conb = consolidation("secondConButton", MainFrame6.class);
            assertEquals("1 - Type one", chosen(conb, "choiceBox"));
            assertEquals("false true", ticked(conb, "flagBox1") + " " + ticked(conb, "flagBox4"));
            assertEquals("Temporary", ((JTextField) Screens.field(conb, "row9Field")).getText());
            Object[][] tables = {{"thirdConButton", HelpFrame.class, "Cedar Ltd", "C"}, {"fourthConButton", CondWindow.class, "Delta Ltd", "D"},
                {"fifthConButton", ConeWindow.class, "Echo Ltd", "E"}, {"sixthConButton", ConfWindow.class, "Foxtrot Ltd", "F"},
                {"seventhConButton", CongWindow.class, "Gamma Ltd", "G"}, {"firstConButton", SettingsFrame2.class, "Acme Ltd", "A"}};
            for (Object[] table : tables) {
                javax.swing.JFrame window = consolidation((String) table[0], (Class<? extends javax.swing.JFrame>) table[1]);
                java.util.List<String> shown = EmployeeScreensTest.texts(window);
                assertTrue(shown.toString(), shown.contains("Name") && shown.contains(table[2]) && !shown.contains("null"));
                assertEquals("Consolidation " + table[3], window.getTitle());
            }
            SettingsFrame2 conaFrame = Screens.waitFor(SettingsFrame2.class, 20000);
            choose(conaFrame, "choiceBox", "1 - Type one");
            type(conaFrame, "f2", "Temporary");
            Screens.click((javax.swing.JCheckBox) Screens.field(conaFrame, "cb2")); // Audited ticked
            Screens.click((JButton) Screens.field(conaFrame, "b3"));
            assertEquals(conaBefore.replace(";2;Acme^Ltd;", ";1;Temporary;").replace(";Leeds;Y;N;Y;", ";Leeds;Y;Y;Y;"), waitForServer(cona, "Temporary"));
            conaFrame = consolidation("firstConButton", SettingsFrame2.class);
            assertEquals("1 - Type one true", chosen(conaFrame, "choiceBox") + " " + ticked(conaFrame, "cb2"));
        } finally {
            java.nio.file.Files.write(LogOnJobsTest.serverData(record).toPath(), (before + "\n").getBytes("UTF-8"));
            java.nio.file.Files.write(LogOnJobsTest.serverData(pension).toPath(), (pensionBefore + "\n").getBytes("UTF-8"));
            java.nio.file.Files.write(LogOnJobsTest.serverData(cons).toPath(), (consBefore + "\n").getBytes("UTF-8"));
            java.nio.file.Files.write(LogOnJobsTest.serverData(cona).toPath(), (conaBefore + "\n").getBytes("UTF-8"));
            for (int i = 0; i < saved.length; i++) {
                java.nio.file.Files.write(LogOnJobsTest.serverData(saved[i]).toPath(), (savedBefore[i] + "\n").getBytes("UTF-8"));
            }
        }
    }

    /** The toolbar's Consolidation (MR 960), employee 3001 typed, one table's button: that table's window. */
    private static <T extends java.awt.Window> T consolidation(String button, Class<T> window) throws Exception {
        Screens.disposeAll();
        Session.mainMenu();
        Screens.start(() -> MenuRouter.route(AppLoader.clientCode, "Consolidation"), new Throwable[1]);
        MainFrame3 cons = Screens.waitFor(MainFrame3.class, 20000);
        type(cons, "employeeField", "3001");
        Screens.click((JButton) Screens.field(cons, button));
        return Screens.waitFor(window, 20000);
    }

    /**
     * Start list (toolbar list, MR 938): the comparisons beside the start and end dates list table
     * 066, the end one on its default key 5; Save filters the list by the selected comparison
     * (start on or after 01/01/2019: 5001, not 3001, who started in 2015).
     */
    @Test
    public void startListComparisonsFilterTheList() throws Exception {
        Session.mainMenu();
        // as the toolbar's list does when "Start list" is chosen in it
        Screens.start(() -> MenuRouter.route(AppLoader.clientCode, "Start list"), new Throwable[1]);
        MainWindow3 list = Screens.waitFor(MainWindow3.class, 20000);
        assertEquals("5 - on or before", chosen(list, "endYearCombo"));
        choose(list, "startYearCombo", "4 - on or after");
        type(list, "startValueField", "01/01/2019");
        Screens.click((JButton) Screens.field(list, "saveButton"));
        MainWindow4 kept = Screens.waitFor(MainWindow4.class, 20000);
        assertEquals("5001", text(kept, "row1Col0"));
        for (String row : StartIndexLoader.leaves) {
            assertTrue(row, row == null || !row.startsWith("3001"));
        }
        // a row with a screen code typed opens that screen for the row's employee, in the session's group
        type(kept, "keyField", "empl");
        Screens.click((JButton) Screens.field(kept, "row1Col0"));
        MainWindow9 empl = Screens.waitFor(MainWindow9.class, 20000);
        assertEquals("C2 - Grade C2", chosen(empl, "combo2"));
        // and so does a row of the start list itself
        SwingUtilities.invokeAndWait(empl::dispose);
        list = startListAgain();
        type(list, "searchField", "empl");
        Screens.click((JButton) Screens.field(list, "gridButtonRow1Col1"));
        // the row's employee, 3001: his start date
        assertTrue(PayslipAndScreensTest.texts(Screens.waitFor(MainWindow9.class, 20000)).contains("01/04/2015"));
        // a second kept list shows its rows too
        Screens.click((JButton) Screens.field(startListAgain(), "saveButton"));
        assertEquals("5001", text(Screens.waitFor(MainWindow4.class, 20000), "row1Col0"));
        // Current-only lists the employees with no leaving date (3001's leav record holds one), and
        // a row with empl typed opens that employee's employment screen
        Screens.click((JButton) Screens.field(startListAgain(), "currentOnlyButton"));
        MainWindow2 current = Screens.waitFor(MainWindow2.class, 20000);
        assertEquals(java.util.List.of("Employee", "Start date", "Leave date", ""), CaptionsTest.labels(current, "headerLabelOne", "headerLabelTwo", "headerLabelThree", "headerLabelFour"));
        assertEquals("5001", text(current, "firstKeyButton"));
        assertEquals(" ", text(current, "secondKeyButton"));
        type(current, "sessionModeField", "empl");
        Screens.click((JButton) Screens.field(current, "firstKeyButton"));
        assertEquals("C2 - Grade C2", chosen(Screens.waitFor(MainWindow9.class, 20000), "combo2"));
    }

    /** The start list opened again once its loader has run (an earlier list window closed first). */
    private static MainWindow3 startListAgain() throws Exception {
        SwingUtilities.invokeAndWait(() -> java.util.Arrays.stream(java.awt.Window.getWindows()).filter(w -> w instanceof MainWindow3).forEach(java.awt.Window::dispose));
        Screens.start(() -> MenuRouter.route(AppLoader.clientCode, "Start list"), new Throwable[1]);
        return Screens.waitFor(MainWindow3.class, 20000);
    }

    /**
     * Group 01's Nink and Start lists (toolbar list, MR 935 and 938), fetched in the session's group:
     * with the main menu's group list at 01, Run and addr 1001, they list 01's employees.
     */
    @Test
    public void groupOnesNinkAndStartListsListItsEmployees() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        choose(menu, "periodCombo", "01 - Group one");
        Session.runMenu(menu, "in");
        PayslipAndScreensTest.press(menu, "sendButton", "addr", "1001");
        Screens.waitFor(RecordFormFrame.class, 20000);
        Screens.start(() -> MenuRouter.route(AppLoader.clientCode, "Nink list"), new Throwable[1]);
        MainFrame5 nink = Screens.waitFor(MainFrame5.class, 20000);
        assertEquals("1001|1002|1003", text(nink, "firstRowButtonA") + "|" + text(nink, "secondRowButtonA") + "|" + text(nink, "thirdRowButtonA"));
        Screens.start(() -> MenuRouter.route(AppLoader.clientCode, "Start list"), new Throwable[1]);
        MainWindow3 start = Screens.waitFor(MainWindow3.class, 20000);
        assertEquals("1001|04/01/2016", text(start, "gridButtonRow1Col1") + "|" + text(start, "gridButtonRow1Col2"));
    }

    /** What the stand-in server holds under the data-folder path. */
    private static String onServer(String path) throws Exception {
        return MailAndUploadTest.onServer(path, 5000).trim();
    }

    private static String waitForServer(String path, String part) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        String now = onServer(path);
        while (!now.contains(part) && System.currentTimeMillis() < end) {
            Thread.sleep(200);
            now = onServer(path);
        }
        return now;
    }

    /**
     * Font window (F, 37): each row's style lists table 068 with the row's style selected; Apply
     * writes the chosen style's key and installs the theme. Colour window (L, 38): the name and
     * code lists list table 069 with the row's colours selected; Reset writes the chosen keys and
     * installs the theme.
     */
    @Test
    public void fontAndColourListsAreAppliedToTheTheme() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        String fonts = onServer("AAA/ALLfont000x.txt");
        String colours = onServer("AAA/ALLcolo000x.txt");
        try {
            Session.runMenu(menu, "FU");
            FontSettingsFrame font = Screens.waitFor(FontSettingsFrame.class, 10000);
            assertEquals("0 - Plain", chosen(font, "fontFileCombo1"));
            assertEquals("1 - Bold", chosen(font, "fontFileCombo2"));
            choose(font, "fontFileCombo1", "2 - Italic");
            Screens.click((JButton) Screens.field(font, "applyButton"));
            String now = waitForServer("AAA/ALLfont000x.txt", "001;Dialog;2;");
            assertTrue(now, now.contains(";001;Dialog;2;12;"));
            assertEquals(java.awt.Font.ITALIC, AppLoader.font001.getStyle());

            Session.runMenu(menu, "LU");
            ColourTableFrame colour = Screens.waitFor(ColourTableFrame.class, 10000);
            assertEquals("001 - Black", chosen(colour, "_combo1"));
            assertEquals("000000000 - Black", chosen(colour, "_combo11"));
            assertEquals("238238238 - Light grey", chosen(colour, "_combo12"));
            choose(colour, "_combo3", "002 - Light grey");
            Screens.click((JButton) Screens.field(colour, "_butReset"));
            now = waitForServer("AAA/ALLcolo000x.txt", "003;002;");
            assertTrue(now, now.contains(";003;002;000000000;001;"));
            assertEquals(new java.awt.Color(238, 238, 238), AppLoader.color003);
        } finally {
            DefaultSaver.save(AppLoader.relPbin, "ALLfont000x.txt", fonts.replace('^', ' ').replace('[', '&'));
            DefaultSaver.save(AppLoader.relPbin, "ALLcolo000x.txt", colours.replace('^', ' ').replace('[', '&'));
        }
    }

    /**
     * Font window (FU) and colour window (LU), Copy: a row's Copy puts back its face, style, size
     * and rate (the colour row's name, code and alias) from the row's spare columns and saves the
     * window as Apply does, the record's group and screen kept; the colour window's Clear clears a
     * row's name and opens the window again. No exception.
     */
    @Test
    public void fontAndColourCopyPutsARowBackAndSaves() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        String fonts = onServer("AAA/ALLfont000x.txt");
        String colours = onServer("AAA/ALLcolo000x.txt");
        try {
            Session.runMenu(menu, "FU");
            FontSettingsFrame font = Screens.waitFor(FontSettingsFrame.class, 10000);
            type(font, "paramField1_1", "14");
            choose(font, "fontFileCombo2", "3 - Bold italic");
            SwingUtilities.invokeAndWait(((JButton) Screens.field(font, "copyRowButton2"))::doClick);
            String now = waitForServer("AAA/ALLfont000x.txt", ";14;");
            assertTrue(now, now.startsWith("ALL;font;001;Dialog;0;14;0;Dialog;0;12;0;002;Dialog;1;12;0;Dialog;1;12;0;m01;"));

            Session.runMenu(menu, "LU");
            ColourTableFrame colour = Screens.waitFor(ColourTableFrame.class, 10000);
            choose(colour, "_combo3", "002 - Light grey");
            choose(colour, "_combo1", "002 - Light grey");
            SwingUtilities.invokeAndWait(((JButton) Screens.field(colour, "_butDrop1"))::doClick);
            now = waitForServer("AAA/ALLcolo000x.txt", ";003;002;");
            assertTrue(now, now.startsWith("ALL;colo;001;001;000000000;001;;001;000000000;001;;002;"));
            assertTrue(now, now.contains(";003;002;000000000;001;;001;000000000;001;;004;"));
            ColourTableFrame shown = Screens.waitFor(ColourTableFrame.class, 10000);
            SwingUtilities.invokeAndWait(((JButton) Screens.field(shown, "_butStep2"))::doClick);
            assertEquals("", RecordTable.cellsS[1]);
        } finally {
            DefaultSaver.save(AppLoader.relPbin, "ALLfont000x.txt", fonts.replace('^', ' ').replace('[', '&'));
            DefaultSaver.save(AppLoader.relPbin, "ALLcolo000x.txt", colours.replace('^', ' ').replace('[', '&'));
        }
    }

    /**
     * Letter templates (U, letter 001): each row's name and value lists list tables 073 and 074
     * with the row's codes selected (rows with no codes on "none"); Save writes the chosen codes,
     * and no codes for the empty rows.
     */
    @Test
    public void letterRowCodesAreShownAndSaved() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        String saved = onServer("AAAlt/ALLletter001x.txt");
        try {
            Session.runMenu(menu, "UU");
            LetterWindow letters = Screens.waitFor(LetterWindow.class, 10000);
            JComboBox<?> box = listing(letters.getContentPane(), "001 - Welcome letter");
            SwingUtilities.invokeLater(() -> box.setSelectedItem("001 - Welcome letter"));
            LetterFrame letter = Screens.waitFor(LetterFrame.class, 10000);
            assertEquals("S1 - Start date", chosen(letter, "typeCombo1"));
            assertEquals("D - Date", chosen(letter, "modeCombo1"));
            assertEquals("? - none", chosen(letter, "typeCombo2"));
            choose(letter, "modeCombo1", "T - Text");
            Screens.click((JButton) Screens.field(letter, "saveButton"));
            String now = waitForServer("AAAlt/ALLletter001x.txt", ";S1;Start^date;T;");
            assertTrue(now, now.endsWith(";S1;Start^date;T;"));
        } finally {
            DefaultSaver.save(AppLoader.relLt, "ALLletter001x.txt", saved.replace('^', ' ').replace('[', '&'));
        }
    }

    /**
     * User screens (S), screen user1: each item's type and unit lists list tables 070 (format codes)
     * and 071 (optional, required) with the item's code selected; Save writes the chosen codes.
     */
    @Test
    public void screenEditorTypesAreShownAndSaved() throws Exception {
        Session.runMenu(Session.mainMenu(), "SU");
        String saved = onServer("AAAsc/ALLuser1gbr.txt");
        try {
            MainWindow12 screens = Screens.waitFor(MainWindow12.class, 10000);
            type(screens, "screenNameField", "user1");
            Screens.click((JButton) Screens.field(screens, "submitButton"));
            ScreenEditorFrame editor = Screens.waitFor(ScreenEditorFrame.class, 10000);
            // the row with the screen's name and Apply, and the one with Search
            assertTrue(((JButton) Screens.field(editor, "applyButton")).isShowing() && ((JButton) Screens.field(editor, "searchButton")).isShowing());
            assertEquals("T - Text", chosen(editor, "typeComboOne"));
            assertEquals("* - required", chosen(editor, "unitComboOne"));
            assertEquals("N - Number", chosen(editor, "typeComboTwo"));
            assertEquals("  - optional", chosen(editor, "unitComboTwo"));
            choose(editor, "typeComboOne", "X - Free text");
            Screens.click((JButton) Screens.field(editor, "saveButton"));
            String now = waitForServer("AAAsc/ALLuser1gbr.txt", "Course;*X40;");
            assertTrue(now, now.contains(";Course;*X40;Course^name;0;40;") && now.contains(";Hours;N2;"));
        } finally {
            DefaultSaver.save(AppLoader.relSc, "ALLuser1gbr.txt", saved.replace('^', ' ').replace('[', '&'));
        }
    }

    /** The first combo box under the container that lists the item. */
    private static JComboBox<?> listing(java.awt.Container container, Object item) {
        for (java.awt.Component child : container.getComponents()) {
            if (child instanceof JComboBox && ((javax.swing.DefaultComboBoxModel<?>) ((JComboBox<?>) child).getModel()).getIndexOf(item) >= 0) {
                return (JComboBox<?>) child;
            }
            JComboBox<?> found = child instanceof java.awt.Container ? listing((java.awt.Container) child, item) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
