/*
 * Does nothing on an action, and its constructor accepts the image picker dialog without storing
 * it.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class EmptyImageActionListener implements ActionListener {
    EmptyImageActionListener(ImagePickerDialog imagepickerdialog) {
    }
    public final void actionPerformed(ActionEvent actionevent) {}
}
