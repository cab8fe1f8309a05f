/*
 * On an action, hides and disposes frames through FrameHider, then shows a modal error-style
 * option dialog built from AppLoader's text, title suffix and icon. The same closeLabels array
 * serves as both the button options and the initial choice, and the chosen answer is discarded.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class HelpDialogAction4 implements ActionListener
    {
    public final void actionPerformed(ActionEvent e)
        {
        FrameHider.hideAndDisposeFrames();
        JOptionPane.showOptionDialog
         (null,HtmlTags.buildFontTag2()+AppLoader.dialogText,
         AppLoader.allCode+AppLoader.dialogTitleSuffix,
         JOptionPane.YES_NO_OPTION,JOptionPane.ERROR_MESSAGE,
         AppLoader.messageDialogIcon,AppLoader.closeLabels,AppLoader.closeLabels);
        }
    }
