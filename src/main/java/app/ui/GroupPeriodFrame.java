package app.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

/**
 * The admin group period window of the main menu ('O', after PeriodMenuLoader loads "gmen"). The
 * update itself was never done in the original (MainWindow6 prints "TO DO ADMIN GROUP PERIOD
 * UPDATE"), so the window shows only its title and the menu toolbar.
 */
public final class GroupPeriodFrame extends JFrame {

    public GroupPeriodFrame() {
        super(PeriodMenuLoader.title);
        JPanel panel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        panel.setLayout(layout);
        panel.setBackground(AppLoader.panelBackground);
        c.anchor = GridBagConstraints.NORTHWEST;
        c.gridx = 1;
        c.gridwidth = 2;
        JLabel codeLabel = new JLabel(PeriodMenuLoader.title, SwingConstants.LEFT);
        c.gridy = 0;
        layout.setConstraints(codeLabel, c);
        panel.add(codeLabel);
        JToolBar toolBar = new JToolBar();
        ToolBarBuilder.populateAltToolBar(toolBar);
        c.gridy = 92;
        layout.setConstraints(toolBar, c);
        panel.add(toolBar);
        JLabel filler = new JLabel(" ");
        c.gridy = 99;
        c.weighty = 999;
        layout.setConstraints(filler, c);
        panel.add(filler);
        JPanel root = new JPanel(new GridLayout(1, 1, 0, 0));
        root.add(new JScrollPane(panel));
        setContentPane(root);
        addComponentListener(new ResizeListener(this));
    }
}
