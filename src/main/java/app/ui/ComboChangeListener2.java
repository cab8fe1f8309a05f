package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ComboChangeListener2 implements ActionListener {
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        // Entry 0 is the "TABLE" heading; a refill of the shared box (a sort, or the main menu's
        // T) leaves the selection at entry 0 or none while it removes and adds entries.
        if (!MainFrame34.sorting && MainFrame34.tableBox.getSelectedIndex() > 0) {
            final String selectedItem = (String)MainFrame34.tableBox.getSelectedItem();
            final String clientCode = AppLoader.clientCode;
            final String tableName;
            AppLoader.selectedTable = (tableName = MainFrame34.firstWord(selectedItem));
            TableReportLauncher.showTableReport(clientCode, tableName);
        }
    }
}
