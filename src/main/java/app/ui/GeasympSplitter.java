/*
 * Splits a text file into numbered geasymp part files under AppConfig.baseDirPbin, with the same
 * steps as EasympSplitter. Parts 1 to 3 get linesPerPart lines each, and part 4 gets all the rest.
 * Old parts are removed and all four are recreated. When one to three parts were used, the unused
 * later ones are deleted. I/O and security errors are swallowed.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

/** Splits a text file into up to four part files of linesPerPart lines each, the last taking the remainder. */
final class GeasympSplitter {

    static void splitIntoFourFiles(String filePath, int linesPerPart) {
        String extension;
        String line2;
        String line3;
        String line4;
        String[] partPaths;
        String line;
        int linesRemaining;
        int partIndex;
        String filePath2 = filePath;
        String extension2 = ".txt";
        FileReader fileReader = null;
        BufferedReader bufferedReader = null;
        FileWriter fileWriter1 = null;
        FileWriter fileWriter2 = null;
        FileWriter fileWriter3 = null;
        FileWriter fileWriter4 = null;
        BufferedWriter bufferedWriter1 = null;
        BufferedWriter bufferedWriter2 = null;
        BufferedWriter bufferedWriter3 = null;
        BufferedWriter bufferedWriter4 = null;
        extension = extension2;
        line = "";
        PathCheck.exists(filePath2);
        // These removals run before the try, so an input that cannot be opened leaves no geasymp
        // part files at all.
        FileRemover.remove(AppConfig.baseDirPbin + "geasymp1" + ".txt");
        FileRemover.remove(AppConfig.baseDirPbin + "geasymp2" + ".txt");
        FileRemover.remove(AppConfig.baseDirPbin + "geasymp3" + ".txt");
        FileRemover.remove(AppConfig.baseDirPbin + "geasymp4" + ".txt");
        line2 = AppConfig.baseDirPbin + "geasymp1" + extension;
        line3 = AppConfig.baseDirPbin + "geasymp2" + extension;
        line4 = AppConfig.baseDirPbin + "geasymp3" + extension;
        partPaths = new String[1];
        partPaths[0] = AppConfig.baseDirPbin + "geasymp4" + extension;
        partIndex = 0;
        // The counter starts full, so the first line read moves partIndex from 0 to 1 before it is
        // written.
        linesRemaining = linesPerPart;
        try {
            fileReader = new FileReader(filePath2);
            bufferedReader = new BufferedReader(fileReader);
            fileWriter1 = new FileWriter(line2);
            bufferedWriter1 = new BufferedWriter(fileWriter1);
            fileWriter2 = new FileWriter(line3);
            bufferedWriter2 = new BufferedWriter(fileWriter2);
            fileWriter3 = new FileWriter(line4);
            bufferedWriter3 = new BufferedWriter(fileWriter3);
            fileWriter4 = new FileWriter(partPaths[0]);
            bufferedWriter4 = new BufferedWriter(fileWriter4);
            while ((line = bufferedReader.readLine()) != null) {
                // With linesPerPart 0 or negative, each of the first three lines opens a new part,
                // and everything after goes to part 4.
                linesRemaining++;
                if (linesRemaining > linesPerPart && partIndex < 4) {
                    partIndex++;
                    linesRemaining = 1;
                }
                switch (partIndex) {
                    case 1:
                        bufferedWriter1.write(line);
                        bufferedWriter1.newLine();
                        break;
                    case 2:
                        bufferedWriter2.write(line);
                        bufferedWriter2.newLine();
                        break;
                    case 3:
                        bufferedWriter3.write(line);
                        bufferedWriter3.newLine();
                        break;
                    case 4:
                        bufferedWriter4.write(line);
                        bufferedWriter4.newLine();
                        break;
                    default:
                        break;
                }
            }
            bufferedReader.close();
            bufferedWriter1.close();
            bufferedWriter2.close();
            bufferedWriter3.close();
            bufferedWriter4.close();
            // delete the part files that received no lines
            switch (partIndex) {
                case 1:
                    FileRemover.remove(line3);
                case 2:
                    FileRemover.remove(line4);
                    break;
                case 3:
                    break;
                default:
                    return;
            }
            FileRemover.remove(partPaths[0]);
        } catch (IOException e) {

        } catch (SecurityException e) {
        }
    }
}
