package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class ComboActionListener implements ActionListener {
   private JComboBox comboBox;

   ComboActionListener(JComboBox box) {
      this.comboBox = box;
   }

   @Override
   public final void actionPerformed(ActionEvent event) {
      this.comboBox.getSelectedIndex();
      String selectedItem = (String)this.comboBox.getSelectedItem();
      ToolbarBuilder.applyPendingUpdate();
      CodeValidator.validate(selectedItem);
      AppLoader.sessionMode = selectedItem;
      AppLoader.errorState = 0;
      BooleanFlagReset.resetBooleanFlags();
      TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionId, selectedItem, AppLoader.menuCode, "x");
   }
}
