/*
 * Handles a combo-box choice: reads the selected string, runs ToolbarBuilder.applyPendingUpdate
 * and CodeValidator.validate on it, stores it in AppLoader.sessionMode, resets selectedPosition
 * and boolean flags, then passes it to TransactionRouter.runTransaction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class ComboSelectionListener6 implements ActionListener {

    private JComboBox comboBox;

    ComboSelectionListener6(JComboBox comboBox) {
        this.comboBox = comboBox;
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        this.comboBox.getSelectedIndex();
        // The cast throws ClassCastException if the selected item is not a String.
        String newSelection = (String) this.comboBox.getSelectedItem();
        ToolbarBuilder.applyPendingUpdate();
        CodeValidator.validate(newSelection);
        AppLoader.sessionMode = newSelection;
        AppLoader.selectedPosition = 0;
        BooleanFlagReset.resetBooleanFlags();
        TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionId, newSelection, AppLoader.menuCode, "x");
    }
}
