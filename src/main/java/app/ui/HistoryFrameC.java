package app.ui;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.BoxLayout;
import javax.swing.SwingConstants;

/**
 * One of the history catalogue windows (CatalogueMenu, cases a to h): the "qhcat" entries that
 * HcatCache parsed, one line each, under the session title.
 */
public final class HistoryFrameC extends JFrame {

    public HistoryFrameC() {
        super(AppLoader.sessionMode);
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        if (HcatCache.hcatNameList != null) {
            for (String name : HcatCache.hcatNameList) {
                if (name != null) {
                    panel.add(new JLabel(name, SwingConstants.LEFT));
                }
            }
        }
        this.setContentPane(panel);
        this.addComponentListener(new WindowMoveListener(this));
    }
}
