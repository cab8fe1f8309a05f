package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

final class ComboSelectionListener4 implements ActionListener {
	private JComboBox comboBox;

	ComboSelectionListener4(JComboBox box) {
		this.comboBox = box;
	}

	@Override
	public final void actionPerformed(ActionEvent event) {
		this.comboBox.getSelectedIndex();
		// The selected item is cast to String, so the combo must hold only strings; the parsed key
		// is stored in Globals.paymentText before the report opens.
		String key = KeyParser.parseKey((String) this.comboBox.getSelectedItem());
		String clientCode = AppLoader.clientCode;
		String branchCode = AppLoader.accountCode;
		Globals.paymentText = key;
		GpayReportLauncher.showGpayReport(clientCode, branchCode, key, "x");
	}
}
