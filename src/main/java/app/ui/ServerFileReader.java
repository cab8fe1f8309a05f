package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * The program's download helper: reads a file from the server (a folder URL and a file name)
 * into a byte array; an empty one-byte array when it can't be read, as for a local file.
 */
public final class ServerFileReader {

    private ServerFileReader() {
    }

    public static byte[] read(String folderUrl, String fileName) {
        try (InputStream in = new URL(folderUrl + fileName).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return new byte[1];
        }
    }
}
