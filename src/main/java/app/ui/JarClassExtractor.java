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

final class JarClassExtractor {

    private static boolean staysInBase(String entryName) {
        for (String part : entryName.split("[/\\\\]")) {
            if (part.equals("..")) {
                return false;
            }
        }
        return true;
    }

    /**
     * Prepares the pp folder, copies every .class entry except the named version class, and then
     * copies that class last. Always returns 0, and IO and security errors are silently dropped.
     */
    static int extractClasses(String jarUrl, String jarPath) {
        String target1 = AppConfig.outputDir + "pp";

        // If pp already exists, its listed files are handled first. Otherwise the folder is
        // created.
        if (PathCheck.exists(target1)) {
            FileListCopier.copyFiles(AppConfig.outputDir + "pp");
        } else {
            FolderMaker.make(AppConfig.outputDir + "pp");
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

                if (entryName.endsWith(".class")) {
                    // Entries with a ".." segment are skipped, so output paths stay under
                    // outputDir. The named class is left for the final step.
                    if (!entryName.startsWith("pp/pp09checkproductversionnumberetc") && staysInBase(entryName)) {
                        url = new URL("jar:" + jarPath + "!/");
                        jarConnection = (JarURLConnection) new URL(url, entryName).openConnection();
                        jarConnection.setDoInput(true);
                        jarConnection.setDoOutput(false);
                        jarConnection.connect();
                        is = jarConnection.getInputStream();
                        BufferedReader br = new BufferedReader(new InputStreamReader(is));

                        int bytesLeft;
                        FileOutputStream fileOutputStream =
                                new FileOutputStream(AppConfig.outputDir + entryName);
                        // Copies one byte per read and write call until read returns -1.
                        try {
                            while ((bytesLeft = is.read()) != -1) {
                                fileOutputStream.write(bytesLeft);
                            }
                        } finally {
                            fileOutputStream.close();
                        }
                    }
                }
            }

            // Written after all other classes, so it is always the last file produced. An error
            // earlier in the loop skips it.
            url = new URL("jar:" + jarPath + "!/");
            JarURLConnection connection2 = (JarURLConnection) new URL(url, "pp/pp09checkproductversionnumberetc.class").openConnection();
            connection2.setDoInput(true);
            connection2.setDoOutput(false);
            connection2.connect();
            is = connection2.getInputStream();

            BufferedReader br = new BufferedReader(new InputStreamReader(is));

            int bytesLeft;
            FileOutputStream fileOutputStream = new FileOutputStream(AppConfig.outputDir + "pp/pp09checkproductversionnumberetc.class");
            try {
                while ((bytesLeft = is.read()) != -1) {
                    fileOutputStream.write(bytesLeft);
                }
            } finally {
                fileOutputStream.close();
            }

            System.out.println("pps04getclassfilesfromebjar BEFORE RENAME");

        } catch (IOException e) {
        } catch (SecurityException e) {
        }

        return 0;
    }
}
