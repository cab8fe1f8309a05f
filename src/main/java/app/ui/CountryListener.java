package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Switches the session code to the country chosen by the main window and
 * reruns the transaction.
 */
final class CountryListener implements ActionListener {

  /**
   * The session code comes from the country picked when the main window was built. The default
   * session is then set to "pays", which changes what a later reset restores.
   */
  public final void actionPerformed(ActionEvent e) {
    AppLoader.buttonsEnabled = 0;
    AppLoader.sessionMode = MainFrame16.country;
    AppLoader.defaultSession = "pays";
    TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, MainFrame16.country, AppLoader.valueText, "x");
  }

}
