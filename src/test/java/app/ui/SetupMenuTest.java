package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The main menu's set-up codes (pay, deduction and charge codes, company
 * constants, group run settings...), run as MainWindow6 dispatches them.
 */
public class SetupMenuTest {

    @Before
    public void trapExit() {
        Screens.trapExit();
    }

    @After
    public void releaseExit() throws Exception {
        Screens.disposeAll();
        Screens.releaseExit();
    }

    /** What the stand-in server holds under the data-folder path, or "" when it holds nothing. */
    private static String onServer(String path) throws Exception {
        try (InputStream in = new URL("http://127.0.0.1:8080/" + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        } catch (java.io.FileNotFoundException e) {
            return "";
        }
    }

    static String waitForServer(String path, String part) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        String now = onServer(path);
        while (!now.contains(part) && System.currentTimeMillis() < end) {
            Thread.sleep(200);
            now = onServer(path);
        }
        return now;
    }

    static String text(Object window, String field) {
        return ((JTextField) Screens.field(window, field)).getText();
    }

    static void type(Object window, String field, String text) throws Exception {
        SwingUtilities.invokeAndWait(() -> ((JTextField) Screens.field(window, field)).setText(text));
    }

    private static Object chosen(Object window, String combo) {
        return ((JComboBox<?>) Screens.field(window, combo)).getSelectedItem();
    }

    /** The entries a list holds (its empty slots left out), trimmed. */
    static java.util.List<String> items(JComboBox<?> list) {
        java.util.List<String> items = new java.util.ArrayList<>();
        for (int i = 0; i < list.getItemCount(); i++) {
            if (list.getItemAt(i) != null) {
                items.add(String.valueOf(list.getItemAt(i)).trim());
            }
        }
        return items;
    }

    /** The list on a window's toolbar (the code windows' list of the codes on file). */
    private static JComboBox<?> toolbarList(java.awt.Container container) {
        for (java.awt.Component part : container.getComponents()) {
            if (part instanceof JComboBox && container instanceof javax.swing.JToolBar) {
                return (JComboBox<?>) part;
            }
            if (part instanceof java.awt.Container && toolbarList((java.awt.Container) part) != null) {
                return toolbarList((java.awt.Container) part);
            }
        }
        return null;
    }

    /** The slot fields (26-41) of a code record, as the server holds it. */
    private static java.util.List<String> slots(String record) {
        return java.util.Arrays.asList(record.split(";", -1)).subList(26, 42);
    }

    /** The slot lists' entries: the slot codes of system table zsn. */
    private static final java.util.List<String> SLOTS = java.util.List.of("? - none", "G - Gross pay", "T - Taxable pay");

    /** Whether the window's button was put on the window (the update-mode buttons are). */
    private static boolean shown(Object window, String button) {
        return ((JButton) Screens.field(window, button)).isShowing();
    }

