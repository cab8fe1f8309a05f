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
 * The e-mail analysis window of the main menu (e40, after the "qean" definition is loaded). No
 * caller or listener reads anything from it, so it shows its title and the menu toolbar.
 */
public final class EmailAnalysisFrame extends JFrame {

    public EmailAnalysisFrame() {
        super(AnalysisLoader.title);
        JPanel panel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        panel.setLayout(layout);
        panel.setBackground(AppLoader.panelBackground);
        c.anchor = GridBagConstraints.NORTHWEST;
        c.gridx = 1;
        c.gridwidth = 2;
        JLabel codeLabel = new JLabel(AnalysisLoader.title, SwingConstants.LEFT);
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
