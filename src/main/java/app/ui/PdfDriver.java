/*
 * Starts an external PDF driver on a file, passing its fixed options and then the file name as
 * separate arguments.
 */
package app.ui;

import java.io.IOException;
import java.util.StringTokenizer;

public final class PdfDriver {
static public void runPdfDriver(String inputFile) {
try {
  String command="c:/payperm/pbin/PDF/pdriver -q56FG321KL)TFG ";


// Passing an array rather than one string keeps a file name that contains spaces as one argument.
// exec returns without waiting for the program, and an IOException is caught with nothing done.
Runtime.getRuntime().exec(buildCommand(command, inputFile));
  }

 catch (IOException iox){
 }


return;
}

/**
 * Splits base on whitespace and appends each extra argument unchanged; base "a -b" with arg "x y"
 * gives [a, -b, x y].
 */
private static String[] buildCommand(String base, String... args) {
 StringTokenizer tokens=new StringTokenizer(base);
 String[] cmd=new String[tokens.countTokens()+args.length];
 int i=0;
 while (tokens.hasMoreTokens()) {
  cmd[i++]=tokens.nextToken();
 }
 for (String arg : args) {
  cmd[i++]=arg;
 }
 return cmd;
}
}
