/*
 * Downloads a URL's body as one string with line breaks removed, sending a fixed browser
 * User-agent header. fetchText tries once, then retries once without asking. After that it keeps
 * asking the user and retrying until the download succeeds and the body does not start with
 * "Database failed"; an answer of 1 exits. fetchOnce reports through the shared failed and result
 * fields, and its return value is not used.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

// =========================================================
// PURPOSE: Downloads plain text from a URL, asking the user to retry on failure
// =========================================================
public final class UrlTextFetcher {
    private static boolean failed;
    private static String result;

    static String fetchText(String url) {
        failed = false;
        result = "";
        fetchOnce(url);
        // A reply starting with "Database failed" counts as a failure even when the read itself
        // succeeded.
        if (failed || result.startsWith("Database failed")) {
            fetchOnce(url);
        }
        while (failed || result.startsWith("Database failed")) {
            // The prompt includes the failed flag, so after a "Database failed" body it shows
            // false.
            if (ExitPromptDialog.askExitConfirm("System error p. i " + failed + " Try again?") == 1) {
                System.exit(0);
            }
            fetchOnce(url);
        }
        return result;
    }

    private static String fetchOnce(String url) {
        failed = false;
        result = "";
        try {
            URL targetUrl = new URL(url);
            URLConnection conn = null;
            conn = targetUrl.openConnection();
            conn.setRequestProperty("User-agent", "Mozilla/5.0 (X11; U; Linux i686; pl-PL; rv:1.9.0.2) Gecko/20121223 Ubuntu/9.25 (jaunty) Firefox/3.8");
            BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
            String line = null;
            while ((line = br.readLine()) != null) {
                // Lines are joined with no separator, so "a" and "b" become "ab".
                result = result + line;
            }
            br.close();
        }
        catch (MalformedURLException mfe) {
            failed = true;
            return "XX";
        }
        catch (IOException ie2) {
            failed = true;
            return "XX";
        }
        return result;
    }
}
