package app.ui;

import java.awt.Color;

import javax.swing.JComponent;

/**
 * Marks the field that an error or a search points at: highlight colours, and the focus. The
 * field last marked is remembered, so reset() can give it back its own colours before another
 * field is chosen.
 */
public final class FieldStyler {

    private static JComponent marked;
    private static Color markedBackground;
    private static Color markedForeground;

    static void applyStyle(JComponent field) {
        marked = field;
        markedBackground = field.getBackground();
        markedForeground = field.getForeground();
        field.setBackground(AppLoader.highlightBackground);
        field.setForeground(AppLoader.highlightForeground);
        field.requestFocus();
    }

    /** Clears the last mark, if any. */
    static void reset() {
        if (marked != null) {
            marked.setBackground(markedBackground);
            marked.setForeground(markedForeground);
            marked = null;
        }
    }
}
