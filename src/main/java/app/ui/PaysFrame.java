package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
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
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The screen-10 window ("star" record, StarTable) that TransactionRouter, FormDispatcher and
 * SubmitHandler open.
 * One row per slot: the slot's name and its value as read. Run reruns the screen, apply goes
 * through the form dispatcher and export copies the fields back into StarTable and saves them,
 * as the other record screens do; an edit marks the screen changed, and only a changed screen is
 * written, as on the other record screens.
 */
public final class PaysFrame extends JFrame implements ActionListener, DocumentListener {

    private JButton runButton = new JButton(AppLoader.textSh);
    private JButton applyButton = new JButton(AppLoader.textSi);
    private JButton exportButton = new JButton(AppLoader.exportCaption);
    private JTextField codeField = new JTextField(AppLoader.employeeNumber, AppLoader.codeColumns);
    private JTextField shortCodeField = new JTextField(AppLoader.sessionMode, AppLoader.shortCodeColumns);
    private JTextField[] valueFields = new JTextField[19];
    private int changed;

    public PaysFrame() {
        super(StarTable.starCode);
        String[] values = {
            StarTable.partH,
            StarTable.partI,
            StarTable.partJ,
            StarTable.partK,
            StarTable.partL,
            StarTable.partM,
            StarTable.partN,
            StarTable.partO,
            StarTable.partP,
            StarTable.partQ,
            StarTable.partR,
            StarTable.partS,
            StarTable.partT,
            StarTable.partU,
            StarTable.partV,
            StarTable.partW,
            StarTable.partX,
            StarTable.partY,
            StarTable.partZ};
        JPanel form = new JPanel(new GridLayout(0, 2));
        for (int i = 0; i < valueFields.length; i++) {
            form.add(new JLabel(StarTable.slotNames[i], JLabel.LEFT));
            valueFields[i] = new JTextField(values[i], StarTable.slotCounts[i]);
            valueFields[i].getDocument().addDocumentListener(this);
            form.add(valueFields[i]);
        }
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(codeField);
        buttons.add(shortCodeField);
        buttons.add(runButton);
        buttons.add(applyButton);
        buttons.add(exportButton);
        runButton.addActionListener(this);
        applyButton.addActionListener(this);
        exportButton.addActionListener(this);
        JToolBar toolBar = new JToolBar();
        ToolbarBuilder.buildMainToolbar(toolBar);
        getContentPane().add(toolBar, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(form), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        addComponentListener(new PaysFrameListener(this));
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        String clientCode = AppLoader.clientCode;
        String sessionCode = AppLoader.transactionCode;
        String shortCode = shortCodeField.getText();
        // A screen code longer than four characters is cut to four unless it starts with the
        // code prefix, as on the other record screens.
        if (shortCode.length() > 4 && !shortCode.substring(0, 1).equals(AppLoader.codePrefix)) {
            shortCode = shortCode.substring(0, 4);
        }
        CodeValidator.validate(shortCode);
        AppLoader.sessionMode = shortCode;
        String code = AppLoader.codeValue = codeField.getText();
        if (source == exportButton) {
            StarTable.partH = valueFields[0].getText();
            StarTable.partI = valueFields[1].getText();
            StarTable.partJ = valueFields[2].getText();
            StarTable.partK = valueFields[3].getText();
            StarTable.partL = valueFields[4].getText();
            StarTable.partM = valueFields[5].getText();
            StarTable.partN = valueFields[6].getText();
            StarTable.partO = valueFields[7].getText();
            StarTable.partP = valueFields[8].getText();
            StarTable.partQ = valueFields[9].getText();
            StarTable.partR = valueFields[10].getText();
            StarTable.partS = valueFields[11].getText();
            StarTable.partT = valueFields[12].getText();
            StarTable.partU = valueFields[13].getText();
            StarTable.partV = valueFields[14].getText();
            StarTable.partW = valueFields[15].getText();
            StarTable.partX = valueFields[16].getText();
            StarTable.partY = valueFields[17].getText();
            StarTable.partZ = valueFields[18].getText();
            AppLoader.modeFlag = changed;
            SubmitHandler.dispatchTransaction(clientCode, sessionCode, shortCode, code, "x");
            return;
        }
        if (source == runButton) {
            TransactionRouter.runTransaction(clientCode, sessionCode, shortCode, code, "x");
            return;
        }
        if (source == applyButton) {
            FormDispatcher.dispatch(clientCode, sessionCode, shortCode, code, "x");
        }
    }

    @Override
    public final void insertUpdate(DocumentEvent event) {
        changed = 1;
    }

    @Override
    public final void removeUpdate(DocumentEvent event) {
        changed = 1;
    }

    @Override
    public final void changedUpdate(DocumentEvent event) {
        changed = 1;
    }
}
