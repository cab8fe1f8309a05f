package app.ui;

import javax.swing.JComboBox;

// =========================================================
// PURPOSE: Replaces the items of a combo box with the given strings
// =========================================================
public final class ComboBoxFiller {
    static void fillComboBox(String[] elements, JComboBox combo) {
        while (combo.getItemCount() != 0) {
            combo.removeItemAt(0);
        }
        for (int i = 0; i < elements.length; ++i) {
            combo.addItem(elements[i]);
        }
    }
}
