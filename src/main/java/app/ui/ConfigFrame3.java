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
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The company settings ("cdef") window: the screen code and entry fields and the 67 fields of
 * UrlConstants, the last (the record's closing x, which 995 writes) held but not put on the
 * window. Export copies the fields back and saves the record (CommandDispatcher, 995); submit
 * runs the screen code as a transaction (after the progress step when a field changed); cancel
 * goes through FormDispatcher, as on the activity window RecordFormFrame2.
 */
public final class ConfigFrame3 extends JFrame implements ActionListener, DocumentListener {

    private final JTextField shortCodeField = new JTextField(AppLoader.sessionMode, 6);
    private final JTextField prefixField = new JTextField(AppSettings.lastEntry, 4);
    private final JTextField[] valueFields = new JTextField[UrlConstants.FIELD_COUNT];
    private final JButton exportButton = new JButton(AppSettings.exportButtonText);
    private final JButton submitButton = new JButton(AppSettings.sendButtonCaption);
    private final JButton cancelButton = new JButton(AppSettings.faxButtonCaption);

    public ConfigFrame3() {
        super(UrlConstants.frameTitle);
        JPanel fields = new JPanel(new GridLayout(0, 2, 8, 2));
        for (int i = 0; i < valueFields.length; i++) {
            valueFields[i] = new JTextField(20);
            if (i < valueFields.length - 1) {
                fields.add(new JLabel("" + (i + 1), SwingConstants.RIGHT));
                fields.add(valueFields[i]);
            }
        }
        valueFields[0].setText(UrlConstants.value0);
        valueFields[1].setText(UrlConstants.value1);
        valueFields[2].setText(UrlConstants.value2);
        valueFields[3].setText(UrlConstants.value3);
        valueFields[4].setText(UrlConstants.value4);
        valueFields[5].setText(UrlConstants.value5);
        valueFields[6].setText(UrlConstants.value6);
        valueFields[7].setText(UrlConstants.value7);
        valueFields[8].setText(UrlConstants.value8);
        valueFields[9].setText(UrlConstants.value9);
        valueFields[10].setText(UrlConstants.value10);
        valueFields[11].setText(UrlConstants.value11);
        valueFields[12].setText(UrlConstants.value12);
        valueFields[13].setText(UrlConstants.value13);
        valueFields[14].setText(UrlConstants.value14);
        valueFields[15].setText(UrlConstants.value15);
        valueFields[16].setText(UrlConstants.value16);
        valueFields[17].setText(UrlConstants.value17);
        valueFields[18].setText(UrlConstants.value18);
        valueFields[19].setText(UrlConstants.value19);
        valueFields[20].setText(UrlConstants.value20);
        valueFields[21].setText(UrlConstants.value21);
        valueFields[22].setText(UrlConstants.value22);
        valueFields[23].setText(UrlConstants.value23);
        valueFields[24].setText(UrlConstants.value24);
        valueFields[25].setText(UrlConstants.value25);
        valueFields[26].setText(UrlConstants.value26);
        valueFields[27].setText(UrlConstants.value27);
        valueFields[28].setText(UrlConstants.value28);
        valueFields[29].setText(UrlConstants.value29);
        valueFields[30].setText(UrlConstants.value30);
        valueFields[31].setText(UrlConstants.value31);
        valueFields[32].setText(UrlConstants.value32);
        valueFields[33].setText(UrlConstants.value33);
        valueFields[34].setText(UrlConstants.value34);
        valueFields[35].setText(UrlConstants.value35);
        valueFields[36].setText(UrlConstants.value36);
        valueFields[37].setText(UrlConstants.value37);
        valueFields[38].setText(UrlConstants.value38);
        valueFields[39].setText(UrlConstants.value39);
        valueFields[40].setText(UrlConstants.value40);
        valueFields[41].setText(UrlConstants.value41);
        valueFields[42].setText(UrlConstants.value42);
        valueFields[43].setText(UrlConstants.value43);
        valueFields[44].setText(UrlConstants.value44);
        valueFields[45].setText(UrlConstants.value45);
        valueFields[46].setText(UrlConstants.value46);
        valueFields[47].setText(UrlConstants.value47);
        valueFields[48].setText(UrlConstants.value48);
        valueFields[49].setText(UrlConstants.value49);
        valueFields[50].setText(UrlConstants.value50);
        valueFields[51].setText(UrlConstants.value51);
        valueFields[52].setText(UrlConstants.value52);
        valueFields[53].setText(UrlConstants.value53);
        valueFields[54].setText(UrlConstants.value54);
        valueFields[55].setText(UrlConstants.value55);
        valueFields[56].setText(UrlConstants.value56);
        valueFields[57].setText(UrlConstants.value57);
        valueFields[58].setText(UrlConstants.value58);
        valueFields[59].setText(UrlConstants.value59);
        valueFields[60].setText(UrlConstants.value60);
        valueFields[61].setText(UrlConstants.value61);
        valueFields[62].setText(UrlConstants.value62);
        valueFields[63].setText(UrlConstants.value63);
        valueFields[64].setText(UrlConstants.value64);
        valueFields[65].setText(UrlConstants.value65);
        valueFields[66].setText(UrlConstants.value66);
        for (JTextField field : valueFields) {
            field.getDocument().addDocumentListener(this);
        }
        JPanel top = new JPanel(new FlowLayout(FlowLayout.LEFT));
        top.add(shortCodeField);
        top.add(prefixField);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        for (JButton button : new JButton[] {exportButton, submitButton, cancelButton}) {
            button.addActionListener(this);
            buttons.add(button);
        }
        getContentPane().add(top, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(fields), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        this.addComponentListener(new ReportWindowBoundsListener(this));
        // The fields were filled above, so the form starts unchanged.
        AppSettings.changeFlag = 0;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        String clientCode = AppSettings.clientCode;
        String userCode = AppSettings.selectedPeriod;
        String shortCode = shortCodeField.getText();
        if (shortCode.length() > 4 && !shortCode.substring(0, 1).equals(AppSettings.longCodeLeadChar)) {
            shortCode = shortCode.substring(0, 4);
        }
        CodeValidator.validate(shortCode);
        AppLoader.sessionMode = shortCode;
        String entryValue = prefixField.getText();
        AppSettings.lastEntry = entryValue;
        String actionCode = "x";
        if (source == exportButton) {
            UrlConstants.value0 = valueFields[0].getText();
            UrlConstants.value1 = valueFields[1].getText();
            UrlConstants.value2 = valueFields[2].getText();
            UrlConstants.value3 = valueFields[3].getText();
            UrlConstants.value4 = valueFields[4].getText();
            UrlConstants.value5 = valueFields[5].getText();
            UrlConstants.value6 = valueFields[6].getText();
            UrlConstants.value7 = valueFields[7].getText();
            UrlConstants.value8 = valueFields[8].getText();
            UrlConstants.value9 = valueFields[9].getText();
            UrlConstants.value10 = valueFields[10].getText();
            UrlConstants.value11 = valueFields[11].getText();
            UrlConstants.value12 = valueFields[12].getText();
            UrlConstants.value13 = valueFields[13].getText();
            UrlConstants.value14 = valueFields[14].getText();
            UrlConstants.value15 = valueFields[15].getText();
            UrlConstants.value16 = valueFields[16].getText();
            UrlConstants.value17 = valueFields[17].getText();
            UrlConstants.value18 = valueFields[18].getText();
            UrlConstants.value19 = valueFields[19].getText();
            UrlConstants.value20 = valueFields[20].getText();
            UrlConstants.value21 = valueFields[21].getText();
            UrlConstants.value22 = valueFields[22].getText();
            UrlConstants.value23 = valueFields[23].getText();
            UrlConstants.value24 = valueFields[24].getText();
            UrlConstants.value25 = valueFields[25].getText();
            UrlConstants.value26 = valueFields[26].getText();
            UrlConstants.value27 = valueFields[27].getText();
            UrlConstants.value28 = valueFields[28].getText();
            UrlConstants.value29 = valueFields[29].getText();
            UrlConstants.value30 = valueFields[30].getText();
            UrlConstants.value31 = valueFields[31].getText();
            UrlConstants.value32 = valueFields[32].getText();
            UrlConstants.value33 = valueFields[33].getText();
            UrlConstants.value34 = valueFields[34].getText();
            UrlConstants.value35 = valueFields[35].getText();
            UrlConstants.value36 = valueFields[36].getText();
            UrlConstants.value37 = valueFields[37].getText();
            UrlConstants.value38 = valueFields[38].getText();
            UrlConstants.value39 = valueFields[39].getText();
            UrlConstants.value40 = valueFields[40].getText();
            UrlConstants.value41 = valueFields[41].getText();
            UrlConstants.value42 = valueFields[42].getText();
            UrlConstants.value43 = valueFields[43].getText();
            UrlConstants.value44 = valueFields[44].getText();
            UrlConstants.value45 = valueFields[45].getText();
            UrlConstants.value46 = valueFields[46].getText();
            UrlConstants.value47 = valueFields[47].getText();
            UrlConstants.value48 = valueFields[48].getText();
            UrlConstants.value49 = valueFields[49].getText();
            UrlConstants.value50 = valueFields[50].getText();
            UrlConstants.value51 = valueFields[51].getText();
            UrlConstants.value52 = valueFields[52].getText();
            UrlConstants.value53 = valueFields[53].getText();
            UrlConstants.value54 = valueFields[54].getText();
            UrlConstants.value55 = valueFields[55].getText();
            UrlConstants.value56 = valueFields[56].getText();
            UrlConstants.value57 = valueFields[57].getText();
            UrlConstants.value58 = valueFields[58].getText();
            UrlConstants.value59 = valueFields[59].getText();
            UrlConstants.value60 = valueFields[60].getText();
            UrlConstants.value61 = valueFields[61].getText();
            UrlConstants.value62 = valueFields[62].getText();
            UrlConstants.value63 = valueFields[63].getText();
            UrlConstants.value64 = valueFields[64].getText();
            UrlConstants.value65 = valueFields[65].getText();
            UrlConstants.value66 = valueFields[66].getText();
            // Only an edited form is saved: the edited flag is the write flag CommandDispatcher reads.
            AppLoader.modeFlag = AppSettings.changeFlag;
            CommandDispatcher.dispatch(clientCode, userCode, shortCode, entryValue, actionCode);
            return;
        }
        if (source == submitButton) {
            if (AppSettings.changeFlag == 1) {
                ProgressAdvancer.advanceTo(AppSettings.advanceStep);
                AppSettings.changeFlag = 0;
            }
            TransactionRouter.runTransaction(clientCode, userCode, shortCode, entryValue, actionCode);
            return;
        }
        if (source == cancelButton) {
            FormDispatcher.dispatch(clientCode, userCode, shortCode, entryValue, actionCode);
        }
    }

    @Override
    public final void insertUpdate(DocumentEvent event) {
        AppSettings.changeFlag = 1;
    }

    @Override
    public final void removeUpdate(DocumentEvent event) {
        AppSettings.changeFlag = 1;
    }

    @Override
    public final void changedUpdate(DocumentEvent event) {
        AppSettings.changeFlag = 1;
    }
}
