/*
 * Answers a button press by calling FrameHider.hideAndDisposeFrames and then showing a modal
 * option dialog built from AppLoader's about text, title prefix and icon.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * AboutListener3.java - Вывод справки по программе
 *
 */

final class AboutListener3 implements ActionListener {

    @Override
    public final void actionPerformed(ActionEvent ae) {

        FrameHider.hideAndDisposeFrames();

        // The same closeLabels array supplies both the dialog's buttons and its initial value, and
        // the call blocks until the user dismisses the dialog.
        JOptionPane.showOptionDialog(null, HtmlTags.buildFontTag2() +
                                     AppLoader.aboutBody,
                                     AppLoader.allCode + AppLoader.aboutTitle,
                                     JOptionPane.YES_NO_OPTION,
                                     JOptionPane.ERROR_MESSAGE,
                                     AppLoader.aboutIcon, AppLoader.closeLabels, AppLoader.closeLabels);
    }
}
// Конец AboutListener3
