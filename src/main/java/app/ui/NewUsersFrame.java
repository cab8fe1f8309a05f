package app.ui;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The new users window of the main menu (y, "qnus"): the entries UserStatusLoader.loadNewUsers
 * read into SessionLoader's second page list, one line each.
 */
public final class NewUsersFrame extends JFrame {

    public NewUsersFrame() {
        super(SessionLoader.secondaryNextSessionIndex);
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        for (String item : SessionLoader.secondaryPageNames) {
            if (item != null) {
                panel.add(new JLabel(item, SwingConstants.LEFT));
            }
        }
        this.setContentPane(panel);
        this.addComponentListener(new ResizeListener(this));
    }
}
