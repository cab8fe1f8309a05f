/*
 * Supplies a name and an icon to buttons; its empty actionPerformed leaves all behaviour to their
 * own listeners.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

final class SecondaryButtonAction extends AbstractAction {
   SecondaryButtonAction(String name, Icon icon) {
      super(name, icon);
   }

   public final void actionPerformed(ActionEvent event) {
   }
}
