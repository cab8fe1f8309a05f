/*
 * Closes a FileChooserCsvDialog from its window's close box by hiding and then disposing it, which
 * ends its modal show() call.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class FileChooserCsvCloseListener extends WindowAdapter {
    private FileChooserCsvDialog owner;

    FileChooserCsvCloseListener(FileChooserCsvDialog fileChooserCsvDialog3) {
        this.owner = fileChooserCsvDialog3;
    }

    public final void windowClosing(WindowEvent e) {
        this.owner.setVisible(false);
        this.owner.dispose();
    }
}
