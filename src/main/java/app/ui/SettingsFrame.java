package app.ui;

import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

/**
 * The "anot" notice window that AnotherWindowLauncher opens while a batch mail-out runs and when it
 * ends: the status and message texts the sender set, and the entry names AnotLoader loaded, under
 * the section type as title, with the menu toolbar below.
 */
public final class SettingsFrame extends JFrame {

    public SettingsFrame() {
        super(AnotLoader.sectionType);
        JPanel panel = new JPanel();
        panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));
        panel.setBackground(AppLoader.panelBackground);
        panel.add(new JLabel(AppLoader.statusText, SwingConstants.LEFT));
        panel.add(new JLabel(AppLoader.errorText, SwingConstants.LEFT));
        for (String item : AnotLoader.names) {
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
