package app.ui;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.Arrays;

/**
 * The logged-on user's settings: which employee numbers the user may open (RangeFilter) and, for a
 * trial user, how many days of the trial are left; also the field slots of the two session screens
 * (MainFrame27, MainWindow18).
 */
public final class SessionLoader {

    /**
     * The allowed and the excluded employee number range: numeric bounds and letter prefixes. A
     * bound of 0 and an empty prefix leave that side open.
     */
    static int employeeNumberAllowedFrom;
    static int employeeNumberAllowedTo;
    static int employeeNumberNotAllowedFrom;
    static int employeeNumberNotAllowedTo;
    static String employeeNumberAllowedFromPrefix = "";
    static String employeeNumberAllowedToPrefix = "";
    static String employeeNumberNotAllowedFromPrefix = "";
    static String employeeNumberNotAllowedToPrefix = "";
    /** Days from today to the end of the trial (negative once it has ended). */
    static int dayDifference;

    /** The session screens: title, and per field slot its name, width and source ("X" hides it). */
    static String nextSessionIndex = "";
    static String[] pageNames = new String[23];
    static int[] pageFlags = new int[23];
    static String[] pageSources = new String[23];
    static String secondaryNextSessionIndex = "";
    static String[] secondaryPageNames = new String[29];
    static int[] secondaryPageFlags = new int[29];
    static String[] secondaryPageSources = new String[29];
    /** Keys of the session screens last loaded. */
    static String primarySessionKey = "";
    static String secondarySessionKey = "";

    static {
        Arrays.fill(pageSources, "");
        Arrays.fill(secondaryPageSources, "");
    }

    /**
     * Reads the user's settings record, "000" + "uset" + userId + "x" (ScreenInfoFetcher): allowed
     * from prefix, from, to prefix, to, excluded from prefix, from, to prefix, to, the trial's
     * end date (yyyy-mm-dd), then the settings a guest gets fixed in LoginFrame: trial flag ("T"
     * for a trial user), user status, register type, licence accepted (Y/N), timeout, flags AV,
     * AW, AX, AY, Ba, section filter, target, flag Bd (Y/N) and flag Bi. Returns 0, or 1 when the
     * record is missing. A trial user whose trial has ended is shown the exit dialog.
     */
    static int loadUserSettings() {
        String record = ScreenInfoFetcher.fetchScreenInfo(AppLoader.clientCode, "000", "uset", AppState.userId, "x");
        if (record.startsWith("ZZ")) {
            return 1;
        }
        String[] fields = Arrays.copyOf(record.split(";"), 23);
        for (int i = 0; i < fields.length; i++) {
            if (fields[i] == null) {
                fields[i] = "";
            }
        }
        employeeNumberAllowedFromPrefix = fields[0];
        employeeNumberAllowedFrom = toNumber(fields[1]);
        employeeNumberAllowedToPrefix = fields[2];
        employeeNumberAllowedTo = toNumber(fields[3]);
        employeeNumberNotAllowedFromPrefix = fields[4];
        employeeNumberNotAllowedFrom = toNumber(fields[5]);
        employeeNumberNotAllowedToPrefix = fields[6];
        employeeNumberNotAllowedTo = toNumber(fields[7]);
        AppLoader.trialFlag = fields[9];
        // The toolbar's menu button reads the user's status as startCode.
        AppLoader.userStatus = AppLoader.startCode = fields[10];
        AppState.registerType = fields[11];
        AppState.licenceAccepted = fields[12];
        AppState.timeoutValue = fields[13];
        AppState.flagAV = fields[14];
        AppState.flagAW = fields[15];
        AppState.flagAX = fields[16];
        AppState.flagAY = fields[17];
        AppState.flagBa = fields[18];
        AppState.sessionFilter = fields[19];
        AppState.sessionTarget = fields[20];
        AppState.flagBd = fields[21].equals("Y");
        AppState.flagBi = fields[22];
        if (AppLoader.trialFlag.equals("T")) {
            try {
                dayDifference = (int) ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(fields[8]));
            } catch (DateTimeParseException e) {
                dayDifference = -1;
            }
            if (dayDifference < 0) {
                HtmlExitDialog.showExit("trial ended");
            }
        }
        return 0;
    }

    private static int toNumber(String text) {
        return text.length() == 0 ? 0 : Integer.parseInt(text);
    }
}
