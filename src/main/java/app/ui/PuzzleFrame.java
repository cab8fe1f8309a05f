package app.ui;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The fourth catalogue window of CatalogueMenu ("qcat4"): the entry names CatalogLoaderS loaded,
 * one line each, under the catalogue's source.
 */
public final class PuzzleFrame extends JFrame {

    public PuzzleFrame() {
        super(CatalogLoaderS.sourceUrl);
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        for (String item : CatalogLoaderS.itemNames) {
            if (item != null) {
                panel.add(new JLabel(item, SwingConstants.LEFT));
            }
        }
        this.setContentPane(panel);
        this.addComponentListener(new ResizeListener(this));
    }
}
