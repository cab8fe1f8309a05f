/*
 * Opens a modal option dialog showing HtmlTags.buildFontTag2 output followed by
 * AppLoader.messageTail, with the close labels as buttons; the chosen button is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class HelpDialogListener12 implements ActionListener
{
  @Override
  public final void actionPerformed (ActionEvent event)
  {
	  JOptionPane.showOptionDialog (null,
		      HtmlTags.buildFontTag2() + AppLoader.messageTail,
		      AppLoader.allCode + AppLoader.titleSuffix,
		      JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.dialogIcon,
		      AppLoader.closeLabels, AppLoader.closeLabels);
		return;
  }
}
