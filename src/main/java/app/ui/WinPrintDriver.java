/*
 * Runs an external print driver with a printer name and a document file added as separate
 * arguments after its fixed command and options.
 */
package app.ui;

import java.io.IOException;
import java.util.StringTokenizer;

public final class WinPrintDriver {
/**
 * Built once when the class loads, so a later change to DriveRoot.driveRoot is not seen.
 */
private static String driverCommand = DriveRoot.driveRoot+"payperm/pbin/PDF/wi -q56FG321KL)TFG";

static public void runWinDriver(String printerName, String docFile) {
try {
String[] command = buildCommand(driverCommand, printerName, docFile);


// exec starts the process and returns without waiting for it to finish.
Runtime.getRuntime().exec(command);
  }

catch (IOException ex) {
  }


return;
}

private static String[] buildCommand(String base, String... args) {
 StringTokenizer tokens = new StringTokenizer(base);
 String[] cmd = new String[tokens.countTokens() + args.length];
 int i = 0;
 while (tokens.hasMoreTokens()) {
  cmd[i++] = tokens.nextToken();
 }
 for (String arg : args) {
  cmd[i++] = arg;
 }
 return cmd;
}
}
