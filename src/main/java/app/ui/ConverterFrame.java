package app.ui;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The last of the history catalogue windows (CatalogueMenu, case i, like HistoryFrameA to H): the
 * "qhcat" entries that HcatCache parsed, one line each, under the session title.
 */
public final class ConverterFrame extends JFrame {

    public ConverterFrame() {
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
        this.addComponentListener(new ConverterFrameGeometryListener(this));
    }
}
