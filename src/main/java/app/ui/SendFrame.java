package app.ui;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

/**
 * The SMS send window of the main menu (o, "qesms"): the entry names ReplyParserE loaded, one line
 * each, with the menu toolbar below.
 */
public final class SendFrame extends JFrame {

    public SendFrame() {
        super(ReplyParserE.title);
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.setBackground(AppLoader.panelBackground);
        for (String item : ReplyParserE.names) {
            if (item != null && item.length() > 0) {
                panel.add(new JLabel(item, SwingConstants.LEFT));
            }
        }
        JToolBar toolBar = new JToolBar();
        ToolBarBuilder.populateAltToolBar(toolBar);
        toolBar.setAlignmentX(LEFT_ALIGNMENT);
        panel.add(toolBar);
        this.setContentPane(new JScrollPane(panel));
        this.addComponentListener(new ResizeListener(this));
    }
}
