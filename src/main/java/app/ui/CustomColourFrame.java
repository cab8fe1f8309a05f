package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JColorChooser;
import javax.swing.JFrame;
import javax.swing.JTextField;

/**
 * The colour table's custom colour window: a colour chooser, with the chosen colour shown as the
 * nine-digit code the colour records hold ("RRRGGGBBB", as ColorCodec reads it) to copy into a
 * row. The request flag the table sets is taken when the window is built.
 */
public final class CustomColourFrame extends JFrame {

    private final JColorChooser chooser = new JColorChooser();
    private final JTextField codeField = new JTextField(9);

    public CustomColourFrame() {
        super("Custom colour");
        AppLoader.customColourRequested = false;
        codeField.setEditable(false);
        chooser.getSelectionModel().addChangeListener(e -> showCode());
        showCode();
        getContentPane().add(chooser, BorderLayout.CENTER);
        getContentPane().add(codeField, BorderLayout.SOUTH);
        pack();
        this.addComponentListener(new ResizeListener(this));
    }

    private void showCode() {
        Color colour = chooser.getColor();
        codeField.setText(String.format("%03d%03d%03d", colour.getRed(), colour.getGreen(), colour.getBlue()));
    }
}
