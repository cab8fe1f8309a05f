/*
 * Shows one page of a named set held as a bit set in ResourceRegistry.visited. The constructor
 * scans positions from ResourceRegistry.unresolved, adds a row with the position and its cached
 * text for each set bit, and leaves unresolved where it stopped. Nothing redraws in place: each
 * button handler changes ResourceRegistry or AppLoader state and then builds a new SearchFrame.
 * Sets are read by loadSet, and the optional edit controls write changed bits back with
 * BinaryUploader.
 */
package app.ui;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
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
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public final class SearchFrame extends JFrame implements ActionListener, ItemListener, DocumentListener {

	/**
	 * Shared by all instances: 0 while a constructor runs and 99 once its components are in place,
	 * so itemStateChanged marks a change only after a window is fully built.
	 */
	private static int mode ;
	private JButton button, buttond, buttonf, buttonh, buttonn,
                        buttonp, buttonr, buttonv ;
	private JTextField textField ;
	private JTextField buttone ;
	private JTextArea tta ;
	private JTextField ttu ;
	/**
	 * Static, so the info line produced by loadSet carries over into the next window, whose
	 * constructor shows it in row 7.
	 */
	private static String statusText = "" ;
	private JLabel numberDisplay ;

	/**
	 * Unlike the helper in MainWindow16, this one takes the column and both weights as arguments;
	 * the third argument becomes gridwidth, and fill and anchor are left for the caller.
	 */
	private static void placeRow(GridBagConstraints constraints, int row, int rows, int column, int weightX, int weightY) {

		constraints.gridx = column;
		constraints.gridy = row;
		constraints.gridwidth = rows;
		constraints.gridheight = 1;
		constraints.weightx = weightX;
		constraints.weighty = weightY;
	} // placeRow

	/**
	 * The constructor never makes the window visible; callers set its bounds, icon, visibility and
	 * close handler.
	 */
	public SearchFrame() {

		super(Category1RecordParser.sectionTag);
		JComboBox jcombobox = new JComboBox(Choices.table) ;
		button = new JButton(AppLoader.textTA);
		buttond = new JButton(AppLoader.textTB);
		buttonf = new JButton(AppLoader.textRs);
		buttonh = new JButton(AppLoader.textTD);
		buttonn = new JButton(AppLoader.catalogueFirstPageIcon);
		buttonp = new JButton(AppLoader.catalogueLastPageIcon);
		buttonr = new JButton(AppLoader.catalogueNextPageIcon);
		buttonv = new JButton(AppLoader.cataloguePreviousPageIcon);
		new JButton(AppLoader.firstPageIcon);
		new JButton(AppLoader.lastPageIcon);
		numberDisplay = new JLabel();
		// Both fields start from the last values kept in AppLoader, so a rebuilt window shows the
		// name in textJL and the index in textJV.
		textField = new JTextField(AppLoader.textJL, 10);
		buttone = new JTextField(AppLoader.textJV, 10);
		tta = new JTextArea(4, 60);
		ttu = new JTextField(60);
		// Status line text: the catalogue's caption (its loader's) and the suffix kept in AppLoader.
		String status = Category1RecordParser.sectionTag + AppLoader.statusSuffix ;

		int gap = AppLoader.buttonPanelHgap ;
		buttonr.setToolTipText(AppLoader.textUl);
		buttonv.setToolTipText(AppLoader.textUm);
		buttonn.setToolTipText(AppLoader.textUq);
		buttonp.setToolTipText(AppLoader.textUr);
		mode = 0 ;
	JPanel panel ;
	 panel = new JPanel() ;
	JLabel label ;
	 label = new JLabel(Category1RecordParser.categoryNames[0], SwingConstants.LEFT) ;
	JLabel label1 ;
	 label1 = new JLabel(Category1RecordParser.categoryNames[1], SwingConstants.LEFT) ;
	JLabel labeln ;
 	 labeln = new JLabel(" " + Category1RecordParser.categoryNames[2], SwingConstants.LEFT) ;
	JLabel label3 ;
	 label3 = new JLabel(Category1RecordParser.categoryNames[3], SwingConstants.LEFT) ;
	JLabel tty = new JLabel(Category1RecordParser.categoryNames[4], SwingConstants.LEFT) ;
		JLabel jlabel10;
jlabel10=new JLabel(Category1RecordParser.categoryNames[5], SwingConstants.LEFT) ;
  JPanel panel3 = new JPanel();
GridBagConstraints constraints = new GridBagConstraints() ;
      GridBagLayout gridbag = new GridBagLayout() ;
      panel3.setLayout(gridbag);
	panel3.setBackground(AppLoader.panelBackground);
	buttonf.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
	button.addActionListener(this) ;
	buttond.addActionListener(this) ;
	buttonn.addActionListener(this) ;
	buttonp.addActionListener(this) ;
	buttonr.addActionListener(this) ;
	buttonv.addActionListener(this) ;
  JPanel panel2 = new JPanel();
panel2.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
     textField.setMargin(new Insets(0, 0, 0, 0));
panel2.add(textField);
	panel2.add(button);
	buttone.setMargin(new Insets(0, 0, 0, 0));
	buttond.setMargin(
	new Insets(0, 0, 0, 0));
		panel2.add(labeln);
panel2.add(buttone);
	panel2.add(buttond);
	placeRow(constraints, 3, 4, 1, 0, 0) ;
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST ;
	gridbag.setConstraints(panel2, constraints);
	panel3.add(panel2);
		placeRow(constraints, 5, 17, 0, 0, 0) ;
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST ;
	// Styling is applied in order, so a nonzero statusCode overrides altStatusFlag, which
	// overrides the default font and colour.
	numberDisplay.setText(status);
	numberDisplay.setFont(AppLoader.statusLineFont);
	numberDisplay.setForeground(AppLoader.statusForeground);
	if (AppLoader.altStatusFlag != 0)
	{
	numberDisplay.setFont(AppLoader.altStatusLineFont);
	numberDisplay.setForeground(AppLoader.statusForegroundAlt);
	}
	if (AppLoader.statusCode != 0)
	{
	numberDisplay.setFont(AppLoader.flaggedStatusLineFont);
	numberDisplay.setForeground(AppLoader.statusForegroundDim);
	}
	gridbag.setConstraints(numberDisplay, constraints);
      panel3.add(numberDisplay);
	// The extra button shares row 5 with the status label but is anchored south-east, so it sits
	// in the bottom-right corner of the same cell.
	if (AppLoader.statusCode != 0)
	{
	placeRow(constraints, 5, 17, 0, 0, 0) ;
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.SOUTHEAST ;
	  JPanel jpanel2 ;
	 jpanel2 = new JPanel();
	jpanel2.setLayout(new FlowLayout());
	jpanel2.setBackground(AppLoader.panelBackground);
	buttonf.setToolTipText(AppLoader.textUd);
	buttonf.setFont(AppLoader.row5ButtonFont);
	buttonf.setForeground(AppLoader.extraForeground);
	buttonf.setBackground(AppLoader.extraBackground);
	buttonf.addActionListener(this);
	// The button has two listeners: this frame, which takes it down the same path as the other
	// non-paging buttons, and the dialog listener that closes frames and shows the error detail.
	buttonf.addActionListener(new MessageDialogListener22());
	jpanel2.add(buttonf);
	gridbag.setConstraints(jpanel2, constraints);
	panel3.add(jpanel2);
	}


	placeRow(constraints, 6, 1, 1, 0, 0) ;
	constraints.fill =  GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST ;
	  JLabel jlabel1 ;
	jlabel1 = new JLabel(" ") ;
	gridbag.setConstraints(jlabel1, constraints);
	panel3.add(jlabel1);
	 JLabel conjl3 ;
	 conjl3 = new JLabel(statusText, SwingConstants.LEFT) ;
	placeRow(constraints, 7, 17, 0, 0, 0) ;
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST ;
	gridbag.setConstraints(conjl3, constraints);
	panel3.add(conjl3);
	 // Index 0 is never used and rows fill slots 1 to lineHeight, so lineHeight must stay at 50 or
	 // below to fit these arrays.
	 JLabel jlabeln[] = new JLabel[51];
	 JLabel jlabelo[] = new JLabel[51];
	placeRow(constraints, 8, 1, 1, 0, 0) ;
	 constraints.fill = GridBagConstraints.NONE;
	 constraints.anchor = GridBagConstraints.NORTHWEST ;
	 JLabel jlabel10z ;
	 jlabel10z = new JLabel("   ") ;
	 gridbag.setConstraints(jlabel10z, constraints);
	 panel3.add(jlabel10z);
	 placeRow(constraints, 8, 1, 2, 0, 0) ;
	 constraints.fill = GridBagConstraints.NONE;
	 constraints.anchor = GridBagConstraints.NORTHWEST ;
	 jlabel10z = new JLabel("   ") ;
	 gridbag.setConstraints(jlabel10z, constraints);
	 panel3.add(jlabel10z);
	 int selectionIndex = 1 ;
	 int row1 = 10 ;
// errors counts windows built since the listing was last restarted; button, buttonn and the edit
// path set it back to 0.
ResourceRegistry.errors++ ;
	 // one row per set bit, starting at the current position
	 while ((ResourceRegistry.unresolved <= ResourceRegistry.total) && (selectionIndex <= ResourceRegistry.lineHeight))
			{
			// Every scanned position advances unresolved, whether or not it is shown, so the next
			// window continues after the last one checked. With lineHeight 3, unresolved 10 and
			// bits at 10, 12, 15 and 20, this window shows 10, 12 and 15 and leaves unresolved at
			// 16.
			if (ResourceRegistry.visited.get(ResourceRegistry.unresolved))
				{
					placeRow(constraints, row1, 1, 1, 0, 0) ;
					constraints.fill = GridBagConstraints.NONE;
					constraints.anchor = GridBagConstraints.NORTHWEST ;
					jlabeln[selectionIndex] = new JLabel() ;
					jlabeln[selectionIndex].setText("" + ResourceRegistry.unresolved) ;
					gridbag.setConstraints(jlabeln[selectionIndex], constraints);
					panel3.add(jlabeln[selectionIndex]);
					// The text label goes in the same cell as the number label, and the 24 leading
					// spaces of its text push the cached text to the right of the number.
					placeRow(constraints, row1, 1, 1, 0, 0) ;
	 				constraints.fill = GridBagConstraints.NONE;
					constraints.anchor = GridBagConstraints.NORTHWEST ;
					// A position with no cached text still gets a row that shows only its number.
					String cached = (String) ResourceRegistry.textCache.get("" + ResourceRegistry.unresolved) ;
					if (cached == null)
						cached = "" ;
					String line = "                        " + cached ;
					jlabelo[selectionIndex] = new JLabel() ;
					jlabelo[selectionIndex].setText(line) ;
					gridbag.setConstraints(jlabelo[selectionIndex], constraints);
					panel3.add(jlabelo[selectionIndex]);
					row1++ ;
					selectionIndex++ ;
				}
			ResourceRegistry.unresolved++ ;
			}
	JPanel jpanel6 ;
	 jpanel6= new JPanel() ;
		constraints.insets = new Insets(0, 0, 0, 0) ;
	jpanel6.setLayout(new FlowLayout(FlowLayout.RIGHT, gap, 0));
	jpanel6.setBackground(AppLoader.panelBackground);
	buttonr.setMargin(new Insets(0, 0, 0, 0));
	buttonv.setMargin(new Insets(0, 0, 0, 0));
	buttonn.setMargin(new Insets(0, 0, 0, 0));
	buttonp.setMargin(new Insets(0, 0, 0, 0));
	placeRow(constraints, 70, 1, 1, 0, 0) ;
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST ;
	  JLabel jlabel10za ;
	jlabel10za = new JLabel(" ") ;
	gridbag.setConstraints(jlabel10za, constraints);
	panel3.add(jlabel10za);
	// Every other cell has weighty 0, so this filler gets all the spare height and pushes the rows
	// after row 70 down when the panel is taller than its content.
	placeRow(constraints, 70, 1, 1, 1, 999) ;
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.SOUTHWEST ;
	  JLabel jlabel11;
 	jlabel11 = new JLabel(" ", SwingConstants.LEFT) ;
	gridbag.setConstraints(jlabel11, constraints);
	panel3.add(jlabel11);

		// The editing controls (set list, clear list and apply button) are built and made active
		// only when showEntryEditControls is set.
		if (AppLoader.showEntryEditControls)
	{
	// buttonh gets this listener only here, so while the edit controls are hidden it never
	// triggers the edit path.
	buttonh.addActionListener(this);
	placeRow(constraints, 71, 1, 1, 0, 0) ;
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST ;
	gridbag.setConstraints(label3, constraints);
	panel3.add(label3);
	placeRow(constraints, 72, 2, 1, 0, 0) ;
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST ;
	gridbag.setConstraints(tta, constraints);
	panel3.add(tta);
	placeRow(constraints, 75, 4, 1, 0, 0) ;
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST ;
	gridbag.setConstraints(tty, constraints);
	panel3.add(tty);
	placeRow(constraints, 77, 4, 1, 0, 0) ;
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST ;
	gridbag.setConstraints(ttu, constraints);
	panel3.add(ttu);
    JLabel jlabel3;
	placeRow(constraints, 78, 4, 1, 0, 0) ;
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST ;
    jlabel3=new JLabel(" ") ;
	gridbag.setConstraints(jlabel3, constraints);
	panel3.add(jlabel3);
	placeRow(constraints, 81, 4, 1, 0, 0) ;
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST ;
	gridbag.setConstraints(buttonh, constraints);
	panel3.add(buttonh);
		}
	// In paging row 82, actionSpaceLabel at column 6 has weightx 99 and takes most of the spare
	// width, which keeps buttonv and buttonr at the right; buttonp spans 17 columns from column 0
	// and is centred.
	placeRow(constraints, 82, 2, 1, 0, 0) ;
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST ;
	gridbag.setConstraints(buttonn, constraints);
	panel3.add(buttonn);
	placeRow(constraints, 82, 17, 0, 0, 0) ;
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.CENTER ;
	gridbag.setConstraints(buttonp, constraints);
	panel3.add(buttonp);
        JLabel actionSpaceLabel;
	actionSpaceLabel = new JLabel(" ", SwingConstants.LEFT) ;
	placeRow(constraints, 82, 3, 6, 99, 0) ;
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHEAST ;
	gridbag.setConstraints(actionSpaceLabel, constraints);
		panel3.add(actionSpaceLabel);
		placeRow(constraints, 82, 1, 9, 0, 0) ;
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST ;
	gridbag.setConstraints(buttonv, constraints);
	panel3.add(buttonv);
	placeRow(constraints, 82, 1, 10, 0, 0) ;
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHEAST ;
	gridbag.setConstraints(buttonr, constraints);
	panel3.add(buttonr);
		constraints.ipadx = 0 ;
	placeRow(constraints, 90, 1, 1, 0, 0) ;
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.NORTHWEST ;
	  JLabel jlabel11a;
 	jlabel11a = new JLabel(" ") ;
	gridbag.setConstraints(jlabel11a, constraints);
	panel3.add(jlabel11a);
	placeRow(constraints, 92, 17, 0, 0, 0) ;
	constraints.fill = GridBagConstraints.NONE;
	constraints.anchor = GridBagConstraints.SOUTHWEST ;
	JToolBar jtoolbar ;
	// Row 92 holds the help tool bar, spanning 17 columns at the bottom left.
	ToolbarBuilder.buildHelpToolbar(jtoolbar = new JToolBar()) ;
	gridbag.setConstraints(jtoolbar, constraints);
	panel3.add(jtoolbar);
	mode = 99;
	JScrollPane jscrollpane ;
	 jscrollpane = new JScrollPane(panel3) ;
	jscrollpane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED) ;
	jscrollpane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED) ;
	JPanel jpanel7 ;
	 jpanel7 = new JPanel() ;
	jpanel7.setLayout(new GridLayout(1, 1, 0, 0));
	jpanel7.add(jscrollpane);
	setContentPane(jpanel7);
	addComponentListener(new FrameSizeTracker3(this)) ;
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
 * The checks run in this order: empty name, then for buttond an index that is not numeric. Each
 * failure records an error, rebuilds the window and returns before any set is loaded. buttonv and
 * buttonr only page through the current set, and every other button loads the set if its name
 * changed, applies its own step and opens a new window.
 */
