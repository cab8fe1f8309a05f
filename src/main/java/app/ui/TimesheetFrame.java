package app.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

/**
 * The timesheet window of the main menu (e38, "etme"): each field of the record TimesheetLoader
 * read, under its label, as the screen definition lays it out (fields of kind "X" are left off),
 * with the menu toolbar below. The window only shows the record.
 */
public final class TimesheetFrame extends JFrame {

    public TimesheetFrame() {
        super(TimesheetLoader.title);
        JPanel panel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        panel.setLayout(layout);
        panel.setBackground(AppLoader.panelBackground);
        c.anchor = GridBagConstraints.NORTHWEST;
        int row = 0;
        for (int i = 0; i < TimesheetLoader.values.length; i++) {
            if ("X".equals(TimesheetLoader.kinds[i])) {
                continue;
            }
            JLabel label = new JLabel(TimesheetLoader.labels[i] + " ", SwingConstants.LEFT);
            c.gridx = 1;
            c.gridy = row;
            layout.setConstraints(label, c);
            panel.add(label);
            JTextField field = new JTextField(TimesheetLoader.values[i], TimesheetLoader.widths[i]);
            field.setEditable(false);
            c.gridx = 2;
            layout.setConstraints(field, c);
            panel.add(field);
            row++;
        }
        JToolBar toolBar = new JToolBar();
        ToolBarBuilder.populateAltToolBar(toolBar);
        c.gridx = 1;
        c.gridy = 92;
        c.gridwidth = 2;
        layout.setConstraints(toolBar, c);
        panel.add(toolBar);
        JPanel root = new JPanel(new GridLayout(1, 1, 0, 0));
        root.add(new JScrollPane(panel));
        setContentPane(root);
        addComponentListener(new ResizeListener(this));
    }
}
