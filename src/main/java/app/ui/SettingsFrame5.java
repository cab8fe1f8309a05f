package app.ui;

import java.awt.FlowLayout;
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
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The pension record screen (screen 23, "pens"), laid out as the other record screens
 * (MainFrame12): the employee field with the submit button, the screen code with the cancel
 * button, then the record's 24 fields as RecordLoader3 read and formatted them, each under its
 * slot name. Save copies the fields back into the record and hands it to SubmitHandler; submit
 * runs the screen again through TransactionRouter and cancel goes to FormDispatcher.
 */
public final class SettingsFrame5 extends JFrame implements ActionListener, DocumentListener {
    private static final int FIELD_COUNT = 24;
    private JButton submitButton = new JButton(AppSettings.sendButtonCaption);
    private JButton cancelButton = new JButton(AppSettings.faxButtonCaption);
    private JButton saveButton = new JButton(AppSettings.saveText);
    private JTextField primaryField = new JTextField(AppLoader.employeeNumber, AppSettings.primaryColumns);
    private JTextField codeField = new JTextField(AppLoader.sessionMode, AppSettings.codeColumns);
    private JTextField[] fields = new JTextField[FIELD_COUNT];

    private static void place(GridBagLayout layout, JPanel panel, GridBagConstraints c, java.awt.Component comp, int x, int y, int width) {
        c.gridx = x;
        c.gridy = y;
        c.gridwidth = width;
        layout.setConstraints(comp, c);
        panel.add(comp);
    }

    public SettingsFrame5() {
        super(RecordLoader3.sectionTag);
        String[] shown = {
                RecordLoader3.formattedPart0,
                RecordLoader3.formattedPart1,
                RecordLoader3.resolved2,
                RecordLoader3.formattedPart3,
                RecordLoader3.formattedPart4,
                RecordLoader3.formattedPart5,
                RecordLoader3.formattedPart6,
                RecordLoader3.resolved7,
                RecordLoader3.formattedPart8,
                RecordLoader3.formattedPart9,
                RecordLoader3.resolved10,
                RecordLoader3.formattedPart11,
                RecordLoader3.formattedPart12,
                RecordLoader3.formattedPart13,
                RecordLoader3.formattedPart14,
                RecordLoader3.formattedPart15,
                RecordLoader3.formattedPart16,
                RecordLoader3.formattedPart17,
                RecordLoader3.formattedPart18,
                RecordLoader3.formattedPart19,
                RecordLoader3.formattedPart20,
                RecordLoader3.formattedPart21,
                RecordLoader3.formattedPart22,
                RecordLoader3.resolved23};
        JPanel panel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        GridBagConstraints c = new GridBagConstraints();
        panel.setLayout(layout);
        panel.setBackground(AppSettings.panelBackground);
        c.anchor = GridBagConstraints.NORTHWEST;
        JPanel headerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
        headerPanel.add(primaryField);
        headerPanel.add(submitButton);
        headerPanel.add(new JLabel(" ", SwingConstants.LEFT));
        headerPanel.add(codeField);
        headerPanel.add(cancelButton);
        submitButton.addActionListener(this);
        cancelButton.addActionListener(this);
        place(layout, panel, c, headerPanel, 0, 0, 2);
        for (int i = 0; i < FIELD_COUNT; i++) {
            fields[i] = new JTextField(shown[i], RecordLoader3.slotValues[i]);
            fields[i].setEditable(AppLoader.editable);
            fields[i].getDocument().addDocumentListener(this);
            place(layout, panel, c, new JLabel(RecordLoader3.slotNames[i] + " ", SwingConstants.LEFT), 0, i + 1, 1);
            place(layout, panel, c, fields[i], 1, i + 1, 1);
        }
        JPanel messagePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        messagePanel.setBackground(AppSettings.panelBackground);
        // As on the other record screens: no save while an error is pending or saving is held back.
        if (AppLoader.editable && !AppSettings.errorPending && !AppSettings.saveSuppressed) {
            saveButton.addActionListener(this);
            messagePanel.add(saveButton);
        }
        if (AppSettings.errorPending) {
            messagePanel.add(new JLabel(ErrorNameLookup.lookupErrorName(AppSettings.errorCode), SwingConstants.LEFT));
        }
        place(layout, panel, c, messagePanel, 0, 90, 2);
        JToolBar toolBar = new JToolBar();
        ToolbarBuilder.buildMainToolbar(toolBar);
        place(layout, panel, c, toolBar, 0, 92, 2);
        // Edits made while the fields were filled do not count as changes.
        AppSettings.changeFlag = 0;
        JPanel root = new JPanel(new GridLayout(1, 1, 0, 0));
        root.add(new JScrollPane(panel));
        setContentPane(root);
        addComponentListener(new ResizeListener(this));
    }

