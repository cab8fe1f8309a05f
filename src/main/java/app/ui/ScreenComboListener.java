/*
 * Keeps AppLoader.selectedChoice in step with MainFrame14's screenCombo by parsing the selected
 * display text back into its key with KeyParser; MainFrame14 does the reverse with
 * LabelLookup.describeKey.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ScreenComboListener
  implements ActionListener
{
    private MainFrame14 frame;

    ScreenComboListener(MainFrame14 f)
    {
        frame = f;
    }

    public final void actionPerformed(ActionEvent e)
    {
        String user_select_input = (String)frame.screenCombo.getSelectedItem();
        AppLoader.selectedChoice   = KeyParser.parseKey(user_select_input);
    }
}
