/*
 * Swing action that only stores a label and icon; using it starts nothing, because actionPerformed
 * is empty.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

final class SecondaryAction extends AbstractAction {

    SecondaryAction(String label, Icon icon) {

        super(label, icon);
    }

    @Override
    public final void actionPerformed(ActionEvent action) {

    }
}
