/*
 * Writes one header line to filePath, replacing its content, made of each title whose key is not
 * X, Z or U, each followed by a tab.
 */
package app.ui;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

final class TabWriter {
    public static void writeTabLine(String[] keys, String headerString, String filePath) {
        String[] titles = headerString.split(";");
        int size = titles.length;
        String result = "";

        try {
            FileWriter fileWriter = new FileWriter(filePath, false);
            BufferedWriter bufferWritter = new BufferedWriter(fileWriter);

            // Titles come from splitting headerString on semicolons, and keys must have at least
            // as many entries; e.g. keys A,X and titles Id;Name give Id followed by a tab.
            for (int i = 0; i < size; i++)
                if (!keys[i].equals("X"))
                    if (keys[i].equals("Z") || keys[i].equals("U"))
                        ;
                    else
                        result = result + titles[i] + "\t";

            bufferWritter.write(result);
            bufferWritter.newLine();

            bufferWritter.close();
            fileWriter.close();
        } catch (IOException e) {
        }
    }
}
