package app.ui;

/**
 * Finds a screen definition: the one-line ';' record of file group + screen + variant + ".txt" in
 * the client's screen folder ("sc"), on the server or, with the local-files flag, on the drive.
 * The variant is the language key; callers ask for the default one as well. When the record is
 * missing, "ZZ" is returned and AppLoader.errorCount is raised; callers clear the count themselves.
 */
public final class ResultFileLocator {

    static String findResultFile(String group, String screen, String variant) {
        String fileName = group + screen + variant + ".txt";
        String record;
        if (AppLoader.featureFlagBo) {
            record = FirstLineReader.readFirstLineConverted(AppLoader.scBinDir, fileName);
        } else {
            while ((record = UrlFirstLineReader.fetchFirstLine(AppLoader.scPath, fileName)).startsWith("ZZ")) {
                if (ConnectionCheck.checkConnection()) {
                    break;
                }
                if (ExitPromptDialog.askExitConfirm("screen error " + fileName) == 1) {
                    System.exit(0);
                }
            }
        }
        if (record.startsWith("ZZ")) {
            System.err.println("*** screen file not found " + fileName);
            AppLoader.errorCount++;
        }
        return record;
    }
}
