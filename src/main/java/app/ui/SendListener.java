package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Flags a send request and runs the transaction again with the current form values.
final class SendListener implements ActionListener {

  SendListener() {
    super();
  }

  /**
   * Sets sendRequested before the rerun. The rerun uses the values stored at the last submit or
   * cancel, not the live field text.
   */
  public final void actionPerformed(ActionEvent event) {
    AppLoader.sendRequested = true;
    TransactionRouter.runTransaction(AppLoader.clientCode, AppLoader.accountCode, AppLoader.sessionMode,
        AppLoader.numberValue, "x");
  }

}
