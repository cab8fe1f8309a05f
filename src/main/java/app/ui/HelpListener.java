/*
 * Handles help-button clicks by first hiding and disposing frames through FrameHider, then showing
 * a modal option dialog whose message, title, icon and button labels all come from AppLoader
 * fields.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * Shows the help content in a modal option dialog when the help button is
 * pressed.
 */
final class HelpListener implements ActionListener {

  public final void actionPerformed(ActionEvent e) {
    // The frames are hidden before the dialog opens because showOptionDialog blocks until the
    // dialog is closed.
    FrameHider.hideAndDisposeFrames();
    JOptionPane.showOptionDialog(null, 
                                 HtmlTags.buildFontTag2() + AppLoader.messageSuffix, 
                                 AppLoader.allCode + AppLoader.titleSuffix, 
                                 JOptionPane.YES_NO_OPTION, 
                                 JOptionPane.ERROR_MESSAGE, 
                                 AppLoader.helpDialogIcon, 
                                 AppLoader.closeLabels, 
                                 AppLoader.closeLabels);
  }

}
