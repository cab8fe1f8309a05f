package app.ui;

import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The "conf" window that MainFrame3 opens: each item ConfSession loaded, its name and its value as
 * the last apply step formatted it, one line each.
 */
public final class ConfWindow extends JFrame {

    public ConfWindow() {
        super(ConfSession.tagValue);
        String[] values = {ConfSession.result0, ConfSession.result1, ConfSession.result2,
                ConfSession.result3, ConfSession.result4, ConfSession.result5, ConfSession.result6,
                ConfSession.result7, ConfSession.result8, ConfSession.result9, ConfSession.result10,
                ConfSession.result11, ConfSession.result12, ConfSession.result13, ConfSession.result14,
                ConfSession.result15};
        JPanel panel = new JPanel(new GridLayout(0, 2, 8, 2));
        for (int i = 0; i < values.length; i++) {
            if (ConfSession.itemNames[i] != null) {
                panel.add(new JLabel(ConfSession.itemNames[i], SwingConstants.LEFT));
                panel.add(new JLabel(values[i] == null ? "" : values[i], SwingConstants.LEFT));
            }
        }
        this.setContentPane(panel);
        this.addComponentListener(new ComponentGeometryListener3(this));
    }
}
