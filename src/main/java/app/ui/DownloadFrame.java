/*
 * Builds a scrollable Swing window whose grid-bag panel shows a header row with a screen field and
 * an info button, a heading, a notice line, status labels, seven download buttons and a toolbar,
 * with all texts and styles taken from the static fields of AppLoader and DownloadSession. Each
 * download button carries an address from DownloadSession.pageNames. Clicking one copies the field
 * contents back into AppLoader, checks that address with UrlChecker, and on a non-negative status
 * opens a small progress window around a ProgressPanel2. The document and item callbacks only set
 * the shared AppLoader.changed flag. The item callback acts only once the static state has reached
 * 99 at the end of the constructor.
 */
package app.ui;

import java.awt.Font;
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
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * One instance is the listener for its own buttons, so actionPerformed tells the sources apart by
 * object identity.
 */
public final class DownloadFrame extends JFrame implements ActionListener, ItemListener, DocumentListener
{
	private JButton infoButton, helpButton, 
			        downloadButton1, downloadButton2, downloadButton3, downloadButton4,
				    downloadButton5, downloadButton6, downloadButton7,
				    extraButton1, extraButton2, extraButton3, extraButton4, extraButton5,
				    extraButton6, extraButton7, extraButton8, extraButton9, extraButton10;
	/**
	 * Each string is used twice: as the tooltip of the matching download button and as the address
	 * that button downloads.
	 */
	private String downloadTip1, downloadTip2, downloadTip3, downloadTip4,
				          downloadTip5, downloadTip6, downloadTip7;
	private JTextField nameField, screenField;
	private JLabel statusLabel1, statusLabel2, statusLabel3, statusLabel4, statusLabel5,
				   statusLabel6, statusLabel7, statusLabel8, statusLabel9;
	/**
	 * Static, so it is shared by every frame. It is 0 while a constructor is building the panel
	 * and 99 once building is done.
	 */
	private static int state;
	
	/**
	 * Sets only position, span and weights. The callers set fill and anchor themselves after each
	 * call. One GridBagConstraints is reused for every component, which works because
	 * GridBagLayout.setConstraints stores its own copy. The int weights widen to the double
	 * fields.
	 */
	private static void applyConstraints(GridBagConstraints constraints,
					   					  int gridx, int gridy, int gridwidth, int gridheight,
					   					  int weightX, int weightY)
	{
		constraints.gridx = gridx;
		constraints.gridy = gridy;
		constraints.gridwidth = gridwidth;
		constraints.gridheight = gridheight;
		constraints.weightx = weightX;
		constraints.weighty = weightY;
	}
	
