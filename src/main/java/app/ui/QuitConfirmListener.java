/*
 * Answers a close request by building a new main frame, validating the "quit" code, then sizing
 * and showing that frame before the other frames are hidden and disposed.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.WindowConstants;

final class QuitConfirmListener extends WindowAdapter {
    @Override
    public final void windowClosing(WindowEvent windowEvent) {
        MainFrame25 mainFrame25 = new MainFrame25();
        // Validation runs before the frame is sized and made visible.
        CodeValidator.validate("quit");
        FrameBoundsSetter.setFrameBounds(mainFrame25);
        mainFrame25.setIconImage(AppState.bannerImageM);
        mainFrame25.setVisible(true);
        // With DO_NOTHING_ON_CLOSE, closing the new frame is left to its own listeners.
        mainFrame25.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        FrameHider.hideAndDisposeFrames();
    }
}
