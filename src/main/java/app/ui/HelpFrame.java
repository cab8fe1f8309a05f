package app.ui;

import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The "conc" window that MainFrame3's third button opens: each item ConnC loaded, its name and its
 * value as the last apply step formatted it, one line each.
 */
public final class HelpFrame extends JFrame {

    public HelpFrame() {
        super(ConnC.pathTag);
        String[] values = {ConnC.slotResult0, ConnC.slotResult1, ConnC.slotResult2,
                ConnC.slotResult3, ConnC.slotResult4, ConnC.slotResult5, ConnC.slotResult6,
                ConnC.slotResult7, ConnC.slotResult8, ConnC.slotResult9, ConnC.slotResult10,
                ConnC.slotResult11, ConnC.slotResult12, ConnC.slotResult13, ConnC.slotResult14,
                ConnC.slotResult15};
        JPanel panel = new JPanel(new GridLayout(0, 2, 8, 2));
        for (int i = 0; i < values.length; i++) {
            if (ConnC.itemNames[i] != null) {
                panel.add(new JLabel(ConnC.itemNames[i], SwingConstants.LEFT));
                panel.add(new JLabel(values[i] == null ? "" : values[i], SwingConstants.LEFT));
            }
        }
        this.setContentPane(panel);
        this.addComponentListener(new GeometryListener6(this));
    }
}
