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

/**
 * Swing frame that shows one page of selected indices and rebuilds itself as a new frame after
 * most button actions instead of updating in place.
 */
public final class PageViewer extends JFrame implements ActionListener, ItemListener, DocumentListener
{
	/**
	 * Gates item events: itemStateChanged marks settings changed only while this is 99, so events
	 * fired during construction are ignored.
	 */
	private static int mode;
	/**
	 * Static so that loadData, which is static, can set it before the next frame is built; it
	 * stays null until loadData runs.
	 */
	private static String detailsText;
    private JButton firstButton;
    private JButton gotoButton;
    private JButton helpButton;
    private JButton saveButton;
    private JButton restartButton;
    private JButton shareButton;
    private JButton nextButton;
    private JButton bookmarkButton;
    private JLabel statusLabel;
    private JTextField nameField;
    private JTextField pageField;
    private JTextArea listArea;
    private JTextField excludeField;

    /**
     * Sets position, span and weights on a shared constraints object; gridheight is always reset
     * to 1, while fill, anchor, insets and ipadx carry over from the previous use.
     */
    private static void setGridCell(GridBagConstraints gbc, int gridx, int gridy,
				    int gw, int wx, int wy)
    {
	gbc.gridx = gridx;
	gbc.gridy = gridy;
	gbc.gridwidth = gw;
	gbc.gridheight = 1;
	gbc.weightx = wx;
	gbc.weighty = wy;
    }

