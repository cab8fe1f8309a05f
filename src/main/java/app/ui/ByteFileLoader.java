package app.ui;

final class ByteFileLoader {
    /**
     * Reads name + ".xyz" from folder. It returns null when the file is missing, locally or
     * remotely, and it never retries.
     */
    static byte[] loadBytes(String folder, String name) {
        String fileName = name + ".xyz";
        if (AppLoader.useLocalBinaries) {
            if (!com.lowagie.text.pdf.a.c.a(AppLoader.catCatBinDir + folder + "/", fileName)) {
                return null;
            }
            return FileBytesReader.readFileBytes(AppLoader.catCatBinDir + folder + "/", fileName);
        }
        if (!com.lowagie.tools.plugins.b.a(AppLoader.catCatPath + folder + "/", fileName)) {
            return null;
        }
        return com.lowagie.text.pdf.aV.a(AppLoader.catCatPath + folder + "/", fileName);
    }
}
