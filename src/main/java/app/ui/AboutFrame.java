package app.ui;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * The payslip window that FormDispatcher opens once every screen is present (case 98): the lines
 * PayslipCalculator.computeSummary worked out, each with its value, units, debit and credit, up to
 * the empty label that ends them (the blank spacer after the gross pay is a row), and the gross,
 * tax and net pay under them.
 */
public final class AboutFrame extends JFrame {

    public AboutFrame() {
        super(PayslipCalculator.payRate);
        int rows = 0;
        while (rows < PayslipCalculator.rowLabels.length && PayslipCalculator.rowLabels[rows] != null
                && PayslipCalculator.rowLabels[rows].length() != 0) {
            rows++;
        }
        String[][] cells = new String[rows][];
        for (int row = 0; row < rows; row++) {
            cells[row] = new String[] {PayslipCalculator.rowLabels[row], PayslipCalculator.rowValues[row],
                    PayslipCalculator.rowUnitA[row], PayslipCalculator.rowUnitB[row],
                    PayslipCalculator.rowDebit[row], PayslipCalculator.rowCredit[row]};
        }
        JTable table = new JTable(cells, new String[] {"Item", "Amount", "Hours", "Rate", "Total below 0", "Total"});
        table.setEnabled(false);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(new JLabel(PayslipCalculator.itemNames[18] + " " + PayslipCalculator.grossText + "   " + PayslipCalculator.itemNames[19] + " "
                + PayslipCalculator.taxText + "   Net pay " + PayslipCalculator.netPayText, SwingConstants.LEFT), BorderLayout.SOUTH);
        this.addComponentListener(new ResizeListener(this));
    }
}