@Override
public final void actionPerformed(ActionEvent event) {

	Object source = event.getSource();

	String text = textField.getText();
	AppLoader.statusSuffix = " ";
	int value ;
	if (text.length() == 0) {
		AppLoader.textJL = text;
        ErrorRecorder.recordError(AppLoader.emptyInputCode, 999) ;
        StatusUpdater.updateStatus();
        reopen() ;
        // statusCode is cleared only after reopen, because the new window's constructor reads it
        // to pick the flagged styling and to decide whether to add the extra button.
        AppLoader.statusCode = 0;
        AppLoader.textJL = "";
		return ;
	}
	int j ;
	String indexText = buttone.getText();
	// textJV is cleared on each press and refilled only for buttond with an index, so the rebuilt
	// index field keeps its text only after a jump attempt.
	AppLoader.textJV = "";
	if (source == buttond) {
		if (indexText.length() > 0) {
			if (!StringUtil.isNumeric(indexText)) {
				AppLoader.textJV = indexText;
				ErrorRecorder.recordError(AppLoader.badEmailCode, 999);
				StatusUpdater.updateStatus() ;
			reopen() ;
			AppLoader.statusCode = 0;
				return ;
			} else {
				AppLoader.textJV = indexText;
			}
		}
	}

	if ((source == buttond) && (indexText.length() == 0)) {
			ErrorRecorder.recordError(AppLoader.missingEmailCode, 999);
			StatusUpdater.updateStatus() ;
			reopen() ;
			AppLoader.statusCode = 0;
			return ;
	}
	  if (source == buttonv) {
		// buttonv steps back before the end-of-list check in the else branch below, so that check
		// sees the moved position.
		SelectionBackStepper.moveSelectionBack(ResourceRegistry.visited);
	}
	if (!((source == buttonv) || (source == buttonr))) {

	boolean flag ;
			// textJL holds the name of the last loaded set, so the set is read again only when the
			// typed name differs; two presses with the same name load it once.
			if (!text.equals(AppLoader.textJL))
				flag = loadSet(text);
			else
				flag = true ;
				if (flag != true) {
					ErrorRecorder.recordError(AppLoader.invalidLineCode, 999) ;
					StatusUpdater.updateStatus() ;
					// The rejected name stays in textJL while the new window is built, so its
					// field shows it, and is then cleared so the next press tries to load it
					// again.
					AppLoader.textJL = text ;
			reopen() ;
					AppLoader.statusCode = 0;
					AppLoader.textJL = "";
					return ;
				} else
					AppLoader.textJL = text;
				if (source == buttond) {
					j =
						Integer.parseInt(indexText) ;
                                                SelectionJumper.moveSelectionToIndex(ResourceRegistry.visited, j) ;
				}
				if ((source == button) || (source == buttonn)) {
					// button and buttonn restart the listing at baseLimit, so the next window
					// starts from the beginning of the set.
					ResourceRegistry.unresolved = ResourceRegistry.baseLimit;
					ResourceRegistry.errors = 0 ;
				}
				if (source == buttonp) {
					SelectionForwardStepper.moveSelectionForward(ResourceRegistry.visited);
				}
				if (source == buttonh)
				{
					String numbers;
					numbers = tta.getText().trim();
					if (numbers.length() != 0)
					{
					String parts[];
					// Numbers may be separated by any whitespace and negative values are skipped.
					// A token that is not an integer makes parseInt throw NumberFormatException,
					// which leaves earlier bits changed and uploads nothing.
					parts = numbers.split("\\s+");
					for (j = 0; j < parts.length; j++)
					{
						value = Integer.parseInt(parts[j]);
						if (value >= 0)
							ResourceRegistry.visited.set(value);
					}
					ResourceRegistry.visited.set(ResourceRegistry.offset);
					}
					// Clearing runs after setting, so a number in both fields ends up cleared: tta
					// "3 7" with ttu "7" leaves 3 set and 7 clear.
					numbers = ttu.getText().trim();
					if (numbers.length() != 0)
					{
					String parts[];
					parts = numbers.split("\\s+");
					for (j = 0; j < parts.length; j++)
					{
						value = Integer.parseInt(parts[j]);
						if (value >= 0)
							ResourceRegistry.visited.clear(value);
					}
				}
				byte bytes[];
				// The whole set is turned into bytes and uploaded under the current name, then
				// loaded again by name with loadSet, and the listing restarts at baseLimit.
				bytes = BitSetBytes.toBytes(ResourceRegistry.visited);
				BinaryUploader.uploadBinary(AppLoader.textJL, "1", bytes);
				loadSet(AppLoader.textJL);
				ResourceRegistry.unresolved = ResourceRegistry.baseLimit;
				ResourceRegistry.errors = 0;
				DisplayLabelLookup.setDisplayLabel(AppLoader.displayLabelCode) ;
	            StatusUpdater.updateStatus();
					reopen() ;
			return ;
			}
    // The other buttons open the new window here rather than through reopen; the close handler
    // class differs, but WindowCloseHandler3 and WindowCloseHandler22 both call
    // WindowOpener.openDiWindow.
    SearchFrame frame;
			 frame = new SearchFrame();
			FrameBoundsSetter.setFrameBounds(frame);
			frame.setIconImage(AppLoader.bannerImageN);
			frame.setVisible(true);
	    frame.addWindowListener(new WindowCloseHandler3()) ;
		FrameHider.hideAndDisposeFrames();
			} else
			{
				// buttonv and buttonr only rebuild while positions remain. At the end of the set
				// they show the end of the list on the status line instead.
				if (ResourceRegistry.unresolved < ResourceRegistry.total) {
					reopen() ;
					return ;
				}
				ErrorCodeFormatter.applyErrorCode(AppLoader.endOfListCode) ;
				AppLoader.statusSuffix = " " + AppLoader.errorText ; // on the status line until the next press
	            StatusUpdater.updateStatus() ;
				reopen() ;
				AppLoader.resetFlag = 0 ;
			}
    }


