package app.ui;

/**
 * Loads the "add2" field list for the window job P opens (FormFrame), which shows the fields of the
 * definition LeaveParser holds (names, flags, widths and title): it is loaded there.
 */
public final class ReportFields {

    static String reportFlag = "";

    /**
     * Reads the "add2" definition (group + code + variant) into LeaveParser, with its reload rule:
     * the definition already loaded is kept unless forceReload is set.
     */
    static String loadFields(String client, String selection, String code, String session) {
        reportFlag = selection;
        return LeaveParser.loadLeaveList(client, selection, code, session);
    }
}
