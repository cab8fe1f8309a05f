package com.adobe.acrobat.gui;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.Enumeration;

/**
 * Stand-in for the viewer library's missing class AddBindingDialog: picks a command and the key
 * stroke to bind to it (typed into the key field); Add hands a free key to the key binding
 * dialog's user list.
 */
final class AddBindingDialog extends Dialog implements ActionListener {
    private KeyBindingDialog bindings;
    private Choice commands = new Choice();
    private TextField key = new TextField(20);
    private Button add = new Button("Add");
    private Button cancel = new Button("Cancel");

    AddBindingDialog(Frame owner, KeyBindingDialog bindings) {
        super(owner, "Add Shortcut", true);
        this.bindings = bindings;
        for (Enumeration e = Prefs.getSystemKeyBindings().keys(); e.hasMoreElements();)
            commands.add((String) e.nextElement());
        key.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent event) {
                key.setText(KeyBindingDialog.keyStrokeText(event));
                event.consume();
            }
        });
        Panel fields = new Panel(new BorderLayout(5, 5));
        fields.add(commands, BorderLayout.NORTH);
        fields.add(new Label("Key:"), BorderLayout.WEST);
        fields.add(key, BorderLayout.CENTER);
        Panel buttons = new Panel();
        buttons.add(add);
        buttons.add(cancel);
        add.addActionListener(this);
        cancel.addActionListener(this);
        setLayout(new BorderLayout(5, 5));
        add(fields, BorderLayout.CENTER);
        add(buttons, BorderLayout.SOUTH);
        pack();
        setVisible(true);
    }

    public final void actionPerformed(ActionEvent event) {
        if (event.getSource() == add) {
            String stroke = key.getText().trim();
            if (stroke.length() == 0 || !bindings.isKeyAvailable(stroke))
                return;
            bindings.addBinding(commands.getSelectedItem(), stroke);
        }
        dispose();
    }
}
