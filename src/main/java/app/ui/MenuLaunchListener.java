/*
 * Opens the menu: runs any pending progress step, switches sessionMode to "iden", clears
 * resetFlag, then routes a "menu" transaction with the selected choice.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class MenuLaunchListener
  implements ActionListener
{
  public final void actionPerformed(ActionEvent evt)
  {
    MainFrame14.runPending();
    AppLoader.sessionMode = "iden";
    AppLoader.resetFlag = 0;
    TransactionRouter.runTransaction((AppLoader.clientCode), (AppLoader.selectedChoice), "menu", AppLoader.menuCode,"x");

  }
}