	/**
	 * Creates every component, lays them out row by row on a single GridBagLayout, and finally
	 * wraps the panel in a scroll pane.
	 */
	public DownloadFrame()
	{
		// The same lastCode value also becomes the bold heading label in row 1.
		super(DownloadSession.lastCode);
		new JButton(AppLoader.spareButtonText);
		infoButton = new JButton(AppLoader.infoButtonText);
		helpButton = new JButton(AppLoader.helpButtonText);
		downloadButton1 = new JButton();
		downloadButton2 = new JButton();
		downloadButton3 = new JButton();
		downloadButton4 = new JButton();
		downloadButton5 = new JButton();
		downloadButton6 = new JButton();
		downloadButton7 = new JButton();
		extraButton1 = new JButton();
		extraButton2 = new JButton();
		extraButton3 = new JButton();
		extraButton4 = new JButton();
		extraButton5 = new JButton();
		extraButton6 = new JButton();
		extraButton7 = new JButton();
		extraButton8 = new JButton();
		extraButton9 = new JButton();
		extraButton10 = new JButton();
		new JComboBox<>(NameChoiceTable.table);
		// The name and screen fields start from the AppLoader values that actionPerformed writes
		// back, so a frame built later shows the last values used.
		nameField = new JTextField(AppLoader.nameValue, AppLoader.nameFieldColumns);
		screenField = new JTextField(AppLoader.sessionMode, AppLoader.screenFieldColumns);
		new JComboBox<>(ScreenChoiceTable.table);
		new JLabel(DownloadSession.pageNames[0], JLabel.LEFT);
		new JLabel(DownloadSession.pageNames[1], JLabel.LEFT);
		// The first two status labels, from [2] and [3], sit alone in rows 7 and 8. From [4] on,
		// each label shares a row with one download button.
		statusLabel1 = new JLabel(DownloadSession.pageNames[2], JLabel.LEFT);
		statusLabel2 = new JLabel(DownloadSession.pageNames[3], JLabel.LEFT);
		statusLabel3 = new JLabel(DownloadSession.pageNames[4], JLabel.LEFT);
		statusLabel4 = new JLabel(DownloadSession.pageNames[6], JLabel.LEFT);
		statusLabel5 = new JLabel(DownloadSession.pageNames[8], JLabel.LEFT);
		statusLabel6 = new JLabel(DownloadSession.pageNames[10], JLabel.LEFT);
		statusLabel7 = new JLabel(DownloadSession.pageNames[12], JLabel.LEFT);
		statusLabel8 = new JLabel(DownloadSession.pageNames[14], JLabel.LEFT);
		statusLabel9 = new JLabel(DownloadSession.pageNames[16], JLabel.LEFT);
		new JLabel("  ", JLabel.LEFT);
		new JTextField(null, DownloadSession.pageKinds[0]);
		new JLabel((String) null, JLabel.LEFT);
		// All seven buttons report to this frame's actionPerformed.
		downloadButton1.addActionListener(this);
		downloadButton2.addActionListener(this);
		downloadButton3.addActionListener(this);
		downloadButton4.addActionListener(this);
		downloadButton5.addActionListener(this);
		downloadButton6.addActionListener(this);
		downloadButton7.addActionListener(this);
		// Row n uses label pageNames[2n+4] and tip pageNames[2n+5]. For example, row 1 pairs label
		// [6] with tip [7]. Each frame keeps its own addresses for its own buttons.
		downloadTip1 = DownloadSession.pageNames[5];
		downloadTip2 = DownloadSession.pageNames[7];
		downloadTip3 = DownloadSession.pageNames[9];
		downloadTip4 = DownloadSession.pageNames[11];
		downloadTip5 = DownloadSession.pageNames[13];
		downloadTip6 = DownloadSession.pageNames[15];
		downloadTip7 = DownloadSession.pageNames[17];
		downloadButton1.setText("Download");
		downloadButton2.setText("Download");
		downloadButton3.setText("Download");
		downloadButton4.setText("Download");
		downloadButton5.setText("Download");
		downloadButton6.setText("Download");
		downloadButton7.setText("Download");
		// Because the tooltip is the download address itself, hovering over a button shows where
		// it downloads from.
		downloadButton1.setToolTipText(downloadTip1);
		downloadButton2.setToolTipText(downloadTip2);
		downloadButton3.setToolTipText(downloadTip3);
		downloadButton4.setToolTipText(downloadTip4);
		downloadButton5.setToolTipText(downloadTip5);
		downloadButton6.setToolTipText(downloadTip6);
		downloadButton7.setToolTipText(downloadTip7);
		Font screenFont = new Font(AppLoader.screenFontName, Font.BOLD, AppLoader.screenFontSize);
		Font titleFont = new Font(AppLoader.titleFontName, Font.BOLD, AppLoader.titleFontSize);
		Font headingFont = new Font(AppLoader.headingFontName, Font.BOLD, AppLoader.headingFontSize);
		new Font(AppLoader.spareFontName, Font.BOLD, AppLoader.spareFontSize);
		Font noticeFont = new Font(AppLoader.noticeFontName, Font.BOLD, AppLoader.noticeFontSize);
		// Marks the frame as under construction, so item events raised while building are ignored
		// by itemStateChanged.
		state = 0;
		screenField.setText(AppLoader.sessionMode);
		JPanel panel = new JPanel();
		GridBagConstraints gb = new GridBagConstraints();
		GridBagLayout layout = new GridBagLayout();
		panel.setLayout(layout);
		panel.setBackground(AppLoader.panelBackground);
		ComponentStyler.styleButtonAlt(downloadButton1);
		ComponentStyler.styleButtonAlt(downloadButton2);
		ComponentStyler.styleButtonAlt(downloadButton3);
		ComponentStyler.styleButtonAlt(downloadButton4);
		ComponentStyler.styleButtonAlt(downloadButton5);
		ComponentStyler.styleButtonAlt(downloadButton6);
		ComponentStyler.styleButtonAlt(downloadButton7);
		ComponentStyler.styleButtonAlt(extraButton1);
		ComponentStyler.styleButtonAlt(extraButton2);
		ComponentStyler.styleButtonAlt(extraButton3);
		ComponentStyler.styleButtonAlt(extraButton4);
		ComponentStyler.styleButtonAlt(extraButton5);
		ComponentStyler.styleButtonAlt(extraButton6);
		ComponentStyler.styleButtonAlt(extraButton7);
		ComponentStyler.styleButtonAlt(extraButton8);
		ComponentStyler.styleButtonAlt(extraButton9);
		ComponentStyler.styleButtonAlt(extraButton10);
		// Row 0 runs left to right: padding in column 3, the title spanning columns 4 to 8, then
		// the screen field, its label, a gap and the info button in columns 9 to 12.
		applyConstraints(gb, 3, 0, 1, 1, 0, 0);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		JLabel paddingLabel = new JLabel("    ");
		layout.setConstraints(paddingLabel, gb);
		panel.add(paddingLabel);
		applyConstraints(gb, 4, 0, 5, 1, 0, 0);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		JLabel titleLabel = new JLabel(AppLoader.headerText, JLabel.LEFT);
		titleLabel.setFont(titleFont);
		layout.setConstraints(titleLabel, gb);
		panel.add(titleLabel);
		applyConstraints(gb, 9, 0, 1, 1, 0, 0);
		gb.anchor = GridBagConstraints.NORTHWEST;
		screenField.setFont(screenFont);
		screenField.setBackground(AppLoader.fieldBackground);
		layout.setConstraints(screenField, gb);
		screenField.setForeground(AppLoader.fieldForeground);
		panel.add(screenField);
		applyConstraints(gb, 10, 0, 1, 1, 0, 0);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		JLabel screenLabel = new JLabel("Screen", JLabel.LEFT);
		layout.setConstraints(screenLabel, gb);
		panel.add(screenLabel);
		applyConstraints(gb, 11, 0, 1, 1, 0, 0);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		JLabel gapLabel = new JLabel("  ");
		layout.setConstraints(gapLabel, gb);
		panel.add(gapLabel);
		applyConstraints(gb, 12, 0, 1, 1, 0, 0);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		infoButton.addActionListener(this);
		layout.setConstraints(infoButton, gb);
		panel.add(infoButton);
		// A weightx of 10 on column 0 gives that column a share of any extra width, which keeps
		// the other columns packed toward the left.
		applyConstraints(gb, 0, 1, 1, 1, 10, 0);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		JLabel headingLabel = new JLabel(DownloadSession.lastCode, JLabel.LEFT);
		headingLabel.setFont(headingFont);
		layout.setConstraints(headingLabel, gb);
		panel.add(headingLabel);
		// Rows 2 and 3 are blank spacers. Their weighty of 5 lets them take a small share of any
		// extra height.
		applyConstraints(gb, 0, 2, 1, 1, 10, 5);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		JLabel upperSpacer = new JLabel("  ", JLabel.LEFT);
		layout.setConstraints(upperSpacer, gb);
		panel.add(upperSpacer);
		applyConstraints(gb, 0, 3, 1, 1, 10, 5);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		JLabel lowerSpacer = new JLabel("  ", JLabel.LEFT);
		layout.setConstraints(lowerSpacer, gb);
		panel.add(lowerSpacer);
		// The notice spans nine columns from column 2 in row 5.
		applyConstraints(gb, 2, 5, 9, 1, 10, 0);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		JLabel noticeLabel = new JLabel(AppLoader.noticeText, JLabel.LEFT);
		noticeLabel.setFont(noticeFont);
		// A pending notice is shown in the warning colour once, and the flag is cleared so the
		// next frame shows the notice normally. If help is also enabled, the info colour set just
		// after overrides the warning colour.
		if (AppLoader.pendingNotice != 0)
		{
			noticeLabel.setForeground(AppLoader.warnColor);
			AppLoader.pendingNotice = 0;
		}
		if (AppLoader.helpEnabled != 0)
			noticeLabel.setForeground(AppLoader.infoColor);
		layout.setConstraints(noticeLabel, gb);
		panel.add(noticeLabel);
		// The help button is created in every case, but it is placed in row 5, column 10 and wired
		// up only when help is enabled.
		if (AppLoader.helpEnabled != 0)
		{
			applyConstraints(gb, 10, 5, 9, 1, 10, 0);
			gb.fill = GridBagConstraints.NONE;
			helpButton.setToolTipText(AppLoader.helpButtonTip);
			// A click runs both listeners: this frame's actionPerformed, which saves the fields,
			// and the dialog listener, which shows the help text.
			helpButton.addActionListener(this);
			helpButton.addActionListener(new HelpDialogListener());
			layout.setConstraints(helpButton, gb);
			panel.add(helpButton);
		}
		applyConstraints(gb, 0, 6, 1, 1, 10, 0);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		JLabel rowSpacer = new JLabel(" ");
		layout.setConstraints(rowSpacer, gb);
		panel.add(rowSpacer);
		// Rows 7 and 8 hold the first two status labels, row 9 is a spacer, and rows 11 to 17 each
		// pair a label in column 2 with a download button in column 4.
		applyConstraints(gb, 2, 7, 2, 1, 10, 0);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		statusLabel1.setFont(AppLoader.rowLabelFont);
		layout.setConstraints(statusLabel1, gb);
		panel.add(statusLabel1);
		applyConstraints(gb, 2, 8, 2, 1, 10, 0);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		statusLabel2.setFont(AppLoader.rowLabelFont);
		layout.setConstraints(statusLabel2, gb);
		panel.add(statusLabel2);
		applyConstraints(gb, 0, 9, 1, 1, 10, 0);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		JLabel sectionSpacer = new JLabel(" ");
		layout.setConstraints(sectionSpacer, gb);
		panel.add(sectionSpacer);
		applyConstraints(gb, 2, 11, 2, 1, 10, 0);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		statusLabel3.setFont(AppLoader.rowLabelFont);
		layout.setConstraints(statusLabel3, gb);
		panel.add(statusLabel3);
		// A weighty of 4 on each button row spreads extra height evenly over rows 11 to 17.
		applyConstraints(gb, 4, 11, 2, 1, 10, 4);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		downloadButton1.setFont(AppLoader.rowButtonFont);
		layout.setConstraints(downloadButton1, gb);
		panel.add(downloadButton1);
		applyConstraints(gb, 2, 12, 2, 1, 10, 0);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		statusLabel4.setFont(AppLoader.rowLabelFont);
		layout.setConstraints(statusLabel4, gb);
		panel.add(statusLabel4);
		applyConstraints(gb, 4, 12, 2, 1, 10, 4);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		downloadButton2.setFont(AppLoader.rowButtonFont);
		layout.setConstraints(downloadButton2, gb);
		panel.add(downloadButton2);
		applyConstraints(gb, 2, 13, 2, 1, 10, 0);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		statusLabel5.setFont(AppLoader.rowLabelFont);
		layout.setConstraints(statusLabel5, gb);
		panel.add(statusLabel5);
		applyConstraints(gb, 4, 13, 2, 1, 10, 4);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		downloadButton3.setFont(AppLoader.rowButtonFont);
		layout.setConstraints(downloadButton3, gb);
		panel.add(downloadButton3);
		applyConstraints(gb, 2, 14, 2, 1, 10, 0);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		statusLabel6.setFont(AppLoader.rowLabelFont);
		layout.setConstraints(statusLabel6, gb);
		panel.add(statusLabel6);
		applyConstraints(gb, 4, 14, 2, 1, 10, 4);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		downloadButton4.setFont(AppLoader.rowButtonFont);
		layout.setConstraints(downloadButton4, gb);
		panel.add(downloadButton4);
		applyConstraints(gb, 2, 15, 2, 1, 10, 0);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		statusLabel7.setFont(AppLoader.rowLabelFont);
		layout.setConstraints(statusLabel7, gb);
		panel.add(statusLabel7);
		applyConstraints(gb, 4, 15, 2, 1, 10, 4);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		downloadButton5.setFont(AppLoader.rowButtonFont);
		layout.setConstraints(downloadButton5, gb);
		panel.add(downloadButton5);
		applyConstraints(gb, 2, 16, 2, 1, 10, 0);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		statusLabel8.setFont(AppLoader.rowLabelFont);
		layout.setConstraints(statusLabel8, gb);
		panel.add(statusLabel8);
		applyConstraints(gb, 4, 16, 2, 1, 10, 4);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		downloadButton6.setFont(AppLoader.rowButtonFont);
		layout.setConstraints(downloadButton6, gb);
		panel.add(downloadButton6);
		applyConstraints(gb, 2, 17, 2, 1, 10, 0);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		statusLabel9.setFont(AppLoader.rowLabelFont);
		layout.setConstraints(statusLabel9, gb);
		panel.add(statusLabel9);
		applyConstraints(gb, 4, 17, 2, 1, 10, 4);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		downloadButton7.setFont(AppLoader.rowButtonFont);
		layout.setConstraints(downloadButton7, gb);
		panel.add(downloadButton7);
		// Only the order of grid rows matters. Rows 18 to 91 hold no component and take no height,
		// so the toolbar sits directly below row 17.
		applyConstraints(gb, 1, 92, 5, 4, 10, 4);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		JToolBar toolBar = new JToolBar();
		// ToolBarBuilder fills the toolbar before it is laid out.
		ToolBarBuilder.populateToolBar(toolBar);
		layout.setConstraints(toolBar, gb);
		panel.add(toolBar);
		// The filler's weighty of 999 outweighs the 4s and 5s of the other rows. It therefore
		// takes almost all extra height and keeps the content pinned to the top.
		applyConstraints(gb, 0, 99, 1, 1, 10, 999);
		gb.fill = GridBagConstraints.NONE;
		gb.anchor = GridBagConstraints.NORTHWEST;
		JLabel bottomFiller = new JLabel(" ", JLabel.LEFT);
		layout.setConstraints(bottomFiller, gb);
		panel.add(bottomFiller);
		// Building is finished: item events now count as edits, and the changed flag is reset so
		// that setup does not look like a user edit.
		state = 99;
		AppLoader.changed = 0;
		setContentPane(panel);
		// Adding the panel to the scroll pane moves it out of the first content pane. The final
		// content pane is the wrapper.
		JScrollPane scrollPane = new JScrollPane(panel);
		scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		JPanel wrapper = new JPanel();
		// A 1x1 GridLayout stretches the scroll pane over the whole window, so scroll bars appear
		// only when the window is smaller than the panel.
		wrapper.setLayout(new GridLayout(1, 1, 0, 0));
		wrapper.add(scrollPane);
		setContentPane(wrapper);
	}
	
