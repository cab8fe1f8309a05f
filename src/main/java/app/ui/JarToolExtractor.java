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

final class JarToolExtractor {

    private static boolean staysInBase(String entryName) {
        for (String part : entryName.split("[/\\\\]")) {
            if (part.equals("..")) {
                return false;
            }
        }
        return true;
    }

    static int extractTools(String jarUrl, String jarPath) {
        String test = AppConfig.rootDir + "PDF";

        // The check is on rootDir/PDF, but the folders are created under pbin/PDF. Parents are
        // created before their children.
        if (PathCheck.exists(test)) {
        } else {
            FolderMaker.make(AppConfig.rootDir + "pbin/PDF");
            FolderMaker.make(AppConfig.rootDir + "pbin/PDF/GPLGS");
            FolderMaker.make(AppConfig.rootDir + "pbin/PDF/gs9.02");
            FolderMaker.make(AppConfig.rootDir + "pbin/PDF/gs9.02" + "/" + "Bin");
            FolderMaker.make(AppConfig.rootDir + "pbin/PDF/gs9.02" + "/" + "Lib");
        }

        String test2 = AppConfig.rootDir + "pbin/xd";

        // The parent folder is created before its xdb subfolder.
        if (PathCheck.exists(test2)) {
        } else {
            FolderMaker.make(AppConfig.rootDir + "pbin/xd");
            FolderMaker.make(AppConfig.rootDir + "pbin/xd" + "/" + "xdb");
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

                // Skips META entries, directories and names with a ".." segment. Other entries are
                // copied to rootDir plus the entry path.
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
                    // Copies byte by byte. A missing parent folder raises an IOException that ends
                    // the loop.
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
            // The method returns 0 whether or not every entry was copied.
            System.err.println("IOexception" + e);
        } catch (SecurityException e) {
            System.err.println("SEcurity Exception");
        }

        return 0;
    }
}
