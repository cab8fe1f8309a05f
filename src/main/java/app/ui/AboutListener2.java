/*
 * Shows the about box when its action fires: a modal option dialog with the font tag plus about
 * text as message, a title built from the loaded code and suffix, and the close labels as options.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class AboutListener2 implements ActionListener
{
    
    public final void actionPerformed(final ActionEvent event)
    {
        // The call blocks until the user closes the dialog, and the returned choice is not used.
        JOptionPane.showOptionDialog(null, 
                                     HtmlTags.buildFontTag2() + AppSettings.aboutMessage,
                                     AppLoader.allCode + AppSettings.aboutSuffix,                                     
                                     JOptionPane.YES_NO_OPTION,
                                     JOptionPane.ERROR_MESSAGE,
                                     AppSettings.aboutIcon,
                                     AppLoader.closeLabels, AppLoader.closeLabels);
    }
}
