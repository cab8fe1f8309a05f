/*
 * Calls FrameHider.hideAndDisposeFrames first, then shows a modal dialog of
 * HtmlTags.buildFontTag2() plus AppLoader.infoText, titled allCode plus allSuffix, ignoring the
 * choice.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class ResetInfoActionListener implements ActionListener {
   @Override
   public final void actionPerformed(ActionEvent event) {
      FrameHider.hideAndDisposeFrames();
      JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag2() + AppLoader.infoText, AppLoader.allCode + AppLoader.allSuffix, JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.dialogIcon, AppLoader.closeLabels, AppLoader.closeLabels);
   }
}
