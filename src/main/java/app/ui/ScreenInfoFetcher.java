/*
 * Fetches one screen record for an employee from the local folder, the web service or the server,
 * and reports through notOnFile whether it was missing. fetchRecord builds the file path and key
 * from group, type, employee and code, and passes the key to buildScreenUrl when the web service
 * is used. Each result passes through stripDeleted, so a deleted record comes back as "ZZ" and
 * counts as missing. currentFile is shared by the methods and holds the last text read.
 */
package app.ui;

final class ScreenInfoFetcher {
    private static String currentFile;

    static String fetchScreenInfo(String company, String group, String type, String employee, String code) {
        String record = fetchRecord(company, group, type, employee, code);
        // The trim is needed because buildScreenUrl gives up with "\tZZ", which only counts as
        // missing once the tab is removed.
        notOnFile(record.trim().startsWith("ZZ") ? 1 : 0);
        return record;
    }

    /**
     * Records whether the record fetched is on file: 1 when it is not (a new employee who has no
     * record of the screen yet, "ZZ" returned), 0 when it is. The loaders read it under several
     * names, all set to the one value, and then open the screen empty.
     */
    static void notOnFile(int missing) {
        AppLoader.notOnFile = AppLoader.emptyState = AppLoader.fetchError = AppLoader.noFileFlag = AppLoader.loadState = missing;
        AppLoader.loadMode = AppLoader.fileMissing = AppLoader.fetchStatus = AppLoader.sessionFlag = AppLoader.readAbort = missing;
        AppState.fetchState = AppState.loadMode = AppSettings.pageMode = missing;
    }

    private static String fetchRecord(String company, String group, String type, String employee, String code) {
        String filePath;
        String fileKey;
        // For group "3", type "abc" and employee "17": code "p2" gives "g3/pf/3abc17p2.txt" with
        // key "pabc", code "5" gives "g3/hf/3abc175.txt" with key "habc", and code "x" gives
        // "3abc17x.txt" with key "abc".
        if (!code.equals("x")) {
            if (code.startsWith("p")) {
                filePath = new StringBuilder().append("g").append(group).append("/").append("pf/").append(group).append(type)
                        .append(employee).append(code).append(".txt").toString();
                fileKey = "p" + type;
            } else {
                filePath = new StringBuilder().append("g").append(group).append("/").append("hf/").append(group).append(type)
                        .append(employee).append(code).append(".txt").toString();
                fileKey = "h" + type;
            }
        } else {
            filePath = group + type + employee + code + ".txt";
            fileKey = type;
        }
        if (AppLoader.useLocalScreenInfo) {
            if (type.equals("time")) {
                // A "time" record is read from a path that puts AppLoader.yearPeriod between
                // employee and code and has no pf or hf folder, e.g. "3time17" plus yearPeriod
                // plus "x.txt".
                String timePath = group + type + employee + AppLoader.yearPeriod + code + ".txt";
                return stripDeleted(currentFile = FirstLineReader.readFirstLineConverted(AppLoader.pbinDir, timePath));
            }
            return stripDeleted(currentFile = FirstLineReader.readFirstLineConverted(AppLoader.pbinDir, filePath));
        }
        if (AppLoader.useWebService) {
            String url = buildScreenUrl(company, group, fileKey, employee, code);
            Object placeholder = null;
            return stripDeleted(url);
        }
        int attempt = 0;
        // A deleted record becomes "ZZ" before the test, so it is retried like a missing one; a
        // true connection check returns that "ZZ" result.
        while ((currentFile = stripDeleted(UrlFirstLineReader.fetchFirstLine(AppLoader.pbinPath, filePath))).startsWith("ZZ")) {
            if (ConnectionCheck.checkConnection()) {
                return currentFile;
            }
            if (ExitPromptDialog.askExitConfirm("screeninfo error " + type) == 1) {
                System.exit(0);
            }
        }
        return currentFile;
    }

    // Requests the record from the web service and returns the response text.
    private static String buildScreenUrl(String company, String group, String key, String employee, String code) {
        String codeCopy = code;
        String empNoCopy = employee;
        String keyCopy = key;
        String groupCopy = group;
        String companyCopy = company;
        String extra = "";
        // The kp parameter is added only for keys that AltPrefixCheck accepts.
        if (AltPrefixCheck.startsWithPrefixAlt(keyCopy)) {
            extra = "&kp=" + AppConfig.kpValue;
        }
        // There are three URL shapes. Code "x" with key "time" adds yearperiod, code "x" with any
        // other key adds nothing more, and any other code adds systemnumberofdatedrecords.
        // Whenever code is not "x" the key is "p" or "h" plus the type, so the "time" shape is
        // reached only with code "x". For example, key "habc" with code "3" ends
        // "&empno=17&systemnumberofdatedrecords=3".
        String url = codeCopy.equals("x")
                ? keyCopy.equals("time")
                ? new StringBuilder().append(AppConfig.baseUrl).append("/").append("v").append(keyCopy).append("rc").append(".php?")
                .append("passw=").append(AppConfig.password).append(extra).append("&company=").append(companyCopy).append("&pgroup=").append(groupCopy)
                .append("&empno=").append(empNoCopy).append("&yearperiod=").append(AppLoader.yearPeriod).toString()
                : new StringBuilder().append(AppConfig.baseUrl).append("/").append("v").append(keyCopy).append("rc").append(".php?")
                .append("passw=").append(AppConfig.password).append(extra).append("&company=").append(companyCopy).append("&pgroup=").append(groupCopy)
                .append("&empno=").append(empNoCopy).toString()
                : new StringBuilder().append(AppConfig.baseUrl).append("/").append("v").append(keyCopy).append("rc").append(".php?")
                .append("passw=").append(AppConfig.password).append(extra).append("&company=").append(companyCopy).append("&pgroup=").append(groupCopy)
                .append("&empno=").append(empNoCopy).append("&systemnumberofdatedrecords=").append(codeCopy).toString();
        // An empty response also counts as a failure here; giving up sets abortFlag to 1 and
        // returns "\tZZ".
        while ((currentFile = stripDeleted(UrlTextFetcher.fetchText(url))).length() == 0 || currentFile.startsWith("ZZ")) {
            if (ConnectionCheck.checkConnection()) {
                AppLoader.abortFlag = 1;
                return "\tZZ";
            }
            if (ExitPromptDialog.askExitConfirm("screeninfo error " + employee) == 1) {
                System.exit(0);
            }
        }
        return currentFile;
    }

    // A record ending in "ZZDEL;" is treated as deleted.
    private static String stripDeleted(String text) {
        // Setting abortFlag is a side effect that the reset classes undo.
        if (text.endsWith("ZZDEL;")) {
            AppLoader.abortFlag = 1;
            return "ZZ";
        }
        return text;
    }
}
