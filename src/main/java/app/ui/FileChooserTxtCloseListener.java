/*
 * Closes a FileChooserTxtDialog from its window's close box by hiding and then disposing it, which
 * ends its modal show() call.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class FileChooserTxtCloseListener extends WindowAdapter {
    private FileChooserTxtDialog owner;

    FileChooserTxtCloseListener(FileChooserTxtDialog fileChooserTxtDialog2) {
        this.owner = fileChooserTxtDialog2;
    }

    public final void windowClosing(WindowEvent windowEvent) {
        this.owner.setVisible(false);
        this.owner.dispose();
    }
}
