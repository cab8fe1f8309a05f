/*
 * Opens a local PDF with the desktop's default handler, then runs the configured viewer on the
 * file's name with two fixed arguments. Returns -9 without opening anything when the viewer path
 * is missing, otherwise 0 even if browsing failed.
 */
package app.ui;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.URI;

public final class PdfBrowserOpener {
    /**
     * Name of the last file passed to openPdfUrl, kept for later viewer commands on that file.
     */
    static String lastUrl = "";
    public static int openPdfUrl(String localPdfUrl) {
        if (!PathCheck.exists(AppConfig.pdfViewerPath)) {
            return -9;
        }
        lastUrl = StringUtil.fileName(localPdfUrl);
        try {
            Desktop.getDesktop().browse(new File(localPdfUrl).toURI());
        } catch (IOException ioException) {
            System.err.println("Bad URL for error: " + ioException);
        }
		String Pm3 = "+^B";
		String Pm4 = "+^Y";
		String[] CommandPars = {AppConfig.pdfViewerPath, lastUrl, Pm3, Pm4};
		CommandRunner.runCommand(CommandPars);
		return 0;
    }
}
