/*
 * Asks the server script ich.php for the names in a table, sending the client code, default choice
 * and table as URL-encoded parameters. It turns the ";"-separated reply into a sorted name array.
 */
package app.ui;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;

final class PtableLister {
    // Fills names with the sorted table names from the server, ends them with "****" and returns their count
    public static int fetchFileList(String table, String[] names) {
        int count = 0;
        String query = "&company=" + encodeParam(AppLoader.clientCode) + "&pgroup=" + encodeParam(AppLoader.defaultChoice) + "&ptable=" + encodeParam(table);
        String response;
        // A reply of "ZZ" or an empty reply returns 0 and leaves names untouched.
        if ((response = PageFetcher2.fetchPage(AppConfig.serverUrl + "/" + "ich" + ".php" + "?passw=" + AppConfig.serverPassword + query)).equals("ZZ")) {
            return 0;
        } else if (response.length() == 0) {
            return 0;
        } else {
            String[] entries = response.split(";");

            for(int index = 0; index < entries.length; ++index) {
                if (!entries[index].endsWith("ZZDEL")) {
                    // Entries ending in "ZZDEL" are dropped, and the rest are cut before their
                    // last "x", so "sales2x7" yields "sales2". names needs room for every kept
                    // entry plus the end marker.
                    int cut = entries[index].lastIndexOf("x");
                    names[count] = entries[index].substring(0, cut);
                    ++count;
                }
            }

            Arrays.sort(names, 0, count);
            names[count] = "****";
            return count;
        }
    }

    private static String encodeParam(Object value) {
        String text = String.valueOf(value);
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return text;
        }
    }
}