    /**
     * Waits for a showing window of the type other than the given one (the window a save opens),
     * once the event thread has done what the press started (a choice in T's list opens a copy
     * for every System tables window of the session: the last one opened is taken).
     */
    static <W extends java.awt.Window> W waitForNext(Class<W> type, W before) throws Exception {
        SwingUtilities.invokeAndWait(() -> { });
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            W now = Screens.waitFor(type, 10000);
            if (now != before) {
                return now;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no new " + type.getSimpleName() + Screens.state());
    }

    /**
     * P, pay code BASIC from the code window (its list: the codes of table pay), its
     * record, source (table 072) and slots (system table zsn) shown; Save writes it back (970),
     * the slots as they were.
     */
    @Test
    public void payCodeIsShownAndSaved() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        String saved = onServer("AAA/ALLgpayBASICx.txt");
        try {
            Session.runMenu(menu, "PU");
            TableFrame2 codes = Screens.waitFor(TableFrame2.class, 10000);
            // the code list holds the pay codes of table pay, the first chosen
            assertEquals(java.util.List.of("NA - none", "BASIC - Basic pay", "OVERTIME - Overtime"), items(toolbarList(codes)));
            assertEquals("NA - none", toolbarList(codes).getSelectedItem());
            // chosen in the list (no code typed): it opens, and its Save writes the record
            SwingUtilities.invokeAndWait(() -> toolbarList(codes).setSelectedItem("BASIC - Basic pay"));
            PaymentFrame chosen = Screens.waitFor(PaymentFrame.class, 10000);
            assertEquals("BASIC", text(chosen, "valueField0"));
            type(chosen, "valueField1", "Basic list");
            Screens.click((JButton) Screens.field(chosen, "saveButton"));
            String listed = waitForServer("AAA/ALLgpayBASICx.txt", "Basic^list");
            assertTrue(listed, listed.startsWith("BASIC;Basic^list;P;S;"));
            PaymentFrame after = waitForNext(PaymentFrame.class, chosen);
            // the window the save shows again shows the edit
            assertEquals("Basic list", text(after, "valueField1"));
            // typed into the window's field
            Session.runMenu(menu, "PU");
            TableFrame2 again = waitForNext(TableFrame2.class, codes);
            type(again, "tableField", "BASIC");
            Screens.click((JButton) Screens.field(again, "tableButton"));
            PaymentFrame pay = waitForNext(PaymentFrame.class, after);
            assertEquals("BASIC", text(pay, "valueField0"));
            assertEquals("Basic list", text(pay, "valueField1"));
            assertEquals("10.00", text(pay, "valueField4"));
            assertEquals("S - Salary", chosen(pay, "sourceBox"));
            // the slot lists hold the slot codes only and show the record's (G, T, then none)
            assertEquals(SLOTS, items((JComboBox<?>) Screens.field(pay, "slot1Box")));
            assertEquals("G - Gross pay", chosen(pay, "slot1Box"));
            assertEquals("T - Taxable pay", chosen(pay, "slot2Box"));
            assertEquals("? - none", chosen(pay, "slot16Box"));
            // the record's closing x (field 52) is not read as a value
            assertEquals("", text(pay, "valueField52"));
            type(pay, "valueField1", "Basic salary");
            Screens.click((JButton) Screens.field(pay, "saveButton"));
            String now = waitForServer("AAA/ALLgpayBASICx.txt", "Basic^salary");
            assertTrue(now, now.startsWith("BASIC;Basic^salary;P;S;"));
            assertEquals(slots(saved), slots(now));
        } finally {
            DefaultSaver.save(AppLoader.relPbin, "ALLgpayBASICx.txt", saved.replace('^', ' ').replace('[', '&'));
        }
    }

