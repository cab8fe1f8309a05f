package com.adobe.acrobat.gui;

import com.adobe.acrobat.util.Resources;
import com.adobe.image.ArrayAllocator;
import com.adobe.pe.task.Scope;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Label;
import java.awt.List;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;
import java.util.Vector;

/**
 * A <CODE>Panel</CODE> used to display the fonts used by the
 * document.
 *
 */
public final class DocFontsPanel extends Panel implements ActionListener {

    //---------------------------- Fields ---------------------------------------

    // List of columns fonts info
    private List fontList;

    // A Button for loading all fonts of the document
    private Button allFontsButton;

    // The Label hosting the information about the fonts
    private Label infoLabel;
    private AcrobatContext source;
    private int[] columnWidths;

    // A <code>Vector</code> of rows, each being a <code>String</code> array.
    private Vector rows;

    // the width of the rows
    private int rowWidth = 0;

    // An empty panel at the bottom of the panel
    private Panel buttonPanel;
    /**
     * No column's text is longer than maxLength characters, because formatRow truncates every
     * cell.
     */
    private static int maxLength = 22;
    private static int padding = 2;

    //--------------------------- Constructors ----------------------------------

    public DocFontsPanel(AcrobatContext source)
    {
	this.source = source;

	// A Button for loading all fonts in the document
	allFontsButton = new Button(Resources.getString("DocInfo:AllFonts"));
	allFontsButton.addActionListener(this);
	// Starts disabled, and actionPerformed disables it again once it has been used.
	allFontsButton.setEnabled(false);

	setLayout(new BorderLayout());

	buttonPanel = new Panel();
	buttonPanel.setLayout(new FlowLayout());

	rows = new Vector();

	Font monoFont = new Font("Monospaced", Font.PLAIN, 12);

	// install the actual list of fonts found in the document
	fontList = new List(20, false);
	fontList.setFont(monoFont);

	infoLabel = new Label();
	infoLabel.setFont(monoFont);

	// add the infoLabel to the top of the list
	add( infoLabel, BorderLayout.NORTH);
	add( fontList, BorderLayout.CENTER );
	add( buttonPanel, BorderLayout.SOUTH);
    }

    /**
     * An event handler for the any of the buttons
     */
    public final void actionPerformed(ActionEvent ev)
    {
	if (ev.getSource() == allFontsButton) {

	    loadRows();
	    layoutColumns();

	    // disable the all fonts button
	    allFontsButton.setEnabled(false);
	}
    }

    /**
     * Formats a line of text using the computed column widths.
     * Each column is truncated to <CODE>maxLength</CODE> characters.
     */
    private String formatRow(String[] cols)
    {
	// Pads the line to rowWidth and inserts each column at the cumulative offset of the column
	// before it. Each insert happens only while the next offset still falls inside the growing
	// line.
	StringBuffer line = ArrayAllocator.newStringBuffer(rowWidth);
	for (int idx = 0; idx < rowWidth; ++idx)
	    line.append(' ');
	line.insert(0, truncate(cols[0]));

	if (columnWidths.length > 1 && columnWidths[1] < line.length())
	    line.insert(columnWidths[0], truncate(cols[1]));

	if (columnWidths.length > 2 && columnWidths[2] < line.length())
	    line.insert(columnWidths[1], truncate(cols[2]));

	if (columnWidths.length > 3 && columnWidths[3] < line.length())
	    line.insert(columnWidths[2], truncate(cols[3]));

	if (columnWidths.length > 4 && columnWidths[4] < line.length())
	    line.insert(columnWidths[3], truncate(cols[4]));

	return (line.toString().trim() + " ");
    }

    /**
     * Lays out the columns and fills the list with the rows
     */
    private void layoutColumns()
    {
	// remove all items in the selection list
	fontList.removeAll();

	// Starts from the header widths so the banner fits, then widens each column to its longest
	// cell.
	columnWidths = new int[5];
	columnWidths[0] = Resources.getString("DocInfo:FontOriginalFont").length();
	columnWidths[1] = Resources.getString("DocInfo:FontType").length();
	columnWidths[2] = Resources.getString("DocInfo:FontEncoding").length();
	columnWidths[3] = Resources.getString("DocInfo:FontUsedFont").length();
	columnWidths[4] = Resources.getString("DocInfo:FontType").length();
	for (int idx = 0; idx < rows.size(); ++idx) {
	    String[] row = (String[]) rows.elementAt(idx);
	    for (int col = 0; col < 5; ++col)
		columnWidths[col] = Math.max(
			columnWidths[col], row[col].length());
	}

	// calc column widths
	columnWidths[0] += padding;
	// After this step each entry is an end offset rather than a width. With widths 4, 3, 5, 6 and
	// padding 2, the ends are 6, 11, 18 and 26.
	columnWidths[1] += (columnWidths[0] + padding);
	columnWidths[2] += (columnWidths[1] + padding);
	columnWidths[3] += (columnWidths[2] + padding);
	// The last column stays a plain width added to the end of the fourth column.
	rowWidth = columnWidths[4] + columnWidths[3];

	// add rows to selection list
	for (int idx = 0; idx < rows.size(); ++idx) {
	    String[] row = (String[]) rows.elementAt(idx);
	    fontList.add(formatRow(row));
	}
    }

    /**
     * Loads the rows for this specific view
     */
    private void loadRows()
    {
	rows.removeAllElements();

	try {
	    Enumeration fontLines = source.getDocument( (Scope)null ).getRecords().elements();
	    while( fontLines.hasMoreElements() )
		{

		String line = (String)fontLines.nextElement();
		StringBuffer sb = new StringBuffer(line);
		for (int i = 0; i < sb.length(); ++i) {

		    char ch = sb.charAt(i);
		    // Tabs are kept as separators. Any other character outside printable ASCII and
		    // 0xA0–0xDF becomes '?'.
		    if (ch != '\t'
			    && (ch < 0x20 || ch > 0x7e)
			    && (ch < 0xa0 || ch > 0xdf))
			{

			sb.setCharAt(i, '?');
		    }
		}
		line = sb.toString();

		// split the line into five tab-separated columns
		int index;
		String[] cols = new String[5];
		for (int ii = 0; ii < 5; ++ii) {

		    // The test uses > 0, so a leading tab is not split off: an empty field takes the rest
		    // of the line into this column. Missing fields become "".
		    if ((index = line.indexOf(0x09)) > 0) {
			cols[ii] = line.substring(0, index);
			line = line.substring(index + 1);
		    } else {
			cols[ii] = line;
			line = "";
		    }
		}

		rows.addElement(cols);
	    }
	} catch (Exception e) {

	}
    }

    // truncates a string to at most maxLength characters
    private static String truncate(String val)
    {
	if( val.length() > maxLength)
	    return val.substring( 0, maxLength );
	return val;
    }

    /**
     * The rows must be laid out before the banner is formatted, because formatRow uses the widths
     * computed there.
     */
    public final void refresh() {

	// load the rows and layout the columns
	loadRows();
	layoutColumns();

	// update the "banner"
	String line = formatRow(new String[]{
		    Resources.getString("DocInfo:FontOriginalFont"),
		    Resources.getString("DocInfo:FontType"),
		    Resources.getString("DocInfo:FontEncoding"),
		    Resources.getString("DocInfo:FontUsedFont"),
		    Resources.getString("DocInfo:FontType")});
	infoLabel.setText(line);
    }
}
