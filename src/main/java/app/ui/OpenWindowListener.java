/*
 * When its action fires, resets AppLoader's two click counters and HelpMenu's help count, asks
 * HelpMenu for help on "h" plus the stored window key, then sizes and shows a new TourFrame and
 * attaches a WindowCloseListener to it.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class OpenWindowListener implements ActionListener {

    private String windowKey;

    OpenWindowListener(String windowKey) {
        this.windowKey = windowKey;
    }

    @Override
    public final void actionPerformed(ActionEvent actionEvent) {
        AppLoader.clickCountA = 0;
        AppLoader.clickCountB = 0;
        HelpMenu.HELP_COUNT = 0;
        HelpMenu.loadHelp(AppLoader.clientCode, "ALL",
            "h" + this.windowKey, AppLoader.helpCode);
        TourFrame frame;
        FrameBoundsSetter.setFrameBounds(frame = new TourFrame());
        frame.setIconImage(AppLoader.bannerImage);
        frame.setVisible(true);
        frame.addWindowListener(new WindowCloseListener());
    }
}
