/*
 * On each selection in the given combo box, stores the first three characters of the chosen entry
 * as AppLoader.selectedPrefix and requests a letter using the shared client, account and number
 * values.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

// Generates a letter for the first three characters of the selected combo box entry.
final class ComboSelectionListener3 implements ActionListener {
  private JComboBox combo;

  ComboSelectionListener3(JComboBox comboBox) {
    this.combo = comboBox;
  }

  public final void actionPerformed(ActionEvent event) {
    combo.getSelectedIndex();
    String text = (String) combo.getSelectedItem();
    String prefix;
    String encoded = AppLoader.clientCode;
    String reg = AppLoader.accountCode;
    // Every entry must have at least three characters, or substring throws
    // StringIndexOutOfBoundsException.
    AppLoader.selectedPrefix = prefix = text.substring(0, 3);
    LetterGenerator.generateLetter(encoded, reg, AppLoader.numberValue, "x", prefix, "x");
  }

}
