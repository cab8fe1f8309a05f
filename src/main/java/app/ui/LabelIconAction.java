/*
 * A Swing action that carries only a label and an icon; clicking does nothing, so buttons built
 * from it get behaviour from added listeners.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

final class LabelIconAction extends AbstractAction {

    LabelIconAction(String label, Icon icon) {
        super(label, icon);
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
    }

 }
