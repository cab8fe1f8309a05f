package app.ui;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Hashtable;

/**
 * The local twin of UrlTableLoader for the catalogue tables: reads the catalogue's local file
 * (folder + file name) line by line as "key;value" into the table. A missing file leaves the
 * table as it was and is reported with the catalogue's name.
 */
public final class CatalogLoader {

    static void loadCatalog(String folder, String catalogName, String fileName, Hashtable table) {
        try (BufferedReader reader = new BufferedReader(new FileReader(folder + fileName))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.split(";");
                table.put(parts[0], parts[1]);
            }
        } catch (IOException e) {
            System.err.println("*** no catalogue " + catalogName + " in " + folder + fileName + ": " + e.getMessage());
        }
    }
}
