package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The captions of the windows behind the main menu: the address and payslip screens,
 * the download notice, the pp run's message window and the session window, from the data set's
 * definitions and table 012.
 */
public class CaptionsTest {

    @Before
    public void trapExit() {
        Screens.trapExit();
    }

    @After
    public void releaseExit() throws Exception {
        Screens.disposeAll();
        Screens.releaseExit();
    }

    /** The texts of a window's labels and buttons. */
    private static List<String> texts(Container container) {
        List<String> texts = new ArrayList<>();
        for (Component child : container.getComponents()) {
            if (child instanceof JLabel || child instanceof AbstractButton) {
                texts.add(child instanceof JLabel ? ((JLabel) child).getText() : ((AbstractButton) child).getText());
            }
            if (child instanceof Container) {
                texts.addAll(texts((Container) child));
            }
        }
        return texts;
    }

    /** The texts of a window's buttons. */
    static List<String> buttons(Container container) {
        List<String> texts = new ArrayList<>();
        for (Component child : container.getComponents()) {
            if (child instanceof AbstractButton) {
                texts.add(((AbstractButton) child).getText());
            }
            if (child instanceof Container) {
                texts.addAll(buttons((Container) child));
            }
        }
        return texts;
    }

    /**
     * A window's buttons and toggles with no caption, no tip and no image (an icon button's tip stands
     * for its caption; a blank placeholder image is enough), or a tip with null.
     */
    static List<String> uncaptioned(Container container) {
        List<String> found = new ArrayList<>();
        for (Component child : container.getComponents()) {
            if ((child.getClass() == JButton.class || child.getClass() == JToggleButton.class) && child.isVisible()) {
                AbstractButton button = (AbstractButton) child;
                String text = button.getText(), tip = button.getToolTipText();
                boolean image = button.getIcon() != null && button.getIcon().getIconWidth() > 0;
                if ((text == null || text.isBlank()) && tip == null && !image || tip != null && tip.contains("null")) {
                    found.add(text + "/" + tip);
                }
            }
            if (child instanceof Container) {
                found.addAll(uncaptioned((Container) child));
            }
        }
        return found;
    }

    /** A window's text fields, by their fields' names, narrower or lower than a plain field showing "3001". */
    static List<String> narrow(Object window, String... names) {
        java.awt.Dimension plain = new javax.swing.JTextField("3001").getPreferredSize();
        return java.util.Arrays.stream(names).filter(name -> ((Component) Screens.field(window, name)).getWidth() < plain.width
                || ((Component) Screens.field(window, name)).getHeight() < plain.height).toList();
    }

    /** The font sizes of a window's labels that read the heading. */
    static List<Integer> headingSizes(Container container, String heading) {
        List<Integer> sizes = new ArrayList<>();
        for (Component child : container.getComponents()) {
            if (child instanceof JLabel && heading.equals(String.valueOf(((JLabel) child).getText()).trim())) {
                sizes.add(child.getFont().getSize());
            }
            if (child instanceof Container) {
                sizes.addAll(headingSizes((Container) child, heading));
            }
        }
        return sizes;
    }

    /** A window headed by its title in a font at least as large as a plain label's. */
    static boolean readable(JFrame window) {
        List<Integer> sizes = headingSizes(window.getContentPane(), window.getTitle());
        return !sizes.isEmpty() && java.util.Collections.min(sizes) >= new JLabel().getFont().getSize();
    }

    /** The texts of a window's labels, by their fields' names. */
    static List<String> labels(Object window, String... names) {
        return java.util.Arrays.stream(names).map(name -> ((JLabel) Screens.field(window, name)).getText()).toList();
    }

    /** The texts of the labels in a grid cell of a window's panels. */
    private static List<String> labelsAt(Container container, int x, int y) {
        List<String> texts = new ArrayList<>();
        for (Component child : container.getComponents()) {
            if (child instanceof JLabel && container.getLayout() instanceof java.awt.GridBagLayout layout
                    && layout.getConstraints(child).gridx == x && layout.getConstraints(child).gridy == y) {
                texts.add(((JLabel) child).getText());
            }
            if (child instanceof Container) {
                texts.addAll(labelsAt((Container) child, x, y));
            }
        }
        return texts;
    }

    static void assertNoNull(Container window) {
        for (String text : texts(window)) {
            assertFalse(texts(window).toString(), text != null && text.contains("null"));
        }
    }

