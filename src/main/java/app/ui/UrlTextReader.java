/*
 * Downloads the text at baseUrl plus path and returns all lines joined with no separator, each
 * with '^' turned into a space and '[' into '&'. Both public methods read through readStream into
 * the static accumulatedText. fetchText clears it first; fetchRawText does not, so its result
 * begins with whatever the previous call left. "ZZ" signals a refused connection or a security
 * error. Missing files and read errors set AppLoader.fileErrorFlag to 1.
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
// PURPOSE: Fetches entire text body from a web URL
// =========================================================
public final class UrlTextReader {
    private static String currentLine;
    /**
     * Shared by every call, and keeps its text from one fetch to the next.
     */
    private static String accumulatedText = "";

    static String fetchText(String baseUrl, String path) {
        String fullUrl = baseUrl + path;
        // Because of this reset, a malformed URL makes fetchText return "".
        accumulatedText = "";
        try {
            URL url = new URL(fullUrl);
            UrlTextReader.readStream(url);
        }
        catch (MalformedURLException mue) {
            System.err.println("possible ERROR Not found URL BASE " + mue.getMessage());
        }
        return accumulatedText;
    }

    private static void readStream(URL url) {
        URLConnection connection = null;
        try {
            connection = url.openConnection();
            connection.connect();
            InputStreamReader in = new InputStreamReader(connection.getInputStream());
            BufferedReader br = new BufferedReader(in);
            while ((currentLine = br.readLine()) != null) {
                currentLine = CharReplacer.replace(currentLine, '^', ' ');
                currentLine = CharReplacer.replace(currentLine, '[', '&');
                // Lines are joined with no separator; for example, "a^b" and "c[d" give "a bc&d".
                accumulatedText += currentLine;
            }
            br.close();
        }
        catch (ConnectException ce) {
            System.err.println("*** TO REAP IF GET CONNECTION TIME OUT?  be ok for some conectionerror of " + ce.toString());
            // Replaces any text already gathered, including text carried over by fetchRawText.
            accumulatedText = "ZZ";
        }
        catch (FileNotFoundException fne) {
            AppLoader.fileErrorFlag = 1;
        }
        catch (IOException ie) {
            AppLoader.fileErrorFlag = 1;
        }
        catch (SecurityException se) {
            System.err.println("*** Error of " + se.toString());
            accumulatedText = "ZZ";
        }
    }

    // appends to the text already read instead of starting empty
    static String fetchRawText(String baseUrl, String path) {
        String fullUrl = baseUrl + path;
        try {
            URL url = new URL(fullUrl);
            UrlTextReader.readStream(url);
        }
        catch (MalformedURLException mue) {
            System.err.println("possible ERROR Not found URL BASE " + mue.getMessage());
        }
        // For example, a fetchText that returned "ab" followed by a fetchRawText that reads "c"
        // returns "abc".
        return accumulatedText;
    }
}
