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
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The group run settings window ("grun"): main menu 4 opens it after RunLoader has loaded the
 * run record, and CommandDispatcher (998) reopens it after a save. Its twelve fields show the run
 * values under their names; export copies them back into RunLoader and saves the record through
 * CommandDispatcher (only when a field was edited, as on the other set-up windows), run reruns the
 * screen and apply goes through the form dispatcher.
 */
public final class RunFrame extends JFrame implements ActionListener, DocumentListener {

    private JButton runButton = new JButton(AppLoader.runCaption);
    private JButton applyButton = new JButton(AppLoader.applyCaption);
    private JButton exportButton = new JButton(AppLoader.exportCaption);
    private JTextField[] valueFields = new JTextField[12];
    private int changed;

    public RunFrame() {
        super(RunLoader.sectionType);
        JPanel form = new JPanel(new GridLayout(0, 2));
        for (int i = 0; i < valueFields.length; i++) {
            valueFields[i] = new JTextField(20);
            form.add(new JLabel(RunLoader.keys[i], JLabel.LEFT));
            form.add(valueFields[i]);
        }
        valueFields[0].setText(RunLoader.value0);
        valueFields[1].setText(RunLoader.value1);
        valueFields[2].setText(RunLoader.value2);
        valueFields[3].setText(RunLoader.value3);
        valueFields[4].setText(RunLoader.value4);
        valueFields[5].setText(RunLoader.value5);
        valueFields[6].setText(RunLoader.value6);
        valueFields[7].setText(RunLoader.value7);
        valueFields[8].setText(RunLoader.value8);
        valueFields[9].setText(RunLoader.value9);
        valueFields[10].setText(RunLoader.value10);
        valueFields[11].setText(RunLoader.value11);
        for (JTextField field : valueFields) {
            field.getDocument().addDocumentListener(this);
        }
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        for (JButton button : new JButton[] {exportButton, runButton, applyButton}) {
            button.addActionListener(this);
            buttons.add(button);
        }
        getContentPane().add(new JScrollPane(form), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        addComponentListener(new WindowBoundsTracker(this));
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        if (source == exportButton) {
            RunLoader.part0 = valueFields[0].getText();
            RunLoader.part1 = valueFields[1].getText();
            RunLoader.part2 = valueFields[2].getText();
            RunLoader.part3 = valueFields[3].getText();
            RunLoader.part4 = valueFields[4].getText();
            RunLoader.part5 = valueFields[5].getText();
            RunLoader.part6 = valueFields[6].getText();
            RunLoader.part7 = valueFields[7].getText();
            RunLoader.part8 = valueFields[8].getText();
            RunLoader.part9 = valueFields[9].getText();
            RunLoader.part10 = valueFields[10].getText();
            RunLoader.part11 = valueFields[11].getText();
            AppLoader.modeFlag = changed;
            CommandDispatcher.dispatch(AppLoader.clientCode, "ALL", "grun", "dummy", "x");
            return;
        }
        if (source == runButton) {
            TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.serverKey, "grun", AppLoader.menuCode, "x");
            return;
        }
        if (source == applyButton) {
            FormDispatcher.dispatch(AppLoader.clientCode, AppLoader.serverKey, "grun", AppLoader.menuCode, "x");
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
