/*
 * Holds a label and an icon for a button; its action method is empty, so any behaviour must come
 * from other listeners.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

final class LabelIconAltAction extends AbstractAction {

    LabelIconAltAction(String label, Icon icon) {
        super(label, icon);
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
    }
}
