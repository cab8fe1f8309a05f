/*
 * Action listener for the About button: it calls FrameHider.hideAndDisposeFrames, then shows a
 * modal option dialog whose body, title, icon and button labels all come from AppLoader.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

// --- Helper: show About dialog ---
final class AboutListener implements ActionListener
{
    @Override
    public final void actionPerformed(ActionEvent e)
    {
        FrameHider.hideAndDisposeFrames();
        // Because an options array is passed, the buttons come from closeLabels rather than from
        // YES_NO_OPTION, and the index of the chosen button is discarded.
        JOptionPane.showOptionDialog(
            null,
            HtmlTags.buildFontTag2() 
                + AppLoader.aboutBody ,
            AppLoader.allCode        + AppLoader.titleSuffix ,
            JOptionPane.YES_NO_OPTION ,
            JOptionPane.ERROR_MESSAGE  ,
            AppLoader.aboutIcon        ,
            AppLoader.closeLabels      ,
            AppLoader.closeLabels
        );
    }
}