    /** D, deduction code PENS from the code window (its list: table ded), its record and slots shown; Save writes it back (980), the slots kept. */
    @Test
    public void deductionCodeIsShownAndSaved() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        String saved = onServer("AAA/ALLgdedPENSx.txt");
        try {
            Session.runMenu(menu, "DU");
            MainWindow8 codes = Screens.waitFor(MainWindow8.class, 10000);
            assertEquals(java.util.List.of("PENS - Pension"), items(toolbarList(codes)));
            assertEquals("PENS - Pension", toolbarList(codes).getSelectedItem());
            // chosen in the list (no code typed): it opens, and its Save writes the record
            SwingUtilities.invokeAndWait(() -> toolbarList(codes).setSelectedItem("PENS - Pension"));
            DeductionFrame chosen = Screens.waitFor(DeductionFrame.class, 10000);
            assertEquals("PENS", text(chosen, "deductionField"));
            type(chosen, "inputField1", "Pension list");
            Screens.click((JButton) Screens.field(chosen, "saveButton"));
            String listed = waitForServer("AAA/ALLgdedPENSx.txt", "Pension^list");
            assertTrue(listed, listed.startsWith("PENS;Pension^list;D;M;"));
            DeductionFrame after = waitForNext(DeductionFrame.class, chosen);
            assertEquals("Pension list", text(after, "inputField1"));
            // typed into the window's field
            Session.runMenu(menu, "DU");
            MainWindow8 again = waitForNext(MainWindow8.class, codes);
            type(again, "tableField", "PENS");
            Screens.click((JButton) Screens.field(again, "sendButton"));
            DeductionFrame deduction = waitForNext(DeductionFrame.class, after);
            assertEquals("PENS", text(deduction, "deductionField"));
            assertEquals("Pension list", text(deduction, "inputField1"));
            assertEquals("5.00", text(deduction, "inputField4"));
            assertEquals("M - Monthly", chosen(deduction, "modeCombo"));
            assertEquals(SLOTS, items((JComboBox<?>) Screens.field(deduction, "slotCombo0")));
            assertEquals("T - Taxable pay", chosen(deduction, "slotCombo0"));
            assertEquals("? - none", chosen(deduction, "slotCombo4"));
            assertEquals("", text(deduction, "inputField52"));
            type(deduction, "inputField1", "Pension scheme");
            Screens.click((JButton) Screens.field(deduction, "saveButton"));
            String now = waitForServer("AAA/ALLgdedPENSx.txt", "Pension^scheme");
            assertTrue(now, now.startsWith("PENS;Pension^scheme;D;M;"));
            assertEquals(slots(saved), slots(now));
        } finally {
            DefaultSaver.save(AppLoader.relPbin, "ALLgdedPENSx.txt", saved.replace('^', ' ').replace('[', '&'));
        }
    }

    /**
     * C, charge code CANT from the code window (its list: table cha), its record, Mode and
     * slots shown; Save writes it back (990) under the group it was read from, the slots kept, and
     * the window (and the payroll load) reads the edit.
     */
    @Test
    public void chargeCodeIsShownAndSaved() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        String saved = onServer("AAA/ALLgchaCANTx.txt");
        try {
            Session.runMenu(menu, "CU");
            OrderFrame codes = Screens.waitFor(OrderFrame.class, 10000);
            assertEquals(java.util.List.of("NA - none", "CANT - Canteen", "PARK - Parking"), items(toolbarList(codes)));
            assertEquals("NA - none", toolbarList(codes).getSelectedItem());
            // chosen in the list (no code typed): it opens, and its Save writes the record
            SwingUtilities.invokeAndWait(() -> toolbarList(codes).setSelectedItem("CANT - Canteen"));
            ConfigFrame4 chosen = Screens.waitFor(ConfigFrame4.class, 10000);
            assertEquals("CANT", text(chosen, "valueField0"));
            type(chosen, "valueField1", "Canteen list");
            Screens.click((JButton) Screens.field(chosen, "saveButton"));
            String listed = waitForServer("AAA/ALLgchaCANTx.txt", "Canteen^list");
            assertTrue(listed, listed.startsWith("CANT;Canteen^list;D;M;"));
            ConfigFrame4 after = waitForNext(ConfigFrame4.class, chosen);
            assertEquals("Canteen list", text(after, "valueField1"));
            // typed into the window's field: the edit read back
            Session.runMenu(menu, "CU");
            OrderFrame again = waitForNext(OrderFrame.class, codes);
            type(again, "screenField", "CANT");
            Screens.click((JButton) Screens.field(again, "firstButton"));
            ConfigFrame4 charge = waitForNext(ConfigFrame4.class, after);
            assertEquals("CANT", text(charge, "valueField0"));
            assertEquals("Canteen list", text(charge, "valueField1"));
            assertEquals("2.50", text(charge, "valueField4"));
            assertEquals("", text(charge, "valueField52"));
            // the Mode list on the window is the one that shows and saves field 3 (table 072)
            JComboBox<?> mode = (JComboBox<?>) Screens.field(charge, "modeCombo");
            assertTrue("the Mode list is on the window", mode.isShowing());
            assertEquals(java.util.List.of("S - Salary", "M - Monthly"), items(mode));
            assertEquals("M - Monthly", mode.getSelectedItem());
            assertEquals(SLOTS, items((JComboBox<?>) Screens.field(charge, "slot1Combo")));
            assertEquals("G - Gross pay", chosen(charge, "slot1Combo"));
            assertEquals("? - none", chosen(charge, "slot16Combo"));
            type(charge, "valueField1", "Staff canteen");
            Screens.click((JButton) Screens.field(charge, "saveButton"));
            String now = waitForServer("AAA/ALLgchaCANTx.txt", "Staff^canteen");
            assertTrue(now, now.startsWith("CANT;Staff^canteen;D;M;"));
            assertEquals(slots(saved), slots(now));
        } finally {
            DefaultSaver.save(AppLoader.relPbin, "ALLgchaCANTx.txt", saved.replace('^', ' ').replace('[', '&'));
        }
    }

    private static String[] values(Object window) {
        JTextField[] fields = (JTextField[]) Screens.field(window, "valueFields");
        String[] texts = new String[fields.length];
        for (int i = 0; i < fields.length; i++) {
            texts[i] = fields[i].getText();
        }
        return texts;
    }

    /**
     * 5 in update mode, the company's URL constants (cdef record AAA/ALLcdef000x.txt) shown
     * for editing, not its closing x; an export with no edit writes nothing; an edited value exported (995) is in the
     * record on the server, the record's other fields as they were, and the window opens again with it.
     */
    @Test
    public void companyConstantsAreShownAndSaved() throws Exception {
        java.io.File file = LogOnJobsTest.serverData("AAA/ALLcdef000x.txt");
        byte[] saved = java.nio.file.Files.readAllBytes(file.toPath());
        try {
            Session.runMenu(Session.mainMenu(), "5U");
            ConfigFrame3 constants = Screens.waitFor(ConfigFrame3.class, 10000);
            assertEquals("Company", constants.getTitle());
            String[] shown = values(constants);
            assertEquals("AAA", shown[0]);
            assertEquals("support@localhost", shown[1]);
            assertEquals("http://127.0.0.1:8080/", shown[5]);
            // its 66 fields shown, the record's closing x (field 67) not
            assertTrue(EmployeeScreensTest.texts(constants).toString(), EmployeeScreensTest.texts(constants).contains("66")
                    && !EmployeeScreensTest.texts(constants).contains("67") && !EmployeeScreensTest.texts(constants).contains("x"));
            long written = file.lastModified();
            Screens.click((JButton) Screens.field(constants, "exportButton"));
            ConfigFrame3 again = waitForNext(ConfigFrame3.class, constants);
            assertEquals("an export with no edit writes nothing", written, file.lastModified());
            SwingUtilities.invokeAndWait(() -> ((JTextField[]) Screens.field(again, "valueFields"))[1].setText("help@localhost"));
            Screens.click((JButton) Screens.field(again, "exportButton"));
            String now = waitForServer("AAA/ALLcdef000x.txt", "help@localhost");
            // the record as it was, its one closing x last, with the edited value
            assertEquals(new String(saved, "UTF-8").trim().replace(";support@localhost;", ";help@localhost;"), now.trim());
            shown = values(waitForNext(ConfigFrame3.class, again));
            assertEquals("AAA", shown[0]);
            assertEquals("help@localhost", shown[1]);
        } finally {
            java.nio.file.Files.write(file.toPath(), saved);
        }
    }

    /**
     * 4, the group run settings (grun record, its 12 fields) shown for editing; its export
     * dispatches the definition's code (998) and the window opens again with the values; an edited
     * value exported is in the record on the server, its other fields as they were.
     */
    @Test
    public void groupRunSettingsAreShown() throws Exception {
        java.io.File file = LogOnJobsTest.serverData("AAArun/ALLgrun000x.txt");
        byte[] saved = java.nio.file.Files.readAllBytes(file.toPath());
        try {
            Session.runMenu(Session.mainMenu(), "4U");
            RunFrame run = Screens.waitFor(RunFrame.class, 10000);
            assertEquals("Group run", run.getTitle());
            String[] shown = values(run);
            // each value under its caption (the grun definition's): the group, pay frequency, period...
            assertTrue(EmployeeScreensTest.texts(run).toString(), EmployeeScreensTest.texts(run).containsAll(java.util.List.of(
                    "Group", "Pay frequency", "Period", "Pay date", "Tax year", "Title", "Payroll name", "Payslip message", "Note 4")));
            assertEquals("Monthly", shown[1]);
            assertEquals("April 2024", shown[2]);
            assertEquals("Payslips", shown[5]);
            assertEquals("Year end in April", shown[11]);
            Screens.click((JButton) Screens.field(run, "exportButton"));
            RunFrame again = waitForNext(RunFrame.class, run);
            shown = values(again);
            assertEquals("Monthly", shown[1]);
            assertEquals("Payslips", shown[5]);
            SwingUtilities.invokeAndWait(() -> ((JTextField[]) Screens.field(again, "valueFields"))[2].setText("May 2024"));
            Screens.click((JButton) Screens.field(again, "exportButton"));
            String now = waitForServer("AAArun/ALLgrun000x.txt", "May^2024");
            assertEquals(new String(saved, "UTF-8").trim().replace(";April^2024;", ";May^2024;"), now.trim());
            shown = values(waitForNext(RunFrame.class, again));
            assertEquals("May 2024", shown[2]);
            assertEquals("Year end in April", shown[11]);
        } finally {
            java.nio.file.Files.write(file.toPath(), saved);
        }
    }

    /**
     * F, the default font theme (AAA/ALLfont000x.txt) shown as rows for editing under the
     * font definition's column names; each row's face chosen in the list of this machine's fonts.
     */
    @Test
    public void defaultFontThemeIsShown() throws Exception {
        Session.runMenu(Session.mainMenu(), "FU");
        FontSettingsFrame fonts = Screens.waitFor(FontSettingsFrame.class, 10000);
        assertEquals("face", ((javax.swing.JLabel) Screens.field(fonts, "headerLabel2")).getText());
        assertEquals("001", text(fonts, "nameField1"));
        assertEquals("Dialog", chosen(fonts, "fontNameCombo1"));
        assertEquals("12", text(fonts, "paramField1_1"));
        assertEquals("002", text(fonts, "nameField2"));
        assertTrue("update mode shows Apply", shown(fonts, "applyButton"));
    }

    /**
     * GU's Copy writes the record GU read (AAA/ALLfont000x.txt), not one
     * named null, and shows it again; on the colour windows' last page (row m05) LU's Reset and
     * MU's Copy work and write AAA/ALLcolo000x.txt, its closing x kept.
     */
    @Test
    public void fontAndColourWindowsSaveTheRecordTheyRead() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        java.io.File fonts = LogOnJobsTest.serverData("AAA/ALLfont000x.txt");
        java.io.File colours = LogOnJobsTest.serverData("AAA/ALLcolo000x.txt");
        byte[] savedFonts = java.nio.file.Files.readAllBytes(fonts.toPath());
        byte[] savedColours = java.nio.file.Files.readAllBytes(colours.toPath());
        try {
            Session.runMenu(menu, "GU");
            FontSettingsFrame font = Screens.waitFor(FontSettingsFrame.class, 10000);
            SwingUtilities.invokeAndWait(() -> ((JComboBox<?>) Screens.field(font, "fontFileCombo1")).setSelectedItem("1 - Bold"));
            SwingUtilities.invokeAndWait(((JButton) Screens.field(font, "copyRowButton2"))::doClick);
            String now = waitForServer("AAA/ALLfont000x.txt", ";001;Dialog;1;");
            assertTrue(now, now.startsWith("ALL;font;001;Dialog;1;12;0;"));
            assertEquals("1 - Bold", chosen(waitForNext(FontSettingsFrame.class, font), "fontFileCombo1"));
            for (String code : new String[] {"LU", "MU"}) {
                Session.runMenu(menu, code);
                ColourTableFrame colour = Screens.waitFor(ColourTableFrame.class, 10000);
                Screens.click((JButton) Screens.field(colour, "_butLast"));
                ColourTableFrame last = waitForNext(ColourTableFrame.class, colour);
                assertEquals("m05", text(last, "_field21"));
                SwingUtilities.invokeAndWait(() -> ((JComboBox<?>) Screens.field(last, "_combo1")).setSelectedItem("002 - Light grey"));
                // LU's Reset writes the choice; MU's Copy puts the row's name back from its spare columns
                SwingUtilities.invokeAndWait(((JButton) Screens.field(last, code.equals("LU") ? "_butReset" : "_butDrop1"))::doClick);
                now = waitForServer("AAA/ALLcolo000x.txt", code.equals("LU") ? ";m05;002;" : ";m05;001;");
                assertTrue(now, now.endsWith(code.equals("LU") ? ";m05;002;000000000;001;;001;000000000;001;;x;" : ";m05;001;000000000;001;;001;000000000;001;;x;"));
                ColourTableFrame again = waitForNext(ColourTableFrame.class, last);
                assertEquals("m05", text(again, "_field21"));
                // closed, so that the next Run's window (on its first page) is not taken for them
                SwingUtilities.invokeAndWait(() -> java.util.List.of(last, again).forEach(java.awt.Window::dispose));
            }
            assertTrue("no record named null", !LogOnJobsTest.serverData("AAA/ALLcolo000null.txt").exists()
                    && !LogOnJobsTest.serverData("AAA/ALLfont000null.txt").exists());
        } finally {
            java.nio.file.Files.write(fonts.toPath(), savedFonts);
            java.nio.file.Files.write(colours.toPath(), savedColours);
        }
    }

    /** T opens the system tables window; its button opens table 005 (the main menu's codes) for editing. */
    @Test
    public void systemTableEntryOpens() throws Exception {
        Session.runMenu(Session.mainMenu(), "TU");
        MainFrame34 tables = Screens.waitFor(MainFrame34.class, 10000);
        assertEquals("System tables", tables.getTitle());
        type(tables, "tableField", "005");
        Screens.click((javax.swing.JButton) Screens.field(tables, "confirmButton"));
        TableFrame entry = Screens.waitFor(TableFrame.class, 10000);
        assertEquals("in", text(entry, "gridCell04"));
        assertEquals("Introduction", text(entry, "gridCell05"));
        // its Table number field, which its buttons send, holds the table typed
        assertEquals("005", text(entry, "tableNumberField"));
        assertTrue("the table's pair count", AppSettings.indexJl > 100);
        assertTrue("update mode shows the confirm button", shown(entry, "confirmButton"));
    }

    /**
     * After MV's Last page (m05) the windows the Run opens next show their first page:
     * FV, GV and LV their first rows, T's table 004 its first entry.
     */
    @Test
    public void runOpensWindowsOnTheirFirstPageAfterAnotherWasPaged() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        Session.runMenu(menu, "MV");
        ColourTableFrame colours = Screens.waitFor(ColourTableFrame.class, 10000);
        Screens.click((JButton) Screens.field(colours, "_butLast"));
        ColourTableFrame last = waitForNext(ColourTableFrame.class, colours);
        assertEquals("m05", text(last, "_field21"));
        SwingUtilities.invokeAndWait(last::dispose);
        FontSettingsFrame fonts = null;
        for (String code : new String[] {"FV", "GV"}) {
            Session.runMenu(menu, code);
            fonts = fonts == null ? Screens.waitFor(FontSettingsFrame.class, 10000) : waitForNext(FontSettingsFrame.class, fonts);
            assertEquals(code, "001", text(fonts, "nameField1"));
        }
        Session.runMenu(menu, "LV");
        assertEquals("001", text(Screens.waitFor(ColourTableFrame.class, 10000), "_field21"));
        Session.runMenu(menu, "TV");
        Screens.waitFor(MainFrame34.class, 10000);
        SwingUtilities.invokeLater(() -> MainFrame34.tableBox.setSelectedItem("004 - Jobs"));
        SwingUtilities.invokeAndWait(() -> { });
        assertEquals("Main menu", text(Screens.waitFor(TableFrame.class, 10000), "gridCell05"));
    }

    /**
     * The System table window of T's table 004 (chosen in T's list) has its buttons
     * captioned, and its Send and Fax open table 004 again, with no stop; after its Last page, the
     * table then chosen in the list opens on its first row.
     */
    @Test
    public void systemTableWindowsButtonsActOnTheChosenTable() throws Exception {
        Session.runMenu(Session.mainMenu(), "TU");
        MainFrame34 tables = Screens.waitFor(MainFrame34.class, 10000);
        SwingUtilities.invokeLater(() -> MainFrame34.tableBox.setSelectedItem("004 - Jobs"));
        SwingUtilities.invokeAndWait(() -> { });
        TableFrame table = Screens.waitFor(TableFrame.class, 10000);
        assertEquals("004", text(table, "tableNumberField"));
        String[][] captions = {{"confirmButton", "Save"}, {"cancelButton", "Check"}, {"backButton", "Menu"}, {"searchButton", "Send"}, {"screenButton", "Fax"}};
        for (int i = 0; i < captions.length; i++) {
            JButton button = (JButton) Screens.field(table, captions[i][0]);
            assertEquals(captions[i][0], captions[i][1], button.getText());
            if (i < 3) {
                continue;
            }
            // Send and Fax open the table the window shows
            Screens.click(button);
            table = waitForNext(TableFrame.class, table);
            assertEquals("Main menu", text(table, "gridCell05"));
        }
        // after its Last page and Menu, the table chosen in the list opens on its first row
        Screens.click((JButton) Screens.field(table, "lastButton"));
        table = waitForNext(TableFrame.class, table);
        Screens.click((JButton) Screens.field(table, "backButton"));
        waitForNext(MainFrame34.class, tables);
        SwingUtilities.invokeLater(() -> MainFrame34.tableBox.setSelectedItem("005 - Main menu"));
        assertEquals("Introduction", text(waitForNext(TableFrame.class, table), "gridCell05"));
    }

    /** L, the default colour theme (AAA/ALLcolo000x.txt) shown as rows for editing, no cell an x. */
    @Test
    public void defaultColourThemeIsShown() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        Session.runMenu(menu, "LU");
        ColourTableFrame colours = Screens.waitFor(ColourTableFrame.class, 10000);
        assertEquals("001", text(colours, "_field21"));
        assertEquals("002", text(colours, "_field38"));
        assertTrue("update mode shows Reset", shown(colours, "_butReset"));
        // no row's status column (or any other) reads x
        assertTrue(EmployeeScreensTest.texts(colours).toString(), !EmployeeScreensTest.texts(colours).contains("x"));
        // its 61 rows ten a page: Next page (the button so captioned) shows rows 11-20, Previous page
        // the first again, Last page the 61st, First page the first
        JButton next = (JButton) Screens.field(colours, "_butPrev");
        assertEquals("Next page", next.getText());
        Screens.click(next);
        colours = waitForNext(ColourTableFrame.class, colours);
        assertEquals("011", text(colours, "_field21"));
        for (String[] step : new String[][] {{"_butNext", "001"}, {"_butNext", "001"}, {"_butLast", "m05"}, {"_butFirst", "001"}}) {
            Screens.click((JButton) Screens.field(colours, step[0]));
            colours = waitForNext(ColourTableFrame.class, colours);
            assertEquals(step[0], step[1], text(colours, "_field21"));
        }
        // the colour window reads its records, no missing screen file: the next window still reads its definition
        Session.runMenu(menu, "WV");
        assertEquals("Reports B", Screens.waitFor(ReportFrameB.class, 10000).getTitle());
    }

    /** S opens the user screens menu with the texts of its definition (smen), as S loads it. */
    @Test
    public void userScreensMenuOpens() throws Exception {
        Session.runMenu(Session.mainMenu(), "SU");
        MainWindow12 screens = Screens.waitFor(MainWindow12.class, 10000);
        assertEquals("Enter the screen and press the button", ((javax.swing.JLabel) Screens.field(screens, "statusLabel")).getText());
        assertEquals("User screens on file", ((javax.swing.JLabel) Screens.field(screens, "infoLabel")).getText());
    }

    /**
     * Form 2 up to its save: 2 shows the form record AAAqdata/ALLformALLx.txt under the
     * form definition's captions; its submit, once edited, saves it there (992) and the form
     * opens again with the values.
     */
    @Test
    public void formIsShown() throws Exception {
        java.io.File file = LogOnJobsTest.serverData("AAAqdata/ALLformALLx.txt");
        byte[] saved = java.nio.file.Files.readAllBytes(file.toPath());
        try {
            Session.runMenu(Session.mainMenu(), "2U");
            FormFrame3 form = Screens.waitFor(FormFrame3.class, 10000);
            assertEquals("ALL", text(form, "valueField1"));
            assertEquals("Note 1", ((javax.swing.JLabel) Screens.field(form, "fieldLabel1")).getText());
            // each list under its kind's caption
            String[] labels = {"fieldLabel2", "fieldLabel10", "fieldLabel11", "fieldLabel12", "fieldLabel18", "fieldLabel19", "headerLabel3"};
            String[] kinds = {"Size", "Colour", "Grade", "Shape", "Material", "Finish", "Pack"};
            for (int i = 0; i < labels.length; i++) {
                assertEquals(kinds[i], ((javax.swing.JLabel) Screens.field(form, labels[i])).getText());
            }
            // the lists (tables 440, form11-form16) show the record's codes and a save writes them
            String[] lists = {"sizeCombo", "colorCombo", "gradeCombo", "shapeCombo", "materialCombo", "finishCombo", "packCombo"};
            String[] codes = {"S - Small", "R - Red", "A - Grade A", "C - Circle", "W - Wood", "G - Gloss", "x - Standard"};
            for (int i = 0; i < lists.length; i++) {
                assertEquals(codes[i], ((javax.swing.JComboBox<?>) Screens.field(form, lists[i])).getSelectedItem());
            }
            type(form, "valueField1", "BBB");
            Screens.click((JButton) Screens.field(form, "submitButton"));
            assertEquals("BBB", text(waitForNext(FormFrame3.class, form), "valueField1"));
            String now = waitForServer("AAAqdata/ALLformALLx.txt", "BBB");
            assertTrue(now, now.startsWith("BBB;S;;;;;;;;R;A;C;;;;;;W;G;;;x;"));
        } finally {
            java.nio.file.Files.write(file.toPath(), saved);
        }
    }

    /** The button of a window's toolbar whose listener is of the type given. */
    static JButton toolbarButton(java.awt.Container container, Class<?> listener) {
        for (java.awt.Component part : container.getComponents()) {
            if (part instanceof JButton && java.util.Arrays.stream(((JButton) part).getActionListeners()).anyMatch(listener::isInstance)) {
                return (JButton) part;
            }
            if (part instanceof java.awt.Container && toolbarButton((java.awt.Container) part, listener) != null) {
                return toolbarButton((java.awt.Container) part, listener);
            }
        }
        return null;
    }

    /**
     * The code windows opened straight from their code (main menu H, I, J), no code menu run
     * before, and after a file not found (XV's toolbar Help pages after ide, iden's short code, read
     * hide, which the data set lacks): each one's Menu opens its code menu; T, D, R and O open titled by their
     * definitions; T's Home runs the menu transaction for the session's employee (the job menu),
     * R's link Info its help page (hintr).
     */
    @Test
    public void codeWindowsMenuOpensTheirMenuAfterAFileNotFound() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        PayslipAndScreensTest.press(menu, "sendButton", "ide", "3001");
        Screens.waitFor(FourthFrame.class, 20000);
        Session.runMenu(menu, "XV");
        Screens.click(toolbarButton(Screens.waitFor(DownloadFrame.class, 10000), ReportOpenListener.class));
        for (long end = System.currentTimeMillis() + 10000; AppLoader.errorCount == 0; Thread.sleep(100)) {
            assertTrue("no file not found", System.currentTimeMillis() < end);
        }
        String[] codes = {"HU", "IU", "JU", "TV", "DV", "RV", "OV"};
        java.util.List<Class<? extends javax.swing.JFrame>> types = java.util.List.of(PaymentFrame.class, DeductionFrame.class,
                ConfigFrame4.class, MainFrame34.class, MainWindow8.class, MainFrame13.class, GroupPeriodFrame.class);
        java.util.List<Class<? extends javax.swing.JFrame>> menus = java.util.List.of(TableFrame2.class, MainWindow8.class, OrderFrame.class);
        String[] titles = {"Pay codes", "Deduction codes", "Charge codes", "System tables", "Deduction codes", "Interest information", "Group periods"};
        for (int i = 0; i < codes.length; i++) {
            Session.runMenu(menu, codes[i]);
            javax.swing.JFrame window = Screens.waitFor(types.get(i), 10000);
            if (i < 3) { // the code window's Menu
                Screens.click((JButton) Screens.field(window, i < 2 ? "menuButton" : "helpButton"));
                window = Screens.waitFor(menus.get(i), 10000);
            }
            assertEquals(codes[i], titles[i], window.getTitle());
            if (i == 3) {
                java.util.List<java.awt.Window> before = java.util.Arrays.asList(java.awt.Window.getWindows());
                Screens.click(toolbarButton(window, TableSelectionListener.class));
                for (long end = System.currentTimeMillis() + 10000; java.util.Arrays.stream(java.awt.Window.getWindows())
                        .noneMatch(w -> w instanceof MainFrame15 && w.isShowing() && !before.contains(w)); Thread.sleep(100)) {
                    assertTrue("no job menu" + Screens.state(), System.currentTimeMillis() < end);
                }
            }
            if (i == 5) {
                Screens.click((JButton) Screens.field(window, "leftInfoButton"));
                assertEquals("Interest rates", Screens.waitFor(MainFrame10.class, 10000).getTitle());
            }
            SwingUtilities.invokeAndWait(window::dispose);
        }
    }
}