    @Override
    public final void insertUpdate(DocumentEvent e) {
        AppSettings.changeFlag = 1;
    }

    @Override
    public final void removeUpdate(DocumentEvent e) {
        AppSettings.changeFlag = 1;
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
        AppSettings.changeFlag = 1;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        String cId = AppLoader.clientCode;
        String cPoid = AppLoader.transactionCode;
        String cQueryId = "x";
        String cData = codeField.getText();
        // Codes longer than four characters are cut to four unless they start with the prefix.
        if (cData.length() > 4 && !cData.substring(0, 1).equals(AppSettings.codePrefix)) {
            cData = cData.substring(0, 4);
        }
        CodeValidator.validate(cData);
        AppSettings.codeText = cData;
        String primaryText = primaryField.getText();
        AppLoader.primaryText = AppSettings.primaryText = primaryText;
        if (source == saveButton) {
            RecordLoader3.recordPart0 = fields[0].getText();
            RecordLoader3.recordPart1 = fields[1].getText();
            RecordLoader3.recordPart2 = fields[2].getText();
            RecordLoader3.recordPart3 = fields[3].getText();
            RecordLoader3.recordPart4 = fields[4].getText();
            RecordLoader3.recordPart5 = fields[5].getText();
            RecordLoader3.recordPart6 = fields[6].getText();
            RecordLoader3.recordPart7 = fields[7].getText();
            RecordLoader3.recordPart8 = fields[8].getText();
            RecordLoader3.recordPart9 = fields[9].getText();
            RecordLoader3.recordPart10 = fields[10].getText();
            RecordLoader3.recordPart11 = fields[11].getText();
            RecordLoader3.recordPart12 = fields[12].getText();
            RecordLoader3.recordPart13 = fields[13].getText();
            RecordLoader3.recordPart14 = fields[14].getText();
            RecordLoader3.recordPart15 = fields[15].getText();
            RecordLoader3.recordPart16 = fields[16].getText();
            RecordLoader3.recordPart17 = fields[17].getText();
            RecordLoader3.recordPart18 = fields[18].getText();
            RecordLoader3.recordPart19 = fields[19].getText();
            RecordLoader3.recordPart20 = fields[20].getText();
            RecordLoader3.recordPart21 = fields[21].getText();
            RecordLoader3.recordPart22 = fields[22].getText();
            RecordLoader3.recordPart23 = fields[23].getText();
            // Only an edited form is written: the edited flag is the write flag SubmitHandler reads.
            AppLoader.modeFlag = AppSettings.changeFlag;
            SubmitHandler.dispatchTransaction(cId, cPoid, cData, primaryText, cQueryId);
        } else if (source == submitButton) {
            if (AppSettings.changeFlag == 1) {
                ProgressAdvancer.advanceTo(AppSettings.screenId);
                AppSettings.changeFlag = 0;
            }
            TransactionRouter.runTransaction(cId, cPoid, cData, primaryText, cQueryId);
        } else if (source == cancelButton) {
            FormDispatcher.dispatch(cId, cPoid, cData, primaryText, cQueryId);
        }
    }
}
