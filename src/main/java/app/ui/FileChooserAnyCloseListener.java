/*
 * Closes a FileChooserAnyDialog from its window's close box by hiding and then disposing it, which
 * also ends the dialog's modal show() call.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class FileChooserAnyCloseListener extends WindowAdapter {
    private FileChooserAnyDialog owner;

    FileChooserAnyCloseListener(FileChooserAnyDialog fileChooserAnyDialog2) {
        this.owner = fileChooserAnyDialog2;
    }

    public final void windowClosing(WindowEvent windowEvent) {
        this.owner.setVisible(false);
        this.owner.dispose();
    }
}
