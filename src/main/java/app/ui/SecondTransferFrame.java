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
 * The "qtra2" transfer window of the main menu: the screen's title and entry captions as
 * SecondTransferLoader loaded them, with the menu toolbar below. Closing it goes back to the menu
 * (MainWindow6 adds the listener).
 */
public final class SecondTransferFrame extends JFrame {

    public SecondTransferFrame() {
        super(SecondTransferLoader.transferTitle);
        JPanel panel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        panel.setLayout(layout);
        panel.setBackground(AppLoader.panelBackground);
        c.anchor = GridBagConstraints.NORTHWEST;
        c.gridx = 1;
        c.gridwidth = 2;
        int row = 0;
        JLabel codeLabel = new JLabel("qtra2", SwingConstants.LEFT);
        c.gridy = row++;
        layout.setConstraints(codeLabel, c);
        panel.add(codeLabel);
        for (int i = 0; i < SecondTransferLoader.transferNames.length; i++) {
            String name = SecondTransferLoader.transferNames[i];
            if (name == null || name.length() == 0 || name.equals("X")) {
                continue;
            }
            JLabel label = new JLabel(name, SwingConstants.LEFT);
            c.gridy = row++;
            layout.setConstraints(label, c);
            panel.add(label);
        }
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
        JScrollPane scrollPane = new JScrollPane(panel);
        JPanel root = new JPanel(new GridLayout(1, 1, 0, 0));
        root.add(scrollPane);
        setContentPane(root);
        addComponentListener(new ResizeListener(this));
    }
}
