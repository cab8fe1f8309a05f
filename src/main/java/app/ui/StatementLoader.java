/*
 * Reads a statement file's first line from the local folder or the server, and splits it on ";"
 * into a header and a three-line body.
 */
package app.ui;

public final class StatementLoader {
  static String[] statementSlot = new String[1];
  static String statementHeader;
  static String statementBody;

  static void loadStatement(String statementCode) {
    StatementLoader.statementSlot[0] = "OK";
    // Code "S1" with suffix "a" gives the file name "S1a.txt".
    String fileName = statementCode + AppLoader.statementFileSuffix + ".txt";
    String raw = "";
    if (AppConfig.useHdMode) {
      boolean exists = FolderFileCheck.exists(AppConfig.hdDir, fileName);
      if (!exists) {
        AppLoader.errorFlag = 1;
        HtmlExitDialog.showExit("hd error hf");
        raw = "ZZ";
      } else {
        raw = FirstLineReader.readFirstLineConverted(AppConfig.hdDir, fileName);
      }
    } else {
      boolean exists = ServerFileCheck.isReachable(AppConfig.statementDir, fileName);
      if (!exists) {
        HtmlExitDialog.showExit("error hf");
      }
      raw = UrlFirstLineReader.fetchFirstLine(AppConfig.statementDir, fileName);
    }
    // The line needs at least four parts; fewer parts, such as the "ZZ" set when the local file is
    // missing, make the part lookups throw.
    String[] parts = raw.split(";");
    statementHeader = parts[0];
    statementBody = parts[1] + "\n" + parts[2] + "\n" + parts[3];
  }
}
