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
 * The screen-67 window ("stat" record, StatTable) that TransactionRouter and SubmitHandler open.
 * One row per slot: the slot's name and its value as read. Run reruns the screen, apply goes
 * through the form dispatcher and export copies the fields back into StatTable and saves them,
 * as the other record screens do; an edit sets AppLoader.dirtyFlag, which export hands on as the
 * write flag.
 */
public final class MainFrame29 extends JFrame implements ActionListener, DocumentListener {

    private JButton runButton = new JButton(AppLoader.textSh);
    private JButton applyButton = new JButton(AppLoader.textSi);
    private JButton exportButton = new JButton(AppLoader.exportCaption);
    private JTextField codeField = new JTextField(AppLoader.employeeNumber, AppLoader.codeColumns);
    private JTextField shortCodeField = new JTextField(AppLoader.sessionMode, AppLoader.shortCodeColumns);
    private JTextField[] valueFields = new JTextField[21];

    public MainFrame29() {
        super(StatTable.statCode);
        String[] values = {
            StatTable.partF,
            StatTable.partG,
            StatTable.partH,
            StatTable.partI,
            StatTable.partJ,
            StatTable.partK,
            StatTable.partL,
            StatTable.partM,
            StatTable.partN,
            StatTable.partO,
            StatTable.partP,
            StatTable.partQ,
            StatTable.partR,
            StatTable.partS,
            StatTable.partT,
            StatTable.partU,
            StatTable.partV,
            StatTable.partW,
            StatTable.partX,
            StatTable.partY,
            StatTable.partZ};
        JPanel form = new JPanel(new GridLayout(0, 2));
        for (int i = 0; i < valueFields.length; i++) {
            form.add(new JLabel(StatTable.slotNames[i], JLabel.LEFT));
            valueFields[i] = new JTextField(values[i], StatTable.slotCounts[i]);
            valueFields[i].getDocument().addDocumentListener(this);
            form.add(valueFields[i]);
        }
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(codeField);
        buttons.add(shortCodeField);
        buttons.add(runButton);
        buttons.add(applyButton);
        buttons.add(exportButton);
        // The first mistake the checks recorded, beside Save as on the card (no error row here).
        buttons.add(new JLabel(AppLoader.storedErrorCode != 0 ? AppLoader.storedErrorText : " ", JLabel.LEFT));
        runButton.addActionListener(this);
        applyButton.addActionListener(this);
        exportButton.addActionListener(this);
        JToolBar toolBar = new JToolBar();
        ToolbarBuilder.buildMainToolbar(toolBar);
        getContentPane().add(toolBar, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(form), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        addComponentListener(new FrameBoundsListener7(this));
        AppLoader.dirtyFlag = 0;
    }

    @Override
    public final void insertUpdate(DocumentEvent event) {
        AppLoader.dirtyFlag = 1;
    }

    @Override
    public final void removeUpdate(DocumentEvent event) {
        AppLoader.dirtyFlag = 1;
    }

    @Override
    public final void changedUpdate(DocumentEvent event) {
        AppLoader.dirtyFlag = 1;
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
            StatTable.partF = valueFields[0].getText();
            StatTable.partG = valueFields[1].getText();
            StatTable.partH = valueFields[2].getText();
            StatTable.partI = valueFields[3].getText();
            StatTable.partJ = valueFields[4].getText();
            StatTable.partK = valueFields[5].getText();
            StatTable.partL = valueFields[6].getText();
            StatTable.partM = valueFields[7].getText();
            StatTable.partN = valueFields[8].getText();
            StatTable.partO = valueFields[9].getText();
            StatTable.partP = valueFields[10].getText();
            StatTable.partQ = valueFields[11].getText();
            StatTable.partR = valueFields[12].getText();
            StatTable.partS = valueFields[13].getText();
            StatTable.partT = valueFields[14].getText();
            StatTable.partU = valueFields[15].getText();
            StatTable.partV = valueFields[16].getText();
            StatTable.partW = valueFields[17].getText();
            StatTable.partX = valueFields[18].getText();
            StatTable.partY = valueFields[19].getText();
            StatTable.partZ = valueFields[20].getText();
            // The save writes only an edited form: the edited flag is the write flag SubmitHandler reads.
            AppLoader.modeFlag = AppLoader.dirtyFlag;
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
}
