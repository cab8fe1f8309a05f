package app.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

/**
 * The "repr" list window MainFrame15 opens after RepairReplyParser.parseReply: the same layout as
 * EmployeeFrame's "jobd" window. Entries 0 to 3 are captions; from entry 4 on each pair is a row
 * caption and the link of its document, and a row whose text is "X" is left out. A row button opens
 * its document.
 */
public final class EmployeeFrame2 extends JFrame implements ActionListener {
    private JButton lookupButton = new JButton(AppLoader.textSh);
    private JButton pageButton = new JButton(AppLoader.pageButtonText);
    private JButton[] rowButtons = new JButton[Math.max(RepairReplyParser.itemCount, 0)];
    private String[] urls = new String[Math.max(RepairReplyParser.itemCount, 0)];
    private JTextField employeeField = new JTextField(AppLoader.employeeNumber, AppLoader.employeeFieldColumns);
    private JTextField screenField = new JTextField(AppLoader.sessionMode, AppLoader.screenFieldColumns);

    private static void setConstraintBounds(GridBagConstraints c, int x, int y, int width, int weightX, int weightY) {
        c.gridx = x;
        c.gridy = y;
        c.gridwidth = width;
        c.gridheight = 1;
        c.weightx = weightX;
        c.weighty = weightY;
    }

    public EmployeeFrame2() {
        super(RepairReplyParser.tag);
        JPanel panel = new JPanel();
        GridBagConstraints c = new GridBagConstraints();
        GridBagLayout gridBag = new GridBagLayout();
        panel.setLayout(gridBag);
        panel.setBackground(AppLoader.panelBackground);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;

        JPanel topRow = new JPanel();
        topRow.setBackground(AppLoader.panelBackground);
        topRow.add(employeeField);
        topRow.add(new JLabel("Employee number", SwingConstants.LEFT));
        lookupButton.addActionListener(this);
        topRow.add(lookupButton);
        topRow.add(new JLabel("    "));
        topRow.add(screenField);
        topRow.add(new JLabel("Screen", SwingConstants.LEFT));
        pageButton.addActionListener(this);
        topRow.add(pageButton);
        setConstraintBounds(c, 0, 0, 5, 10, 0);
        gridBag.setConstraints(topRow, c);
        panel.add(topRow);

        JLabel codeLabel = new JLabel(RepairReplyParser.tag, SwingConstants.LEFT);
        setConstraintBounds(c, 0, 1, 1, 10, 0);
        gridBag.setConstraints(codeLabel, c);
        panel.add(codeLabel);

        JLabel noteLabel = new JLabel(AppLoader.noteText, SwingConstants.LEFT);
        setConstraintBounds(c, 2, 5, 3, 10, 0);
        gridBag.setConstraints(noteLabel, c);
        panel.add(noteLabel);

        for (int k = 2; k < 4; k++) {
            JLabel info = new JLabel(RepairReplyParser.itemNames[k], SwingConstants.LEFT);
            info.setFont(AppLoader.labelFont);
            setConstraintBounds(c, 2, 5 + k, 2, 10, 0);
            gridBag.setConstraints(info, c);
            panel.add(info);
        }

        int row = 11;
        for (int i = 0; i < rowButtons.length; i++) {
            rowButtons[i] = new JButton(AppLoader.rowButtonText);
            rowButtons[i].addActionListener(this);
            ComponentStyler.styleButtonAlt(rowButtons[i]);
            urls[i] = RepairReplyParser.itemNames[5 + 2 * i];
            if (!RepairReplyParser.itemValues[4 + 2 * i].equals("X")) {
                JLabel caption = new JLabel(RepairReplyParser.itemNames[4 + 2 * i]);
                caption.setFont(AppLoader.labelFont);
                setConstraintBounds(c, 2, row, 2, 10, 0);
                gridBag.setConstraints(caption, c);
                panel.add(caption);
                rowButtons[i].setFont(AppLoader.rowButtonFont);
                setConstraintBounds(c, 4, row, 2, 10, 4);
                gridBag.setConstraints(rowButtons[i], c);
                panel.add(rowButtons[i]);
            }
            row++;
        }

        JToolBar toolBar = new JToolBar();
        ToolbarBuilder.buildMainToolbar(toolBar);
        setConstraintBounds(c, 1, row + 1, 5, 10, 4);
        gridBag.setConstraints(toolBar, c);
        panel.add(toolBar);
        JLabel filler = new JLabel(" ", SwingConstants.LEFT);
        setConstraintBounds(c, 0, row + 2, 1, 10, 999);
        gridBag.setConstraints(filler, c);
        panel.add(filler);
        AppLoader.dirtyFlag = 0;

        JScrollPane scrollPane = new JScrollPane(panel);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        scrollPane.getVerticalScrollBar().setUnitIncrement(16);
        JPanel contentPane = new JPanel();
        contentPane.setLayout(new GridLayout(1, 1, 0, 0));
        contentPane.add(scrollPane);
        setContentPane(contentPane);
    }

    /**
     * Stores the field values as EmployeeFrame does; a row button also opens its document.
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        String temp = screenField.getText();
        if (temp.length() > 4 && !(temp.substring(0, 1)).equals(AppLoader.longScreenPrefix)) {
            temp = temp.substring(0, 4);
        }
        AppLoader.sessionMode = temp;
        AppLoader.employeeNumber = employeeField.getText();
        AppLoader.noteText = " ";
        for (int i = 0; i < rowButtons.length; i++) {
            if (source == rowButtons[i]) {
                String path = (AppLoader.useBinDir ? AppLoader.mapEtcBinDir : AppLoader.mapEtcPath) + urls[i];
                if (StringUtil.startsWith(urls[i], "www.")) {
                    path = urls[i];
                }
                DocumentOpener.openFile(path, RepairReplyParser.itemValues[4 + 2 * i]);
                return;
            }
        }
    }
}
