package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class ComboSelectionListener5 implements ActionListener {
	private JComboBox table;

	ComboSelectionListener5(JComboBox table)
	{
		this.table = table;}

	@Override
	public final void actionPerformed(ActionEvent e)
	{
		// The index is read but never used; only the selected text is routed.
		int i = table.getSelectedIndex();
		// The cast assumes the combo box holds Strings. The value is null when nothing is
		// selected.
		String s = (String) table.getSelectedItem();
		// A new action starts without the error flag of an earlier one, as the screen list does.
		AppLoader.errorState = 0;
		MenuRouter.route(AppLoader.clientCode, s);
	}
}
