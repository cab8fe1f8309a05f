package app.ui;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

/**
 * The text pages window of the main menu (g, "qtex"): the title and page names TextLoader loaded,
 * one line each, with the menu toolbar below.
 */
public final class TextFrame extends JFrame {

    public TextFrame() {
        super(TextLoader.pageTitle);
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.setBackground(AppLoader.panelBackground);
        for (String item : TextLoader.pageNames) {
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
