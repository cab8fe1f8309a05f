package app.ui;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * The "pdoc" document window of the main menu (MainFrame15, p and q), twin of DocFrame for "tdoc":
 * the document's heading and its rows as DocParser.publishDoc left them, eight columns under the
 * slot values, up to the first empty row.
 */
public final class PdfFrame extends JFrame {

    public PdfFrame() {
        super(DocParser.docNote);
        String[][] columns = {DocParser.jpegA, DocParser.jpegB, DocParser.jpegC, DocParser.jpegD,
                DocParser.jpegE, DocParser.jpegF, DocParser.jpegG, DocParser.jpegH};
        int rows = 0;
        while (rows < columns[0].length && columns[0][rows] != null) {
            rows++;
        }
        String[][] cells = new String[rows][8];
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < 8; column++) {
                cells[row][column] = columns[column][row];
            }
        }
        String[] headings = new String[8];
        for (int column = 0; column < 8; column++) {
            headings[column] = DocParser.slotValues[column] == null ? "" : DocParser.slotValues[column];
        }
        JTable table = new JTable(cells, headings);
        table.setEnabled(false);
        getContentPane().add(new JLabel(DocParser.fieldsOne + "  " + DocParser.fieldsTwo, SwingConstants.LEFT),
                BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        this.addComponentListener(new ResizeListener(this));
    }
}
