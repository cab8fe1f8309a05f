/*
 * Shows a modal error-styled option dialog when its button is pressed. Message, title (allCode
 * plus a suffix), icon and option labels come from AppLoader, and the choice made is ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

final class InfoDialogListener2 implements ActionListener
{
    public final void actionPerformed(ActionEvent e)
    {
        JOptionPane.showOptionDialog(
    	    null,
    	    AppLoader.dialogMessage,
            AppLoader.allCode + AppLoader.dialogTitleSuffix,
            JOptionPane.YES_NO_OPTION,
            JOptionPane.ERROR_MESSAGE,
            AppLoader.dialogIcon,
            AppLoader.dialogOptions,
            AppLoader.dialogOptions);
    }
}
