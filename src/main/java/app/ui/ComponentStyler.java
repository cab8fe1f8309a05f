package app.ui;

import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JTextField;

/**
 * Gives the buttons and fields of a screen the margins that the screens otherwise set by hand,
 * and lets a search field press its find button.
 */
public final class ComponentStyler {

    /** The screens' button margins: none above and below, the configured gaps left and right. */
    static void styleButtonAlt(JButton... buttons) {
        for (JButton button : buttons) {
            button.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        }
    }

    /** A text field with no inner margin, like the code fields. */
    static void styleTextField(JTextField field) {
        field.setMargin(new Insets(0, 0, 0, 0));
    }

    /** Enter in the field presses the button, so the field can start a find. */
    static void styleFieldAndButton(JTextField field, final JButton button) {
        field.addActionListener(e -> button.doClick());
    }
}
