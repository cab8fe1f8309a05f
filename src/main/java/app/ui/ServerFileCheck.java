package app.ui;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * The program's server helper: can a file on the server be reached (a folder URL and a file
 * name; also a scheme and a host, to see whether the host answers at all).
 */
public final class ServerFileCheck {

    private ServerFileCheck() {
    }

    public static boolean isReachable(String folderUrl, String fileName) {
        try {
            URLConnection connection = new URL(folderUrl + fileName).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            if (connection instanceof HttpURLConnection) {
                HttpURLConnection http = (HttpURLConnection) connection;
                http.setRequestMethod("HEAD");
                return http.getResponseCode() < 400;
            }
            connection.getInputStream().close();
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
