package app.ui;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The card screen (screen 11, "iden"): one row per card slot, the slot name as caption and the
 * value CardLoader computed in the field (the title and the sex selected in their lists), laid out
 * like the other section screens (code fields and buttons on top, form rows in columns 2 to 4,
 * export row with the message of the first mistake the card's checks recorded, toolbar). Run
 * re-runs the screen through
 * TransactionRouter, apply goes to FormDispatcher, export copies the fields back into CardLoader's
 * sixteen fields and saves them through SubmitHandler.
 */
public final class FourthFrame extends JFrame implements ActionListener, ItemListener, DocumentListener {
    private static final int SLOTS = 16;
    private JButton runButton = new JButton(AppLoader.textSh);
    private JButton applyButton = new JButton(AppLoader.textSi);
    private JButton exportButton = new JButton(AppLoader.exportCaption);
    private JTextField codeField = new JTextField(AppLoader.employeeNumber, AppLoader.codeColumns);
    private JTextField shortCodeField = new JTextField(AppLoader.sessionMode, AppLoader.shortCodeColumns);
    private JTextField[] valueFields = new JTextField[SLOTS];
    // Slots 10 and 11, the title and the sex, are codes: lists of the title table and table 011.
    private JComboBox<String> titleCombo = new JComboBox<>(CardLoader.titleRows);
    private JComboBox<String> sexCombo = new JComboBox<>(Codes011.values);

    private static void setGridBounds(GridBagConstraints c, int gridx, int gridy, int gridwidth, int weightx, int weighty) {
        c.gridx = gridx;
        c.gridy = gridy;
        c.gridwidth = gridwidth;
        c.gridheight = 1;
        c.weightx = weightx;
        c.weighty = weighty;
    }

    public FourthFrame() {
        super(CardLoader.currentName);
        String[] values = {CardLoader.valueZero, CardLoader.valueOne, CardLoader.valueTwo, CardLoader.valueThree,
                CardLoader.valueFour, CardLoader.valueFive, CardLoader.valueSix, CardLoader.valueSeven,
                CardLoader.valueEight, CardLoader.valueNine, CardLoader.valueTen, CardLoader.valueEleven,
                CardLoader.valueTwelve, CardLoader.valueThirteen, CardLoader.valueFourteen, CardLoader.valueFifteen};
        JPanel panel = new JPanel();
        GridBagConstraints c = new GridBagConstraints();
        GridBagLayout layout = new GridBagLayout();
        panel.setLayout(layout);
        panel.setBackground(AppLoader.panelBackground);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;

        JPanel headerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        headerPanel.setBackground(AppLoader.panelBackground);
        headerPanel.add(codeField);
        runButton.addActionListener(this);
        headerPanel.add(runButton);
        headerPanel.add(new JLabel("  "));
        headerPanel.add(shortCodeField);
        applyButton.addActionListener(this);
        headerPanel.add(applyButton);
        setGridBounds(c, 0, 0, 5, 0, 0);
        layout.setConstraints(headerPanel, c);
        panel.add(headerPanel);

        JLabel codeLabel = new JLabel(CardLoader.currentName, JLabel.LEFT);
        setGridBounds(c, 0, 1, 5, 0, 0);
        layout.setConstraints(codeLabel, c);
        panel.add(codeLabel);

        for (int i = 0; i < SLOTS; i++) {
            int width = CardLoader.slotCounts[i] > 0 ? CardLoader.slotCounts[i] : 10;
            valueFields[i] = new JTextField(values[i], width);
            valueFields[i].getDocument().addDocumentListener(this);
            if (!AppLoader.editable) {
                valueFields[i].setEditable(false);
            }
            JLabel caption = new JLabel(CardLoader.slotNames[i], JLabel.LEFT);
            setGridBounds(c, 2, 7 + i, 1, 0, 0);
            layout.setConstraints(caption, c);
            panel.add(caption);
            JLabel spacer = new JLabel("  ");
            setGridBounds(c, 3, 7 + i, 1, 0, 0);
            layout.setConstraints(spacer, c);
            panel.add(spacer);
            JComponent value = i == 10 ? titleCombo : i == 11 ? sexCombo : valueFields[i];
            setGridBounds(c, 4, 7 + i, 1, 1, 0);
            layout.setConstraints(value, c);
            panel.add(value);
        }
        titleCombo.setSelectedItem(LabelLookup.describeKey(CardLoader.valueTen, AppLoader.labelThree));
        sexCombo.setSelectedItem(LabelLookup.describeKey(CardLoader.valueEleven, AppLoader.table011));
        titleCombo.setEnabled(AppLoader.editable);
        sexCombo.setEnabled(AppLoader.editable);
        titleCombo.addItemListener(this);
        sexCombo.addItemListener(this);

        JLabel filler = new JLabel(" ");
        setGridBounds(c, 0, 80, 5, 0, 99);
        layout.setConstraints(filler, c);
        panel.add(filler);
        JPanel exportRow = new JPanel(new FlowLayout(FlowLayout.LEFT));
        exportRow.setBackground(AppLoader.panelBackground);
        if (AppLoader.editable) {
            exportButton.addActionListener(this);
            exportRow.add(exportButton);
        }
        if (AppLoader.storedErrorCode != 0) {
            exportRow.add(new JLabel(AppLoader.storedErrorText, JLabel.LEFT));
        }
        setGridBounds(c, 0, 90, 5, 0, 0);
        layout.setConstraints(exportRow, c);
        panel.add(exportRow);
        JToolBar toolBar = new JToolBar();
        ToolbarBuilder.buildMainToolbar(toolBar);
        setGridBounds(c, 0, 92, 5, 0, 0);
        layout.setConstraints(toolBar, c);
        panel.add(toolBar);
        // Setting the field texts and lists above counts as no edit.
        AppLoader.dirtyFlag = 0;

        JScrollPane scrollPane = new JScrollPane(panel);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JPanel rootPanel = new JPanel(new GridLayout(1, 1, 0, 0));
        rootPanel.add(scrollPane);
        setContentPane(rootPanel);
        addComponentListener(new FourthFrameBoundsListener(this));
    }

    @Override
    public final void insertUpdate(DocumentEvent e) {
        AppLoader.dirtyFlag = 1;
    }

    @Override
    public final void removeUpdate(DocumentEvent e) {
        AppLoader.dirtyFlag = 1;
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
        AppLoader.dirtyFlag = 1;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        AppLoader.dirtyFlag = 1;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        String callerId = AppLoader.clientCode;
        String companyCode = AppLoader.transactionCode;
        String shortCode = shortCodeField.getText();
        if (shortCode.length() > 4 && !shortCode.substring(0, 1).equals(AppLoader.codePrefix)) {
            shortCode = shortCode.substring(0, 4);
        }
        CodeValidator.validate(shortCode);
        AppLoader.sessionMode = shortCode;
        String mainQuery = AppLoader.codeValue = codeField.getText();
        String secondaryFlag = "x";
        if (source == exportButton) {
            CardLoader.fieldZero = valueFields[0].getText();
            CardLoader.fieldOne = valueFields[1].getText();
            CardLoader.fieldTwo = valueFields[2].getText();
            CardLoader.fieldThree = valueFields[3].getText();
            CardLoader.fieldFour = valueFields[4].getText();
            CardLoader.fieldFive = valueFields[5].getText();
            CardLoader.fieldSix = valueFields[6].getText();
            CardLoader.fieldSeven = valueFields[7].getText();
            CardLoader.fieldEight = valueFields[8].getText();
            CardLoader.fieldNine = valueFields[9].getText();
            CardLoader.fieldTen = KeyParser.parseKey((String) titleCombo.getSelectedItem());
            CardLoader.fieldEleven = KeyParser.parseKey((String) sexCombo.getSelectedItem());
            CardLoader.fieldTwelve = valueFields[12].getText();
            CardLoader.fieldThirteen = valueFields[13].getText();
            CardLoader.fieldFourteen = valueFields[14].getText();
            CardLoader.fieldFifteen = valueFields[15].getText();
            AppLoader.modeFlag = AppLoader.dirtyFlag;
            SubmitHandler.dispatchTransaction(callerId, companyCode, shortCode, mainQuery, secondaryFlag);
            return;
        }
        if (source == runButton) {
            if (AppLoader.dirtyFlag == 1) {
                ProgressAdvancer.advanceTo(AppLoader.targetPhase);
                AppLoader.dirtyFlag = 0;
            }
            TransactionRouter.runTransaction(callerId, companyCode, shortCode, mainQuery, secondaryFlag);
            return;
        }
        if (source == applyButton) {
            FormDispatcher.dispatch(callerId, companyCode, shortCode, mainQuery, secondaryFlag);
        }
    }
}
