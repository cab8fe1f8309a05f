package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ComboChangeListener implements ActionListener {
    @Override
    public final void actionPerformed(final ActionEvent actionEvent) {
        if (!MainFrame.sorting) {
            MainFrame.tableBox.getSelectedIndex();
            final String selectedItem = (String)MainFrame.tableBox.getSelectedItem();
            final String clientCode = AppLoader.clientCode;
            final String tableName;
            AppLoader.selectedTable = (tableName = MainFrame.firstWord(selectedItem));
            TableReportLauncher.showTableReport(clientCode, tableName);
        }
    }
}
