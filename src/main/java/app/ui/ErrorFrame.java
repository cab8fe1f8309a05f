package app.ui;

import java.awt.GridLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The window left on screen when the log-on fails: the status line and the text of the error
 * just recorded. Closing it ends the program (through the listener its caller adds).
 */
public final class ErrorFrame extends JFrame {

    public ErrorFrame() {
        super(AppConfig.productName);
        JPanel panel = new JPanel(new GridLayout(2, 1));
        panel.add(new JLabel(AppLoader.statusText, SwingConstants.LEFT));
        panel.add(new JLabel(AppLoader.storedErrorText, SwingConstants.LEFT));
        this.setContentPane(panel);
        this.setVisible(true);
    }
}
