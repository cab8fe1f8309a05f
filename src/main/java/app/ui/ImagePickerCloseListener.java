/*
 * Hides and disposes the image picker dialog when its window is closed, which lets the modal
 * show() call in ImagePickerDialog.pickImage return.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ImagePickerCloseListener extends WindowAdapter {
    private ImagePickerDialog dialog;

    ImagePickerCloseListener(ImagePickerDialog imagepickerdialog) {
        dialog = imagepickerdialog;
    }

    public final void windowClosing(WindowEvent windowevent) {
        dialog.setVisible(false);
        dialog.dispose();
    }
}
