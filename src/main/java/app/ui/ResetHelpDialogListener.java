package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Runs FrameHider.hideAndDisposeFrames first and only then shows the help dialog. The dialog blocks until it is
 * closed.
 */
final class ResetHelpDialogListener implements ActionListener
{
  @Override
  public final void actionPerformed (ActionEvent event)
  {
	FrameHider.hideAndDisposeFrames();
   
	
	JOptionPane.showOptionDialog (null,
		      HtmlTags.buildFontTag2() + AppLoader.messageTail,
		      AppLoader.allCode + AppLoader.titleSuffix,
		      JOptionPane.YES_NO_OPTION, JOptionPane.ERROR_MESSAGE, AppLoader.dialogIcon,
		      AppLoader.closeLabels, AppLoader.closeLabels);
    return;
  }
}
