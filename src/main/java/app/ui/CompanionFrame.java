package app.ui;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The "cmess" message window of the main menu: the message slots MessageCache loaded, one line
 * each, titled by the definition's caption.
 */
public final class CompanionFrame extends JFrame {

    public CompanionFrame() {
        super(MessageCache.lastMessageId == null ? AppSettings.screenCode : MessageCache.lastMessageId);
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        for (String item : MessageCache.messageItems) {
            if (item != null) {
                panel.add(new JLabel(item, SwingConstants.LEFT));
            }
        }
        this.setContentPane(panel);
        this.addComponentListener(new ResizeListener(this));
    }
}
