package app.ui;

import javax.swing.JComboBox;

/**
 * Refills a combo box with the given items, in their order, skipping unset ones.
 */
public final class FillComboBoxTT {

    static void fillComboBox(String[] items, JComboBox combo) {
        combo.removeAllItems();
        for (String item : items) {
            if (item != null) {
                combo.addItem(item);
            }
        }
    }
}
