package app.ui;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The ninth catalogue window of CatalogueMenu ("qcat9"): the entry names CatalogLoaderX loaded,
 * one line each, under the catalogue's source.
 */
public final class MainFrame22 extends JFrame {

    public MainFrame22() {
        super(CatalogLoaderX.sourceUrl);
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        for (String item : CatalogLoaderX.itemNames) {
            if (item != null) {
                panel.add(new JLabel(item, SwingConstants.LEFT));
            }
        }
        this.setContentPane(panel);
        this.addComponentListener(new ResizeListener(this));
    }
}
