package app.ui;

/**
 * Creates and shows the table window for the requested screen.
 *
 * <p>Returns "XX" without opening anything when the usage time has run out.</p>
 */
final class ScreenLauncher {

    public
	static
	String
    launch(String clientCode, String screenCode) {
        String screenSequence = AppLoader.defaultLabelText;
		// When expired, it returns "XX" before any parsing and opens no frame.
		if (UsageTimer.isExpired())  {
			// Tell the user they have timed out.
			ExitDialog.showExitDialog();
			screenCode = "XX";
            return screenCode;
		}
		// Tables are reparsed only when no highlight is pending. Otherwise only the status is
		// updated.
		if (AppLoader.highlightFlag == 0)  {
			TableParser.parseTable(clientCode, "ALL", "table", screenSequence);

			TableParser.parseScreen(clientCode, screenCode, screenSequence);
		}

		if (AppLoader.highlightFlag == 0)  {
		TableParser.buildValues();
		} else {
			StatusUpdater.updateStatus();
		}

		// Setting -1 means no table row is selected in the new frame.
		AppLoader.tableIndex = - 1;	

		final TableFrame frame = new TableFrame();
        FrameBoundsSetter.setFrameBounds(frame);
		frame.setIconImage(AppLoader.tableIconImage);    
		frame.setVisible(true);
		frame.addWindowListener(new ExitOnCloseListenerG());		
		
		// Called after the new frame is shown, so some window is always visible.
		FrameHider.hideAndDisposeFrames();

    // Any call that completes returns "ADFSA", whatever the screen code.
    return "ADFSA";
	}

}
