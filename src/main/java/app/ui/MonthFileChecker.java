/*
 * Looks for the month file named from "y", the period key and "m.txt" (key "p1" gives "yp1m.txt").
 * It checks the local folder when useHdMonthFiles is set and the server otherwise, reads the
 * file's first line when the file is present, and returns nothing.
 */
package app.ui;

public final class MonthFileChecker {
  static void checkMonthFile() {
    String error = "";
    String dummy = "";
    String fileName = "y" + AppLoader.periodKey + "m" + ".txt";
    if (AppLoader.useHdMonthFiles) {
      boolean exists = FolderFileCheck.exists(AppLoader.monqBinDir, fileName);
      if (!exists) {
        error = "ZZ";
      } else {
        dummy = FirstLineReader.readFirstLineConverted(AppLoader.monqBinDir, fileName);
      }
    } else {
      boolean exists = ServerFileCheck.isReachable(AppLoader.monqPath, fileName);
      if (!exists) {
        error = "ZZ";
      } else {
        dummy = UrlFirstLineReader.fetchFirstLine(AppLoader.monqPath, fileName);
      }
    }
    if (error.equals("ZZ")) {
      return;
    }
  }
}
