package app.ui;

final class HelpPdfOpener {
	public static void openHelpPdf(String helpSub) {
		if (!AppLoader.helpEnabledOn) return;
		String fileName = "help-" + helpSub + ".pdf";
		HelpFileExtractor.extract(HelpLoader.names, (AppConfig.helpDir) + fileName, helpSub + " help info");
		// From the second call on, the previously opened help window is closed first.
		if (++AppLoader.helpOpenCount > 1) {
			// close the previously opened help window first
			String Pm2 = PdfBrowserOpener.lastUrl;
			String[] CommandPars = {AppConfig.pdfViewerPath, Pm2, "close"};
			CommandRunner.runCommand(CommandPars);
		}
		// Nothing is opened when this check fails.
		if (!com.lowagie.text.pdf.a.c.a(AppConfig.helpDir, fileName)) return;
		PdfBrowserOpener.openPdfUrl((AppConfig.helpDir) + fileName);
	}
}
