package app.ui;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

final class JarImageExtractor {

    private static boolean staysInBase(String entryName) {
        for (String part : entryName.split("[/\\\\]")) {
            if (part.equals("..")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Copies only .jpg, .jar and .exe entries into rootDir, keeping their paths within the jar.
     * Always returns 0.
     */
    static int extractImages(String jarUrl, String jarPath) {
        InputStream is = null;

        try {
            URL url = new URL(jarUrl);
            URL jarUrl0 = url;

            JarURLConnection jarConnection = (JarURLConnection) jarUrl0.openConnection();
            jarConnection.getManifest();
            jarConnection.getJarEntry();
            JarFile jarFile = jarConnection.getJarFile();
            Enumeration entries = jarFile.entries();

            while (entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry) entries.nextElement();
                String entryName = entry + "";

                // Entries whose names contain a ".." segment are skipped even when the extension
                // matches.
                if ((entryName.endsWith(".jpg") || entryName.endsWith(".jar") || entryName.endsWith(".exe"))
                        && staysInBase(entryName)) {
                    url = new URL("jar:" + jarPath + "!/");
                    jarConnection = (JarURLConnection) new URL(url, entryName).openConnection();
                    jarConnection.setDoInput(true);
                    jarConnection.setDoOutput(false);
                    jarConnection.connect();
                    is = jarConnection.getInputStream();
                    BufferedReader br = new BufferedReader(new InputStreamReader(is));

                    int cb;
                    FileOutputStream fileOutputStream =
                            new FileOutputStream(AppConfig.rootDir + entryName);
                    // Copies one byte at a time until end of stream.
                    try {
                        while ((cb = is.read()) != -1) {
                            fileOutputStream.write(cb);
                        }
                    } finally {
                        fileOutputStream.close();
                    }
                }
            }
        } catch (IOException e) {
            // An error on one entry abandons all the entries after it, with no detail printed.
            System.err.println("IOexception");
        } catch (SecurityException e) {
            System.err.println("SEcurity Exception");
        }

        return 0;
    }
}