	/**
	 * Every insert, remove or attribute change in a listened document marks the session as
	 * changed.
	 */
	public final void insertUpdate(DocumentEvent e) { AppLoader.changed = 1; }
	
	public final void removeUpdate(DocumentEvent e) { AppLoader.changed = 1; }
	
	public final void changedUpdate(DocumentEvent e) { AppLoader.changed = 1; }

	/**
	 * Ignores events until the constructor has set state to 99.
	 */
	public final void itemStateChanged(ItemEvent e)
	{
		if (state != 99)
			return;
		AppLoader.changed = 1;
	}
	
	/**
	 * Runs for the download buttons and also for the info and help buttons. It first saves the
	 * field contents into AppLoader, then resolves the clicked button to its address and starts
	 * the download.
	 */
	public final void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		String modeStr;
		// Longer entries are cut to four characters unless they start with the prefix
		if ((modeStr = screenField.getText()).length() > 4)
		{
			// For example, "ABCDEF" becomes "ABCD" unless its first character equals
			// AppLoader.screenPrefix, in which case it is kept whole. Text of four characters or
			// fewer is never changed.
			if (!modeStr.substring(0, 1).equals(AppLoader.screenPrefix))
				modeStr = modeStr.substring(0, 4);
		}
		AppLoader.sessionMode = modeStr;
		AppLoader.nameValue = nameField.getText();
		// Clears the notice to a single space, so a frame built later shows a blank notice unless
		// something sets it again.
		AppLoader.noticeText = " ";
		String url = "";
		// The buttons are distinct objects, so at most one branch matches. For the info and help
		// buttons no branch matches and url stays the empty string.
		if (source == downloadButton1)
			url = downloadTip1;
		if (source == downloadButton2)
			url = downloadTip2;
		if (source == downloadButton3)
			url = downloadTip3;
		if (source == downloadButton4)
			url = downloadTip4;
		if (source == downloadButton5)
			url = downloadTip5;
		if (source == downloadButton6)
			url = downloadTip6;
		if (source == downloadButton7)
			url = downloadTip7;
		String fileName = StringUtil.fileName(url);
		int urlStatus = UrlChecker.checkUrlStatus(url);
		// A negative status shows a notice naming the would-be local path and returns before any
		// progress window is created.
		if (urlStatus < 0)
		{
			NoticeDialog.show(AppConfig.downloadsDir + fileName);
			return;
		}
		String targetPath = AppConfig.downloadsDir + fileName;
		// The folder is created only when PathCheck reports that it is missing.
		if (!PathCheck.exists(AppConfig.rootDir + "paypermdownloads"))
			FolderMaker.make(AppConfig.rootDir + "paypermdownloads");
		// Resets the shared progress state before the new progress window is built.
		AppLoader.downloadStopped = false;
		AppLoader.progressText = AppLoader.initialProgressText;
		AppLoader.progressDetail = AppLoader.initialProgressDetail;
		JFrame progressFrame = new JFrame(AppLoader.progressTitle);
		// The listener's windowClosing is empty, so closing adds nothing beyond the frame's
		// default close behaviour.
		progressFrame.addWindowListener(new WindowCloseListener2());
		progressFrame.setSize(300, 90);
		progressFrame.setIconImage(AppLoader.frameIcon);
		// The address and target path reach ProgressPanel2 through static fields. They are
		// assigned before the panel is created, and the next click overwrites them.
		ProgressPanel2.sourceUrl = url;
		ProgressPanel2.targetDir = targetPath;
		progressFrame.getContentPane().add(new ProgressPanel2());
		// pack resizes the frame to its preferred size, replacing the 300x90 set above.
		progressFrame.pack();
		progressFrame.show();
	}
}
