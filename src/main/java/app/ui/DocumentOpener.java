package app.ui;

import java.awt.Desktop;
import java.io.IOException;
import java.net.URI;

public final class DocumentOpener  {
/**
 * Names not ending in pdf or PDF, and any name when browExe is "g", go to the system browser. The
 * suffix check does not require a dot.
 */
static void openFile(String fileName, String browExe) {
 String actualFilename=fileName;

 if (!fileName.endsWith("pdf") && !actualFilename.endsWith("PDF")) {

  openInBrowser(fileName);
  return;
 }

 if (browExe.equals("g")) {

  openInBrowser(fileName);
  return;
 }

 if (actualFilename.startsWith("www.")) {
  actualFilename="http://"+actualFilename;
 }

 try {
 pp08pdfreader.showPdf(actualFilename);
}

catch(Exception ax) {
NotAvailableDialog.showNotice("file name wrong?");
}

return;
}

/**
 * URI.create throws IllegalArgumentException on a malformed name, and that exception is caught
 * here and shown as a notice.
 */
private static void openInBrowser(String url) {
try {
Desktop.getDesktop().browse(URI.create(url));
}

catch(IOException | IllegalArgumentException ax) {
NotAvailableDialog.showNotice("file name wrong?");
}
}
}
