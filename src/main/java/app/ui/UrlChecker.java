package app.ui;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/**
 * Checks that a page can be had: 0 when the server answers it, -1 when the server answers with
 * an error status, -2 when the address is no URL or the server cannot be reached.
 */
public final class UrlChecker {

    static int checkUrlStatus(String address) {
        try {
            URLConnection connection = new URL(address).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection instanceof HttpURLConnection) {
                return ((HttpURLConnection) connection).getResponseCode() < 400 ? 0 : -1;
            }
            connection.getInputStream().close();
            return 0;
        } catch (IOException e) {
            return -2;
        }
    }
}