    /** The title and message of the next option dialog, answered with its first button. */
    private static String notice(long timeoutMillis) throws Exception {
        for (long end = System.currentTimeMillis() + timeoutMillis; System.currentTimeMillis() < end; Thread.sleep(100)) {
            for (java.awt.Window window : java.awt.Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()) {
                    // shown from a worker thread under the tree lock: take it, or its title may read null
                    synchronized (window.getTreeLock()) {
                    }
                    String title = ((JDialog) window).getTitle();
                    return title + ": " + Screens.answerDialog(0, 1000);
                }
            }
        }
        throw new AssertionError("no notice");
    }

    @Test
    public void screensNoticesAndLettersShowTheirCaptions() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        PayslipAndScreensTest.press(menu, "sendButton", "addr", "3001");
        RecordFormFrame address = Screens.waitFor(RecordFormFrame.class, 20000);
        assertEquals("Send", ((JButton) Screens.field(address, "submitButton")).getText());
        assertEquals("Fax", ((JButton) Screens.field(address, "previewButton")).getText());
        assertTrue(texts(address).toString(), texts(address).containsAll(List.of("Employee", "Screen", "Address ", "Menu")));
        assertTrue(uncaptioned(address).toString(), buttons(address).contains("E-mail") && uncaptioned(address).isEmpty());
        assertNoNull(address);

        PayslipAndScreensTest.press(menu, "sendButton", "pays", "5001");
        AboutFrame payslip = Screens.waitFor(AboutFrame.class, 20000);
        assertEquals("Payslip", payslip.getTitle());
        JTable lines = (JTable) ((JScrollPane) payslip.getContentPane().getComponent(0)).getViewport().getView();
        assertEquals("Item", lines.getColumnName(0));
        assertEquals("Total", lines.getColumnName(5));
        for (int row = 0; row < lines.getRowCount(); row++) { // each line's item described, no "null"
            assertFalse(String.valueOf(lines.getValueAt(row, 0)), String.valueOf(lines.getValueAt(row, 0)).contains("null"));
        }
        assertNoNull(payslip);

        // a screen definition the server lacks (the downloads') leaves no error flag to the next
        // window: the downloads window, opened again once it is back, is titled
        File definition = LogOnJobsTest.serverData("AAAsc/ALLddowgbr.txt");
        File aside = new File(definition.getPath() + ".aside");
        assertTrue(definition.renameTo(aside));
        try {
            Session.runMenu(menu, "VV");
            SwingUtilities.invokeAndWait(Screens.waitFor(DownloadFrame.class, 20000)::dispose);
        } finally {
            assertTrue(aside.renameTo(definition));
        }
        // the download notice
        new File(AppConfig.downloadsDir, "welcome.pdf").delete();
        Session.runMenu(menu, "VV");
        DownloadFrame downloads = Screens.waitFor(DownloadFrame.class, 20000);
        assertEquals("Downloads", downloads.getTitle());
        Screens.click((JButton) Screens.field(downloads, "downloadButton1"));
        String done = notice(10000);
        assertTrue(done, done.matches("Notice: .*Done\\. *"));
        new File(AppConfig.downloadsDir, "welcome.pdf").delete();

        // the pp run of the install as it ships (run type sms) opens the message window:
        // its title and lines are the smess definition's
        Session.runMenu(menu, "%V");
        SmsMessageFrame messages = Screens.waitFor(SmsMessageFrame.class, 20000);
        assertEquals("Text messages", messages.getTitle());
        assertTrue(texts(messages).toString(), texts(messages).containsAll(List.of("Payday reminder", "Timesheets due Friday")));

        // the use3 screen's heading is its definition's caption, not the session window's (uerr's),
        // with no suffix from the payslip opened before it
        PayslipAndScreensTest.press(menu, "sendButton", "use3", "3001");
        MainWindow20 use3 = Screens.waitFor(MainWindow20.class, 20000);
        assertTrue(texts(use3).toString(), texts(use3).contains("User three "));
        assertNoNull(use3);
        SwingUtilities.invokeAndWait(use3::dispose);
        // absh's Find captioned and tipped with its column's caption and table 012's b7info
        PayslipAndScreensTest.press(menu, "sendButton", "absh", "3001");
        RecordEditorFrame absences = Screens.waitFor(RecordEditorFrame.class, 20000);
        assertEquals("Taken - press Find to look for the text typed", ((JButton) Screens.field(absences, "searchButton")).getToolTipText());
        assertEquals("Find", ((JButton) Screens.field(absences, "searchButton")).getText());
        SwingUtilities.invokeAndWait(absences::dispose);
        // absh, nihs, mari, use1, use2, emer, refe, eord and sala captioned beside the employee and
        // screen fields with table 012's b1c and b2c (as every screen in the loop below)
        List<Class<? extends JFrame>> captioned = List.of(RecordEditorFrame.class, MainWindow15.class, MainWindow13.class,
                SettingsFrame7.class, MainFrame33.class, ParameterFrame.class, SettingsFrame6.class, MainWindow10.class, RecordEntryFrame.class);
        String[] captionedCodes = {"absh", "nihs", "mari", "use1", "use2", "emer", "refe", "eord", "sala"};
        for (int i = 0; i < captionedCodes.length; i++) {
            PayslipAndScreensTest.press(menu, "sendButton", captionedCodes[i], "3001");
            JFrame screen = Screens.waitFor(captioned.get(i), 20000);
            assertTrue(captionedCodes[i] + texts(screen), texts(screen).containsAll(List.of("Employee", "Screen")));
            SwingUtilities.invokeAndWait(screen::dispose);
        }
        // empl, taxc, medi, nino, leav, eded, skil, trai, apen, absc, comm, time, avcp, epay (headed
        // by its title), holi, loca, meth, newe, sple and echa (and its rows), the start list (titled and
        // headed Start list, and its Save and Current-only lists), the form (2, titled Form) and the
        // request list (8): each heading is its definition head's caption, no "null"
        String[] codes = {"empl", "taxc", "medi", "nino", "leav", "eded", "skil", "trai", "apen", "absc", "comm", "time",
                "avcp", "epay", "holi", "loca", "meth", "newe", "sple", "echa", null, "2V", "8V"};
        String[] captions = {"Employment", "Tax code", "Medical", "NI number", "Leave", "Deductions", "Skills", "Training",
                "Additional pension", "Absence", "Communications", "Timesheet", "AVC ", null, "Holidays ", "Location ",
                "Payment method ", "New employee ", "Shared parental leave ", "Changes ", "Start list ", "Form", "Request list"};
        List<Class<? extends JFrame>> types = List.of(MainWindow9.class, MainFrame30.class, SettingsFrame3.class,
                ConfigFrame5.class, FormFrame.class, ConfigFrame2.class, EntryEditorFrame3.class, EditorFrame4.class,
                EntryForm.class, ConfigFrame.class, EditorFrame.class, MainWindow21.class, MainFrame7.class, RecordEntryFrame.class,
                MainWindow11.class, MainFrame12.class, EntryFrame.class, MainWindow14.class, SlotFormFrame.class,
                EntryEditorFrame2.class, MainWindow3.class, FormFrame3.class, FormFrame2.class);
        for (int i = 0; i < codes.length; i++) {
            if (i < 20) {
                PayslipAndScreensTest.press(menu, "sendButton", codes[i], "3001");
            } else if (codes[i] == null) {
                Screens.start(() -> MenuRouter.route(AppLoader.clientCode, "Start list"), new Throwable[1]);
            } else {
                Session.runMenu(menu, codes[i]);
            }
            JFrame screen = Screens.waitFor(types.get(i), 20000);
            String caption = captions[i] != null ? captions[i] : screen.getTitle() + " ";
            assertTrue(texts(screen).toString(), texts(screen).stream().anyMatch(t -> t != null && t.startsWith(caption)));
            assertNoNull(screen);
            assertTrue(codes[i] + texts(screen), i == 21 || texts(screen).containsAll(List.of("Employee", "Screen"))); // beside the fields (2 has no screen field)
            // each employee screen's, the form's and the request list's buttons captioned or tipped
            assertTrue(codes[i] + uncaptioned(screen), codes[i] == null || uncaptioned(screen).isEmpty());
            if (screen instanceof MainWindow21) { // the timesheet's first row: date, day, times and hours
                assertTrue(PayslipAndScreensTest.texts(screen).toString(), PayslipAndScreensTest.texts(screen).containsAll(List.of("08/01/2024", "Monday", "09.00", "12.30", "13.30", "17.00", "7.00")));
            }
            if (screen instanceof EntryEditorFrame2) { // the changes' two rows (3001's record)
                assertTrue(PayslipAndScreensTest.texts(screen).toString(), PayslipAndScreensTest.texts(screen).containsAll(List.of("35000.00", "2024-04-01", "Leeds", "2024-05-01", "ADDR")));
            }
            if (screen instanceof FormFrame3) { // titled by its definition's caption
                assertEquals("Form", screen.getTitle());
            }
            if (screen instanceof MainWindow3) { // its Save (stds) list, titled and headed by its definition
                assertEquals("Start list", screen.getTitle());
                // its column headings and its start and end comparisons captioned by the stdk definition's slots
                assertEquals(List.of("Employee", "Start date", "Leave date", "", "Start date", "Leave date"), labels(screen,
                        "columnHeaderLabel1", "columnHeaderLabel2", "columnHeaderLabel3", "columnHeaderLabel4", "startLabel", "endLabel"));
                Screens.click((JButton) Screens.field(screen, "saveButton"));
                MainWindow4 chosen = Screens.waitFor(MainWindow4.class, 20000);
                assertEquals("Start list by date", chosen.getTitle());
                assertTrue(texts(chosen).toString(), texts(chosen).stream().anyMatch(t -> t != null && t.startsWith("Start list by date")));
                assertNoNull(chosen);
                assertEquals(List.of("Employee", "Start date", "Leave date", ""), labels(chosen, "titleLabelOne", "titleLabelTwo", "titleLabelThree", "titleLabelFour"));
                SwingUtilities.invokeAndWait(chosen::dispose);
            }
            SwingUtilities.invokeAndWait(screen::dispose);
        }
        // absh, nihs, mari, use1 and use2 show their Send and Fax
        List<Class<? extends JFrame>> sendTypes = List.of(RecordEditorFrame.class, MainWindow15.class, MainWindow13.class,
                SettingsFrame7.class, MainFrame33.class);
        for (int i = 0; i < sendTypes.size(); i++) {
            PayslipAndScreensTest.press(menu, "sendButton", new String[] {"absh", "nihs", "mari", "use1", "use2"}[i], "3001");
            JFrame screen = Screens.waitFor(sendTypes.get(i), 20000);
            assertTrue(i + buttons(screen).toString(), buttons(screen).containsAll(List.of("Send", "Fax")));
            SwingUtilities.invokeAndWait(screen::dispose);
        }
        // in update mode (#U) qual, equi, use3 and use4 show their Send, Fax, Find, Save and Check (use4 Reset),
        // their paging buttons captioned or tipped Next page and Previous page
        Session.runMenu(menu, "#U");
        String[] updated = {"qual", "equi", "use3", "use4"};
        List<Class<? extends JFrame>> updatedTypes = List.of(MainFrame28.class, EditorFrame3.class, MainWindow20.class, EntryEditorFrame4.class);
        for (int i = 0; i < updated.length; i++) {
            PayslipAndScreensTest.press(menu, "sendButton", updated[i], "3001");
            JFrame screen = Screens.waitFor(updatedTypes.get(i), 20000);
            assertTrue(updated[i] + buttons(screen), buttons(screen).containsAll(List.of("Send", "Fax", "Find", "Save", i < 3 ? "Check" : "Reset")));
            assertTrue(updated[i] + uncaptioned(screen), uncaptioned(screen).isEmpty());
            SwingUtilities.invokeAndWait(screen::dispose);
        }
        // and loca, eord and epay their Save (eord also its Info), every button captioned; refe, absh
        // (also its Check), nihs and use2 their Save, nihs's Check and paging buttons and use2's every button
        // captioned or tipped
        List<Class<? extends JFrame>> savingTypes = List.of(MainFrame12.class, MainWindow10.class, RecordEntryFrame.class,
                SettingsFrame6.class, RecordEditorFrame.class, MainWindow15.class, MainFrame33.class);
        for (int i = 0; i < savingTypes.size(); i++) {
            PayslipAndScreensTest.press(menu, "sendButton", new String[] {"loca", "eord", "epay", "refe", "absh", "nihs", "use2"}[i], "3001");
            JFrame screen = Screens.waitFor(savingTypes.get(i), 20000);
            assertTrue(i + uncaptioned(screen).toString(), buttons(screen).contains("Save") && (i == 3 || i == 4 || uncaptioned(screen).isEmpty()));
            assertTrue(i + buttons(screen).toString(), i != 4 || buttons(screen).contains("Check"));
            SwingUtilities.invokeAndWait(screen::dispose);
        }
        // an employee the server does not hold: the session window with the uerr definition's texts
        PayslipAndScreensTest.press(menu, "sendButton", "addr", "9999");
        SessionFrame session = Screens.waitFor(SessionFrame.class, 20000);
        assertTrue(texts(session).toString(), texts(session).stream().anyMatch(t -> t != null && t.startsWith("Session")));
        assertEquals("Employee or screen not accepted", session.getTitle());
        assertEquals("Type them again above and press Send or Fax.", ((JLabel) Screens.field(session, "infoLabel3")).getText());
        assertTrue(texts(session).toString(), texts(session).containsAll(List.of("Employee", "Send", "Screen", "Fax")));
        assertNoNull(session);
        SwingUtilities.invokeAndWait(session::dispose);
    }

    /** Runs a job of the job menu, with the employee field as given and display option "Y". */
    private static void runJob(MainFrame15 jobs, String job, String employee) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            ((javax.swing.JTextField) Screens.field(jobs, "userField")).setText(employee);
            ((JComboBox<?>) Screens.field(jobs, "jobCombo")).setSelectedItem(AppLoader.table004.get(job));
            ((JComboBox<?>) Screens.field(jobs, "refreshCombo")).setSelectedItem(AppLoader.table006.get("Y"));
        });
        Screens.click((JButton) Screens.field(jobs, "confirmButton"));
    }

    /** Job menu T: after its notice the job menu opens again (screen "menu", *70) listing the test groups. */
    @Test
    public void testGroupsJobListsTheTestGroups() throws Exception {
        String[] groups = StringTableTS.values;
        try {
            MainFrame15 jobs = Session.logOn();
            runJob(jobs, "T", "3001");
            Screens.answerDialog(0, 10000);
            for (long end = System.currentTimeMillis() + 20000; Screens.waitFor(MainFrame15.class, 20000) == jobs
                    && System.currentTimeMillis() < end; ) {
                Thread.sleep(100);
            }
            MainFrame15 again = Screens.waitFor(MainFrame15.class, 1000);
            assertTrue(again != jobs);
            assertEquals("990 - test group 0", ((JComboBox<?>) Screens.field(again, "sectionCombo")).getItemAt(0));
        } finally {
            StringTableTS.values = groups;
        }
    }

    /** Job menu E (as 1, 2 and U) with no employee typed: the session window says why. */
    @Test
    public void aJobWithoutAnEmployeeSaysWhy() throws Exception {
        runJob(Session.logOn(), "E", "");
        SessionFrame session = Screens.waitFor(SessionFrame.class, 20000);
        assertEquals("The employee number is empty, not valid, out of range or not on file,",
                ((JLabel) Screens.field(session, "infoLabel1")).getText());
        assertNoNull(session);
    }

    /**
     * Main menu S, H, I, J, 3 and O: windows titled by their definitions' heads, H, I, J and 3 (in
     * update mode) with every button captioned or tipped, as the job menu's E (the identity card)
     * and Y's List; F and L in update
     * mode (FU, LU): the font and colour windows' row and save buttons captioned from table 012,
     * the colour window's headings its definition's names and each row's sample
     * text in the row's colours, as the font window's; the list windows' row buttons (job menu I
     * and V, main menu W, m, the toolbar's Consolidation), the data import's New and the code
     * windows' toolbars (C, D, U) captioned from table 012, their footers blank,
     * not null; the set-up windows (C, D, P, E, U, T, S, V, X, m, H, I, J, L, F, w) headed by their
     * definitions' captions, not their keys, Y and R titled by theirs, their links tipped;
     * the main menu's employee and screen fields, and C's, M's, the consolidation's and R's, wide
     * enough to show an employee number, also T's, U's, P's, S's and E's two fields and the
     * consolidation's screen field, also D's; their headings and M's, W's, D's, m's, C's, H's, F's and L's (both)
     * readable, the consolidation's status line a line high.
     */
    @Test
    public void setUpWindowsAreTitledAndTheirButtonsCaptioned() throws Exception {
        MainFrame15 jobs = Session.logOn();
        runJob(jobs, "I", "");
        ExtractFrame imports = Screens.waitFor(ExtractFrame.class, 20000);
        assertTrue(buttons(imports).toString(), buttons(imports).containsAll(List.of("Open", "Run", "New")) && !buttons(imports).contains(null));
        SwingUtilities.invokeAndWait(imports::dispose);
        runJob(jobs, "V", "");
        ReportFrameA reports = Screens.waitFor(ReportFrameA.class, 20000);
        assertTrue(buttons(reports).toString(), buttons(reports).contains("Open") && !buttons(reports).contains(null));
        SwingUtilities.invokeAndWait(reports::dispose);
        // the job menu's C, D, M, R and V, and the job menu itself: every button captioned (the sort
        // buttons and the toolbar's print toggle show their images)
        List<Class<? extends JFrame>> jobTypes = List.of(CatalogueMenu.class, QueryBuilderFrame.class, MainFrame14.class,
                EmployeeFrame2.class, ReportFrameA.class);
        for (int i = 0; i < jobTypes.size(); i++) {
            runJob(jobs, new String[] {"C", "D", "M", "R", "V"}[i], "");
            JFrame window = Screens.waitFor(jobTypes.get(i), 20000);
            assertTrue(i + uncaptioned(window).toString(), uncaptioned(window).isEmpty() && uncaptioned(jobs).isEmpty());
            // C's employee field and M's two fields wide enough to show an employee number or a screen code
            assertEquals(List.of(), narrow(window, i == 0 ? new String[] {"nameField"} : i == 2 ? new String[] {"screenNameField", "screenField"} : new String[0]));
            assertTrue(i != 2 || readable(window)); // M's heading
            SwingUtilities.invokeAndWait(window::dispose);
        }
        runJob(jobs, "E", "3001"); // the identity card: Send and Fax beside the employee and screen
        FourthFrame card = Screens.waitFor(FourthFrame.class, 20000);
        assertTrue(buttons(card).toString(), buttons(card).containsAll(List.of("Send", "Fax")) && uncaptioned(card).isEmpty());
        SwingUtilities.invokeAndWait(card::dispose);
        runJob(jobs, "Y", ""); // the system information window's List (table 012's b62)
        SysInfoFrame info = Screens.waitFor(SysInfoFrame.class, 20000);
        assertEquals("List", ((JButton) Screens.field(info, "listButton")).getText());
        assertEquals("System information", info.getTitle()); // its link tipped with table 012's b4ainfo
        assertEquals("Link: Take the guided tour", ((JButton) Screens.field(info, "primaryDetailButton")).getToolTipText());
        Screens.click((JButton) Screens.field(info, "primaryDetailButton")); // the tour's List titled by mlis's caption
        Screens.click((JButton) Screens.field(Screens.waitFor(TourFrame.class, 20000), "firstButton"));
        assertEquals("Main menu", Screens.waitFor(MainMenuFrame.class, 20000).getTitle());
        Screens.disposeAll();
        runJob(jobs, "A", "");
        MainWindow6 menu = Screens.waitFor(MainWindow6.class, 30000);
        assertTrue(uncaptioned(menu).toString(), uncaptioned(menu).isEmpty());
        assertEquals(List.of(), narrow(menu, "nameField", "codeField")); // the employee and screen fields
        String[] lists = {"WV", "mV", "CV", "DV", "UV"};
        String[] captions = {"Open", "Open", "Menu", "Menu", "Menu"};
        List<Class<? extends JFrame>> listTypes = List.of(ReportFrameB.class, LinksFrame.class, OrderFrame.class,
                MainWindow8.class, LetterWindow.class);
        for (int i = 0; i < lists.length; i++) {
            Session.runMenu(menu, lists[i]);
            JFrame window = Screens.waitFor(listTypes.get(i), 20000);
            assertTrue(lists[i] + texts(window), buttons(window).contains(captions[i]) && !texts(window).contains(null));
            assertTrue(lists[i] + texts(window), i == 0 || texts(window).contains(window.getTitle())); // headed by their captions
            // their headings readable (D's and m's too); D's and U's fields wide enough to show an employee number
            assertTrue(lists[i], readable(window) && narrow(window, i == 3 ? new String[] {"tableField", "screenField"}
                    : i == 4 ? new String[] {"letterNumberField", "targetField"} : new String[0]).isEmpty());
            SwingUtilities.invokeAndWait(window::dispose);
        }
        Screens.start(() -> MenuRouter.route(AppLoader.clientCode, "Consolidation"), new Throwable[1]);
        MainFrame3 consolidation = Screens.waitFor(MainFrame3.class, 20000);
        assertEquals("Open", ((JButton) Screens.field(consolidation, "seventhConButton")).getText());
        assertEquals(List.of(), narrow(consolidation, "employeeField", "screenField"));
        // its heading, the literal the code holds, readable
        assertTrue(java.util.Collections.min(headingSizes(consolidation.getContentPane(), "CONS")) >= new JLabel().getFont().getSize());
        // its blank lines, the status line among them, a line high
        assertTrue(java.util.Collections.min(headingSizes(consolidation.getContentPane(), "")) >= new JLabel().getFont().getSize());
        assertFalse(buttons(consolidation).toString(), buttons(consolidation).contains(null));
        SwingUtilities.invokeAndWait(() -> ((javax.swing.JTextField) Screens.field(consolidation, "employeeField")).setText("3001"));
        List<Class<? extends JFrame>> tables = List.of(SettingsFrame2.class, MainFrame6.class);
        for (int i = 0; i < tables.size(); i++) { // cona and conb captioned beside their fields
            Screens.click((JButton) Screens.field(consolidation, i == 0 ? "firstConButton" : "secondConButton"));
            JFrame window = Screens.waitFor(tables.get(i), 20000);
            assertTrue(window.getTitle() + texts(window), texts(window).containsAll(List.of("Employee", "Screen")));
            // the buttons beside them: Send runs the transaction, Fax hands on to the form dispatcher
            assertEquals(List.of("Send", "Fax"), List.of(((JButton) Screens.field(window, i == 0 ? "b1" : "okButton")).getText(),
                    ((JButton) Screens.field(window, i == 0 ? "b2" : "cancelButton")).getText()));
            SwingUtilities.invokeAndWait(window::dispose);
        }
        SwingUtilities.invokeAndWait(consolidation::dispose);
        String[] codes = {"SV", "HU", "IU", "JU", "3U", "OV"};
        String[] titles = {"User screens", "Pay code", "Deduction code", "Charge code", "Second form", "Group periods"};
        List<Class<? extends JFrame>> types = List.of(MainWindow12.class, PaymentFrame.class, DeductionFrame.class,
                ConfigFrame4.class, FormWindow.class, GroupPeriodFrame.class);
        for (int i = 0; i < codes.length; i++) {
            Session.runMenu(menu, codes[i]);
            JFrame window = Screens.waitFor(types.get(i), 20000);
            assertEquals(titles[i], window.getTitle());
            assertNoNull(window);
            // S, and H, I, J and 3 (update mode): Send, Fax, Save (the code windows' Menu)
            assertTrue(codes[i] + uncaptioned(window), uncaptioned(window).isEmpty());
            // H and I: no null in the top row (the header slot before the screen field, as J's) nor H's message line; 3 captioned Employee
            assertTrue(codes[i] + texts(window), i == 1 || i == 2 ? !texts(window).subList(0, i == 1 ? 10 : 7).contains(null) : i != 4 || texts(window).contains("Employee"));
            assertTrue(codes[i] + texts(window), i > 3 || texts(window).contains(window.getTitle()) // S, H, I, J headed by their captions
                    && !texts(window).contains(new String[] {"SMEN", "GPAY", "GDED", "Gcha"}[i]));
            // H, I and J: the heading in row 4 blank (Globals.headerText), not null
            assertTrue(codes[i] + labelsAt(window, 0, 4), i < 1 || i > 3 || labelsAt(window, 0, 4).equals(List.of(" ")));
            assertTrue(i > 1 || readable(window) && (i > 0 || narrow(window, "screenNameField", "screenField").isEmpty())); // S's and H's headings, S's fields
            if (i == 4) { // 3: its text fields captioned by the for2 definition's slots, wide enough, the record's values shown
                assertTrue(texts(window).toString(), texts(window).containsAll(List.of("Note 1", "Type", "Note 2", "Note 8", "Note 9", "Note 15", "Colour", "Finish", "Pack")));
                assertEquals(List.of(), narrow(window, "entryOne", "entryTwo", "entryEight", "entryNine", "entryThirteen", "entryFourteen", "entryFifteen"));
                assertEquals("ALL 2 - Type two B - Blue", ((javax.swing.JTextField) Screens.field(window, "entryOne")).getText() + " "
                        + ((javax.swing.JComboBox<?>) Screens.field(window, "choiceBoxOne")).getSelectedItem() + " "
                        + ((javax.swing.JComboBox<?>) Screens.field(window, "choiceBoxTwo")).getSelectedItem());
            }
            SwingUtilities.invokeAndWait(window::dispose);
        }
        // main menu 2, 4, 7 (U and E), 8, D, U, P (update mode), e31, E, T, X, F, R, 6 and w (update mode):
        // no button without caption, tip or image (the tips that read null are checked apart)
        String[] menuCodes = {"2U", "4U", "7U", "7E", "8U", "DU", "UU", "PU", "e31", "EV", "TV", "XV", "FV", "RV", "6V", "wU"};
        List<Class<? extends java.awt.Window>> menuTypes = List.of(FormFrame3.class, RunFrame.class, MainFrame9.class,
                MainFrame9.class, FormFrame2.class, MainWindow8.class, LetterWindow.class, TableFrame2.class,
                EmailComposeFrame.class, MainFrame8.class, MainFrame34.class, DownloadFrame.class, FontSettingsFrame.class,
                MainFrame13.class, WorldClockFrame.class, MainFrame27.class);
        for (int i = 0; i < menuCodes.length; i++) {
            Session.runMenu(menu, menuCodes[i]);
            java.awt.Window window = Screens.waitFor(menuTypes.get(i), 20000);
            assertFalse(menuCodes[i] + uncaptioned(window), uncaptioned(window).contains("/null"));
            SwingUtilities.invokeAndWait(window::dispose);
        }
        Session.runMenu(menu, "FU");
        FontSettingsFrame fonts = Screens.waitFor(FontSettingsFrame.class, 20000);
        assertEquals("Copy", ((JButton) Screens.field(fonts, "copyRowButton1")).getText());
        assertEquals("Save", ((JButton) Screens.field(fonts, "applyButton")).getText());
        assertEquals("Sample", ((JLabel) Screens.field(fonts, "previewLabel1")).getText());
        assertTrue(texts(fonts).toString(), texts(fonts).contains("Fonts") && readable(fonts)); // both headings readable
        SwingUtilities.invokeAndWait(fonts::dispose);
        Session.runMenu(menu, "LU");
        ColourTableFrame colours = Screens.waitFor(ColourTableFrame.class, 20000);
        for (String button : new String[] {"_butDrop1", "_butStep1", "_butReset", "_butDone", "_butPrev", "_butFirst"}) {
            String text = ((JButton) Screens.field(colours, button)).getText();
            assertTrue(button, text != null && !text.isBlank());
        }
        assertNoNull(colours);
        assertEquals("code", ((JLabel) Screens.field(colours, "_label1")).getText());
        assertEquals("  Sample  ", ((javax.swing.JTextField) Screens.field(colours, "_field11")).getText());
        assertTrue(texts(colours).toString(), texts(colours).contains("Colours") && readable(colours)); // both headings readable
        for (String button : new String[] {"_butNew", "_butDone"}) { // Custom colour and New: the custom colour window
            Screens.click((JButton) Screens.field(colours, button));
            assertEquals("Custom colour", Screens.waitFor(CustomColourFrame.class, 20000).getTitle());
            Screens.waitFor(CustomColourFrame.class, 20000).dispose();
        }
        SwingUtilities.invokeAndWait(colours::dispose);
        // P, E, T, V, X and w headed by their definitions' captions (their titles), not their keys;
        // R titled by its definition's caption, its link tipped with table 012's b4ainfo
        String[] headed = {"PV", "EV", "TV", "VV", "XV", "wV", "RV"};
        String[] keys = {"pmen", "emen", "TMEN", "DDOW", "DDOW", "Job menu "};
        List<Class<? extends JFrame>> headedTypes = List.of(TableFrame2.class, MainFrame8.class, MainFrame34.class,
                DownloadFrame.class, DownloadFrame.class, MainFrame27.class, MainFrame13.class);
        for (int i = 0; i < headed.length; i++) {
            Session.runMenu(menu, headed[i]);
            JFrame window = Screens.waitFor(headedTypes.get(i), 20000);
            if (window instanceof MainFrame13) {
                assertEquals("Interest information", window.getTitle());
                assertEquals("Link: rate table", ((JButton) Screens.field(window, "leftInfoButton")).getToolTipText());
                assertEquals(List.of(), narrow(window, "nameField")); // its employee field
            } else {
                assertTrue(headed[i] + texts(window), texts(window).stream().anyMatch(t -> t != null && t.trim().equals(window.getTitle()))
                        && !texts(window).contains(keys[i]));
            }
            // P, E and T headed readably, their two fields wide enough to show an employee number
            assertTrue(headed[i], i > 2 || readable(window) && narrow(window, new String[][] {{"tableField", "screenField"},
                    {"excelField", "screenField"}, {"tableField", "screenField"}}[i]).isEmpty());
            // P, E, T, V and X with no null label (V's and X's header slot, E's message line); w and R captioned beside their fields
            assertTrue(headed[i] + texts(window), i < 5 ? !texts(window).contains(null) : texts(window).containsAll(List.of("Employee", "Screen")));
            SwingUtilities.invokeAndWait(window::dispose);
        }
    }

    /**
     * The consolidation's tables A and B (the toolbar's Consolidation, 3001; cona and conb): Send and
     * Fax beside their screen and employee fields open the typed screen (the card, the address) for
     * the typed employee (5001) in the session's group, ALL.
     */
    @Test
    public void consolidationSendAndFaxOpenTheTypedScreenInTheSessionsGroup() throws Exception {
        Session.mainMenu();
        String[][] tables = {{"firstConButton", "fKey2", "fKey1", "b1", "b2"},
                {"secondConButton", "codeField", "nameField", "okButton", "cancelButton"}};
        List<Class<? extends JFrame>> types = List.of(SettingsFrame2.class, MainFrame6.class, FourthFrame.class, RecordFormFrame.class);
        for (int i = 0; i < 8; i++) {
            String[] table = tables[i / 4];
            boolean card = i % 2 == 0;
            Screens.start(() -> MenuRouter.route(AppLoader.clientCode, "Consolidation"), new Throwable[1]);
            MainFrame3 consolidation = Screens.waitFor(MainFrame3.class, 20000);
            SwingUtilities.invokeAndWait(() -> ((javax.swing.JTextField) Screens.field(consolidation, "employeeField")).setText("3001"));
            Screens.click((JButton) Screens.field(consolidation, table[0]));
            JFrame window = Screens.waitFor(types.get(i / 4), 20000);
            SwingUtilities.invokeAndWait(() -> {
                ((javax.swing.JTextField) Screens.field(window, table[1])).setText(card ? "iden" : "addr");
                ((javax.swing.JTextField) Screens.field(window, table[2])).setText("5001");
            });
            Screens.click((JButton) Screens.field(window, table[3 + i / 2 % 2])); // Send, then Fax
            JFrame screen = Screens.waitFor(types.get(card ? 2 : 3), 20000);
            EmployeeScreensTest.assertShows(screen, "5001", card ? "Payne" : "12 Mill Lane");
            Screens.disposeAll();
        }
    }

    /**
     * The quit window (MainFrame25) from the main menu's Fax on quit: titled and labelled from its
     * definition (AAAsc/ALLquitgbr.txt), with no null.
     */
    @Test
    public void faxOnQuitShowsTheQuitWindowFromItsDefinition() throws Exception {
        PayslipAndScreensTest.press(Session.mainMenu(), "faxButton", "quit", "");
        MainFrame25 quit = Screens.waitFor(MainFrame25.class, 20000);
        assertEquals("Session ended", quit.getTitle());
        List<String> texts = texts(quit);
        assertTrue(texts.toString(), texts.containsAll(List.of("You are logged off", "Thank you for using Payperm", "Goodbye"))
                && texts.stream().anyMatch(text -> text != null && text.matches("\\d+ hours \\d+ minutes \\d+ seconds")));
    }

    /**
     * Job menu C's Open on Catalogue one (SearchFrame): headed by the catalogue's caption, its Open
     * and Go to captioned (table 012's ak1, ak2) and its paging buttons shown by their images and
     * tips, no null.
     */
    @Test
    public void catalogueIsHeadedAndItsButtonsCaptioned() throws Exception {
        runJob(Session.logOn(), "C", "");
        Screens.click((JButton) Screens.field(Screens.waitFor(CatalogueMenu.class, 20000), "exitButton"));
        SearchFrame catalogue = Screens.waitFor(SearchFrame.class, 20000);
        assertTrue(texts(catalogue).toString(), texts(catalogue).contains("Catalogue one "));
        assertTrue(uncaptioned(catalogue).toString(), uncaptioned(catalogue).isEmpty() && buttons(catalogue).containsAll(List.of("Open", "Go to")));
        assertNoNull(catalogue);
        // the set staff's one page, then Next page past its end: the status line says so (table 991's 3)
        SwingUtilities.invokeAndWait(() -> ((javax.swing.JTextField) Screens.field(catalogue, "textField")).setText("staff"));
        for (String button : new String[] {"button", "buttonr", "buttonr"}) {
            SearchFrame page = Screens.waitFor(SearchFrame.class, 20000);
            Screens.click((JButton) Screens.field(page, button));
            for (long end = System.currentTimeMillis() + 20000; Screens.waitFor(SearchFrame.class, 20000) == page && System.currentTimeMillis() < end; ) {
                Thread.sleep(100);
            }
        }
        assertTrue(texts(Screens.waitFor(SearchFrame.class, 20000)).toString(), texts(Screens.waitFor(SearchFrame.class, 20000)).contains("Catalogue one End of list"));
    }

    /**
     * In help mode (hrefe sent), job menu 8's recruitment form's help row: its second button tipped
     * (table 012's be); job menu Lock 5 minutes: the lock window titled as its question (Srh).
     */
    @Test
    public void recruitmentHelpRowAndLockWindowAreCaptioned() throws Exception {
        MainFrame15 jobs = Session.logOn();
        runJob(jobs, "A", "");
        PayslipAndScreensTest.press(Screens.waitFor(MainWindow6.class, 30000), "sendButton", "hrefe", "3001");
        Screens.waitFor(SettingsFrame6.class, 20000).dispose();
        SwingUtilities.invokeAndWait(() -> jobs.setVisible(true));
        runJob(jobs, "8", "3001");
        ApplicationFrame form = Screens.waitFor(ApplicationFrame.class, 20000);
        assertTrue(uncaptioned(form).toString(), uncaptioned(form).isEmpty() && ((JButton) Screens.field(form, "helpButton")).isShowing()
                && ((JButton) Screens.field(form, "helpButton")).getIcon() != null);
        SwingUtilities.invokeAndWait(() -> ((JComboBox<?>) Screens.field(jobs, "refreshCombo")).setSelectedItem("Lock 5 minutes"));
        Screens.click((JButton) Screens.field(jobs, "confirmButton"));
        Screens.answerDialog(0, 10000);
        for (long end = System.currentTimeMillis() + 10000; !title(SleepPanel.class).equals("Lock"); Thread.sleep(100)) {
            assertTrue("lock window " + title(SleepPanel.class), System.currentTimeMillis() < end);
        }
    }

    /** The title of the showing frame whose content is the given panel, or "". */
    private static String title(Class<?> content) {
        for (java.awt.Window window : java.awt.Window.getWindows()) {
            if (window.isShowing() && window instanceof JFrame frame && frame.getContentPane().getComponentCount() > 0
                    && content.isInstance(frame.getContentPane().getComponent(0))) {
                return String.valueOf(frame.getTitle());
            }
        }
        return "";
    }

    /**
     * The mail-outs e1, e2, e32-e35 and e37 titled and headed by their definitions' captions, the
     * chosen files captioned (Mailing list ...), no null, as e31; e51's and e53's Help pages their own (hqtra1, hqtra2);
     * xV's upload message file named by the group.
     */
    @Test
    public void mailOutsReadTheirDefinitionsAndTransfersItsHelpPages() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        File list = MailAndUploadTest.tempFile(MailAndUploadTest.unique("cplist") + ".txt", "#list\nAnn;payroll@localhost;\n");
        String[] codes = {"e1", "e2", "e32", "e33", "e34", "e35", "e37"};
        String[] titles = {"HTML mail-out with picture", "HTML mail-out", "Text mail-out", "Mail-out with attachment",
                "Mail-out with picture", "HTML page mail-out", "Simple attachment mail-out"};
        List<Class<? extends JFrame>> types = List.of(MainFrame24.class, SecondMailoutFrame.class, MailBodyFrame.class,
                MailComposeFrame.class, PictureMailFrame.class, EmailComposerFrame.class, SimpleComposeFrame.class);
        for (int i = 0; i < codes.length; i++) {
            Session.runMenu(menu, codes[i]);
            JFrame window = null;
            for (long end = System.currentTimeMillis() + 20000; window == null; Thread.sleep(100)) {
                assertTrue(codes[i] + Screens.state(), System.currentTimeMillis() < end);
                for (java.awt.Window shown : java.awt.Window.getWindows()) {
                    if (shown.isShowing() && (shown instanceof FileChooserSheetDialog || shown instanceof FileChooserAnyDialog || shown instanceof ImagePickerDialog)) {
                        MailAndUploadTest.choose(((JDialog) shown).getClass(), list.getPath());
                    } else if (shown.isShowing() && types.get(i).isInstance(shown)) {
                        window = (JFrame) shown;
                    }
                }
            }
            assertEquals(titles[i], window.getTitle());
            assertTrue(codes[i] + texts(window), texts(window).containsAll(List.of(titles[i], "Mailing list ")));
            assertNoNull(window);
            SwingUtilities.invokeAndWait(window::dispose);
        }
        for (String transfer : new String[] {"e51 groups", "e53 companies"}) {
            Session.runMenu(menu, transfer.substring(0, 3));
            JFrame transfers = Screens.waitFor((Class<? extends JFrame>) (transfer.startsWith("e51") ? OpenSearchFrame.class : LinkSearchFrame.class), 20000);
            for (JButton button : componentsOf(transfers, JButton.class)) {
                if (java.util.Arrays.stream(button.getActionListeners()).anyMatch(l -> l instanceof ReportOpenListener)) {
                    Screens.click(button);
                }
            }
            ListFrame help = Screens.waitFor(ListFrame.class, 20000);
            assertEquals("Transfers between " + transfer.substring(4), help.getTitle());
            SwingUtilities.invokeAndWait(help::dispose);
        }
        // xV's upload (of an empty sheet) names its message file by the session's group
        File sheet = new File(list.getParentFile(), "cpupload.xls");
        jxl.write.WritableWorkbook book = jxl.Workbook.createWorkbook(sheet);
        book.createSheet("First Sheet", 0);
        book.write();
        book.close();
        Session.runMenu(menu, "xV");
        MailAndUploadTest.choose(FileChooserSheetDialog.class, sheet.getPath());
        Screens.click((JButton) Screens.field(Screens.waitFor(UploadFrame.class, 20000), "submitButton"));
        Screens.answerDialog(0, 20000);
        assertTrue(Screens.desktopCalls.toString(), Screens.desktopCalls.stream().anyMatch(call -> call.matches("browse .*/uploadmesscALLu\\d+\\.txt")));
    }

    /** EU's list 001 (ExportFrame) and SV's group period (gper, RecordFormFrame2): no lone x shown as a value. */
    @Test
    public void listAndGroupPeriodShowNoLoneX() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        Session.runMenu(menu, "EU");
        JComboBox<?> excel = (JComboBox<?>) componentsOf(Screens.waitFor(MainFrame8.class, 20000), JComboBox.class).stream()
                .filter(c -> "EXCEL".equals(c.getItemAt(0))).findFirst().orElseThrow();
        SwingUtilities.invokeLater(() -> excel.setSelectedIndex(1));
        ExportFrame list = Screens.waitFor(ExportFrame.class, 20000);
        assertTrue(PayslipAndScreensTest.texts(list).toString(), PayslipAndScreensTest.texts(list).contains("Employee number")
                && !PayslipAndScreensTest.texts(list).contains("x"));
        Session.runMenu(menu, "SV");
        MainWindow12 screens = Screens.waitFor(MainWindow12.class, 20000);
        SetupMenuTest.type(screens, "screenField", "gper");
        SwingUtilities.invokeAndWait(() -> ((JComboBox<?>) Screens.field(screens, "screenBox")).setSelectedItem("ALL - all screen only"));
        Screens.click((JButton) Screens.field(screens, "viewGroupButton"));
        RecordFormFrame2 group = Screens.waitFor(RecordFormFrame2.class, 20000);
        assertTrue(PayslipAndScreensTest.texts(group).toString(), PayslipAndScreensTest.texts(group).contains("All employees")
                && !PayslipAndScreensTest.texts(group).contains("x"));
    }

    /** The components of a type in a window. */
    private static <C extends Component> List<C> componentsOf(Container container, Class<C> type) {
        List<C> found = new ArrayList<>();
        for (Component child : container.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(componentsOf((Container) child, type));
            }
        }
        return found;
    }

    /**
     * e36 (remove duplicate addresses): its button captioned (table 012's ae19); the Notice after it
     * removed a duplicate reads table 991's text for the done code, no null.
     */
    @Test
    public void removingDuplicateAddressesEndsWithItsNotice() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        File list = MailAndUploadTest.tempFile(MailAndUploadTest.unique("cpdup") + ".txt", "Ann;ann@mail.example;\nAnn again;ann@mail.example;\n");
        Session.runMenu(menu, "e36");
        MailAndUploadTest.choose(FileChooserAnyDialog.class, list.getPath());
        JButton remove = (JButton) Screens.field(Screens.waitFor(MainWindow16.class, 20000), "button");
        assertEquals("Send", remove.getText());
        Screens.click(remove);
        SwingUtilities.invokeAndWait(() -> { }); // after the button's work
        try {
            SettingsFrame notice = Screens.waitFor(SettingsFrame.class, 20000);
            assertTrue(texts(notice).toString(), texts(notice).contains("Duplicate addresses removed"));
            assertNoNull(notice);
        } finally {
            new File(AppLoader.textDn + "nodup" + list.getName()).delete();
            new File(AppLoader.textDn + "duplicates" + list.getName()).delete();
        }
    }
}
