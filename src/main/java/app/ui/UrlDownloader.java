package app.ui;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Copies what a URL serves into a local file. Returns 0 when the file was written, -1 when the
 * URL could not be read or the file not written.
 */
public final class UrlDownloader {

    static int downloadUrl(String url, String file) {
        try (InputStream in = new URL(url).openStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return 0;
        } catch (IOException e) {
            System.err.println("*** download " + url + ": " + e.getMessage());
            return -1;
        }
    }
}
