/*
 * Reads a remote text file line by line into the caller's Hashtable, using the first semicolon
 * field as key and the second as value. Lines with fewer than two fields are skipped, and extra
 * fields are dropped. A later duplicate key overwrites the earlier one. The boolean result is
 * false on every path, so success must be judged from the table itself.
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
import java.util.Hashtable;

// =========================================================
// PURPOSE: Reads "key;value" lines from a URL into a table
// =========================================================
public final class UrlTableLoader {
    private static String currentLine;

    static boolean loadTable(String baseUrl, String tableName, Hashtable target) {
        String fullUrl = baseUrl + tableName;
        try {
            URL url = new URL(fullUrl);
            UrlTableLoader.readTable(url, target);
        }
        catch (MalformedURLException mue) {
            System.err.println("possible ERROR Not found URL BASE " + mue.getMessage());
            return false;
        }
        // Reached after reading as well as after errors, so true is never returned.
        return false;
    }

    private static void readTable(URL url, Hashtable tbl) {
        URLConnection connection = null;
        try {
            connection = url.openConnection();
            connection.connect();
            InputStreamReader in = new InputStreamReader(connection.getInputStream());
            BufferedReader br = new BufferedReader(in);
            while ((currentLine = br.readLine()) != null) {
                // For example, "a;b;c" stores a with value b, while "a;" splits to one field,
                // because split drops trailing empty strings, and is skipped.
                String[] parts = currentLine.split(";");
                if (parts.length >= 2) {
                    tbl.put(parts[0], parts[1]);
                }
            }
            br.close();
        }
        catch (ConnectException ce) {
            // Connection and read errors are printed or ignored, and entries already put stay in
            // the table.
            System.err.println("*** TO REAP IF GET CONNECTION TIME OUT?  be ok for some conectionerror of " + ce.toString());
        }
        catch (FileNotFoundException fne) {
        }
        catch (IOException ie) {
        }
        catch (SecurityException se) {
            System.err.println("*** Error of " + se.toString());
        }
    }
}
