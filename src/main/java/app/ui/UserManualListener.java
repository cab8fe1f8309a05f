package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The toolbar's "User manual" button: opens the toolbar help document, as the menu's toolbar help
 * code does.
 */
final class UserManualListener implements ActionListener {

    @Override
    public final void actionPerformed(ActionEvent event) {
        HelpPdfOpener.openHelpPdf("xeatoolbar");
    }
}
