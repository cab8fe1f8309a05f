package com.adobe.acrobat.gui;

import com.adobe.pe.awt.OkDialog;
import com.adobe.pe.util.PeUtils;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.event.ActionEvent;

/**
 * Stand-in for the viewer library's missing class BaseDialog: an OK dialog with a Cancel button
 * too, both in a button panel held in the button area that a subclass places in its layout.
 * finishLayout lays out the buttons (layoutButtonPanel, which a subclass may change). OK applies
 * the changes (applyChanges closes the dialog and calls onClose); reset lays out the dialog again
 * after a subclass has reloaded its fields.
 */
public abstract class BaseDialog extends OkDialog {
    protected Button cancelButton;
    protected Container buttonPanel;
    protected Container buttonArea;

    public BaseDialog(Frame owner, String title, boolean modal) {
        super(owner, title, modal);
        cancelButton = new Button(PeUtils.getString("General:Cancel"));
        cancelButton.addActionListener(this);
        cancelButton.addKeyListener(this);
        buttonPanel = new Panel();
        buttonArea = new Panel(new BorderLayout());
        buttonArea.add(buttonPanel, BorderLayout.NORTH);
    }

    protected void layoutButtonPanel() {
        buttonPanel.setLayout(new FlowLayout());
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
    }

    protected final void finishLayout() {
        layoutButtonPanel();
    }

    public void actionPerformed(ActionEvent event) {
        if (event.getSource() == cancelButton)
            cancel();
        else
            super.actionPerformed(event);
    }

    protected final void accept() {
        applyChanges();
    }

    public void applyChanges() {
        super.accept();
        onClose();
    }

    protected void onClose() {
    }

    public void reset() {
        validate();
        repaint();
    }
}
