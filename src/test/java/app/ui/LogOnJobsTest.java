package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Start, log-on and session, behind the licence check. */
public class LogOnJobsTest {

    @Before
    public void trapExit() {
        Screens.trapExit();
    }

    @After
    public void releaseExit() throws Exception {
        Screens.disposeAll();
        // A refused log-on ends the program (its error window exits on close) with the pass
        // file's error flag still set; the next test's log-on stands for a new start.
        AppState.dataError = 0;
        AppLoader.menuCode = ""; // nor an employee sent in it (the Menu before any employee)
        Screens.releaseExit();
    }

    private static String caption(Object window, String label) {
        return ((JLabel) Screens.field(window, label)).getText();
    }

    private static String button(Object window, String name) {
        return ((JButton) Screens.field(window, name)).getText();
    }

    private static boolean shows(Container container, String text) {
        for (Component child : container.getComponents()) {
            if (child instanceof JLabel && text.equals(((JLabel) child).getText())
                    || child instanceof Container && shows((Container) child, text)) {
                return true;
            }
        }
        return false;
    }

    private static boolean showing(Class<? extends Window> type) {
        for (Window window : Window.getWindows()) {
            if (type.isInstance(window) && window.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** Behind the check the launch reads the tables and asks the language; the choice is kept and the log-on window opens. */
    @Test
    public void launchAsksTheLanguageThenOpensTheLogOnWindow() throws Exception {
        Session.startBehindTheCheck();
        BarChartFrame.launch();
        LanguageFrame language = Screens.waitFor(LanguageFrame.class, 10000);
        JComboBox<?> languages = (JComboBox<?>) Screens.field(language, "languageCombo");
        assertEquals("en - English", languages.getItemAt(0));
        assertEquals("fr - Francais", languages.getItemAt(1));
        assertEquals("A", StringTableFo.values[0]);
        assertTrue(AppLoader.screenWidth > 0);
        SwingUtilities.invokeAndWait(() -> languages.setSelectedIndex(1));
        Screens.click((JButton) Screens.field(language, "okButton"));
        LoginFrame logOn = Screens.waitFor(LoginFrame.class, 10000);
        assertEquals("fr", AppLoader.languageCode);
        assertEquals("iden", AppLoader.sessionMode);
        assertEquals("B", ((JComboBox<?>) Screens.field(logOn, "secondKeyCombo")).getItemAt(1));
        // the captions of the pass definition (sys/000passx.txt)
        assertEquals("Log on", caption(logOn, "headingLabel"));
        assertEquals("Login id", caption(logOn, "loginIdLabel"));
        assertEquals("Keys and password", caption(logOn, "keyLabel"));
        assertEquals("Log on", ((JButton) Screens.field(logOn, "loginButton")).getText());
    }

    /** Variant "Z" (the install's variant code): the launch goes straight to the log-on window. */
    @Test
    public void variantZLaunchesTheLogOnWindow() throws Exception {
        Session.startBehindTheCheck();
        String variant = SettingsLoader.variantCode;
        SettingsLoader.variantCode = "Z";
        try {
            BarChartFrame.launch();
            LoginFrame logOn = Screens.waitFor(LoginFrame.class, 10000);
            assertEquals("Login id", caption(logOn, "loginIdLabel"));
            assertFalse(showing(LanguageFrame.class));
            assertEquals("iden", AppLoader.sessionMode);
            assertEquals(SettingsLoader.countryCode, AppLoader.sessionCountry);
            assertEquals("iden", VerifyTable.findMajor[0]);
        } finally {
            SettingsLoader.variantCode = variant;
        }
    }

    /** The "not available" window's centre button launches again once the pages answer. */
    @Test
    public void retryFromTheUnavailableWindowLaunches() throws Exception {
        Session.startBehindTheCheck();
        UnavailableFrame unavailable = new UnavailableFrame();
        unavailable.setVisible(true);
        Screens.click((JButton) Screens.field(unavailable, "paypermButton"));
        Screens.waitFor(LanguageFrame.class, 10000);
    }

    /** Service still down: the click does nothing and the window stays. */
    @Test
    public void retryWhileTheServiceIsDownKeepsTheWindow() throws Exception {
        Session.startBehindTheCheck();
        String home = AppConfig.paypermHomeUrl;
        AppConfig.paypermHomeUrl = "http://127.0.0.1:1/";
        try {
            UnavailableFrame unavailable = new UnavailableFrame();
            unavailable.setVisible(true);
            JButton retry = (JButton) Screens.field(unavailable, "paypermButton");
            SwingUtilities.invokeAndWait(retry::doClick);
            assertTrue(unavailable.isShowing());
            assertFalse(showing(LanguageFrame.class));
        } finally {
            AppConfig.paypermHomeUrl = home;
        }
    }

    /** Refusal: a wrong password finds no pass file, so the error window stays and no menu opens. */
    @Test
    public void aWrongPasswordIsRefused() throws Exception {
        Session.typeAndLogOn(Session.logOnWindow(), Session.USER, "secret99");
        Screens.waitFor(ErrorFrame.class, 20000);
        assertEquals(998, AppLoader.lastErrorField); // the field of the last error recorded (the stored one is the first)
        assertEquals("000", AppState.userCode);
        assertFalse(showing(MainFrame15.class));
    }
    /** The stand-in server's data folder (stubs/server/start-servers.sh), where the program's saves land. */
    static File serverData(String path) {
        String run = System.getenv("STUB_RUN_DIR");
        return new File((run == null ? "/tmp/payroll-servers" : run) + "/data/" + path);
    }

    /** The data set's user logs on; the job menu opens and the log-on marker and usage record are saved in the user folder. */
    @Test
    public void logOnOpensTheJobMenu() throws Exception {
        long start = System.currentTimeMillis() - 2000;
        MainFrame15 jobs = Session.logOn();
        assertEquals(Session.USER_CODE, AppState.userCode);
        assertEquals(Session.CLIENT, AppLoader.clientCode);
        JComboBox<?> jobList = (JComboBox<?>) Screens.field(jobs, "jobCombo");
        assertEquals("Main menu", jobList.getSelectedItem());
        // the user's job list (AAAsa) holds every job of the job table (ALLt004)
        java.util.List<Object> listed = new java.util.ArrayList<>();
        for (int i = 0; i < jobList.getItemCount(); i++) {
            listed.add(jobList.getItemAt(i));
        }
        java.util.Set<Object> table = new java.util.HashSet<>();
        for (Object job : AppLoader.table004.keySet()) {
            if (!"<>!".contains((String) job)) {
                table.add(AppLoader.table004.get(job));
            }
        }
        assertEquals(table, new java.util.HashSet<>(listed));
        assertEquals("u1", CharCodeMapper.encoded);
        // the job menu's captions: the menu head (AAAsc/ALLmenugbr.txt), table 012, the user's number
        assertEquals("[Send, Fax, Run, Exit]", java.util.Arrays.asList(button(jobs, "submitButton"),
                button(jobs, "searchButton"), button(jobs, "confirmButton"), button(jobs, "exitButton")).toString());
        assertTrue(shows(jobs.getContentPane(), "Job menu "));
        assertTrue(shows(jobs.getContentPane(), "Employee") && shows(jobs.getContentPane(), "Screen"));
        assertTrue(shows(jobs.getContentPane(), "  61"));
        assertEquals("Menu", ((JButton) find(JToolBar.class, jobs).getComponent(0)).getText());
        File marker = serverData("AAAq/y" + Session.USER_CODE + ".txt");
        assertTrue(marker + " not saved", marker.lastModified() >= start);
        assertEquals("YYYYY", new String(Files.readAllBytes(marker.toPath())).trim());
        // the usage record in the user folder, named by the user's group (the user record's "ALL")
        File usage = serverData("AAAqu/000quseALLx.txt");
        assertTrue(usage + " not saved", usage.lastModified() >= start);
        assertTrue(new String(Files.readAllBytes(usage.toPath())).startsWith(Session.USER_CODE + ";"));
    }

    /**
     * The Menu button of a screen's toolbar (the address after a Send) opens the job menu
     * again; the job menu's own, before any employee, shows the session window's message.
     */
    @Test
    public void theToolbarsMenuOpensTheJobMenu() throws Exception {
        Screens.click((JButton) find(JToolBar.class, Session.logOn()).getComponent(0));
        SessionFrame session = Screens.waitFor(SessionFrame.class, 20000);
        assertTrue(caption(session, "infoLabel1").startsWith("The employee number is empty"));
        Screens.disposeAll();
        MainWindow6 menu = Session.mainMenu();
        PayslipAndScreensTest.press(menu, "sendButton", "addr", "3001");
        RecordFormFrame addr = Screens.waitFor(RecordFormFrame.class, 20000);
        java.util.List<Window> before = java.util.Arrays.asList(Window.getWindows());
        Screens.click((JButton) find(JToolBar.class, addr).getComponent(0));
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(100)) {
            if (java.util.Arrays.stream(Window.getWindows()).anyMatch(w -> w instanceof MainFrame15 && w.isShowing() && !before.contains(w))) {
                return;
            }
        }
        throw new AssertionError("no job menu: " + Screens.state());
    }

    /**
     * In each group the job menu's Section list offers (table 007: 001 and 01): Run reads the
     * group's status record and its own definitions (main menu mena, mail menu mmen, additional
     * details add2, the recruitment's recr and blank record) and opens each job as in ALL, titled by them.
     */
    @Test
    public void theJobsRunInEachGroupOfTheSectionList() throws Exception {
        MainFrame15 jobs = Session.logOn();
        String[] codes = {"A", "M", "P", "8"};
        String[] titles = {"Main menu", "Mail menu", "Additional details", "Applications"};
        java.util.List<Class<? extends JFrame>> types = java.util.List.of(MainWindow6.class, MainFrame14.class,
                FormFrame.class, ApplicationFrame.class);
        for (String group : new String[] {"001 - Payroll group", "01 - Group one"}) {
            for (int i = 0; i < codes.length; i++) {
                String code = codes[i];
                SwingUtilities.invokeAndWait(() -> {
                    jobs.setVisible(true);
                    ((JComboBox<?>) Screens.field(jobs, "sectionCombo")).setSelectedItem(group);
                    ((JComboBox<?>) Screens.field(jobs, "jobCombo")).setSelectedItem(AppLoader.table004.get(code));
                });
                Screens.click((JButton) Screens.field(jobs, "confirmButton"));
                JFrame window = Screens.waitFor(types.get(i), 20000);
                assertEquals(group + " " + code, titles[i], window.getTitle());
                assertEquals(null, Screens.exitStatus);
                SwingUtilities.invokeAndWait(window::dispose);
            }
        }
    }

    /** Licence acceptance: a user who has not accepted it is asked; "Yes" records it and the log-on goes on. */
    @Test
    public void aNewUserAcceptsTheLicence() throws Exception {
        Session.typeAndLogOn(Session.logOnWindow(), "newusr", "welcome1");
        String question = Screens.answerDialog(1, 30000);
        assertTrue(question, question.contains(AppConfig.licenceQuestion));
        Screens.waitFor(MainFrame15.class, 60000);
        assertEquals("Y", AppState.licenceAccepted);
        assertEquals("q62", AppState.userCode);
    }

    /** Licence refused: "No" ends the program before any menu opens. */
    @Test
    public void refusingTheLicenceEndsTheProgram() throws Exception {
        Session.typeAndLogOn(Session.logOnWindow(), "newusr", "welcome1");
        Screens.answerDialog(2, 30000);
        waitForExit(10000);
        assertFalse(showing(MainFrame15.class));
    }

    /** Trial check: a trial user whose trial has ended is stopped with "trial ended". */
    @Test
    public void anEndedTrialIsRefused() throws Exception {
        Session.typeAndLogOn(Session.logOnWindow(), "trialu", "trial123");
        String message = Screens.answerDialog(0, 30000);
        assertTrue(message, message.contains("trial ended"));
        waitForExit(10000);
        assertTrue(SessionLoader.dayDifference < 0);
        assertFalse(showing(MainFrame15.class));
    }

    /** Closing the main menu asks to leave (MainFrame18, titled and lined); its exit button ends the session: end page, exit. */
    @Test
    public void exitFromTheLeavePrompt() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        SwingUtilities.invokeLater(() -> menu.dispatchEvent(new WindowEvent(menu, WindowEvent.WINDOW_CLOSING)));
        MainFrame18 leave = Screens.waitFor(MainFrame18.class, 10000);
        assertEquals("aqui", AppLoader.sessionMode);
        // titled and lined from the exit definition the log-on loads (AAAsc/ALLaquigbr.txt), the session's time
        assertEquals("Exit", leave.getTitle());
        java.util.List<String> texts = EmployeeScreensTest.texts(leave);
        assertTrue(texts.toString(), texts.containsAll(java.util.List.of("Thank you for using Payperm", "Goodbye"))
                && texts.stream().noneMatch(text -> text != null && text.contains("null"))
                && texts.stream().anyMatch(text -> text != null && text.matches("\\d+ hours \\d+ minutes \\d+ seconds")));
        Screens.click((JButton) Screens.field(leave, "exitButton"));
        // the windows were placed on this screen, so the exit asks whether to keep their sizes
        while (Screens.exitStatus == null && AppLoader.trackedWindowResized | AppLoader.trackedWindowMoved) {
            try {
                Screens.answerDialog(1, 3000);
            } catch (AssertionError noMoreQuestions) {
                break;
            }
        }
        waitForExit(20000);
        assertTrue(Screens.desktopCalls.toString(), Screens.desktopCalls.contains("browse " + AppConfig.defaultPageFile));
    }

    /**
     * The quit window's Exit (the main menu's Fax on quit), after the user moved and resized the
     * payment method window: its questions read their text from table 012, it empties the log-on's
     * data folder and ends the program.
     */
    @Test
    public void exitFromTheQuitWindow() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        PayslipAndScreensTest.press(menu, "sendButton", "meth", "3001");
        EntryFrame meth = Screens.waitFor(EntryFrame.class, 20000);
        // moved again until its listener takes it: the window may still be placed after it shows
        for (long end = System.currentTimeMillis() + 10000; !(AppLoader.trackedWindowResized && AppLoader.trackedWindowMoved); Thread.sleep(100)) {
            assertTrue("not moved", System.currentTimeMillis() < end);
            SwingUtilities.invokeAndWait(() -> meth.setBounds(meth.getX() + 20, meth.getY() + 20, meth.getWidth() - 20, meth.getHeight() - 20));
        }
        PayslipAndScreensTest.press(menu, "faxButton", "quit", "");
        MainFrame25 quit = Screens.waitFor(MainFrame25.class, 20000);
        Screens.click((JButton) Screens.field(quit, "exitButton"));
        for (String asked : new String[] {"size", "position"}) {
            assertTrue(Screens.answerDialog(1, 10000).contains("Keep the new window " + asked + " next time?"));
        }
        waitForExit(20000);
        assertEquals(0, AppState.dataFile.list().length);
    }

