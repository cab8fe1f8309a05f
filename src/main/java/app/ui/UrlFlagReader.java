/*
 * Downloads the text at baseUrl plus path and returns its lines joined by newlines, with no
 * trailing newline. A line that is exactly "N" ends reading and replaces everything read so far
 * with "N". A refused connection or security error leaves "ZZ". Other I/O errors keep what was
 * read and set AppLoader.fileErrorFlag to 1. The result travels through the static content field.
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
// PURPOSE: Reads the lines of a URL joined by newlines; a line "N" yields just "N"
// =========================================================
public final class UrlFlagReader {
    private static String currentLine;
    private static String content = "";

    static String fetchContent(String baseUrl, String path) {
        String fullUrl = baseUrl + path;
        // Reset here because readContent only assigns to or appends to content.
        content = "";
        try {
            URL url = new URL(fullUrl);
            UrlFlagReader.readContent(url);
        }
        catch (MalformedURLException mue) {
            System.err.println("possible ERROR Not found URL BASE " + mue.getMessage());
        }
        return content;
    }

    private static void readContent(URL url) {
        URLConnection connection = null;
        try {
            connection = url.openConnection();
            connection.connect();
            InputStreamReader in = new InputStreamReader(connection.getInputStream());
            BufferedReader br = new BufferedReader(in);
            // The first line is assigned rather than appended, so there is no leading newline; for
            // example, lines "a" and "b" give "a\nb".
            boolean firstLine = true;
            while ((currentLine = br.readLine()) != null) {
                // Checked before firstLine, so an "N" anywhere, even after other lines, wins.
                if (currentLine.equals("N")) {
                    content = "N";
                    break;
                }
                if (firstLine) {
                    firstLine = false;
                    content = currentLine;
                    continue;
                }
                content = content + "\n" + currentLine;
            }
            br.close();
        }
        catch (ConnectException ce) {
            System.err.println("*** TO REAP IF GET CONNECTION TIME OUT?  be ok for some conectionerror of " + ce.toString());
            content = "ZZ";
        }
        catch (FileNotFoundException fne) {
            // content keeps any lines already read, or "" if none were read.
            AppLoader.fileErrorFlag = 1;
        }
        catch (IOException ie) {
            AppLoader.fileErrorFlag = 1;
        }
        catch (SecurityException se) {
            System.err.println("*** Error of " + se.toString());
            content = "ZZ";
        }
    }
}