/**
 * Loads the set with this name into ResourceRegistry.visited and fills statusText. Returns false only
 * when no bytes come back, and leaves the old set unchanged in that case.
 */
private static boolean loadSet(String name) {
	byte bytes[];
	bytes = ByteFileLoader.loadBytes("1", name);
	if (bytes == null)
		return false;
	ResourceRegistry.visited = BitSetBytes.toBitSet(bytes);
	String info;
	info = RetryTextLoader.loadTextWithRetry("1", name, "x");
	statusText = "";
	if (info.equals("ZZ"))
		return true ;
	String parts[] ;
	 // The limit -1 keeps trailing empty fields, so indexes up to 6 exist whenever the text has at
	 // least seven fields; fields 0 and 1 are not used. For p;q;A;B;C;D;E the result is "A, B, C,
	 // D E", and for p;q;;;C;;E it is "C E".
	 parts = info.split(";", -1);
	if (parts[2].length() > 0)
		statusText = statusText + parts[2] + ", ";
	if (parts[3].length() > 0)
		statusText = statusText + parts[3] + ", ";
	if (parts[4].length() > 0)
		if (parts[5].length() > 0)
			statusText = statusText + parts[4] + ", " + parts[5] + " ";
		else
			statusText = statusText + parts[4] + " ";
	statusText = statusText + parts[6];
	return true ;
}


	/**
	 * Replaces the current window with a fresh one, which rebuilds the list from ResourceRegistry.
	 */
	static private void reopen()
	{
        // The constructor advances ResourceRegistry.unresolved, so each call also moves the
        // listing past the entries the new window shows.
        SearchFrame SearchFrame;
        SearchFrame = new SearchFrame();
        FrameBoundsSetter.setFrameBounds(SearchFrame);
        SearchFrame.setIconImage(AppLoader.bannerImageN);
        SearchFrame.setVisible(true);
        SearchFrame.addWindowListener(new WindowCloseHandler22()) ;
        FrameHider.hideAndDisposeFrames() ;
    } //reopen
    } // class SearchFrame
