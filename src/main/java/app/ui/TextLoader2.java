package app.ui;

public final class TextLoader2
{
    static String[] lines = new String[200];
    private static String lastName = "";

    /**
     * Loads the semicolon-separated lines of name.txt into lines and terminates them with "****".
     * Repeating the same name is skipped, but lastName is never updated here.
     */
    static void loadLines(String name)
    {
        boolean guard = name.equals(lastName);
        if (guard)
            return;
        String file = name + ".txt";
        String content;
        if (!app.ui.AppLoader.localMode) {
            content = app.ui.UrlFirstLineReader.fetchFirstLine(app.ui.AppLoader.mapEtcPath, file);
            // A "ZZ" reply is retried after an exit prompt, whose EXIT answer (1) ends the program.
            // If the connection check succeeds, content is forced to "ZZ" and splits to a single line.
            while (content.startsWith("ZZ")) {
                if (ConnectionCheck.checkConnection()) {
                    content = "ZZ";
                    break;
                }
                if (ExitPromptDialog.askExitConfirm("cdef error") == 1) {
                    System.exit(0);
                }
                content = app.ui.UrlFirstLineReader.fetchFirstLine(app.ui.AppLoader.mapEtcPath, file);
            }
        } else {
            content = app.ui.FirstLineReader.readFirstLineConverted(app.ui.AppLoader.mapEtcBinDir, file);
        }
        String[] split = content.split(";");
        int index;
        // leave room for the "****" terminator
        for (index = 0; index < split.length && index < lines.length - 1; index++) {
            // A leading "h" is stripped from each entry.
            if (split[index].startsWith("h")) {
                lines[index] = split[index].substring(1);
            } else {
                lines[index] = split[index];
            }
        }
        lines[index] = "****";
    }
}
