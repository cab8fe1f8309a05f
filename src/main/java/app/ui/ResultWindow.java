package app.ui;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * The technical information window of the screen editor: the field index RecordIndex loaded for
 * the current screen ("t" + screen), each field's name and code, under the index's date and status.
 */
public final class ResultWindow extends JFrame {

    public ResultWindow() {
        super(AppLoader.currentScreen);
        int rows = Math.min(RecordIndex.recordTotal, RecordIndex.recordNames.length);
        String[][] cells = new String[rows][];
        for (int row = 0; row < rows; row++) {
            cells[row] = new String[] {RecordIndex.recordNames[row], RecordIndex.recordCodes[row]};
        }
        JTable table = new JTable(cells, new String[] {"", ""});
        table.setEnabled(false);
        getContentPane().add(new JLabel(RecordIndex.headerDate + "  " + RecordIndex.headerStatus, SwingConstants.LEFT),
                BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
        this.addComponentListener(new ResizeListener(this));
    }
}
