/*
 * Records the key parsed from MainWindow12's screen box selection into AppLoader.selectedLabel,
 * which MainWindow12 reads to preselect the box when a window is next built.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ComboSelectionListener2 implements ActionListener{

    private MainWindow12 frame;

    ComboSelectionListener2 (MainWindow12 win7) {
        this.frame = win7;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        AppLoader.selectedLabel = KeyParser.parseKey((String) this.frame.screenBox.getSelectedItem());
    }

}
