package app.ui;

import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The "cond" window that MainFrame3 opens: each item ConnD loaded, its name and its value as
 * the last apply step formatted it, one line each.
 */
public final class CondWindow extends JFrame {

    public CondWindow() {
        super(ConnD.pathTag);
        String[] values = {ConnD.slotResult0, ConnD.slotResult1, ConnD.slotResult2,
                ConnD.slotResult3, ConnD.slotResult4, ConnD.slotResult5, ConnD.slotResult6,
                ConnD.slotResult7, ConnD.slotResult8, ConnD.slotResult9, ConnD.slotResult10,
                ConnD.slotResult11, ConnD.slotResult12, ConnD.slotResult13, ConnD.slotResult14,
                ConnD.slotResult15};
        JPanel panel = new JPanel(new GridLayout(0, 2, 8, 2));
        for (int i = 0; i < values.length; i++) {
            if (ConnD.itemNames[i] != null) {
                panel.add(new JLabel(ConnD.itemNames[i], SwingConstants.LEFT));
                panel.add(new JLabel(values[i] == null ? "" : values[i], SwingConstants.LEFT));
            }
        }
        this.setContentPane(panel);
        this.addComponentListener(new ComponentGeometryListener(this));
    }
}
