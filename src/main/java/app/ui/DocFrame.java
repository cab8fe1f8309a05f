package app.ui;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * The "tdoc" document window of the main menu (MainFrame15, c and d): the document's heading and
 * its rows as PageData.computeResults left them, eight columns under the page codes, up to the
 * first empty row.
 */
public final class DocFrame extends JFrame {

    public DocFrame() {
        super(PageData.docTitle);
        String[][] columns = {PageData.imageResultA, PageData.imageResultB, PageData.imageResultC,
                PageData.imageResultD, PageData.imageResultE, PageData.imageResultF, PageData.imageResultG,
                PageData.imageResultH};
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
            headings[column] = PageData.pageCodes[column] == null ? "" : PageData.pageCodes[column];
        }
        JTable table = new JTable(cells, headings);
        table.setEnabled(false);
        getContentPane().add(new JLabel(PageData.pageAnswer + "  " + PageData.pageSummary, SwingConstants.LEFT),
                BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        this.addComponentListener(new ResizeListener(this));
    }
}
