package app.ui;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Holds the screen-lock delay chosen in the job menu (AppLoader.expiryTime, in ms): a bar
 * AppLoader.expiryWidth wide fills once a second, and when the delay is over the frame that was
 * hidden (FrameHider.frameCount) is shown again and this small window closes.
 */
final class SleepPanel extends JPanel implements ActionListener {
    private JProgressBar bar = new JProgressBar();
    private Timer timer = new Timer(1000, this);
    private int elapsed = 0;

    SleepPanel() {
        bar.setMaximum(AppLoader.expiryTime);
        bar.setPreferredSize(new Dimension(AppLoader.expiryWidth, bar.getPreferredSize().height));
        add(bar);
        timer.start();
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        elapsed += 1000;
        bar.setValue(elapsed);
        if (elapsed < AppLoader.expiryTime) {
            return;
        }
        timer.stop();
        Frame[] frames = FrameHider.getFrames();
        if (FrameHider.frameCount > 0 && FrameHider.frameCount <= frames.length) {
            frames[FrameHider.frameCount - 1].setVisible(true);
        }
        SwingUtilities.getWindowAncestor(this).dispose();
    }
}
