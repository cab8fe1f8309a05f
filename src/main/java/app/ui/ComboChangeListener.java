/*
 * Reacts to a change in the window's period combo by storing the parsed key in shared AppLoader
 * state, or an empty key when userStatus starts with R.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ComboChangeListener implements ActionListener {
  private MainWindow6 panel;

  ComboChangeListener(MainWindow6 parent) {
    panel = parent;
  }

  @Override
  public final void actionPerformed(ActionEvent evt) {
    if (AppLoader.userStatus.startsWith("R")) {
      AppLoader.selectedKey = "";
      return;
    }
    AppLoader.selectedKey = KeyParser.parseKey((String)panel.periodCombo.getSelectedItem());
  }
}
