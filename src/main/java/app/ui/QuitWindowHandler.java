package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.WindowConstants;

/**
 * When the watched window is closing, creates a MainFrame25 and validates the "quit" code, then
 * shows the frame with its close button disabled and hides the other frames.
 */
final class QuitWindowHandler extends WindowAdapter {

    @Override
    public void windowClosing(WindowEvent e) {
        MainFrame25 quitFrame = new MainFrame25();
        CodeValidator.validate("quit");
        FrameBoundsSetter.setFrameBounds(quitFrame);
        quitFrame.setIconImage(AppLoader.bannerImageM);
        quitFrame.setVisible(true);
        quitFrame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        FrameHider.hideAndDisposeFrames();
    }
}
