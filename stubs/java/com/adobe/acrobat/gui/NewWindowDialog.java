package com.adobe.acrobat.gui;

import com.adobe.pe.task.TaskContext;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Stand-in for the viewer library's missing class NewWindowDialog: a new viewer window showing
 * the view of another viewer (such as the document a link launches); closing it disposes it.
 */
final class NewWindowDialog extends Frame {
    NewWindowDialog(AcrobatContext viewer, TaskContext task, byte marker) {
        super(viewer.getSource() != null ? String.valueOf(viewer.getSource().getURL()) : "");
        setLayout(new BorderLayout());
        add(viewer.getView(), BorderLayout.CENTER);
        setSize(640, 800);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent event) {
                dispose();
            }
        });
    }
}