    public PageViewer()
    {

	super(CatalogLoaderV.sourceUrl);

	new JComboBox(StringTable01.table);

	// Index 0 is never used: rows are numbered from 1, so at most 50 rows fit before an index goes
	// out of bounds.
	JLabel[] jLabel1 = new JLabel[51];
	JLabel[] jLabel3 = new JLabel[51];
	firstButton = new JButton(AppLoader.firstButtonText);
	gotoButton = new JButton(AppLoader.gotoButtonText);
	helpButton = new JButton(AppLoader.helpButtonText);
	saveButton = new JButton(AppLoader.saveButtonText);
	restartButton = new JButton(AppLoader.restartButtonText);
	shareButton = new JButton(AppLoader.shareButtonText);
	nextButton = new JButton(AppLoader.nextButtonText);
	bookmarkButton = new JButton(AppLoader.bookmarkButtonText);
	new JButton(AppLoader.extraButtonText);
	new JButton(AppLoader.alternateButtonText);
	statusLabel = new JLabel();
	nameField = new JTextField(AppLoader.currentName, 10);
	pageField = new JTextField(AppLoader.pageText, 10);
	listArea = new JTextArea(4, 60);
        excludeField = new JTextField(60);

	String statusText = AppLoader.statusPrefix + AppLoader.statusMessage;
	// Used as the horizontal gap of the right-aligned button row further down.
	int savedIndex = AppLoader.buttonGap;

	nextButton.setToolTipText(AppLoader.nextButtonTip);
	bookmarkButton.setToolTipText(AppLoader.bookmarkButtonTip);
	restartButton.setToolTipText(AppLoader.restartButtonTip);
	shareButton.setToolTipText(AppLoader.shareButtonTip);

	mode = 0;

	new JPanel();
	new JLabel(CatalogLoaderV.itemNames[0], SwingConstants.LEFT);
	new JLabel(CatalogLoaderV.itemNames[1], SwingConstants.LEFT);
	JLabel jL13 = new JLabel(" " + CatalogLoaderV.itemNames[2], SwingConstants.LEFT);
	JLabel jL14 = new JLabel(CatalogLoaderV.itemNames[3], SwingConstants.LEFT);
	JLabel jL15 = new JLabel(CatalogLoaderV.itemNames[4], SwingConstants.LEFT);
	new JLabel(CatalogLoaderV.itemNames[5], SwingConstants.LEFT);

	JPanel jP = new JPanel();
	GridBagConstraints gbc = new GridBagConstraints();
	GridBagLayout gbl = new GridBagLayout();

	jP.setLayout(gbl);
	jP.setBackground (AppLoader.panelBackground);

	helpButton.setMargin (new Insets (0, AppLoader.helpMarginLeft, 0, AppLoader.helpMarginRight));

	firstButton.addActionListener(this);
	gotoButton.addActionListener(this);
	restartButton.addActionListener(this);
	shareButton.addActionListener(this);
	nextButton.addActionListener(this);
	bookmarkButton.addActionListener(this);

	JPanel jPanel = new JPanel();
	jPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

	nameField.setMargin(new Insets(0, 0, 0, 0));
	jPanel.add(nameField);

	jPanel.add(firstButton);

	pageField.setMargin(new Insets(0, 0, 0, 0));
	gotoButton.setMargin(new Insets(0, 0, 0, 0));
	jPanel.add(jL13);
	jPanel.add(pageField);
	jPanel.add(gotoButton);

	setGridCell(gbc, 1, 3, 4, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbl.setConstraints(jPanel, gbc);
	jP.add(jPanel);

	setGridCell(gbc, 0, 5, 17, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;

	statusLabel.setText(statusText);
	statusLabel.setFont(AppLoader.statusFont);
	statusLabel.setForeground(AppLoader.statusColor);
	// The error style is applied after the notice style, so it wins when both flags are set.
	if (AppLoader.noticeFlag != 0)
	{
	    statusLabel.setFont(AppLoader.noticeFont);
	    statusLabel.setForeground(AppLoader.noticeColor);
	}
	if (AppLoader.errorFlag != 0)
	{
	    statusLabel.setFont(AppLoader.errorFont);
	    statusLabel.setForeground(AppLoader.errorColor);
	}
	gbl.setConstraints(statusLabel, gbc);
	jP.add(statusLabel);

	// Shares the status label's cell, anchored to the opposite corner, so the help button sits at
	// the bottom right of that row.
	if (AppLoader.errorFlag != 0)
	{
	    setGridCell(gbc, 0, 5, 17, 0, 0);
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.anchor = GridBagConstraints.SOUTHEAST;
	    JPanel jS10 = new JPanel();
	    jS10.setLayout(new FlowLayout());
	    jS10.setBackground (AppLoader.panelBackground);

	    helpButton.setToolTipText(AppLoader.helpButtonTip);
	    helpButton.setFont (AppLoader.helpButtonFont);
	    helpButton.setForeground(AppLoader.helpButtonForeground);
	    helpButton.setBackground(AppLoader.helpButtonBackground);
	    helpButton.addActionListener(this);
	    // The help button has two listeners: this frame's handler and the dialog.
	    helpButton.addActionListener(new HelpAction3());
	    jS10.add(helpButton);
	    gbl.setConstraints(jS10, gbc);
	    jP.add(jS10);
	}

	setGridCell(gbc, 1, 6, 1, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	JLabel jLJLabel4 = new JLabel(" ");
	gbl.setConstraints(jLJLabel4, gbc);
	jP.add(jLJLabel4);

	JLabel jLabel9 = new JLabel(detailsText, SwingConstants.LEFT);
	setGridCell(gbc, 0, 7, 17, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbl.setConstraints(jLabel9, gbc);
	jP.add(jLabel9);

	setGridCell(gbc, 1, 8, 1, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	JLabel jLJLabel5 = new JLabel("   ");
	gbl.setConstraints(jLJLabel5, gbc);
	jP.add(jLJLabel5);

	setGridCell(gbc, 2, 8, 1, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	JLabel jLJLabel6 = new JLabel("   ");
	gbl.setConstraints(jLJLabel6, gbc);
	jP.add(jLJLabel6);

	// l counts rows shown and doubles as the label array index; m is the grid row, starting at 10
	// below the header rows.
	int l = 1;
	int m = 10;

	// One row per selected index, until the last index or a page's worth of rows
	for (ResourceRegistry.errors++; ResourceRegistry.unresolved <= ResourceRegistry.total && l <= ResourceRegistry.lineHeight; ResourceRegistry.unresolved++)
	{
	    if (ResourceRegistry.ready.get(ResourceRegistry.unresolved) == false)
		continue;
	    setGridCell(gbc, 1, m, 1, 0, 0);
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.anchor = GridBagConstraints.NORTHWEST;
	    jLabel1[l] = new JLabel();
	    jLabel1[l].setText("" + ResourceRegistry.unresolved);
	    gbl.setConstraints(jLabel1[l], gbc);
	    jP.add(jLabel1[l]);

	    // Uses the same cell as the index label; the leading spaces push the name to the right of
	    // the number.
	    setGridCell(gbc, 1, m, 1, 0, 0);
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.anchor = GridBagConstraints.NORTHWEST;
	    String rowText = "                        ";
	    String name;
	    String key = "" + ResourceRegistry.unresolved;
	    name = (String)ResourceRegistry.pathCache.get(key);
	    // An index with no entry in names shows as blank padding only.
	    if (name == null)
		name = "";
	    rowText = rowText + name;
	    jLabel3[l] = new JLabel();
	    jLabel3[l].setText(rowText);
	    gbl.setConstraints(jLabel3[l], gbc);
	    jP.add(jLabel3[l]);
	    m++;
	    l++;
	}

	JPanel jPanel2 = new JPanel();
	gbc.insets = new Insets (0, 0, 0, 0);
	jPanel2.setLayout(new FlowLayout(FlowLayout.RIGHT, savedIndex, 0));
	jPanel2.setBackground (AppLoader.panelBackground);

	nextButton.setMargin(new Insets(0, 0, 0, 0));
	bookmarkButton.setMargin(new Insets(0, 0, 0, 0));
	restartButton.setMargin(new Insets(0, 0, 0, 0));
	shareButton.setMargin(new Insets(0, 0, 0, 0));
	setGridCell(gbc, 1, 70, 1, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	JLabel jLJLabel7 = new JLabel(" ");
	gbl.setConstraints(jLJLabel7, gbc);
	jP.add(jLJLabel7);

	// The very large vertical weight takes up spare height, which keeps the rows above packed to
	// the top.
	setGridCell(gbc, 1, 70, 1, 1, 999);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.SOUTHWEST;
	JLabel jLabelXXX = new JLabel(" ", SwingConstants.LEFT);
	gbl.setConstraints(jLabelXXX, gbc);
	jP.add(jLabelXXX);

	if (AppLoader.editingEnabled)
	{
	    saveButton.addActionListener(this);


	    setGridCell(gbc, 1, 71, 1, 0, 0);
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.anchor = GridBagConstraints.NORTHWEST;
	    gbl.setConstraints(jL14, gbc);
	    jP.add(jL14);

	    setGridCell(gbc, 1, 72, 2, 0, 0);
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.anchor = GridBagConstraints.NORTHWEST;
	    gbl.setConstraints(listArea, gbc);
	    jP.add(listArea);

	    setGridCell(gbc, 1, 75, 4, 0, 0);
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.anchor = GridBagConstraints.NORTHWEST;
	    gbl.setConstraints(jL15, gbc);
	    jP.add(jL15);

	    setGridCell(gbc, 1, 77, 4, 0, 0);
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.anchor = GridBagConstraints.NORTHWEST;
	    gbl.setConstraints(excludeField, gbc);
	    jP.add(excludeField);

	    setGridCell(gbc, 1, 78, 4, 0, 0);
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.anchor = GridBagConstraints.NORTHWEST;
	    JLabel jLJLabel8 = new JLabel(" ");
	    gbl.setConstraints(jLJLabel8, gbc);
	    jP.add(jLJLabel8);

	    setGridCell(gbc, 1, 81, 4, 0, 0);
	    gbc.fill = GridBagConstraints.NONE;
	    gbc.anchor = GridBagConstraints.NORTHWEST;
	    gbl.setConstraints(saveButton, gbc);
	    jP.add(saveButton);

	}

	setGridCell(gbc, 1, 82, 2, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbl.setConstraints(restartButton, gbc);
	jP.add(restartButton);

	// Spans the whole row and is centred, so it overlaps the cells of the restart, bookmark and
	// next buttons on the same row.
	setGridCell(gbc, 0, 82, 17, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.CENTER;
	gbl.setConstraints(shareButton, gbc);
	jP.add(shareButton);

	JLabel jls44 = new JLabel(" ", SwingConstants.LEFT);
	// The large horizontal weight takes up spare width, pushing the bookmark and next buttons to
	// the right edge.
	setGridCell(gbc, 6, 82, 3, 99, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHEAST;
	gbl.setConstraints(jls44, gbc);
	jP.add(jls44);

	setGridCell(gbc, 9, 82, 1, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	gbl.setConstraints(bookmarkButton, gbc);
	jP.add(bookmarkButton);

	setGridCell(gbc, 10, 82, 1, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHEAST;
	gbl.setConstraints(nextButton, gbc);
	jP.add(nextButton);

	gbc.ipadx = 0;

	setGridCell(gbc, 1, 90, 1, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.NORTHWEST;
	JLabel jLJLabel9 = new JLabel(" ");
	gbl.setConstraints(jLJLabel9, gbc);
	jP.add(jLJLabel9);

	setGridCell(gbc, 1, 92, 17, 0, 0);
	gbc.fill = GridBagConstraints.NONE;
	gbc.anchor = GridBagConstraints.SOUTHWEST;
	JToolBar jToolBar8 = new JToolBar();
	ToolbarBuilder.buildHelpToolbar (jToolBar8);
	gbl.setConstraints(jToolBar8, gbc);
	jP.add(jToolBar8);

	// Item events count as changes only once the frame is built
	mode = 99;

	JScrollPane scroll = new JScrollPane (jP);
	scroll.setVerticalScrollBarPolicy(
	    JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
	scroll.setHorizontalScrollBarPolicy(
	    JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

	JPanel contentPane;
	contentPane = new JPanel();
	contentPane.setLayout(new GridLayout(1, 1, 0, 0));
	contentPane.add(scroll);
	setContentPane(contentPane);

	addComponentListener(new WindowGeometryTracker (this));
    }

    public final void insertUpdate(DocumentEvent e)
    {
	AppLoader.settingsChanged = 1;
    }

    public final void removeUpdate(DocumentEvent e)
    {
	AppLoader.settingsChanged = 1;
    }

    public final void changedUpdate(DocumentEvent e)
    {
	AppLoader.settingsChanged = 1;
    }

    /**
     * Counts item changes only after construction is complete.
     */
    public final void itemStateChanged(ItemEvent e)
    {
	if (mode == 99)
	    AppLoader.settingsChanged = 1;
    }

    /**
     * Each path ends by opening a new frame, through openWindow or directly, and that hides and
     * disposes the current frames. Error paths record the error first so the new frame shows it,
     * then clear the flag.
     */
    public final void actionPerformed(ActionEvent e)
    {
	Object source = e.getSource();
	String tmpName;
	String tmpBuf;
	int targetIndex = 0;

	AppLoader.statusMessage = " ";
	tmpBuf = nameField.getText();
	// An empty name is stored only long enough for the error frame to show it, then reset.
	if (tmpBuf.length() == 0)
	{
	    AppLoader.currentName = tmpBuf;
	    ErrorRecorder.recordError (AppLoader.emptyNameError, 999);
	    StatusUpdater.updateStatus();
	    openWindow();
	    AppLoader.errorFlag = 0;
	    AppLoader.currentName = "";
	    return;
	}

	tmpName = pageField.getText();
	AppLoader.pageText = "";
	if (source == gotoButton && tmpName.length() > 0)
	{
	    if (StringUtil.isNumeric(tmpName) == false)
	    {
		AppLoader.pageText = tmpName;
		ErrorRecorder.recordError (AppLoader.invalidPageError, 999);
		StatusUpdater.updateStatus();
		openWindow();
		AppLoader.errorFlag = 0;
		return;
	    }
	    AppLoader.pageText = tmpName;
	}


	if (source == gotoButton && tmpName.length() == 0)
	{
	    ErrorRecorder.recordError (AppLoader.missingPageError, 999);
	    StatusUpdater.updateStatus();
	    openWindow();
	    AppLoader.errorFlag = 0;
	    return;
	}

	if (source == bookmarkButton)
	    SelectionBackStepper.moveSelectionBack (ResourceRegistry.ready);


	if (source != bookmarkButton && source != nextButton)
	{
	    boolean didLoad = true;

	    // Data is reloaded only when the name differs from the current one; a failed load is shown
	    // with the rejected name, which is then cleared.
	    if (tmpBuf.equals (AppLoader.currentName) == false)
		didLoad = loadData (tmpBuf);

	    if (didLoad == false)
	    {
		ErrorRecorder.recordError (AppLoader.loadFailedError, 999);
		StatusUpdater.updateStatus();
		AppLoader.currentName = tmpBuf;
		openWindow();
		AppLoader.errorFlag = 0;
		AppLoader.currentName = "";
		return;
	    }

	    AppLoader.currentName = tmpBuf;

	    if (source == gotoButton)
	    {
		// pageField was already checked to be an integer on this path, so the parse cannot fail
		// here.
		targetIndex = Integer.parseInt (tmpName);
		SelectionJumper.moveSelectionToIndex (ResourceRegistry.ready, targetIndex);
	    }

	    if (source == firstButton || source == restartButton)
	    {
		ResourceRegistry.unresolved = ResourceRegistry.baseLimit;
		ResourceRegistry.errors = 0;
	    }

	    if (source == shareButton)
		SelectionForwardStepper.moveSelectionForward (ResourceRegistry.ready);

	    if (source == saveButton)
	    {

		String listStr = listArea.getText().trim();
		if (listStr.length() != 0)
		{
		    // Numbers are split on any run of blanks or line breaks; negative numbers are skipped.
		    String[] sp = listStr.split("\\s+");
		    for (int i = 0; i < sp.length; i++)
		    {
			int k = Integer.parseInt (sp[i]);
			if (k >= 0)
			    ResourceRegistry.ready.set(k);
		    }
		    // The marker bit is set only when at least one index was added.
		    ResourceRegistry.ready.set (ResourceRegistry.offset);
		}

		String excludeStr = excludeField.getText().trim();
		if (excludeStr.length() != 0)
		{
		    String[] sp2 = excludeStr.split ("\\s+");
		    for (int i2 = 0; i2 < sp2.length; i2++)
		    {
			int k2 = Integer.parseInt (sp2[i2]);
			if (k2 >= 0)
			    ResourceRegistry.ready.clear (k2);
		    }
		}

		byte[] bits7 = BitSetBytes.toBytes (ResourceRegistry.ready);
		// After uploading, the data is reloaded so the selection and details match what was saved,
		// and paging restarts from firstIndex.
		BinaryUploader.uploadBinary (AppLoader.currentName, "7", bits7);
		loadData (AppLoader.currentName);

		ResourceRegistry.unresolved = ResourceRegistry.baseLimit;
		ResourceRegistry.errors = 0;
		DisplayLabelLookup.setDisplayLabel(AppLoader.savedLabel);
		StatusUpdater.updateStatus();
		openWindow();
		return;
	    }

	    PageViewer DV = new PageViewer();

	    FrameBoundsSetter.setFrameBounds (DV);
	    DV.setIconImage (AppLoader.frameIcon);
	    DV.setVisible (true);
	    DV.addWindowListener(new MainWindowCloser2());
	    FrameHider.hideAndDisposeFrames();
	    return;
	}

	// bookmark and next fall through to here and open a new frame that continues from
	// currentIndex; at the end, an end-reached error is shown instead.
	if (ResourceRegistry.unresolved < ResourceRegistry.total)
	{
	    openWindow();
	    return;
	}

	ErrorCodeFormatter.applyErrorCode (AppLoader.endReachedError);
	StatusUpdater.updateStatus();
	openWindow();
	AppLoader.errorCodeFlag = 0;
    }

    /**
     * Returns false only when the selection bytes are missing. On success it replaces the shared
     * selection and rebuilds detailsText.
     */
    private static boolean loadData (String fileName)
    {
	String type = "7";
	String type2 = "x";
	byte[] bytes7 = null;

	bytes7 = ByteFileLoader.loadBytes (type, fileName);
	if (bytes7 == null)
	    return false;
	ResourceRegistry.ready = BitSetBytes.toBitSet (bytes7);

	String buf2 = RetryTextLoader.loadTextWithRetry (type, fileName, type2);
	detailsText = "";
	// "ZZ" means no details record; detailsText stays empty.
	if (buf2.equals("ZZ"))
	    return true;

	// Fields 2 to 6 of the record make up the details line
	String[] bytes2 = buf2.split (";", -1);
	if (bytes2[2].length() > 0)
	    detailsText = detailsText + bytes2[2] + ", ";
	if (bytes2[3].length() > 0)
	    detailsText = detailsText + bytes2[3] + ", ";
	if (bytes2[4].length() > 0)
	{
	    if (bytes2[5].length() > 0)
		detailsText = detailsText + bytes2[4] + ", " + bytes2[5] + " ";
	    else
		detailsText = detailsText + bytes2[4] + " ";
	}
	detailsText = detailsText + bytes2[6];

	return true;
    }

    private static void openWindow()
    {
	PageViewer DV = new PageViewer();

	FrameBoundsSetter.setFrameBounds (DV);
	DV.setIconImage (AppLoader.frameIcon);
	DV.setVisible (true);
	DV.addWindowListener(new NewWindowCloser());
	FrameHider.hideAndDisposeFrames();
    }
}
