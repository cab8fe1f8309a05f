package com.adobe.acrobat.gui;

import com.adobe.acrobat.util.Resources;
import com.adobe.pe.awt.MessageDialog;

import java.awt.Frame;

/**
 * Stand-in for the viewer library's missing class ErrorDialog: shows an error message in the
 * viewer's message dialog, titled with the error title, until it is dismissed.
 */
final class ErrorDialog {
    ErrorDialog(Frame owner, String message) {
        MessageDialog dialog = new MessageDialog(owner, Resources.getString("Error:Title"), message);
        dialog.pack();
        dialog.setVisible(true);
    }
}
