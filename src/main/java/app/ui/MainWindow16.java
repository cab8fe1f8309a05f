/*
 * Builds a window with a scrollable grid that holds a button and a tool bar. A button press runs
 * one batch over AppLoader.inputFile: it takes a count from EmailListFilter.countValidEmails,
 * rejects the run when the count is negative or over the limits, splits the file into a
 * no-duplicates file and a duplicates file, and shows the result in a new window. Input, output
 * and status all pass through static fields of AppLoader.
 */
package app.ui;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public final class MainWindow16 extends JFrame implements ActionListener, ItemListener, DocumentListener {

	/**
	 * Shared by all instances: 0 while the constructor runs and 99 afterwards, so itemStateChanged
	 * raises changedFlag only once the window is built.
	 */
	private static int mode ;
	private JComboBox combo = new JComboBox(Choices.table) ;
	private JButton button ;
	private JTextField textField ;

	/**
	 * Places a cell at column 1 in the given row; the third argument becomes gridwidth and both
	 * weights are 0. Fill and anchor are left alone, so each caller sets them right after, as in
	 * placeRow(c, 92, 2) for the tool bar spanning two columns.
	 */
	static private void placeRow(GridBagConstraints constraints, int row, int rows) {
		// Default x value is 1
		constraints.gridx = 1;
		constraints.gridy = row;
		constraints.gridwidth = rows;
		constraints.gridheight = 1;
		constraints.weightx = 0;
		constraints.weighty = 0;
	} // placeRow

	public MainWindow16() {

		super(CatalogLoaderZ.sourceUrl);
		new JButton(AppLoader.textTe);
		button = new JButton(AppLoader.textTi);
		new JButton(AppLoader.textTf);
		textField = new JTextField("", 40);
		// Starts at the size last stored by FrameSizeTracker, so a new window opens at the
		// previous size.
		setSize(AppLoader.trackedWindowWidth, AppLoader.trackedWindowHeight);
		mode = 0;
	JPanel jpanel ;
	 jpanel = new JPanel() ;
	JLabel jlabel ;
 	 jlabel = new JLabel(CatalogLoaderZ.itemNames[1], SwingConstants.LEFT) ;
	JLabel jlabela ;
	 jlabela = new JLabel(CatalogLoaderZ.itemNames[3], SwingConstants.LEFT) ;
	JLabel jlabelb ;
	 jlabelb = new JLabel(CatalogLoaderZ.itemNames[4], SwingConstants.LEFT) ;
	JPanel jpanel2 = new JPanel();
	GridBagConstraints constraints = new GridBagConstraints();
	GridBagLayout gridbag = new GridBagLayout() ;
	jpanel2.setLayout(gridbag) ;
	jpanel2.setBackground(AppLoader.panelBackground);
	combo.setForeground(AppLoader.comboForeground);
	combo.setBackground(AppLoader.comboBackground);
	combo.setFont(AppLoader.fontQm);
        JPanel comboPanel = new JPanel() ;
        comboPanel.setLayout(new FlowLayout(FlowLayout.LEFT)) ;
        comboPanel.setBackground(AppLoader.panelBackground);

	// Rows 89 to 92 only need to be in order; GridBagLayout gives rows with no cells no height, so
	// the unused numbers leave no gap.
	placeRow(constraints, 89, 1) ;
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST ;
		JLabel jlabel8;
jlabel8=new JLabel(" ") ;
		gridbag.setConstraints(jlabel8, constraints) ;
	jpanel2.add(jlabel8) ;
	button.addActionListener(this) ;
	comboPanel.add(button) ;
	JLabel comboSpaceLabel = new JLabel(" ", SwingConstants.LEFT) ;
	comboPanel.add(comboSpaceLabel) ;

	placeRow(constraints, 90, 1) ;
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST ;
        gridbag.setConstraints(comboPanel, constraints) ;
	jpanel2.add(comboPanel) ;
		placeRow(constraints, 91, 1) ;
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST ;
		JLabel jlabel9;
jlabel9=new JLabel(" ") ;
		gridbag.setConstraints(jlabel9, constraints) ;
	jpanel2.add(jlabel9) ;
 	placeRow(constraints, 92, 2) ;
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST ;
	JToolBar jtoolbar ;
	ToolBarBuilder.populateAltToolBar(jtoolbar = new JToolBar()) ;
	gridbag.setConstraints(jtoolbar, constraints);
	jpanel2.add(jtoolbar);
	mode = 99;
	JScrollPane jscrollpane ;
	 jscrollpane = new JScrollPane(jpanel2) ;
	jscrollpane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED) ;
	jscrollpane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED) ;
	JPanel jpanel1 ;
	 jpanel1 = new JPanel() ;
	jpanel1.setLayout(new GridLayout(1, 1, 0, 0));
	jpanel1.add(jscrollpane);
	setContentPane(jpanel1);
	show();
	// Attached last; from then on each real change of size or position is written to AppLoader's
	// tracked fields.
	addComponentListener(new FrameSizeTracker(this)) ;
	}


