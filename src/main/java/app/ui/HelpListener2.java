/*
 * Shows a help statement: builds a key from "p" plus the login mode, has StatementLoader fill its
 * static body, header and slot fields, then shows them in a modal option dialog.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

final class HelpListener2 implements ActionListener
{
    
    public final void actionPerformed(final ActionEvent event)
    {
        final String suffix = "p" + LoginFrame.loginMode;
        
        // Must run before the dialog, which reads the fields this call fills; for login mode 2 the
        // key is "p2".
        StatementLoader.loadStatement(suffix);
        
        final ImageIcon icon = new ImageIcon("icon.gif"); 
        
        JOptionPane.showOptionDialog(null,
        		StatementLoader.statementBody,
        		StatementLoader.statementHeader,                                 
        		JOptionPane.YES_NO_OPTION,
        		JOptionPane.ERROR_MESSAGE,
        		icon,
        		StatementLoader.statementSlot,
        		StatementLoader.statementSlot);
    }
}
