package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Restores the default session code and reruns the transaction.
 */
final class ResetListener6 implements ActionListener {

  /**
   * Turns the buttons off and falls back to the default session before rerunning, with the value
   * last saved by the main window.
   */
  public final void actionPerformed(ActionEvent e) {
    AppLoader.buttonsEnabled = 0;
    AppLoader.sessionMode = AppLoader.defaultSession;
    TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.sessionKeyB, AppLoader.sessionMode, AppLoader.valueText, "x");
  }

}
