/*
 * Reads a named ".xyz" file as raw bytes, from the local binary folder when
 * AppLoader.useLocalBinaries is set and from the server otherwise, and returns null when the file
 * is absent.
 */
package app.ui;

final class ByteFileLoader {
    static byte[] loadBytes(String folder, String name) {
        String fileName = name + ".xyz";
        if (AppLoader.useLocalBinaries) {
            if (!FolderFileCheck.exists(AppLoader.catCatBinDir + folder + "/", fileName)) {
                return null;
            }
            return FileBytesReader.readFileBytes(AppLoader.catCatBinDir + folder + "/", fileName);
        }
        // The remote lookup is a single reachability check, with no retry and no exit prompt.
        if (!ServerFileCheck.isReachable(AppLoader.catCatPath + folder + "/", fileName)) {
            return null;
        }
        return ServerFileReader.read(AppLoader.catCatPath + folder + "/", fileName);
    }
}
