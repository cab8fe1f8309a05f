/*
 * When an item is picked, turns its text into a key with KeyParser, stores that key in
 * AppLoader.deductionText, then opens the report through GdedReportLauncher for that key using the
 * saved client code and server key.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class ComboSelectAltListener implements ActionListener {

    private JComboBox comboBox;

    ComboSelectAltListener(JComboBox box) {

        this.comboBox = box;
    }

    @Override
    public final void actionPerformed(ActionEvent event) {

        int index = comboBox.getSelectedIndex();
        String original = (String) comboBox.getSelectedItem();
        String reported = KeyParser.parseKey(original);

        String clientCode = AppLoader.clientCode;
        String serverKey = AppLoader.serverKey;

        AppLoader.deductionText = reported;
        GdedReportLauncher.showGdedReport(clientCode, serverKey, reported, "x");
    }
}
