package app.ui;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;

/**
 * Stores a text as a file on the program's FTP server (AppConfig.ftpHost, ftpUser, ftpPassword):
 * folder + fileName, in the encoded record form ('^' for a space, '[' for '&'). Built like
 * UrlFtpUploader; returns 0 when stored, -1 when not.
 */
public final class FtpUploader3 {

    static int uploadFtp(String folder, String fileName, String content) {
        String address = "ftp://" + AppConfig.ftpUser + ":" + AppConfig.ftpPassword + "@" + AppConfig.ftpHost
                + "/" + folder + fileName + ";type=i";
        try (OutputStream out = new URL(address).openConnection().getOutputStream()) {
            out.write(FileOverwriter.encode(content).getBytes());
        } catch (IOException e) {
            System.err.println("*** ftp upload failed " + folder + fileName + ": " + e.getMessage());
            return -1;
        }
        return 0;
    }
}
