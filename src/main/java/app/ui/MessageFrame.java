package app.ui;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The "qmess" message window of the main menu (b): the message names MessageCache2 loaded, one
 * line each, as CompanionFrame shows the "cmess" messages.
 */
public final class MessageFrame extends JFrame {

    public MessageFrame() {
        super(MessageCache2.messageAux);
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        for (String item : MessageCache2.messageNames) {
            if (item != null) {
                panel.add(new JLabel(item, SwingConstants.LEFT));
            }
        }
        this.setContentPane(panel);
        this.addComponentListener(new CanvasBoundsListener(this));
    }
}
