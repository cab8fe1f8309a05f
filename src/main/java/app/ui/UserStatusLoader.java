package app.ui;

/**
 * Loads the screen definitions of the two user status windows into SessionLoader: "qsus"
 * (suspended users, MainFrame27) into the page slots and "qnus" (new users, MainWindow18) into
 * the secondary page slots. Each gives the window's title and, per field slot, its label, width
 * and kind ("X" leaves the field off the window).
 */
public final class UserStatusLoader {

    /**
     * Returns "pp04already" when the same definition is loaded and no reload is forced, "error"
     * when it is missing, otherwise "pp04b".
     */
    static String loadSuspended(String client, String group, String code, String variant) {
        String key = group + code + variant;
        if (!AppLoader.forceReload && key.equals(SessionLoader.primarySessionKey)) {
            return "pp04already";
        }
        String[] fields = readDefinition(group, code, variant);
        if (fields == null) {
            return "error";
        }
        SessionLoader.primarySessionKey = key;
        SessionLoader.nextSessionIndex = fields[AppLoader.secondLabelIndex];
        fillSlots(fields, SessionLoader.pageNames, SessionLoader.pageFlags, SessionLoader.pageSources);
        return "pp04b";
    }

    /** The same for the new users window. */
    static String loadNewUsers(String client, String group, String code, String variant) {
        String key = group + code + variant;
        if (!AppLoader.forceReload && key.equals(SessionLoader.secondarySessionKey)) {
            return "pp04already";
        }
        String[] fields = readDefinition(group, code, variant);
        if (fields == null) {
            return "error";
        }
        SessionLoader.secondarySessionKey = key;
        SessionLoader.secondaryNextSessionIndex = fields[AppLoader.secondLabelIndex];
        fillSlots(fields, SessionLoader.secondaryPageNames, SessionLoader.secondaryPageFlags,
                SessionLoader.secondaryPageSources);
        return "pp04b";
    }

    private static String[] readDefinition(String group, String code, String variant) {
        // The count of failed lookups is cleared first, as the loaders that read it after their own lookup do.
        AppLoader.errorCount = 0;
        String layout = ResultFileLocator.findResultFile(group, code, variant);
        if (AppLoader.errorCount > 0) {
            return null;
        }
        return layout.split(";");
    }

    /** One slot per entryStride fields from entryStartIndex, as the other screen definitions. */
    private static void fillSlots(String[] fields, String[] names, int[] widths, String[] kinds) {
        int slot = 0;
        for (int at = AppLoader.entryStartIndex; at < fields.length && slot < names.length; at += AppLoader.entryStride) {
            int within = slot * AppLoader.entryStride;
            names[slot] = fields[AppLoader.entryStartIndex + within];
            widths[slot] = Integer.parseInt(fields[AppLoader.firstNumberOffset + within]);
            kinds[slot] = fields[AppLoader.kindOffset + within];
            slot++;
        }
    }
}
