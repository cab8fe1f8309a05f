package com.adobe.acrobat.gui;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.TextArea;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Stand-in for the viewer library's missing class SystemInfoDialog: lists the Java and system
 * properties the viewer runs with, with an OK button that hides it.
 */
final class SystemInfoDialog extends Dialog implements ActionListener {
    SystemInfoDialog(Dialog owner) {
        super(owner, "System Info", true);
        setLayout(new BorderLayout(5, 5));
        String[] keys = { "java.vendor", "java.version", "java.home", "os.name", "os.version", "os.arch", "user.dir" };
        StringBuffer text = new StringBuffer();
        for (int i = 0; i < keys.length; i++)
            text.append(keys[i]).append(": ").append(System.getProperty(keys[i], "")).append('\n');
        TextArea area = new TextArea(text.toString(), 10, 60, TextArea.SCROLLBARS_VERTICAL_ONLY);
        area.setEditable(false);
        add(area, BorderLayout.CENTER);
        Button ok = new Button("OK");
        ok.addActionListener(this);
        add(ok, BorderLayout.SOUTH);
        pack();
    }

    public final void actionPerformed(ActionEvent event) {
        setVisible(false);
    }
}
