package app.ui;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The list window the tour window's first button opens after ListLoader has loaded "mlis": the
 * list's item names, one line each, titled by its caption (ListLoader.listKey).
 */
public final class MainMenuFrame extends JFrame {

    public MainMenuFrame() {
        super(ListLoader.listKey);
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        for (String item : ListLoader.itemNames) {
            if (item != null) {
                panel.add(new JLabel(item, SwingConstants.LEFT));
            }
        }
        this.setContentPane(panel);
        this.addComponentListener(new ComponentGeometryListener8(this));
    }
}
