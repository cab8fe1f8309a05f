/*
 * On a close request, creates a MainFrame25, validates "quit", sets its bounds and stored icon and
 * shows it, then calls FrameHider.hideAndDisposeFrames().
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.WindowConstants;

final class OpenMainFrameListener02 extends WindowAdapter {

    @Override
    public final void windowClosing(WindowEvent windowevent) {
        MainFrame25 mainframe25 = new MainFrame25();
        CodeValidator.validate("quit");
        FrameBoundsSetter.setFrameBounds(mainframe25);
        mainframe25.setIconImage(AppLoader.bannerImageM);
        mainframe25.setVisible(true);
        final int DO_NOTHING = WindowConstants.DO_NOTHING_ON_CLOSE;
        // With this setting the new frame's close button does nothing by itself; only registered
        // window listeners react.
        mainframe25.setDefaultCloseOperation(DO_NOTHING);
        FrameHider.hideAndDisposeFrames();
    }
}
