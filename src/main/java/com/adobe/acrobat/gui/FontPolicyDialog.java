/*
 * Shows a modal dialog listing the font table from the FontPolicy singleton as two monospaced
 * columns, font name and file name, and lets the user edit the font directories and font file
 * extensions. The constructor loads and sorts the entries, widens the columns to fit them, fills
 * the list, and formats the header label with the same widths so the columns line up. Clicking the
 * header label flips the sort mode and re-sorts the list. applyChanges writes new directories and
 * extensions back to FontPolicy only when they have changed and every directory passes validation.
 */
package com.adobe.acrobat.gui;

import com.adobe.acrobat.sort.QuickSort;
import com.adobe.acrobat.util.FontPolicy;
import com.adobe.image.DebugLog;
import com.adobe.acrobat.util.Resources;
import com.adobe.image.ArrayAllocator;
import com.adobe.pe.awt.PaintContainer;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A dialog for modifying the font policy.
 */
public final class FontPolicyDialog
	extends BaseDialog
	implements ItemListener
{
    private Label statusLabel;
    private List fontList;
    /**
     * Each element is a String[2] of {font name, file name}, built from one key/value pair of the
     * font table.
     */
    private Vector fontEntries;
    /**
     * Widest formatted row seen so far; it only grows, and while it is 0 formatRow returns an
     * empty string.
     */
    private int totalWidth = 0;
    /**
     * A single entry: the column where the file name starts, which is the longest font name (or
     * header) plus 5 spaces.
     */
    private int[] columnWidths;
    private Font  monoFont;
    /**
     * Either 0 or 1; it is passed unchanged to QuickSort.sort and flipped by clicks on the header
     * label.
     */
    private int   sortMode = 0;

    private TextField fontDirField;
    private TextField extensionsField;

    private Frame frame;

    private Container localPanel;
    private Container remotePanel;
    private Container contentPanel;

    private GridBagLayout localLayout;
    private GridBagLayout remoteLayout;
    private GridBagLayout contentLayout;

    private GridBagConstraints localConstraints;
    private GridBagConstraints remoteConstraints;
    private GridBagConstraints contentConstraints;

    public FontPolicyDialog(Frame frame)
    {
	super(frame, Resources.getString("FontPolicy:Title"), true);
	this.frame = frame;

	setLayout( new BorderLayout( 5, 5 ));
	fontEntries = new Vector();
	new Vector();
	monoFont = new Font("Monospaced", Font.PLAIN, 12);

	localPanel = new TitledPanel(Resources.getString("FontPolicy:LocalFonts"));
	localLayout = new GridBagLayout();
	localConstraints = new GridBagConstraints();
	localPanel.setLayout( localLayout );
	localConstraints.insets = new Insets(1, 4, 1, 4);
	localConstraints.fill = GridBagConstraints.BOTH;

	remotePanel = new TitledPanel(Resources.getString("FontPolicy:RemoteFonts"));
	remoteLayout = new GridBagLayout();
	remoteConstraints = new GridBagConstraints();
	remotePanel.setLayout( remoteLayout );
	remoteConstraints.insets = new Insets(1, 4, 1, 4);
	remoteConstraints.fill = GridBagConstraints.BOTH;

	contentPanel = new PaintContainer();
	contentLayout = new GridBagLayout();
	contentConstraints = new GridBagConstraints();
	contentPanel.setLayout( contentLayout );
	contentConstraints.fill = GridBagConstraints.BOTH;

	// Ten visible rows, single selection.
	fontList = new List( 10, false );
	fontList.setFont( monoFont );

	statusLabel = new Label();
	statusLabel.setFont( monoFont );
	// Clicking this header label is what changes the sort order; see mouseClicked.
	statusLabel.addMouseListener( this );

	// local fonts
	addRow( localPanel, localLayout, localConstraints, statusLabel);
	addRow( localPanel, localLayout, localConstraints, fontList);
	addRow( localPanel, localLayout, localConstraints, new Label( Resources.getString("Prefs:FontDirectories")));
	fontDirField = new TextField( FontPolicy.getInstance().getFontDirectories(), 20);
	addRow( localPanel, localLayout, localConstraints, fontDirField);
	addRow( localPanel, localLayout, localConstraints, new Label( Resources.getString("Prefs:FontExtensions")));
	extensionsField = new TextField( FontPolicy.getInstance().getFontExtensions(), 20);
	addRow( localPanel, localLayout, localConstraints, extensionsField);

        contentConstraints.gridwidth = GridBagConstraints.REMAINDER;
        contentConstraints.gridheight = 1;
        contentConstraints.weightx = 1;
        contentConstraints.ipady = 5;
        contentConstraints.anchor = GridBagConstraints.WEST;
        contentConstraints.fill = GridBagConstraints.HORIZONTAL;
        contentConstraints.insets = new Insets(1, 4, 1, 4);
        contentLayout.setConstraints( localPanel, contentConstraints);
        contentPanel.add(localPanel);

        add(contentPanel, BorderLayout.CENTER);
        add(buttonArea, BorderLayout.EAST );

	// Starts the name column at least as wide as its header, so the header fits when every font
	// name is shorter.
	columnWidths = new int[1];
	columnWidths[0] = Resources.getString("FontPolicy:FontName").length() + 5;

	// Entries must be loaded before refreshList, which computes the widths from them, and both
	// must run before the header is formatted.
	loadFonts();
	refreshList();

	// With an empty font table totalWidth is still 0, so this header comes out as an empty string.
	String popupText = formatRow(new String[] {Resources.getString("FontPolicy:FontName"),	Resources.getString("FontPolicy:FontFileName")});
	statusLabel.setText( popupText + "     ");

	finishLayout();

	pack();
	setVisible( true );
	setResizable( false );
    }

	public final void actionPerformed( ActionEvent ev )
	{
		super.actionPerformed( ev );
	}

    private static void addRow( Container target, GridBagLayout layout, GridBagConstraints constraints, Component component)
    {
	constraints.gridwidth = 1;
	constraints.gridheight = 1;
        constraints.weightx = 1;
	constraints.gridwidth = GridBagConstraints.REMAINDER;
	layout.setConstraints( component, constraints );
	target.add(component);
    }

    /**
     * Pads a line with totalWidth spaces and inserts the name at 0 and the file name at
     * columnWidths[0]. Example: longest name "Helvetica" (9) gives column 14; file "helv.ttf"
     * gives totalWidth 22; the file name lands at column 14 and trailing spaces are trimmed.
     */
    private String formatRow(String[] columns)
	{
	if( totalWidth == 0 )
	    return "";
	StringBuffer line = ArrayAllocator.newStringBuffer( totalWidth );
	for( int idx = 0; idx < totalWidth; ++idx )
	    line.append(' ');
	line.insert(0, columns[0]);
	line.insert(columnWidths[0], columns[1]);
	return line.toString().trim();
	}

	/**
	 * Stacks OK and Cancel vertically with 5-pixel gaps.
	 */
	protected final void layoutButtonPanel()
	{
		buttonPanel.setLayout( new GridLayout( 2, 1, 5, 5 ) );
		buttonPanel.add( okButton );
		buttonPanel.add( cancelButton );
	}

	public final void reset()
	{
		super.reset();
	}

    /**
     * The first pass only widens columnWidths[0] and totalWidth from the current entries; the
     * second formats rows with those final widths so every row aligns.
     */
    private void refreshList()
	{
	fontList.removeAll();
	for( int idx = 0; idx < fontEntries.size(); ++idx )
	    {
	    String[] row = (String[])fontEntries.elementAt( idx );
	    columnWidths[0] = Math.max(columnWidths[0], row[0].length() + 5);
	    totalWidth = Math.max(totalWidth, columnWidths[0] + row[1].length());
	    }
	for( int idx = 0; idx < fontEntries.size(); ++idx )
	    {
	    String[] row = (String[])fontEntries.elementAt( idx );
	    fontList.add( formatRow( row ));
	    }
	}

	private void loadFonts()
	{
	fontEntries.removeAllElements();
	Hashtable fontTable = FontPolicy.getInstance().getFontTable();
	Enumeration keys = fontTable.keys();
	while( keys.hasMoreElements() )
	    {
	    String key = (String) keys.nextElement();
	    fontEntries.addElement(new String[] {key, (String) fontTable.get(key) });
	    }
	// Orders the entries by the current sort mode, so a reload keeps the order the user last
	// chose.
	if( fontEntries.size() != 0 )
	    sortRows( fontEntries, sortMode );
	}

    public final void itemStateChanged( ItemEvent ev )
    {
    }

    public final void mouseClicked( MouseEvent ev )
	{
	if( ev.getComponent() == statusLabel )
	    {
	    // Toggles between the two modes, then re-sorts the stored entries and rebuilds the list
	    // without reloading the table.
	    sortMode = ( sortMode == 0?1:0 );
	    sortRows( fontEntries, sortMode );
	    refreshList();
	    }
	}

	public final void applyChanges()
	{
		String dirs = fontDirField.getText().trim();
		String extensions = extensionsField.getText().trim();
		// Unchanged settings skip validation and any write to FontPolicy.
		if( dirs.equals( FontPolicy.getInstance().getFontDirectories()) && extensions.equals( FontPolicy.getInstance().getFontExtensions()))
		{
			super.applyChanges();
			return;
		}
		// Each returned element is a directory name that failed; any failure shows them all in one
		// error and keeps the dialog's changes unapplied.
		Vector errors = FontPolicy.getInstance().validateDirectories( dirs );
		if( errors.size() != 0 )
		{
			String errorString = "";
			for( int idx = 0; idx < errors.size(); ++idx )
			{
				String dirName = (String) errors.elementAt( idx );
				// Joins the names with a trailing ";" after each, e.g. "a;b;".
				errorString += dirName + ";";
			}
			new ErrorDialog( frame, Resources.format( Resources.getString("FontPolicy:InvalidDirectories"), errorString ));
			return;
		}
		FontPolicy.getInstance().setFontDirectories( dirs );
		FontPolicy.getInstance().setFontExtensions( extensions );
		// Both settings are written before the policy is flagged as modified.
		FontPolicy.getInstance().setModified( true );
		super.applyChanges();
	}

    /**
     * Sorts through a temporary array and then refills the vector; since removal happens after the
     * sort, a failing copy or sort leaves the vector in its earlier order and only logs the
     * exception.
     */
    private static void sortRows( Vector fontVec, int sortmode )
	{
	try
	    {
	    String[][] fontArray = new String[fontVec.size()][2];
	    fontVec.copyInto( fontArray );
	    QuickSort.sort( fontArray, 0, fontArray.length - 1, sortmode );
	    fontVec.removeAllElements();
	    for( int idx = 0; idx < fontArray.length; ++idx )
	        {
	        fontVec.addElement( fontArray[idx] );
	        }
	    }
	catch( Exception e )
	    {
	    DebugLog.log( e.toString() );
	    }
	}
}
