/*
 * Swing action holding a label and icon; its own actionPerformed does nothing when fired.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

final class ButtonActionSecond extends AbstractAction {

  ButtonActionSecond(String arg, Icon ico) {
    super(arg, ico);
  }

  public final void actionPerformed(ActionEvent event) {
  }

}
