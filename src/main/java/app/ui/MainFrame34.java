/*
 * Builds one scrollable window where the user types a table number and a screen, opens a table
 * report, picks a table from a shared combo box and flips that list's sort order. Everything sits
 * in one GridBagLayout panel, with most fonts, colours and texts taken from static fields of
 * AppLoader and MenuTable. Each button press copies both text fields back into AppLoader before
 * acting, so later code reads what was typed. A sort press reorders TableOptions.reversedTables in
 * place and refills the combo box from it. refreshPending runs the progress jump that the
 * session-reset listeners defer.
 */
package app.ui;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Collections;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;

public final class MainFrame34
extends JFrame
implements ActionListener
{
	/**
	 * True only during the sort branch of actionPerformed, across the combo refill and repaint,
	 * and false again once the refill is done.
	 */
	static boolean sorting = false;
	/**
	 * Picks the next sort direction: while false a press sorts ascending and sets it true; while
	 * true a press sorts in reverse order and sets it false.
	 */
	private static boolean descending = false;
	/**
	 * Starts as a one-entry placeholder; each sort press replaces it with the freshly built option
	 * array that also fills tableBox.
	 */
	static String[] items = { "dummy" };
	/**
	 * Static, so every MainFrame34 built and the sort refill all work on this one combo box,
	 * created at class load from the placeholder items.
	 */
	static JComboBox tableBox = new JComboBox(items);

	/**
	 * Both this and screenButton lead to the same report call in actionPerformed.
	 */
	private JButton confirmButton = new JButton(AppLoader.textSh);

	private JButton screenButton = new JButton(AppLoader.textSi);

	/**
	 * Shows only an icon; its tooltip is looked up in the constructor.
	 */
	private JButton sortButton = new JButton(AppLoader.sortButtonIcon);
	/**
	 * Preloaded from AppLoader.tableNumber; its text is written back there on every press handled
	 * by this frame.
	 */
	private JTextField tableField = new JTextField(AppLoader.tableNumber, AppLoader.tableFieldColumns);
	/**
	 * Preloaded from AppLoader.sessionMode; its text is written back there on every press handled
	 * by this frame.
	 */
	private JTextField screenField = new JTextField(AppLoader.sessionMode, AppLoader.screenFieldColumns);

	/**
	 * Texts come from MenuTable.titles[0] and [1]; each label is added only when the matching
	 * MenuTable.values entry is not "X".
	 */
	private JLabel statusLabelA;

	private JLabel statusLabelB;

	/**
	 * Sets cell, spans and weights on the shared constraints object but leaves fill and anchor as
	 * the last component set them, which is why callers set those again afterwards; the int
	 * weights widen to double.
	 */
	private static void placeConstraints(GridBagConstraints gbcl, int col, int row, int span, int rows, int wx,
			int wy) {
		gbcl.gridx = col;
		gbcl.gridy = row;
		gbcl.gridwidth = span;
		gbcl.gridheight = rows;
		gbcl.weightx = wx;
		gbcl.weighty = wy;
	}

	/**
	 * Builds the whole panel once. Columns 3 to 9 hold nothing, and GridBagLayout gives empty
	 * columns no width, so the screen controls sit right after the confirm button.
	 */
	public MainFrame34() {
		super(MenuTable.extraInfo);
		JComboBox jcb = new JComboBox(StringTable15.table);

		statusLabelA = new JLabel(MenuTable.titles[0], JLabel.LEFT);
		statusLabelB = new JLabel(MenuTable.titles[1], JLabel.LEFT);

		JLabel statusLabelC = 
				new JLabel(MenuTable.titles[2],
				JLabel.LEFT);
		JLabel statusLabelD = new JLabel("  ", JLabel.LEFT);
		Font fd = new Font(AppLoader.fieldFontName, Font.BOLD, AppLoader.fieldFontSize);
		Font fe = new Font(AppLoader.altFontName, Font.BOLD, 
				AppLoader.altFontSize);

		Font ff = new Font(AppLoader.titleFontName, Font.BOLD, AppLoader.titleFontSize);

		Font fg = new Font(AppLoader.extraFontName, Font.BOLD, 
				AppLoader.extraFontSize);

		Font fh = new Font(AppLoader.noticeFontName, Font.BOLD, 
				AppLoader.noticeFontSize);
		this.sortButton.setMargin(new Insets(0, 1, 0, 1));

		// The tooltip is looked up by the configured key, so changing AppLoader.tooltipKey changes
		// the text shown.
		String s = ErrorNameLookup.lookupErrorName(AppLoader.tooltipKey);
		this.sortButton.setToolTipText(s);
		this.sortButton.addActionListener(this);
		this.confirmButton.addActionListener(this);
		this.screenButton.addActionListener(this);

		JPanel inner = new JPanel();
		GridBagConstraints gc = new GridBagConstraints();
		GridBagLayout gridbag = new GridBagLayout();
		inner.setLayout(gridbag);
		inner.setBackground(AppLoader.panelColor);
		// Row 0: table field, its label and the confirm button in columns 0 to 2, then the screen
		// field, its label, a spacer and the screen button in columns 10 to 13.
		placeConstraints(gc, 0, 0, 1, 1, 0, 0);
		gc.anchor = GridBagConstraints.NORTHWEST;

		this.tableField.setFont(fd);
		gridbag.setConstraints(this.tableField, gc);
		inner.add(this.tableField);
		placeConstraints(gc, 1, 0, 1, 1, 0, 0);
		gc.fill = GridBagConstraints.NONE;
		gc.anchor = GridBagConstraints.NORTHWEST;

		JLabel tt = new JLabel("Table number", JLabel.LEFT);
		gridbag.setConstraints(tt, gc);
		inner.add(tt);
		placeConstraints(gc, 2, 0, 1, 1, 0, 0);
		gc.fill = GridBagConstraints.NONE;
		gridbag.setConstraints(this.confirmButton, gc);
		inner.add(this.confirmButton);
		placeConstraints(gc, 10, 0, 1, 1, 0, 0);
		gc.anchor = GridBagConstraints.NORTHWEST;

		this.screenField.setFont(fd);
		gridbag.setConstraints(this.screenField, gc);
		inner.add(this.screenField);
		placeConstraints(gc, 11, 0, 1, 1, 0, 0);
		gc.fill = GridBagConstraints.NONE;
		gc.anchor = GridBagConstraints.NORTHWEST;

		JLabel sc = new JLabel("Screen", JLabel.LEFT);
		gridbag.setConstraints(sc, gc);
		inner.add(sc);
		placeConstraints(gc, 12, 0, 1, 1, 0, 0);
		gc.fill = GridBagConstraints.NONE;
		gc.anchor = GridBagConstraints.NORTHWEST;

		JLabel str = new JLabel("  ");
		gridbag.setConstraints(str, gc);
		inner.add(str);
		placeConstraints(gc, 13, 0, 1, 1, 0, 0);
		gc.fill = GridBagConstraints.NONE;
		gc.anchor = GridBagConstraints.NORTHWEST;
		gridbag.setConstraints(this.screenButton, gc);
		inner.add(this.screenButton);
		// Row 1 is the title, spanning one column less than columnSpan; a columnSpan of 5 gives a
		// span of 4.
		placeConstraints(gc, 0, 1, AppLoader.columnSpan - 1, 1, 0, 0);
		gc.fill = GridBagConstraints.NONE;
		gc.anchor = GridBagConstraints.NORTHWEST;

		JLabel sl = new JLabel(MenuTable.extraInfo, JLabel.LEFT);
		sl.setFont(ff);
		gridbag.setConstraints(sl, gc);
		inner.add(sl);
		// Rows 7 and 8 still come straight after the title, since the empty rows 2 to 6 take no
		// height.
		if (!MenuTable.values[0].equals("X")) {
			placeConstraints(gc, 2, 7, 2, 1, 0, 0);

			gc.fill = GridBagConstraints.NONE;
			gc.anchor = GridBagConstraints.NORTHWEST;
			this.statusLabelA.setFont(AppLoader.statusFont);
			gridbag.setConstraints(this.statusLabelA, gc);
			this.statusLabelA.setForeground(AppLoader.labelColor);
			inner.add(this.statusLabelA);
		}

		if (!MenuTable.values[1].equals("X")) {
			placeConstraints(gc, 2, 8, 2, 1, 0, 0);

			gc.fill = GridBagConstraints.NONE;
			gc.anchor = GridBagConstraints.NORTHWEST;
			this.statusLabelB.setFont(AppLoader.statusFont);
			gridbag.setConstraints(this.statusLabelB, gc);
			this.statusLabelB.setForeground(AppLoader.labelColor);
			inner.add(this.statusLabelB);
		}

		// Bottom strip: a left-aligned flow panel holding a toolbar with two buttons and the table
		// combo box, then a spacer and the sort button.
		JPanel tablePanel = new JPanel();
		tablePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
		tablePanel.setBackground(AppLoader.panelColor);

		JToolBar toolbar1 = new JToolBar();

		JButton tb1 = new JButton();
		tb1.setText(AppLoader.firstButtonText);
		tb1.setFont(AppLoader.toolbarFont);
		tb1.setMargin(new Insets(0, 0, 0, 0));
		// useAltColors picks the background for both toolbar buttons and the combo box alike.
		if (AppLoader.useAltColors) { tb1.setBackground(AppLoader.altBackground); } else { tb1.setBackground(AppLoader.baseBackground);
		}
		tb1.addActionListener(new ClearSelectionListener());
		toolbar1.add(tb1);

		JButton tb2 = new JButton();
		tb2.setText(AppLoader.secondButtonText);
		tb2.setMargin(new Insets(0, 0, 0, 0));
		if (AppLoader.useAltColors) { tb2.setBackground(AppLoader.altBackground); } else { tb2.setBackground(AppLoader.baseBackground);
		}
		tb2.addActionListener(new TableSelectionListener());
		toolbar1.add(tb2);

		// Added on every construction, to the one static combo box.
		tableBox.addActionListener(new ComboChangeListener2());
		if (AppLoader.useAltColors) { tableBox.setBackground(AppLoader.altBackground); } else { tableBox.setBackground(AppLoader.baseBackground);
		}

		toolbar1.add(tableBox);
		tablePanel.add(toolbar1);
		tablePanel.add(new JLabel("   "));
		tablePanel.add(this.sortButton);
		// Rows 92, 93 and 99 keep these parts below every other row.
		placeConstraints(gc, 0, 92, AppLoader.columnSpan, 1, 0, 0);
		gc.fill = GridBagConstraints.NONE;
		gc.anchor = GridBagConstraints.SOUTHWEST;
		gridbag.setConstraints(tablePanel, gc);
		inner.add(tablePanel);
		// The tag fills up to the last column. Its height is columnSpan rows.
		placeConstraints(gc, 2, 93, GridBagConstraints.REMAINDER, AppLoader.columnSpan, 0, 0);
		gc.fill = GridBagConstraints.NONE;
		gc.anchor = GridBagConstraints.NORTHWEST;
		JLabel tag = new JLabel(AppLoader.noticeText, JLabel.LEFT);

		tag.setFont(fh);
		// A set warning flag colours the notice and is then cleared, so only this frame shows it;
		// the error flag is not cleared here, and with both set the error colour wins because it
		// is applied last.
		if (AppLoader.warningFlag != 0) {
			tag.setForeground(AppLoader.warningColor);
			AppLoader.warningFlag = 0;
		}
		if (AppLoader.errorFlag != 0) { tag.setForeground(AppLoader.errorColor);
		}
		gridbag.setConstraints(tag, gc);
		inner.add(tag);
		// This empty label takes weights 10 and 999, so it absorbs the spare space; with all
		// weights at zero GridBagLayout would centre the grid instead of keeping it top-left.
		placeConstraints(gc, 0, 99, 1, 1, 10, 999);
		gc.fill = GridBagConstraints.NONE;
		gc.anchor = GridBagConstraints.NORTHWEST;
		JLabel tag2 = new JLabel(" ", JLabel.LEFT);
		gridbag.setConstraints(tag2, gc);
		inner.add(tag2);

		setContentPane(inner);

		// The one-cell GridLayout makes the scroll pane fill the window, so scroll bars appear
		// only when the window is smaller than the panel.
		JScrollPane scrpnl = new JScrollPane(inner);
		scrpnl.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrpnl.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		JPanel outer = new JPanel();
		outer.setLayout(new GridLayout(1, 1, 0, 0));
		outer.add(scrpnl);

		setContentPane(outer);
		addComponentListener(new ResizeListener(this));
	}

	/**
	 * Both text fields are saved into AppLoader before the branch, so even a sort press keeps what
	 * was typed.
	 */
	@Override
	public final void actionPerformed(ActionEvent e) {
		Object obj = e.getSource();
		String vendID = AppLoader.clientCode;
		String[] sta = TableOptions.reversedTables;

		AppLoader.sessionMode = this.screenField.getText();
		AppLoader.tableNumber = this.tableField.getText();
		String tbl = AppLoader.tableNumber;

		if (obj == this.sortButton) {
			if (!descending) {
				sorting = true;
				descending = true;
				// Index 0 stays in place and only entries 1 onward are ordered, e.g. {h, c, a, b}
				// becomes {h, a, b, c}.
				Arrays.sort(sta, 1, sta.length);
				// The assignment inside the call both stores the rebuilt array in items and fills
				// tableBox with it.
				ComboBoxFiller.fillComboBox(items = TableOptions.buildReversedTableOptions(), tableBox);
				repaint();
				sorting = false;
			} else {
				sorting = true;
				descending = false;
				// Reverse order on the same range, e.g. {h, a, b, c} becomes {h, c, b, a}.
				Arrays.sort(sta, 1, sta.length, Collections.reverseOrder());
				ComboBoxFiller.fillComboBox(items = TableOptions.buildReversedTableOptions(), tableBox);
				repaint();
				sorting = false;
			}
		} else if (obj == this.confirmButton) {
			TableReportLauncher.showTableReport(vendID, tbl);
		} else if (obj == this.screenButton) {
			TableReportLauncher.showTableReport(vendID, tbl);
		}
	}

	/**
	 * The session-reset listeners set pendingReset to 1; the first call then advances to
	 * progressTarget and clears it, so later calls do nothing until the next reset.
	 */
	static void refreshPending() {
		if (AppLoader.pendingReset == 1) {
			ProgressAdvancer.advanceTo(AppLoader.progressTarget);
			AppLoader.pendingReset = 0;
		}
	}

	/**
	 * Returns the text before the first space, e.g. "Table 12" gives "Table". The input must
	 * contain a space: with none, indexOf gives -1 and substring throws
	 * StringIndexOutOfBoundsException.
	 */
	static String firstWord(String pn) {
		String first = pn.substring(0, pn.indexOf(" "));
		return first;
	}
}