    /** The main menu toolbar's "new" button (ResetListener) restarts the main window: a new MainWindow6, the old frames go. */
    @Test
    public void restartOpensANewMainWindow() throws Exception {
        MainWindow6 first = Session.mainMenu();
        // the main menu's captions: the mena definition's entries and the session's group "ALL"
        assertEquals("Period", caption(first, "firstLabel"));
        assertEquals("Group", caption(first, "secondLabel"));
        assertTrue("no status line \"  ALL\"", shows(first.getContentPane(), "  ALL"));
        assertEquals("[Send, Fax, Run]", java.util.Arrays.asList(button(first, "sendButton"),
                button(first, "faxButton"), button(first, "runButton")).toString());
        assertTrue(shows(first.getContentPane(), "Main menu ") && shows(first.getContentPane(), "Employee"));
        assertEquals("New", ((JButton) find(JToolBar.class, first).getComponent(0)).getText());
        JToolBar toolbar = find(JToolBar.class, first);
        Screens.click((JButton) toolbar.getComponent(0));
        long end = System.currentTimeMillis() + 10000;
        while (first.isShowing() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        MainWindow6 second = Screens.waitFor(MainWindow6.class, 10000);
        assertTrue(second != first);
        assertFalse(first.isShowing());
    }

    /** The first component of the given type in a window's component tree, or null. */
    private static <C extends Component> C find(Class<C> type, Component component) {
        if (type.isInstance(component)) {
            return type.cast(component);
        }
        if (component instanceof Container) {
            for (Component child : ((Container) component).getComponents()) {
                C found = find(type, child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Expiry check: a session past its time limit gets only the exit notice and ends; no new window. */
    @Test
    public void anExpiredSessionIsEnded() throws Exception {
        Session.mainMenu();
        AppLoader.startMillis = System.currentTimeMillis() - 11 * 3600 * 1000L;
        Screens.start(AppLauncher::startApp, new Throwable[1]);
        String notice = Screens.answerDialog(0, 10000);
        assertEquals(String.valueOf(AppLoader.exitMessageLong), notice);
        waitForExit(10000);
        assertTrue(Screens.desktopCalls.toString(), Screens.desktopCalls.contains("browse " + AppConfig.startPageUrl));
        assertFalse(showing(MainWindow6.class));
    }

    /** The main menu's version entry (code N) shows the version text read from the server. */
    @Test
    public void versionDialog() throws Exception {
        Session.runMenu(Session.mainMenu(), "NV");
        String text = Screens.answerDialog(0, 10000);
        // in the message font of the font and colour themes (m01: Dialog, 12 point, black)
        assertEquals("<html><font size=+0 color=#000000 face=\"Dialog\">Payroll and personnel program, version 372.0", text);
        assertEquals("Version 372.0", VersionInfo.versionTitle);
    }

    /** "Lock 5 minutes" in the job menu asks, hides the program's windows and shows the 5-minute sleep bar. */
    @Test
    public void lockTheScreen() throws Exception {
        MainFrame15 jobs = Session.logOn();
        JComboBox<?> display = (JComboBox<?>) Screens.field(jobs, "refreshCombo");
        SwingUtilities.invokeAndWait(() -> display.setSelectedItem("Lock 5 minutes"));
        Screens.click((JButton) Screens.field(jobs, "confirmButton"));
        String question = Screens.answerDialog(0, 10000);
        assertTrue(question, question.contains("5"));
        long end = System.currentTimeMillis() + 10000;
        boolean sleeping = false;
        while (!sleeping && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            for (Window window : Window.getWindows()) {
                sleeping |= window.isShowing() && window instanceof JFrame
                        && ((JFrame) window).getContentPane().getComponentCount() > 0
                        && ((JFrame) window).getContentPane().getComponent(0) instanceof SleepPanel;
            }
        }
        assertTrue("no sleep bar", sleeping);
        assertFalse(jobs.isShowing());
        assertEquals(300000, AppLoader.expiryTime);
        assertTrue(Screens.desktopCalls.toString(), Screens.desktopCalls.contains("browse " + AppConfig.startPageUrl));
    }

    /** The expiry rule: the log-on sets the idle limit (100 / 4 + 2 minutes); an action after a longer pause is refused. */
    @Test
    public void idleLimitFromTheLogOn() throws Exception {
        Session.logOn();
        assertEquals(27, AppLoader.recheckMinutes);
        long now = System.currentTimeMillis();
        AppLoader.startMillis = now - 60 * 60000L;
        UsageTimer.lastCheck = now - 5 * 60000L;
        assertFalse(UsageTimer.isExpired());
        assertTrue(UsageTimer.lastCheck >= now);
        UsageTimer.lastCheck = now - 30 * 60000L;
        assertTrue(UsageTimer.isExpired());
        AppLoader.startMillis = now - 10 * 60000L;
        assertFalse(UsageTimer.isExpired());
    }

    private static void waitForExit(long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (Screens.exitStatus == null && System.currentTimeMillis() < end) {
            Thread.sleep(100);
        }
        assertEquals(Integer.valueOf(0), Screens.exitStatus);
    }

    /** The entries a list shows, in its order. */
    private static java.util.List<String> entries(JComboBox<?> list, int from) {
        java.util.List<String> entries = new java.util.ArrayList<>();
        for (int i = from; i < list.getItemCount(); i++) {
            entries.add(String.valueOf(list.getItemAt(i)));
        }
        return entries;
    }

    /** Presses a window's sort button twice: the entries (from the one given) sorted, then reversed. */
    private static void sortsBothWays(Window window, JComboBox<?> list, int from) throws Exception {
        java.util.List<String> sorted = new java.util.ArrayList<>(entries(list, from));
        java.util.Collections.sort(sorted);
        assertTrue(sorted.toString(), !sorted.isEmpty() && !sorted.contains("null"));
        for (boolean up : new boolean[] {true, false}) {
            java.util.List<String> expected = new java.util.ArrayList<>(sorted);
            if (!up) {
                java.util.Collections.reverse(expected);
            }
            Screens.click((JButton) Screens.field(window, "sortButton"));
            for (long end = System.currentTimeMillis() + 10000; !entries(list, from).equals(expected); Thread.sleep(100)) {
                assertTrue((up ? "not sorted: " : "not reversed: ") + entries(list, from), System.currentTimeMillis() < end);
            }
        }
    }

    /** The log-on window's Help shows its statement (statements/p{variant}.txt): the title, then three lines. */
    @Test
    public void theLogOnsHelpShowsItsStatement() throws Exception {
        Screens.click((JButton) Screens.field(Session.logOnWindow(), "helpButton"));
        String title = Screens.waitFor(javax.swing.JDialog.class, 10000).getTitle();
        String statement = Screens.answerDialog(0, 10000);
        assertEquals("Log-on help", title);
        assertEquals("Type your user id and password and press the log-on button.\nYour user id and password are given by your payroll"
                + " administrator.\nAsk your payroll administrator if you have forgotten your password.", statement);
        assertEquals(null, Screens.exitStatus);
    }

    /** The job menu's own Send and Fax right after the log-on open 3001's card in the session's group (ALL). */
    @Test
    public void jobMenuSendAndFaxAfterTheLogOnOpenTheCard() throws Exception {
        MainFrame15 jobs = Session.logOn();
        FourthFrame card = null;
        for (String button : new String[] {"submitButton", "searchButton"}) {
            SwingUtilities.invokeAndWait(() -> {
                ((javax.swing.JTextField) Screens.field(jobs, "codeField")).setText("iden");
                ((javax.swing.JTextField) Screens.field(jobs, "userField")).setText("3001");
            });
            Screens.click((JButton) Screens.field(jobs, button));
            card = card == null ? Screens.waitFor(FourthFrame.class, 20000) : PayslipAndScreensTest.next(FourthFrame.class, card);
            EmployeeScreensTest.assertShows(card, "3001", "Smith");
        }
    }

    /**
     * After a file not found, list 3001 on the main menu opens the List window
     * titled; a row's Help with its Employee blank is refused, and the main menu's next Send opens
     * its screen (3001's address), not the help page the refused Help asked for.
     */
    @Test
    public void theListWindowAfterAFileNotFoundAndARefusedHelp() throws Exception {
        MainWindow6 menu = Session.mainMenu();
        MailAndUploadTest.fileNotFound(menu);
        PayslipAndScreensTest.press(menu, "sendButton", "list", "3001");
        MainFrame11 list = Screens.waitFor(MainFrame11.class, 20000);
        assertEquals("List", list.getTitle());
        Screens.click((JButton) Screens.field(list, "help1Button"));
        assertEquals("Employee or screen not accepted", Screens.waitFor(SessionFrame.class, 20000).getTitle());
        PayslipAndScreensTest.press(menu, "sendButton", "addr", "3001");
        assertEquals("Address", Screens.waitFor(RecordFormFrame.class, 20000).getTitle());
    }

    /**
     * The job menu's Exit opens the main menu titled and captioned as job A's; its sort button sorts
     * the menu's entries, then reverses them; the Mail menu's (job M) its screens (empl, the one it lists here).
     */
    @Test
    public void exitsMainMenuAndTheSortButtons() throws Exception {
        MainFrame15 jobs = Session.logOn();
        Screens.click((JButton) Screens.field(jobs, "exitButton"));
        MainWindow6 menu = Screens.waitFor(MainWindow6.class, 20000);
        assertEquals("Main menu", menu.getTitle());
        assertEquals("Period", caption(menu, "firstLabel"));
        assertEquals("Group", caption(menu, "secondLabel"));
        assertTrue(shows(menu.getContentPane(), "Main menu "));
        JComboBox<?> entries = (JComboBox<?>) Screens.field(menu, "menuCombo");
        assertTrue(entries.getItemCount() > 100);
        sortsBothWays(menu, entries, 0);
        SwingUtilities.invokeAndWait(() -> {
            jobs.setVisible(true);
            ((JComboBox<?>) Screens.field(jobs, "jobCombo")).setSelectedItem(AppLoader.table004.get("M"));
        });
        Screens.click((JButton) Screens.field(jobs, "confirmButton"));
        MainFrame14 mail = Screens.waitFor(MainFrame14.class, 20000);
        sortsBothWays(mail, MainFrame14.chooser2, 1);
    }

    /** Runs a job of the job menu as the user does: no employee, display option "Y" (no change). */
    private static void runJob(MainFrame15 jobs, String job) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            jobs.setVisible(true);
            ((javax.swing.JTextField) Screens.field(jobs, "userField")).setText("");
            ((JComboBox<?>) Screens.field(jobs, "jobCombo")).setSelectedItem(AppLoader.table004.get(job));
            ((JComboBox<?>) Screens.field(jobs, "refreshCombo")).setSelectedItem(AppLoader.table006.get("Y"));
        });
        Screens.click((JButton) Screens.field(jobs, "confirmButton"));
    }

    /** A definition not on file: the main menu's VV with the downloads' (ALLddowgbr) put aside on the server. */
    private static void fileNotFound(MainWindow6 menu) throws Exception {
        File definition = serverData("AAAsc/ALLddowgbr.txt"), aside = new File(definition.getPath() + ".aside");
        assertTrue(definition.renameTo(aside));
        try {
            Session.runMenu(menu, "VV");
            SwingUtilities.invokeAndWait(Screens.waitFor(DownloadFrame.class, 20000)::dispose);
        } finally {
            assertTrue(aside.renameTo(definition));
        }
    }

    /** The first control of the type in a window that the listener serves (a toolbar's button or list). */
    private static <C extends javax.swing.JComponent> C control(Component component, Class<C> type, Class<?> listener) {
        if (type.isInstance(component) && java.util.Arrays.stream(type.cast(component)
                .getListeners(java.awt.event.ActionListener.class)).anyMatch(listener::isInstance)) {
            return type.cast(component);
        }
        for (Component child : component instanceof Container ? ((Container) component).getComponents() : new Component[0]) {
            C found = control(child, type, listener);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A file not found stops only the job that looked for it. After one, comm 3001 shows
     * no extra Date above its heading, HV no error's help button; holi 3001 in update mode (#U) its
     * Remaining (17), and Taken 12 submitted writes 15; addr's help page (help mode) is titled
     * Address, job C Catalogues and its Open Catalogue one, job Y System information and its tour's
     * Info Guided tour, job M Mail menu, bV Messages and sple 3001 its total (5).
     */
    @Test
    public void aFileNotFoundStopsOnlyTheJobThatLookedForIt() throws Exception {
        MainFrame15 jobs = Session.logOn();
        runJob(jobs, "A");
        MainWindow6 menu = Screens.waitFor(MainWindow6.class, 30000);
        fileNotFound(menu);
        PayslipAndScreensTest.press(menu, "sendButton", "comm", "3001");
        java.util.List<String> comm = EmployeeScreensTest.texts(Screens.waitFor(EditorFrame.class, 20000));
        assertTrue(comm.toString(), comm.indexOf("Communications") < comm.indexOf("Date"));
        fileNotFound(menu);
        Session.runMenu(menu, "HV"); // its Pay code with no error's help button
        assertFalse(((JButton) Screens.field(Screens.waitFor(PaymentFrame.class, 20000), "helpButton")).isShowing());
        String record = Session.CLIENT + "/ALLholi3001x.txt", before = MailAndUploadTest.onServer(record, 5000), saved = "";
        try {
            fileNotFound(menu);
            Session.runMenu(menu, "#U");
            PayslipAndScreensTest.press(menu, "sendButton", "holi", "3001");
            MainWindow11 holi = Screens.waitFor(MainWindow11.class, 20000);
            EmployeeScreensTest.assertShows(holi, "Remaining", "17");
            SwingUtilities.invokeAndWait(() -> ((javax.swing.JTextField) Screens.field(holi, "fourthValueField")).setText("12"));
            Screens.click((JButton) Screens.field(holi, "submitButton"));
            for (long end = System.currentTimeMillis() + 20000; !saved.contains(";12;") && System.currentTimeMillis() < end; Thread.sleep(300)) {
                saved = MailAndUploadTest.onServer(record, 1000);
            }
            assertEquals("2021-01-01;2;D;25;2;12;15;;;;;x;", saved.trim());
        } finally {
            Files.write(serverData(record).toPath(), before.getBytes("UTF-8"));
        }
        fileNotFound(menu);
        PayslipAndScreensTest.press(menu, "sendButton", "haddr", "3001"); // help mode: addr's help page
        Screens.click((JButton) Screens.field(Screens.waitFor(RecordFormFrame.class, 20000), "helpButton"));
        assertEquals("Address", Screens.waitFor(MainFrame10.class, 20000).getTitle());
        fileNotFound(menu);
        runJob(jobs, "C");
        CatalogueMenu catalogues = Screens.waitFor(CatalogueMenu.class, 20000);
        assertEquals("Catalogues", catalogues.getTitle());
        Screens.click((JButton) Screens.field(catalogues, "exitButton"));
        assertEquals("Catalogue one", Screens.waitFor(SearchFrame.class, 20000).getTitle());
        fileNotFound(menu);
        runJob(jobs, "Y");
        SysInfoFrame info = Screens.waitFor(SysInfoFrame.class, 20000);
        assertEquals("System information", info.getTitle());
        fileNotFound(menu);
        Screens.click((JButton) Screens.field(info, "primaryDetailButton")); // its tour's Info
        assertEquals("Guided tour", Screens.waitFor(TourFrame.class, 20000).getTitle());
        fileNotFound(menu);
        runJob(jobs, "M");
        assertEquals("Mail menu", Screens.waitFor(MainFrame14.class, 20000).getTitle());
        fileNotFound(menu);
        Session.runMenu(menu, "bV");
        assertEquals("Messages", Screens.waitFor(MessageFrame.class, 20000).getTitle());
        fileNotFound(menu);
        PayslipAndScreensTest.press(menu, "sendButton", "sple", "3001"); // its total, field 7
        EmployeeScreensTest.assertShows(Screens.waitFor(SlotFormFrame.class, 20000), "SPL field 7", "5");
    }

    /**
     * After a refusal (the job menu's Send of 9999, as its toolbar's Home right after
     * the log-on, no employee yet), the toolbar list's Consolidation opens titled; after eord 3001's Info, JV's Menu opens the charge codes'
     * menu; after newe's New with 12-3 (refused, update mode), a Send of addr 3001 opens his address.
     */
    @Test
    public void aRefusalEordsInfoOrARefusedNewLeaveNothingBehind() throws Exception {
        MainFrame15 jobs = Session.logOn();
        SwingUtilities.invokeAndWait(() -> {
            ((javax.swing.JTextField) Screens.field(jobs, "codeField")).setText("iden");
            ((javax.swing.JTextField) Screens.field(jobs, "userField")).setText("12-3");
        });
        Screens.click((JButton) Screens.field(jobs, "submitButton"));
        SwingUtilities.invokeAndWait(Screens.waitFor(SessionFrame.class, 20000)::dispose);
        JComboBox<?> list = control(jobs, JComboBox.class, ComboSelectionListener5.class);
        SwingUtilities.invokeLater(() -> list.setSelectedItem("Consolidation"));
        assertEquals("Consolidation", Screens.waitFor(MainFrame3.class, 20000).getTitle());
        runJob(jobs, "A");
        MainWindow6 menu = Screens.waitFor(MainWindow6.class, 30000);
        PayslipAndScreensTest.press(menu, "sendButton", "eord", "3001");
        Screens.click(control(Screens.waitFor(MainWindow10.class, 20000), JButton.class, SetStateListener.class));
        Session.runMenu(menu, "JV");
        Screens.click((JButton) Screens.field(Screens.waitFor(ConfigFrame4.class, 20000), "helpButton"));
        assertEquals("Charge codes", Screens.waitFor(OrderFrame.class, 20000).getTitle());
        Session.runMenu(menu, "#U");
        PayslipAndScreensTest.press(menu, "sendButton", "newe", "3001");
        MainWindow14 newe = Screens.waitFor(MainWindow14.class, 20000);
        SwingUtilities.invokeAndWait(() -> ((javax.swing.JTextField) Screens.field(newe, "textField")).setText("12-3"));
        Screens.click((JButton) Screens.field(newe, "newButton"));
        Screens.waitFor(SessionFrame.class, 20000);
        PayslipAndScreensTest.press(menu, "sendButton", "addr", "3001");
        EmployeeScreensTest.assertShows(Screens.waitFor(RecordFormFrame.class, 20000), "3001", "1 High Street");
    }

    /**
     * Job menu 8 for a number with no recruitment record in the group (5002 in ALL, 1001 in
     * 01 and 001) opens the form empty, after 3001's; job 6's Apply for 1001 in 001 mails its application.
     */
    @Test
    public void theRecruitmentFormOfANewNumberOpensEmpty() throws Exception {
        MainFrame15 jobs = Session.logOn();
        for (String[] run : new String[][] {{null, "3001"}, {null, "5002"}, {"01 - Group one", "1001"}, {"001 - Payroll group", "1001"}}) {
            SwingUtilities.invokeAndWait(() -> {
                jobs.setVisible(true);
                if (run[0] != null) ((JComboBox<?>) Screens.field(jobs, "sectionCombo")).setSelectedItem(run[0]);
                ((javax.swing.JTextField) Screens.field(jobs, "userField")).setText(run[1]);
                ((JComboBox<?>) Screens.field(jobs, "jobCombo")).setSelectedItem(AppLoader.table004.get("8"));
            });
            Screens.click((JButton) Screens.field(jobs, "confirmButton"));
            ApplicationFrame form = Screens.waitFor(ApplicationFrame.class, 20000);
            boolean read = run[1].equals("3001");
            assertEquals(read ? "3001" : "", ((javax.swing.JTextField) Screens.field(form, "valueFieldOne")).getText());
            assertEquals(read ? "B - Grade B" : "? - none", ((JComboBox<?>) Screens.field(form, "gradeCombo")).getSelectedItem());
            SwingUtilities.invokeAndWait(form::dispose);
        }
        SwingUtilities.invokeAndWait(() -> ((JComboBox<?>) Screens.field(jobs, "jobCombo")).setSelectedItem(AppLoader.table004.get("6")));
        Screens.click((JButton) Screens.field(jobs, "confirmButton"));
        javax.swing.JEditorPane page = (javax.swing.JEditorPane) Screens.field(Screens.waitFor(HelpBrowser.class, 20000), "bottomPane");
        long mailed = MailAndUploadTest.MAILBOX.length();
        SwingUtilities.invokeLater(() -> java.util.Arrays.stream(page.getHyperlinkListeners()).forEach(l -> l.hyperlinkUpdate(new javax.swing.event.HyperlinkEvent(
                page, javax.swing.event.HyperlinkEvent.EventType.ACTIVATED, null, "xapp101xemppayroll@localhost"))));
        Screens.click((JButton) Screens.field(Screens.waitFor(ApplicationFrame.class, 20000), "sendButton"));
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end; Thread.sleep(300)) {
            if (MailAndUploadTest.MAILBOX.length() > mailed && new String(Files.readAllBytes(MailAndUploadTest.MAILBOX.toPath()))
                    .substring((int) mailed).contains("Employee number 1001")) {
                return;
            }
        }
        throw new AssertionError("no application mailed");
    }
}
