package app.ui;

final class YFileFetcher {
    /**
     * "ZZ" marks a missing y-file in both modes, and neither mode retries. Local mode reads the
     * first block of the file, not the first line.
     */
    static String fetchYFile(String code) {
        String fileName = "y" + code + ".txt";
        if (AppLoader.useLocalYFiles) {
            if (!com.lowagie.text.pdf.a.c.a(AppLoader.mcBinDir, fileName)) {
                return "ZZ";
            }
            return FileTextReader.readFileWithNewlines(AppLoader.mcBinDir, fileName);
        }
        if (!com.lowagie.tools.plugins.b.a(AppLoader.mcPath, fileName)) {
            return "ZZ";
        }
        return UrlFlagReader.fetchContent(AppLoader.mcPath, fileName);
    }
}
