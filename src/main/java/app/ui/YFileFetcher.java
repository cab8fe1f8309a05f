/*
 * Returns the text of the "y" file for a code, e.g. "y12.txt" for "12", from the local folder or
 * the server, or "ZZ" when it is missing; neither path retries.
 */
package app.ui;

final class YFileFetcher {
    static String fetchYFile(String code) {
        String fileName = "y" + code + ".txt";
        if (AppLoader.useLocalYFiles) {
            if (!FolderFileCheck.exists(AppLoader.mcBinDir, fileName)) {
                return "ZZ";
            }
            return FileTextReader.readFileWithNewlines(AppLoader.mcBinDir, fileName);
        }
        if (!ServerFileCheck.isReachable(AppLoader.mcPath, fileName)) {
            return "ZZ";
        }
        return UrlFlagReader.fetchContent(AppLoader.mcPath, fileName);
    }
}
