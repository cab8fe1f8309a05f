package app.ui;

import java.io.File;

final class FileListCopier {
    /**
     * This static buffer is shared across calls. Slots past the terminator keep values from
     * earlier calls.
     */
    private static String[] fileList = new String[2000];

    public static void copyFiles(String sourceDir) {
        File dir = new File(sourceDir);
        File[] children = dir.listFiles();
        int totalCount = children.length;
        if (totalCount != 0) {
            // Names are cut after sourceDir's length, e.g. "a/b/" turns "a/b/c.txt" into "c.txt".
            int prefixLen = sourceDir.length();
            // "***" ends the list, "..." marks a list cut off at its last slot
            for (int j = 0; ; j++) {
                if (j >= totalCount) {
                    fileList[j] = "***";
                    break;
                }
                String rawName = children[j] + "";
                String relativeName = rawName.substring(prefixLen);
                // Slot 1999 holds the cut-off marker, so at most 1999 names are handled.
                if (j == 1999) {
                    fileList[j] = "...";
                    break;
                }
                fileList[j] = relativeName;
            }
        } else {
            fileList[0] = "***";
        }

        // Stops at the first "***" or "..." marker, so every handled name is one written during
        // this call.
        for (int k = 0; k < 2000; k++) {
            if (StarOrDotsCheck.isStarredOrDotted(fileList[k])) {
                return;
            }
            FileRemover.remove(sourceDir + fileList[k]);
        }
    }
}
