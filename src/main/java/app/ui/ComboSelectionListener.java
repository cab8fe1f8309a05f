/*
 * Reacts to a combo-box choice. It takes the excel number from the selected entry, stores it in
 * shared AppLoader fields and opens that report for the current client.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class ComboSelectionListener implements ActionListener {
   private JComboBox comboBox = null;

   ComboSelectionListener(JComboBox comboBox) {
      this.comboBox = comboBox;
   }

   public final void actionPerformed(ActionEvent event) {
      this.comboBox.getSelectedIndex();
      String selectedItem = (String)this.comboBox.getSelectedItem();
      String clientCode = AppLoader.clientCode;
      // The first three characters of the selected entry are the excel number.
      String excelNumber = AppLoader.codeText = AppLoader.excelNumber = selectedItem.substring(0, 3);
      ExcelReportLauncher.showExcelReport(clientCode, excelNumber);
   }
}
