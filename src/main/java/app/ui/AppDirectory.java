/*
 * Derives an application root path from the working directory: the class name plus ".class" is
 * resolved against it, cut just before "pbin", and backslashes are turned into slashes.
 */
package app.ui;

import java.io.File;

/** Returns the application root directory by inspecting the class file path. */
public final class AppDirectory {

    public final String getAppDirectory() {
        String className = getClass().getName() + ".class";
        String absolutePath = new File(className).getAbsolutePath();
        String pbin = "pbin";
        int pbinIndex = absolutePath.indexOf(pbin);
        String jdk = "jdk";
        int jdkIndex = absolutePath.indexOf(jdk);
        String newDelim = "/";
        char oldDelim = '\\';
        // Example: "C:\a\jdk\pbin\..." gives "C:/a/payperm/", while "C:\a\pbin\..." gives "C:/a/".
        // A path with no "pbin" makes substring throw.
        if (jdkIndex > 0 && jdkIndex < pbinIndex) {
            String pathWithJdk = absolutePath.substring(0, jdkIndex) + "payperm/";
            return StringUtil.replaceChar(oldDelim, newDelim, pathWithJdk);
        } else {
            return StringUtil.replaceChar(oldDelim, newDelim, absolutePath.substring(0, pbinIndex));
        }
    }
}
