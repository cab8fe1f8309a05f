/*
 * Opens the letter report for the letter chosen in a combo box: the chosen entry's first three
 * characters become the shared letter number and letter code, and the report is requested with the
 * "ALL" qualifier.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class BoxSelectionListener implements ActionListener {

    private JComboBox box;

    BoxSelectionListener(JComboBox myListws3) {
        this.box = myListws3;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        int selectedIndex = this.box.getSelectedIndex();
        String organCol = (String) this.box.getSelectedItem();

        // Entries must be at least three characters long, or substring throws.
        String sClien = AppLoader.clientCode;
        String sQuali = "ALL";
        // the letter number is the first three characters of the chosen entry
        AppLoader.letterNumberText = AppLoader.letterCode = organCol.substring(0, 3);
        String sAppl = AppLoader.letterNumberText;
        LetterReportLauncher.showLetterReport(sClien, sQuali, sAppl, "x");
    }
}
