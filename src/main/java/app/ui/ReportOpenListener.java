/*
 * Clears two AppLoader flags, loads data through AhelLoader under the tag 'h' plus
 * ToolBarBuilder.versionTag, then opens a ListFrame with the shared icon and a WindowCloseHandler.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ReportOpenListener implements ActionListener {
   @Override
   public final void actionPerformed(ActionEvent event) {
      AppLoader.reportFlag = 0;
      // Clearing highlightPending here means the next MainFrame3 built shows its status line
      // without the highlight colour.
      AppLoader.highlightPending = 0;
      AhelLoader.loadAhel(AppLoader.clientCode, "ALL", "h" + ToolBarBuilder.versionTag, AppLoader.sessionArg);
      AhelLoader.loadAhel(AppLoader.clientCode, "ALL", "h" + ToolBarBuilder.versionTag, AppLoader.sessionArg);
      ListFrame listFrame = new ListFrame();
      FrameBoundsSetter.setFrameBounds(listFrame);
      listFrame.setIconImage(AppLoader.windowIcon);
      listFrame.setVisible(true);
      listFrame.addWindowListener(new WindowCloseHandler());
   }
}
