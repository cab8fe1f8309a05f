package app.ui;

/**
 * Tells whether an employee's screen record exists, looking for the file under the name
 * ScreenInfoFetcher reads it by: in the local program folder in local mode, on the server
 * otherwise.
 */
public final class ScreenCheck {

    static boolean runScreenCheck(String company, String group, String type, String employee, String code) {
        String filePath;
        if (!code.equals("x")) {
            filePath = "g" + group + "/" + (code.startsWith("p") ? "pf/" : "hf/") + group + type + employee + code + ".txt";
        } else {
            filePath = group + type + employee + code + ".txt";
        }
        if (AppLoader.useLocalScreenInfo) {
            if (type.equals("time")) {
                filePath = group + type + employee + AppLoader.yearPeriod + code + ".txt";
            }
            return FolderFileCheck.exists(AppLoader.pbinDir, filePath);
        }
        return ServerFileCheck.isReachable(AppLoader.pbinPath, filePath);
    }
}
