package app.ui;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

public final class UrlFtpUploader {
    public static int uploadWithUrlFtp(String host, String user, String password, String remotePath, String localPath) {
        StringBuffer url = new StringBuffer("ftp://");
        // Credentials are added only when both are non-null, otherwise the URL carries no user
        // part.
        if (user != null && password != null) {
            url.append(user);
            url.append(':');
            url.append(password);
            url.append('@');
        }

        url.append(host);
        url.append('/');
        url.append(remotePath);
        // binary transfer
        url.append(";type=i");

        BufferedInputStream input;
        BufferedOutputStream output;
        URLConnection connection;
        try {
            connection = (new URL(url.toString())).openConnection();
            input = new BufferedInputStream(new FileInputStream(localPath));
            output = new BufferedOutputStream(connection.getOutputStream());

            int read;
            // Copies one byte at a time until read returns -1 at end of file.
            while((read = input.read()) != -1) {
                output.write(read);
            }
        } catch (IOException e) {
            return -1;
        }

        try {
            // Closing the buffered output flushes its remaining bytes, so a late write failure
            // surfaces here as -2.
            input.close();
            output.close();
        } catch (IOException e) {
            return -2;
        }

        return 0;
    }
}
