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

final class JarResourceExtractor {

    private static boolean staysInBase(String entryName) {
        for (String part : entryName.split("[/\\\\]")) {
            if (part.equals("..")) {
                return false;
            }
        }
        return true;
    }

    static int extractResources(String jarUrl, String jarPath) {
        String test = AppConfig.rootDir + "METC";

        // The check is on rootDir/METC, but the folder created is rootDir/pbin/METC.
        if (PathCheck.exists(test)) {
        } else {
            FolderMaker.make(AppConfig.rootDir + "pbin/METC");
        }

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

                // Skips META entries, directory entries and any name containing a ".." segment.
                // Everything else is written under rootDir.
                if (entryName.startsWith("META") || entryName.endsWith("/") || !staysInBase(entryName)) {
                } else {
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
                    // Copies byte by byte. The parent folders of the entry must already exist or
                    // the stream fails and ends the whole loop.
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
            // Any single failure stops the remaining entries, and the method still returns 0.
            System.err.println("IOexception" + e);
        } catch (SecurityException e) {
            System.err.println("SEcurity Exception");
        }

        return 0;
    }
}
