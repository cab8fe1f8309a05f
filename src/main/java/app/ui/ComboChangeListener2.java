package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ComboChangeListener2 implements ActionListener {
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        if (!MainFrame34.sorting) {
            MainFrame34.tableBox.getSelectedIndex();
            final String selectedItem = (String)MainFrame34.tableBox.getSelectedItem();
            final String clientCode = AppLoader.clientCode;
            final String tableName;
            AppLoader.selectedTable = (tableName = MainFrame34.firstWord(selectedItem));
            TableReportLauncher.showTableReport(clientCode, tableName);
        }
    }
}
