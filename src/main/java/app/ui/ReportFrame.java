package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;

/**
 * The employee documents window (screen 96, "edoc") that TransactionRouter and SubmitHandler
 * open: PageLoader's document rows, eight cells each under the slot names, up to the first blank
 * row, with one empty row for a new document. Export copies the cells back into PageLoader and
 * saves them (a row whose last cell is "U" gets its file picked and uploaded by the save), run
 * reruns the screen and apply goes through the form dispatcher.
 */
public final class ReportFrame extends JFrame implements ActionListener {

    private JButton runButton = new JButton(AppLoader.runCaption);
    private JButton applyButton = new JButton(AppLoader.applyCaption);
    private JButton exportButton = new JButton(AppLoader.exportCaption);
    private JTextField codeField = new JTextField(AppLoader.employeeNumber, AppLoader.codeColumns);
    private JTextField shortCodeField = new JTextField(AppLoader.sessionMode, AppLoader.shortCodeColumns);
    private JTable table;

    public ReportFrame() {
        super(PageLoader.reportTitle);
        String[][] columns = {PageLoader.jpegCodesA, PageLoader.jpegCodesB, PageLoader.jpegCodesC, PageLoader.jpegCodesD,
                PageLoader.jpegCodesE, PageLoader.jpegCodesF, PageLoader.jpegCodesG, PageLoader.jpegCodesH};
        int rows = 0;
        while (rows < PageLoader.jpegCodesA.length && PageLoader.jpegCodesA[rows] != null
                && !BlankOrStarCheck.isBlankOrStarred(PageLoader.jpegCodesA[rows])) {
            rows++;
        }
        if (rows < PageLoader.jpegCodesA.length) {
            rows++;
        }
        String[][] cells = new String[rows][8];
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < 8; col++) {
                cells[row][col] = columns[col][row] == null ? "" : columns[col][row];
            }
        }
        table = new JTable(cells, PageLoader.slotNames);
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttons.add(codeField);
        buttons.add(shortCodeField);
        buttons.add(runButton);
        buttons.add(applyButton);
        buttons.add(exportButton);
        runButton.addActionListener(this);
        applyButton.addActionListener(this);
        exportButton.addActionListener(this);
        JToolBar toolBar = new JToolBar();
        ToolbarBuilder.buildMainToolbar(toolBar);
        getContentPane().add(toolBar, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        getContentPane().add(buttons, BorderLayout.SOUTH);
        addComponentListener(new GeometryListener4(this));
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        String clientCode = AppLoader.clientCode;
        String sessionCode = AppLoader.transactionCode;
        String shortCode = shortCodeField.getText();
        // A screen code longer than four characters is cut to four unless it starts with the
        // code prefix, as on the other record screens.
        if (shortCode.length() > 4 && !shortCode.substring(0, 1).equals(AppLoader.codePrefix)) {
            shortCode = shortCode.substring(0, 4);
        }
        CodeValidator.validate(shortCode);
        AppLoader.sessionMode = shortCode;
        String code = AppLoader.codeValue = codeField.getText();
        if (source == exportButton) {
            if (table.isEditing()) {
                table.getCellEditor().stopCellEditing();
            }
            String[][] columns = {PageLoader.jpegCodesA, PageLoader.jpegCodesB, PageLoader.jpegCodesC, PageLoader.jpegCodesD,
                    PageLoader.jpegCodesE, PageLoader.jpegCodesF, PageLoader.jpegCodesG, PageLoader.jpegCodesH};
            for (int row = 0; row < table.getRowCount(); row++) {
                for (int col = 0; col < 8; col++) {
                    columns[col][row] = (String) table.getValueAt(row, col);
                }
            }
            SubmitHandler.dispatchTransaction(clientCode, sessionCode, shortCode, code, "x");
            return;
        }
        if (source == runButton) {
            TransactionRouter.runTransaction(clientCode, sessionCode, shortCode, code, "x");
            return;
        }
        if (source == applyButton) {
            FormDispatcher.dispatch(clientCode, sessionCode, shortCode, code, "x");
        }
    }
}
