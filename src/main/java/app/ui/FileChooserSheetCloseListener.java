/*
 * Closes a FileChooserSheetDialog from its window's close box by hiding and then disposing it,
 * which ends its modal show() call.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class FileChooserSheetCloseListener extends WindowAdapter {
    private FileChooserSheetDialog owner;

    FileChooserSheetCloseListener(FileChooserSheetDialog fileChooserSheetDialog3) {
        this.owner = fileChooserSheetDialog3;
    }

	public final void windowClosing (WindowEvent We) {
		this.owner.setVisible(false);
		this.owner.dispose();
	}
}
