package app.ui;

import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The "cong" window that MainFrame3 opens: each item CongSession loaded, its name and its value as
 * the last apply step formatted it, one line each.
 */
public final class CongWindow extends JFrame {

    public CongWindow() {
        super(CongSession.tagValue);
        String[] values = {CongSession.result0, CongSession.result1, CongSession.result2,
                CongSession.result3, CongSession.result4, CongSession.result5, CongSession.result6,
                CongSession.result7, CongSession.result8, CongSession.result9, CongSession.result10,
                CongSession.result11, CongSession.result12, CongSession.result13, CongSession.result14,
                CongSession.result15};
        JPanel panel = new JPanel(new GridLayout(0, 2, 8, 2));
        for (int i = 0; i < values.length; i++) {
            if (CongSession.itemNames[i] != null) {
                panel.add(new JLabel(CongSession.itemNames[i], SwingConstants.LEFT));
                panel.add(new JLabel(values[i] == null ? "" : values[i], SwingConstants.LEFT));
            }
        }
        this.setContentPane(panel);
        this.addComponentListener(new ComponentGeometryListener4(this));
    }
}
