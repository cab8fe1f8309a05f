package com.adobe.acrobat.gui;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Stand-in for the viewer library's missing class PrintProgressDialog: shows which page is being
 * printed, with a Cancel button the print job checks between pages.
 */
final class PrintProgressDialog extends Dialog implements ActionListener {
    private Label page = new Label("", Label.CENTER);
    private volatile boolean cancelled;

    PrintProgressDialog(Frame owner) {
        super(owner, "Printing", false);
        setLayout(new BorderLayout(5, 5));
        add(page, BorderLayout.CENTER);
        Button cancel = new Button("Cancel");
        cancel.addActionListener(this);
        add(cancel, BorderLayout.SOUTH);
        setSize(240, 100);
    }

    final void setPage(int number) {
        page.setText("Page " + number);
    }

    final boolean isCancelled() {
        return cancelled;
    }

    public final void actionPerformed(ActionEvent event) {
        cancelled = true;
    }
}
