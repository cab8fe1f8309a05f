package app.ui;

import javax.swing.JComboBox;

// =========================================================
// PURPOSE: Replaces the items of a combo box with the given strings
// =========================================================
public final class ComboBoxFiller {
    static void fillComboBox(String[] elements, JComboBox combo) {
        // emptied at once: removing entry 0 one at a time selects each next entry in turn, and the
        // box's action listeners would act on every one of them
        combo.removeAllItems();
        for (int i = 0; i < elements.length; ++i) {
            combo.addItem(elements[i]);
        }
    }
}
