/*
 * Sets AppLoader.defaultChoice from MainFrame15's sectionCombo: KeyParser extracts the key from
 * the selected display text, but when userStatus starts with "R" the choice is cleared to an empty
 * string instead.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ProfileSelectListener
  implements ActionListener
{
  private  MainFrame15 owner;

  ProfileSelectListener(MainFrame15 frame)
  {
    this.owner = frame;
  }

  public final void actionPerformed(ActionEvent e)
  {
      if (! AppLoader.userStatus.startsWith("R"))
      {
          String select = (String) owner.sectionCombo.getSelectedItem();
          AppLoader.defaultChoice = KeyParser.parseKey(select);
      }
      else
      {
          AppLoader.defaultChoice = "";
      }
  }
}
