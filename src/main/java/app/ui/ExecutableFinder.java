/*
 * Searches under a root folder for an .exe whose file name contains cmd and not "cache". The top
 * level is scanned only when its path contains cmd or "program f". Subfolders whose path contains
 * "program f" are scanned one and then two levels further down. The first match is stored in the
 * shared field foundPath instead of being returned, so callers read that field after the call. The
 * two deeper methods stop as soon as foundPath is non-empty, so it must hold a non-null value
 * before the call.
 */
package app.ui;

import java.io.File;

// =======================================================
//  PURPOSE   Finds an .exe file whose name contains cmd, searching
//            up to two levels of "program f" folders.
//  INPUT     cmd - text the executable name must contain
//  OUTPUT    foundPath - path to the executable
// =======================================================
public final class ExecutableFinder {
    /**
     * Result holder shared by all three methods; callers read it once findExecutable returns.
     */
    static String foundPath;

    public static void findExecutable(String cmd, File dir) {
        String path = "" + dir;
        // A root whose path contains neither cmd nor "program f" is not searched, and foundPath is
        // left as it was.
        if (!StringUtil.contains(path, cmd) && !StringUtil.contains(path, "program f")) {
            return;
        }
        // dir must be a listable directory, because the array is used without a null test.
        File[] files = dir.listFiles();
        for (int i = 0; i < files.length; ++i) {
            path = "" + files[i];
            if (files[i].isDirectory() && StringUtil.contains(path, "program f")) {
                findExecutableInDir(cmd, files[i]);
                continue;
            }
            String name;
            // This test skips any entry not ending in ".exe", whose name lacks cmd, or whose name
            // contains "cache". name is assigned only once the ".exe" test has passed.
            if (!path.endsWith(".exe") || !StringUtil.contains(name = StringUtil.fileName(path), cmd) || StringUtil.contains(name, "cache")) continue;
            foundPath = path;
            break;
        }
    }

    private static void findExecutableInDir(String cmd, File dir) {
        String path = null;
        File[] files = dir.listFiles();
        for (int i = 0; i < files.length; ++i) {
            // Ends the scan once any level has stored a match, including a match found by the
            // deeper method.
            if (foundPath.length() > 0) {
                break;
            }
            path = "" + files[i];
            if (files[i].isDirectory() && StringUtil.contains(path, "program f")) {
                findExecutableDeep(cmd, files[i]);
                continue;
            }
            String name;
            if (!path.endsWith(".exe") || !StringUtil.contains(name = StringUtil.fileName(path), cmd) || StringUtil.contains(name, "cache")) continue;
            foundPath = path;
            break;
        }
    }

    /**
     * This is the last level: subfolders here are not entered, and only files are matched.
     */
    private static void findExecutableDeep(String cmd, File dir) {
        String path = null;
        File[] files = dir.listFiles();
        for (int i = 0; i < files.length; ++i) {
            if (foundPath.length() > 0) {
                break;
            }
            path = "" + files[i];
            String name;
            if (!path.endsWith(".exe") || !StringUtil.contains(name = StringUtil.fileName(path), cmd) || StringUtil.contains(name, "cache")) continue;
            foundPath = path;
            break;
        }
    }
}
