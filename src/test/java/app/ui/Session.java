package app.ui;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 * Brings the program, behind its licence check, to the log-on window, to the logged-on job menu
 * (MainFrame15) and to the main menu (MainWindow6), the way the program itself goes on after the
 * check: pp01startrun's set-up steps, BarChartFrame.launch() (MainLauncher.launch()), the language
 * window, the log-on window's button, the job menu's job "A". The checks themselves are not
 * passed by any flag: the start's licence check is simply not run, as the brief says; every later
 * check (pass file, user record, trial, expiry, registration page) runs as in the program.
 * Call Screens.trapExit() before (the program ends by System.exit).
 */
final class Session {

    /** The data set's user (stubs/server/data/pass, AAA/000usetq61x.txt): keys A and A. */
    static final String USER = "payadm";
    static final String PASSWORD = "secret12";
    /** What the user becomes once logged on (pass record: user number 0 + 61). */
    static final String USER_CODE = "q61";
    static final String CLIENT = "AAA";
    /** The install's region code the session gives (see startBehindTheCheck). */
    static final String REGION = "A";

    private static boolean started;

    private Session() {
    }

    /**
     * pp01startrun's steps that set the program's state, before its licence check (drive, the
     * install's settings, licence flags, launch key) and after it (folders, mirror, styles, the
     * registration page check), without the licence check itself.
     */
    static synchronized void startBehindTheCheck() {
        if (started) {
            return;
        }
        DriveRoot.setDriveFromPath(pp01startrun.appDirectory = new AppDirectory().getAppDirectory());
        SettingsLoader.loadSettings();
        AppLoader.installCode = SettingsLoader.tailCode;
        // The install folder has no licence file (pbin/licence.txt), so SettingsLoader leaves the
        // install's codes empty (its own branch for that case, no check passed). MainFrame15
        // preselects its job from the install's region code, which such a file carries: the
        // session gives region "A" (the main menu job; not "R"/"m", so no restricted mode).
        if (SettingsLoader.regionCode.length() == 0) {
            SettingsLoader.regionCode = REGION;
        }
        AppConfig.applyLicenceFlags();
        AppLoader.launchKey = "ubKef12start";
        AppConfig.configureFolderPaths();
        AppConfig.activeMirror = UrlFirstLineReader.fetchFirstLine(AppConfig.connectionUrl + "/", AppConfig.indicatorFile);
        if (!AppConfig.activeMirror.equals("a")
                || UrlFirstLineReader.fetchFirstLine(AppConfig.mirrorRootA + "/", AppConfig.statusFile).equals("ZZ")) {
            throw new AssertionError("the data set's indicator/status files do not choose mirror a");
        }
        AppConfig.mirrorRoot = AppConfig.mirrorRootA;
        AppConfig.mirrorUser = AppConfig.mirrorUserA;
        AppConfig.mirrorPassword = AppConfig.mirrorPasswordA;
        AppConfig.mirrorDatabase = AppConfig.mirrorDatabaseA;
        AppConfig.mirrorHost = AppConfig.mirrorHostA;
        AppConfig.mirrorPort = AppConfig.mirrorPortA;
        AppConfig.applyDefaults();
        if (UrlChecker.checkUrlStatus(AppConfig.homeAddress) < 0) {
            throw new AssertionError("registration page " + AppConfig.homeAddress + " not reachable");
        }
        started = true;
    }

    /** Launches (BarChartFrame.launch()), picks the first language if asked, returns the log-on window. */
    static LoginFrame logOnWindow() throws Exception {
        startBehindTheCheck();
        BarChartFrame.launch();
        if (!SettingsLoader.variantCode.equals("Z")) {
            LanguageFrame language = Screens.waitFor(LanguageFrame.class, 10000);
            Screens.click((JButton) Screens.field(language, "okButton"));
        }
        return Screens.waitFor(LoginFrame.class, 10000);
    }

    /** Types the user's id and password into the log-on window and presses its log-on button. */
    static void typeAndLogOn(LoginFrame logOn, String user, String password) {
        ((JTextField) Screens.field(logOn, "loginIdField")).setText(user);
        ((JPasswordField) Screens.field(logOn, "passwordField")).setText(password);
        Screens.click((JButton) Screens.field(logOn, "loginButton"));
    }

    /** Logs the data set's user on; returns the job menu the log-on opens. */
    static MainFrame15 logOn() throws Exception {
        return logOn(USER, PASSWORD);
    }

    /** Logs the user on; returns the job menu the log-on opens. */
    static MainFrame15 logOn(String user, String password) throws Exception {
        typeAndLogOn(logOnWindow(), user, password);
        return Screens.waitFor(MainFrame15.class, 60000);
    }

    /**
     * Logs on and runs the job menu's job "A" (the main menu) with display option "Y" (no change)
     * as its confirm button does: group "ALL", the "mena" screen loaded; returns the main menu.
     * Then {@link #runMenu} chooses a menu entry and presses the run button, as the user does.
     */
    static MainWindow6 mainMenu() throws Exception {
        return mainMenu(USER, PASSWORD);
    }

    /** As {@link #mainMenu()}, logged on as the user given. */
    static MainWindow6 mainMenu(String user, String password) throws Exception {
        MainFrame15 jobs = logOn(user, password);
        // as the user: job "A" (its name from the job table) and display option "Y" (no change)
        SwingUtilities.invokeAndWait(() -> {
            ((JComboBox<?>) Screens.field(jobs, "jobCombo")).setSelectedItem(AppLoader.table004.get("A"));
            ((JComboBox<?>) Screens.field(jobs, "refreshCombo")).setSelectedItem(AppLoader.table006.get("Y"));
        });
        Screens.click((JButton) Screens.field(jobs, "confirmButton"));
        return Screens.waitFor(MainWindow6.class, 30000);
    }

    /**
     * Chooses the main menu's entry for the menu code (e.g. "PU", "in"; the entry's name comes
     * from the menu table, AAAtb/ALLt005gbr.txt) and presses the run button, without waiting for
     * what it opens.
     */
    static void runMenu(MainWindow6 menu, String code) throws Exception {
        Object name = AppSettings.menuItemTable.get(code);
        if (name == null) {
            throw new AssertionError("menu code " + code + " is not in the menu table");
        }
        SwingUtilities.invokeAndWait(() -> ((JComboBox<?>) Screens.field(menu, "menuCombo")).setSelectedItem(name));
        Screens.click((JButton) Screens.field(menu, "runButton"));
    }
}
