/*
 * Sets AppLoader.selectionIndex and selectionOffset back to zero, then calls AppLauncher.startApp.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetListener implements ActionListener {
    public final void actionPerformed(ActionEvent actionevent) {
       AppLoader.selectionIndex = 0;
       AppLoader.selectionOffset = 0;
       AppLauncher.startApp();
    }
}
