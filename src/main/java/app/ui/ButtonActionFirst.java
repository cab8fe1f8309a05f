package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

// Action with a label and icon that does nothing by itself; the buttons add their own listeners.
final class ButtonActionFirst extends AbstractAction {

  ButtonActionFirst(String arg, Icon ico) {
    super(arg, ico);
  }

  /**
   * Does nothing on purpose, so a click on a button that uses this action only runs that button's
   * own listeners.
   */
  public final void actionPerformed(ActionEvent event) {
  }

}
