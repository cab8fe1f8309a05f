package app.ui;

/**
 * Resets AhelLoader's count and section type, then loads the "h"-prefixed page for all records of
 * the current client. The result is shown in a ListFrame whose closing exits the application, and
 * earlier frames are hidden.
 */
public final class PrintWindowLauncher {

    public static void openPrintWindow(String pg) {
        AhelLoader.count = 0;
        AhelLoader.sectionType = " ";
        AhelLoader.loadAhel(
                AppLoader.clientCode,
                "ALL",
                "h" + pg,
                AppLoader.dataSetName);
        ListFrame listFrame = new ListFrame();
        FrameBoundsSetter.setFrameBounds(listFrame);
        listFrame.setIconImage(AppLoader.bannerImageN);
        listFrame.setVisible(true);
        listFrame.addWindowListener(new PrintWindowCloser());
        FrameHider.hideAndDisposeFrames();
    }
}
