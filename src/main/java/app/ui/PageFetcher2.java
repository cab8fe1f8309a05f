/*
 * Fetches a URL's text with retries. fetchOnce leaves its outcome in the static fields failed and
 * lastResponse, and fetchPage reads those fields after each call instead of the returned value.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public final class PageFetcher2 {

    private static boolean failed;
    private static String lastResponse;

    static String fetchPage(String url) {
        failed = false;
        lastResponse = "";

        fetchOnce(url);
        // one silent retry before asking the user
        if (failed || lastResponse.startsWith("Database failed")) {
            fetchOnce(url);
        }

        if (!failed && !lastResponse.startsWith("Database failed")) {
            return lastResponse;
        }

        // From here, a reply starting "Database failed" ends in "PE" without asking. A network
        // failure asks the user: answer 1 exits and any other answer fetches again.
        while (!lastResponse.startsWith("Database failed")) {
            if (!failed) {
                return lastResponse;
            }

            if (ExitPromptDialog.askExitConfirm(
                    "Internet error. Try again?") == 1) {
                System.exit(0);
            }

            fetchOnce(url);
        }

        return "PE";
    }

    private static String fetchOnce(String url) {
        failed = false;
        lastResponse = "";

        try {
            URL address = new URL(url);
            URLConnection connection;
            (connection = address.openConnection()).setRequestProperty("User-agent", "Mozilla/5.0 (X11; U; Linux i686; pl-PL; rv:1.9.0.2) Gecko/20121223 Ubuntu/9.25 (jaunty) Firefox/3.8");

            BufferedReader reader = new BufferedReader(
                new InputStreamReader(connection.getInputStream()));

            String line;
            // Lines are joined without separators, so a reply of "a", a newline and "b" becomes
            // "ab".
            while ((line = reader.readLine()) != null) {
                lastResponse = lastResponse + line;
            }

            reader.close();
        } catch (MalformedURLException e) {
            // A failed fetch may leave partly read text in lastResponse, but failed stops
            // fetchPage from returning it.
            failed = true;
            return "XX";
        } catch (IOException e) {
            failed = true;
            return "XX";
        }

        return lastResponse;
    }
}
