/*
 * Fetches baseUrl plus path and returns its first line, with each '^' turned into a space and each
 * '[' into '&'. "ZZ" means no content: an empty response, a refused connection, a security error
 * or a missing or unreadable file. The value passes through the static response field, which every
 * call shares.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ConnectException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

// =========================================================
// PURPOSE: Fetches and returns only the first line from a remote text file
// =========================================================
public final class UrlFirstLineReader {
    private static String response;

    static String fetchFirstLine(String baseUrl, String path) {
        String fullUrl = baseUrl + path;
        // Preset so that any failure path that does not assign response still returns "ZZ".
        response = "ZZ";
        try {
            URL url = new URL(fullUrl);
            URLConnection connection = null;
            try {
                connection = url.openConnection();
                connection.connect();
                InputStreamReader in = new InputStreamReader(connection.getInputStream());
                BufferedReader br = new BufferedReader(in);
                // br is closed only when a line was actually read.
                if ((response = br.readLine()) != null) {
                    br.close();
                } else {
                    response = "ZZ";
                }
            }
            catch (ConnectException ce) {
                System.err.println("*** TO REAP IF GET CONNECTION TIME OUT?  be ok for some conectionerror of " + ce.toString());
                response = "ZZ";
            }
            catch (FileNotFoundException fne) {
                // On a missing file or read error, response stays "ZZ" and AppLoader.fileErrorFlag
                // is set to 1 for the caller to check.
                AppLoader.fileErrorFlag = 1;
            }
            catch (IOException ie) {
                AppLoader.fileErrorFlag = 1;
            }
            catch (SecurityException se) {
                System.err.println("*** Error of " + se.toString());
                response = "ZZ";
            }
            // These replacements run after every inner outcome, including "ZZ", which contains
            // neither character.
            response = CharReplacer.replace(response, '^', ' ');
            response = CharReplacer.replace(response, '[', '&');
        }
        catch (MalformedURLException mue) {
            // A malformed URL skips the replacements and returns the preset "ZZ".
            System.err.println("possible ERROR Not found URL BASE " + mue.getMessage());
        }
        return response;
    }
}
