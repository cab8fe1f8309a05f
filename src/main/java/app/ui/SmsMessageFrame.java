package app.ui;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

/**
 * The SMS message window of the unattended run (run type "sm"): the "smess" message keys
 * MessageReplyParser loaded, one line each, under the record's footer as title, with the menu
 * toolbar below.
 */
public final class SmsMessageFrame extends JFrame {

    public SmsMessageFrame() {
        super(MessageReplyParser.messageFooter);
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.setBackground(AppLoader.panelBackground);
        for (String item : MessageReplyParser.messageKeys) {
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
