package app.ui;

/**
 * Finds a screen definition: the one-line ';' record of file group + screen + variant + ".txt" in
 * the client's screen folder ("sc"), on the server or, with the local-files flag, on the drive.
 * The variant is the language key; callers ask for the default one as well. When the record is
 * missing, "ZZ" is returned and AppLoader.errorCount is raised; callers clear the count themselves.
 * Callers read that failure under several names (AppState.errorCount, AppSettings.errorCount and
 * errorState, AppLoader.errorState, errorLevel, errorFlag, errorCode, numErrors): all are set here.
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
            // The callers read the failure under these names too; each is cleared by its own resets.
            AppLoader.errorState = 1;
            AppLoader.errorLevel++;
            AppLoader.errorFlag = 1;
        }
        // These follow the count above (or errorState) after every lookup; where callers clear one
        // of them they clear the count with it.
        AppState.errorCount = AppSettings.errorCount = AppLoader.numErrors = AppLoader.errorCode = AppLoader.errorCount;
        AppSettings.errorState = AppLoader.errorState;
        return record;
    }
}
