package app.ui;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The menu's desk calculator: a window that shows itself when made, with a display and the
 * digit, point, + - * / = and C keys; it works left to right in decimals (division to ten
 * places).
 */
final class Calculator extends JFrame implements ActionListener {

    private final JTextField display = new JTextField("0");
    private BigDecimal total = BigDecimal.ZERO;
    private String pending = "=";
    private boolean fresh = true;

    Calculator() {
        super("Calculator");
        display.setEditable(false);
        display.setHorizontalAlignment(JTextField.RIGHT);
        JPanel keys = new JPanel(new GridLayout(4, 4, 2, 2));
        for (String key : new String[] {"7", "8", "9", "/", "4", "5", "6", "*", "1", "2", "3", "-", "0", ".", "=", "+"}) {
            JButton button = new JButton(key);
            button.addActionListener(this);
            keys.add(button);
        }
        JButton clear = new JButton("C");
        clear.addActionListener(this);
        getContentPane().add(display, BorderLayout.NORTH);
        getContentPane().add(keys, BorderLayout.CENTER);
        getContentPane().add(clear, BorderLayout.SOUTH);
        pack();
        setVisible(true);
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        String key = e.getActionCommand();
        if (key.equals("C")) {
            total = BigDecimal.ZERO;
            pending = "=";
            fresh = true;
            display.setText("0");
        } else if (Character.isDigit(key.charAt(0)) || key.equals(".")) {
            if (fresh) {
                display.setText(key.equals(".") ? "0." : key);
                fresh = false;
            } else if (!key.equals(".") || display.getText().indexOf('.') < 0) {
                display.setText(display.getText() + key);
            }
        } else {
            BigDecimal value = display.getText().equals("Error") ? BigDecimal.ZERO : new BigDecimal(display.getText());
            try {
                switch (pending) {
                    case "+": total = total.add(value); break;
                    case "-": total = total.subtract(value); break;
                    case "*": total = total.multiply(value); break;
                    case "/": total = total.divide(value, 10, RoundingMode.HALF_UP).stripTrailingZeros(); break;
                    default: total = value;
                }
                display.setText(total.toPlainString());
            } catch (ArithmeticException ex) {
                total = BigDecimal.ZERO;
                display.setText("Error");
            }
            pending = key;
            fresh = true;
        }
    }
}