@Override public final void insertUpdate(DocumentEvent event)
{
	AppLoader.changedFlag = 1;
}
@Override public final void removeUpdate(DocumentEvent event)
{
	AppLoader.changedFlag = 1;
}
@Override public final void changedUpdate(DocumentEvent event)
{
	AppLoader.changedFlag = 1;
}
@Override public final void itemStateChanged(ItemEvent event)
{
	if (mode == 99)
	   AppLoader.changedFlag = 1;
	}

/**
 * A press on button goes ahead only when Permissions.isGranted() is true, and otherwise changes
 * nothing. Each rejection below records an error with 901, shows fallbackText and returns before
 * any output file is written.
 */
@Override public final void actionPerformed(ActionEvent event) {

	if (event.getSource() == button) {
		if (!Permissions.isGranted())
			return;
	}

	int v;
	String stringRp;
	AppLoader.statusCode = 0;
	AppLoader.statusSuffix = " ";
	AppLoader.textAz = textField.getText();
	// endTable is keyed by strings, so the numeric key is turned into text first; if firstKey is
	// 5, the lookup uses "5".
	stringRp = "" + AppLoader.firstKey;
	AppLoader.textPt = (String) AppLoader.endTable.get(stringRp);
	// The same apply, open and dispose sequence follows every change to textPt below, so each
	// message appears in a fresh window.
	ErrorCodeFormatter.applyErrorCode(AppLoader.pendingCode);
	AnotherWindowLauncher.openAnotherWindow();
	FrameHider.disposeLowFrames();
	SubscriberLoader.update("112233");
	if ((v = EmailListFilter.countValidEmails(AppLoader.inputFile)) < 0) {
	    ErrorRecorder.recordError(AppLoader.invalidCountCode, 901) ;
	    AppLoader.textPt = AppLoader.fallbackText ;
	    AnotherWindowLauncher.openAnotherWindow();
	    FrameHider.disposeLowFrames();
	    return;
	}
	if (v > Config.timeout) {
	    ErrorRecorder.recordError(AppLoader.limitCode, 901) ;
	    AppLoader.textPt = AppLoader.fallbackText ;
	    AnotherWindowLauncher.openAnotherWindow();
	    FrameHider.disposeLowFrames();
	    return;
	}
	// The new count is also checked together with existingCount: with existingCount 80, v 30 and a
	// limit of 100 the run is rejected, although 30 alone passes.
	if (AppLoader.existingCount + v > Config.timeout) {
	    ErrorRecorder.recordError(AppLoader.totalLimitCode, 901) ;
	    AppLoader.textPt = AppLoader.fallbackText ;
	    AnotherWindowLauncher.openAnotherWindow();
	    FrameHider.disposeLowFrames();
	    return;
	}
	String stringAr;
	// Output names are textDn + prefix + stem + extension; if fileStem gives "list" and
	// fileExtension gives "csv", they end in "noduplist.csv" and "duplicateslist.csv".
	stringAr = "." + StringUtil.fileExtension(AppLoader.inputFile) ;

	stringRp = StringUtil.fileStem(AppLoader.inputFile) ;
	AppLoader.duplicateOutput = DuplicateRecordFilter.removeDuplicates(AppLoader.inputFile, AppLoader.textDn + "nodup" + stringRp + stringAr, AppLoader.textDn + "duplicates" + stringRp + stringAr) ;


	// On success the done message is looked up by doneKey in the same way as the first message.
	stringRp = "" + AppLoader.doneKey;
	AppLoader.textPt = (String) AppLoader.endTable.get(stringRp);
    ErrorCodeFormatter.applyErrorCode(AppLoader.doneKey);
	AnotherWindowLauncher.openAnotherWindow();
	FrameHider.disposeLowFrames();
    }

}
