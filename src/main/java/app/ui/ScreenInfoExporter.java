package app.ui;

/**
 * Saves an employee's screen record under the name ScreenInfoFetcher reads it by: group + type +
 * employee + code + ".txt" for code "x", else g{group}/pf/ (codes starting "p") or g{group}/hf/
 * followed by the same name. It goes to the local program folder in local mode and by FTP to the
 * client's folder on the server otherwise.
 */
public final class ScreenInfoExporter {

    static void exportScreenInfo(String group, String type, String employee, String code, String content) {
        String filePath;
        if (!code.equals("x")) {
            filePath = "g" + group + "/" + (code.startsWith("p") ? "pf/" : "hf/") + group + type + employee + code + ".txt";
        } else {
            filePath = group + type + employee + code + ".txt";
        }
        if (AppLoader.useLocalScreenInfo) {
            // The local time record has yearPeriod before the code, as ScreenInfoFetcher reads it.
            if (type.equals("time")) {
                filePath = group + type + employee + AppLoader.yearPeriod + code + ".txt";
            }
            FileOverwriter.writeEncodedFile(AppLoader.pbinDir, filePath, content);
        } else {
            FtpUploader3.uploadFtp(AppLoader.pbinUrl, filePath, content);
        }
    }
}
