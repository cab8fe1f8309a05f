package app.ui;

final class HelpPdfOpener {
	/** The first-use path (a help button): only in help mode. */
	public static void openFirstUseHelpPdf(String helpSub) {
		if (AppLoader.helpEnabled == 0) return;
		openHelpPdf(helpSub);
	}

	/** An explicit help request (intro, toolbar manual, tour...) opens its PDF at once. */
	public static void openHelpPdf(String helpSub) {
		String fileName = "help-" + helpSub + ".pdf";
		HelpFileExtractor.extract(HelpLoader.names, (AppConfig.helpDir) + fileName, helpSub + " help info");
		// The loaded help's names go into its own PDF only: the next help starts from an empty list.
		java.util.Arrays.fill(HelpLoader.names, null);
		// From the second call on, the previously opened help window is closed first.
		if (++AppLoader.helpOpenCount > 1) {
			// close the previously opened help window first
			String Pm2 = PdfBrowserOpener.lastUrl;
			String[] CommandPars = {AppConfig.pdfViewerPath, Pm2, "close"};
			CommandRunner.runCommand(CommandPars);
		}
		// Nothing is opened when this check fails.
		if (!FolderFileCheck.exists(AppConfig.helpDir, fileName)) return;
		PdfBrowserOpener.openPdfUrl((AppConfig.helpDir) + fileName);
	}
}
