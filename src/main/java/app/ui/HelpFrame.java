package app.ui;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The "conc" window that MainFrame3's third button opens: the item names ConnC loaded, one line
 * each.
 */
public final class HelpFrame extends JFrame {

    public HelpFrame() {
        super(ConnC.pathTag);
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        for (String name : ConnC.itemNames) {
            if (name != null) {
                panel.add(new JLabel(name, SwingConstants.LEFT));
            }
        }
        this.setContentPane(panel);
        this.addComponentListener(new GeometryListener6(this));
    }
}
