package app.ui;

import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The "cone" window that MainFrame3 opens: each item ConeSession loaded, its name and its value as
 * the last apply step formatted it, one line each.
 */
public final class ConeWindow extends JFrame {

    public ConeWindow() {
        super(ConeSession.tagValue);
        String[] values = {ConeSession.result0, ConeSession.result1, ConeSession.result2,
                ConeSession.result3, ConeSession.result4, ConeSession.result5, ConeSession.result6,
                ConeSession.result7, ConeSession.result8, ConeSession.result9, ConeSession.result10,
                ConeSession.result11, ConeSession.result12, ConeSession.result13, ConeSession.result14,
                ConeSession.result15};
        JPanel panel = new JPanel(new GridLayout(0, 2, 8, 2));
        for (int i = 0; i < values.length; i++) {
            if (ConeSession.itemNames[i] != null) {
                panel.add(new JLabel(ConeSession.itemNames[i], SwingConstants.LEFT));
                panel.add(new JLabel(values[i] == null ? "" : values[i], SwingConstants.LEFT));
            }
        }
        this.setContentPane(panel);
        this.addComponentListener(new ComponentGeometryListener2(this));
    }
}
