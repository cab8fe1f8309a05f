package app.ui;

import javax.swing.JComponent;

/**
 * Marks the field that an error or a search points at: highlight colours, and the focus.
 */
public final class FieldStyler {

    static void applyStyle(JComponent field) {
        field.setBackground(AppLoader.highlightBackground);
        field.setForeground(AppLoader.highlightForeground);
        field.requestFocus();
    }
}
