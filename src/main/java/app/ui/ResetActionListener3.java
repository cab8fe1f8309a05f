/*
 * Clears resetFlag and highlightFlag, then calls AppLauncher.startApp.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ResetActionListener3 implements ActionListener {
   public final void actionPerformed(ActionEvent event) {
      AppLoader.resetFlag = 0;
      AppLoader.highlightFlag = 0;
      AppLauncher.startApp();
   }
}
