/*
 * Builds a scrollable window listing the rows loaded into TableLoaderSyst, with a list button and
 * up to two detail buttons for links found in those rows, and routes button presses to a
 * transaction, a form dispatch or a help frame. The constructor lays out every component on one
 * GridBagLayout panel, row by row, then wraps it in a scroll pane and registers
 * SysInfoBoundsListener. actionPerformed first copies both text fields into AppLoader, cutting the
 * session code to four characters, and then acts on the source button. The document and item
 * callbacks only set AppLoader.dirtyFlag, which the run branch checks before running.
 */
package app.ui;

import java.awt.FlowLayout;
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
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public final class SysInfoFrame extends JFrame implements ActionListener,ItemListener,DocumentListener
    {
    /**
     * 0 while the constructor builds the layout and 99 once it is done; itemStateChanged marks
     * state dirty only at 99. Being static, it is shared by every SysInfoFrame, and each new
     * constructor resets it to 0 until its own layout finishes.
     */
    private static int layoutState;
    /**
     * URL of the first link LinkExtractor found among the rows; empty means the primary detail
     * button is not shown. It is passed to HelpMenu.loadHelp when that button is pressed.
     */
    private String primaryValue;
    private String secondaryValue;
	private JButton listButton=new JButton(AppLoader.textRn);
	private JButton primaryDetailButton=new JButton(AppLoader.textRu);
	private JButton secondaryDetailButton=new JButton(AppLoader.textRu);
	private JLabel screenLabel;
	private JTextField statusField;
	private JButton stopButton=new JButton(AppLoader.textSi);
	private JButton runButton=new JButton(AppLoader.textSh);
	/**
	 * Sets grid position, column span and weights, always with a height of one row; fill and
	 * anchor are left untouched, so callers set them afterwards. GridBagLayout.setConstraints
	 * copies the object, which is why one constraints instance is reused for every component.
	 */
	private static void setGridCell(GridBagConstraints constraints,int col,
   	 int row,int width,int wx,int wy)
        {
        constraints.gridx=col;
        constraints.gridy=row;
        constraints.gridwidth=width;
        constraints.gridheight=1;
        constraints.weightx=wx;
        constraints.weighty=wy;
        return;
        }
	private JTextField inputField=new JTextField
	 (AppLoader.inputValue,AppLoader.entryFieldColumns);
	/**
	 * Holds the session code; actionPerformed keeps only its first four characters.
	 */
	private JTextField shortInputField=new JTextField
	 (AppLoader.sessionMode,AppLoader.screenCodeFieldColumns);
    public SysInfoFrame()
        {
	    super(AppLoader.statusTitle);
	    JComboBox functionMenu
	     =new JComboBox(StringTable19.table);
	    // codes[0] is read unconditionally, so codes needs at least one entry even when rowTotal
	    // is 0.
	    JLabel label
	     =new JLabel(TableLoaderSyst.codes[0],SwingConstants.LEFT);
	    screenLabel=new JLabel(AppLoader.sessionMode+" screen: "
	     +HelpLoader.labelThird,SwingConstants.LEFT);
	    JLabel topLabel=new JLabel("  ",SwingConstants.LEFT);
	    statusField=new JTextField("",10);
	    setVisible(false);
	    Font bigFont=new Font(AppLoader.textQu,
         Font.BOLD,AppLoader.inputFontSize);
	    Font font2=new Font(AppLoader.textQw,
         Font.BOLD,AppLoader.headerLabelFontSize);
	    Font font3=new Font(AppLoader.textQy,
         Font.BOLD,AppLoader.headingLabelFontSize);
	    Font font4=new Font(AppLoader.textQA,
         Font.BOLD,AppLoader.spacerFontSize);
	    Font font5=new Font(AppLoader.textQC,
         Font.BOLD,AppLoader.statusLabelFontSize);
		// Until this becomes 99 at the end of the constructor, item events do not set dirtyFlag.
		layoutState=0;
		new JLabel(AppLoader.firstFieldRowIcon);
		JLabel spacer3
		 =new JLabel(AppLoader.firstFieldRowIcon);
	    JPanel panel=new JPanel();
	    GridBagConstraints constraints=new GridBagConstraints();
		GridBagLayout layout=new GridBagLayout();
		panel.setLayout(layout);
	    panel.setBackground(AppLoader.backgroundColor);
		ComponentStyler.styleButtonAlt(listButton);
		ComponentStyler.styleButtonAlt(primaryDetailButton);
		ComponentStyler.styleButtonAlt(secondaryDetailButton);
		JLabel spacer1=new JLabel(AppLoader.verticalFillerIcon);
		constraints.ipady=0;
		// Row 5, starting at column 2 and spanning 9 columns with horizontal weight 10, holds the
		// status label above the table.
		setGridCell(constraints,2,5,9,10,0);
		constraints.fill=GridBagConstraints.NONE;
		constraints.anchor=GridBagConstraints.NORTHWEST;
		JLabel label1=
		 new JLabel(AppLoader.labelTextA,SwingConstants.LEFT);
		label1.setFont(font5);
		// colorFlagB applies colorOne for one build only, since it is cleared right after use;
		// colorFlagY stays set and, being checked second, wins when both flags are on.
		if (AppLoader.colorFlagB != 0)
		    {
		    label1.setForeground(AppLoader.colorOne);
		    AppLoader.colorFlagB=0;
		    }
		if (AppLoader.colorFlagY != 0)
		    {
		    label1.setForeground(AppLoader.colorTwo);
		    }
		layout.setConstraints(label1,constraints);
		panel.add(label1);
		int labelIndex1=0;
		int labelIndex2=0;
		JLabel detailLabel=new JLabel("  ");
		// Placed in row 11, spanning fullRowSpan-1 columns; the table rows start at row 12 below it.
		setGridCell(constraints,1,11,AppLoader.fullRowSpan-1,100,0);
		constraints.fill=GridBagConstraints.NONE;
		constraints.anchor=GridBagConstraints.NORTHWEST;
		screenLabel.setFont(AppLoader.fontQg);
		layout.setConstraints(detailLabel,constraints);
		detailLabel.setForeground(AppLoader.textColor);
		panel.add(detailLabel);
		JLabel topLabel2=new JLabel(" ");
		setGridCell(constraints,AppLoader.lastColumnIndex-1,11,2,0,0);
		constraints.fill=GridBagConstraints.NONE;
		constraints.anchor=GridBagConstraints.NORTHWEST;
		topLabel2.setFont(AppLoader.fontQg);
		layout.setConstraints(topLabel2,constraints);
		topLabel2.setForeground(AppLoader.textColor);
		// r is the next free grid row; it starts at 12, just under the row-11 labels, and grows by
		// one for each component placed in its own row.
		int r=12;
		setGridCell(constraints,0,r,1,0,0);
		constraints.fill=GridBagConstraints.NONE;
		constraints.anchor=GridBagConstraints.NORTHWEST;
		layout.setConstraints(spacer3,constraints);
		panel.add(spacer3);
        JLabel[] labels=new JLabel[TableLoaderSyst.rowTotal];
        primaryValue=new String("");
        secondaryValue=new String("");
        int i2=0;
        int ii=0;
        // The link fields are read after the loop below, so they are reset first to keep values
        // from an earlier frame out of primaryValue and secondaryValue.
        LinkExtractor.firstLinkUrl=new String("");
        LinkExtractor.firstLinkText=new String("");
        LinkExtractor.secondLinkUrl=new String("");
        LinkExtractor.secondLinkText=new String("");
        // Turns each of the first rowTotal codes into label text through extractLink. The rowTotal
        // test only handles the empty case; the loop otherwise ends through the break when i2
        // reaches rowTotal, so rowTotal 3 fills labels 0, 1 and 2.
        while (TableLoaderSyst.rowTotal != 0)
            {
            labels[i2]=new JLabel(LinkExtractor.extractLink
             (TableLoaderSyst.codes[ii]));
            i2++;
            ii++;
            if (i2 == TableLoaderSyst.rowTotal) break;
            }
		// An empty URL means no link was found, which keeps the matching detail button out of the
		// list panel.
		primaryValue=LinkExtractor.firstLinkUrl;
        secondaryValue=LinkExtractor.secondLinkUrl;
        // rows whose name is "X" are not shown
        while (TableLoaderSyst.rowTotal != 0)
            {
			// names and labels advance together, so names needs at least rowTotal entries; a
			// hidden row consumes its label but no grid row. Example: names A, X, B put labels 0
			// and 2 into rows 12 and 13.
			if (!TableLoaderSyst.names[labelIndex1].equals("X"))
			    {
				setGridCell(constraints,1,r,AppLoader.fullRowSpan-1,0,0);
				constraints.anchor=GridBagConstraints.NORTHWEST;
				labels[labelIndex2].setFont(AppLoader.fontQg);
				layout.setConstraints(labels[labelIndex2],constraints);
				panel.add(labels[labelIndex2]);
				r++;
				}
			labelIndex1++;
            labelIndex2++;
            if (labelIndex2 == TableLoaderSyst.rowTotal) break;
            }
		// Always holds the list button; each detail button joins only when its URL is non-empty,
		// preceded by a blank label as a gap.
		JPanel listPanel=new JPanel();
		listPanel.setBackground(AppLoader.backgroundColor);
		listButton.addActionListener(this);
		listPanel.add(listButton);
		if (primaryValue.length() > 0)
		    {
			listPanel.add(new JLabel("   "));
		    // The tooltip names the link text that pressing the button will load help for.
		    primaryDetailButton.setToolTipText
		     (AppLoader.textUe+" "+LinkExtractor.firstLinkText);
		    primaryDetailButton.addActionListener(this);
			listPanel.add(primaryDetailButton);
		    }
		if (secondaryValue.length() > 0)
		    {
			listPanel.add(new JLabel("   "));
		    secondaryDetailButton.setToolTipText
		     (AppLoader.textUe+" "+LinkExtractor.secondLinkText);
		    secondaryDetailButton.addActionListener(this);
			listPanel.add(secondaryDetailButton);
			}
		// Placed in the first row after the last shown table row.
		setGridCell(constraints,1,r,AppLoader.fullRowSpan-1,0,0);
		constraints.fill=GridBagConstraints.NONE;
		constraints.anchor=GridBagConstraints.NORTHWEST;
		layout.setConstraints(listPanel,constraints);
		panel.add(listPanel);
		r++;
		JLabel blank=new JLabel(" ");
		setGridCell(constraints,2,r,2,10,0);
		constraints.fill=GridBagConstraints.NONE;
		constraints.anchor=GridBagConstraints.NORTHWEST;
		layout.setConstraints(blank,constraints);
        panel.add(blank);
	    r++;
	    SysInfoFrame me=this;
        // Only colorMode 0 recolours the status field, and only while colorFlagY is set; any other
        // mode keeps the default colour.
        if (AppLoader.colorFlagY != 0)
            {
            switch (AppLoader.colorMode)
            {
            case 0:
                me.statusField.setForeground(AppLoader.textColorAlt);
                break;
            default:
                break;
            }
            }
		// spacer1 spans the full width with vertical weight r+99 while every other weight is 0, so
		// it takes all spare height and pushes the toolbar row down; at r=20 the weight is 119.
		if (AppLoader.addVerticalFiller)
		    {
			setGridCell(constraints,0,r,AppLoader.fullRowSpan,0,r+99);
			constraints.fill=GridBagConstraints.NONE;
			constraints.anchor=GridBagConstraints.NORTHWEST;
			layout.setConstraints(spacer1,constraints);
			panel.add(spacer1);
			r++;
			}
		JPanel panel2=new JPanel();
		panel2.setLayout(
		 new FlowLayout(FlowLayout.LEFT,0,0));
		panel2.setBackground(AppLoader.backgroundColor);
		JToolBar toolBar2=new JToolBar();
        ToolbarBuilder.buildHelpToolbar(toolBar2);
		panel2.add(toolBar2);
		setGridCell(constraints,0,r,AppLoader.fullRowSpan,0,0);
		constraints.fill=GridBagConstraints.NONE;
        constraints.anchor=GridBagConstraints.NORTHEAST;
		// These settings replace the ones made just above before setConstraints runs, so the
		// toolbar panel ends up anchored SOUTHWEST in row r.
		setGridCell(constraints,0,r,AppLoader.fullRowSpan,0,0);
		constraints.fill=GridBagConstraints.NONE;
        constraints.anchor=GridBagConstraints.SOUTHWEST;
		layout.setConstraints(panel2,constraints);
		panel.add(panel2);
        // Layout is complete, so from here on item events mark the state dirty.
        layoutState=99;
		setContentPane(panel);
		// The panel is wrapped in a scroll pane that replaces it as content pane, held in a
		// one-cell GridLayout so the scroll pane fills the frame.
		JScrollPane scrollPane=new JScrollPane(panel);
		scrollPane.setVerticalScrollBarPolicy
		 (JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setHorizontalScrollBarPolicy
		 (JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		JPanel scrollablePanel=new JPanel();
		scrollablePanel.setLayout(new GridLayout(1,1,0,0));
		scrollablePanel.add(scrollPane);
		setContentPane(scrollablePanel);
		addComponentListener(new SysInfoBoundsListener(this));
        }
    /**
     * refreshCode is always "x", and labelTextA is blanked so the next SysInfoFrame starts with an
     * empty status label. The fields are stored before any branch runs, so even the stop and list
     * buttons update sessionMode and inputValue.
     */
    public final void actionPerformed(ActionEvent e)
        {
        Object source=e.getSource();
        String clientCode=AppLoader.clientCode;
        String groupCode=AppLoader.groupCode;
        String newSessionCode=shortInputField.getText();
        // Example: typing ABCDEF stores ABCD as sessionMode; codes of four characters or fewer are
        // kept whole.
        if (newSessionCode.length()>4)
         newSessionCode=newSessionCode.substring(0,4);
        AppLoader.sessionMode=newSessionCode;
        String newInputValue=inputField.getText();
		AppLoader.inputValue=newInputValue;
		String refreshCode=new String("x");
		AppLoader.labelTextA=new String(" ");
        if (source == runButton)
            {
            // A pending edit first advances progress to progressTarget and clears the flag; both
            // paths then run the same transaction.
            if (AppLoader.dirtyFlag == 1)
                {
				ProgressAdvancer.advanceTo
				 (AppLoader.progressTarget);
				AppLoader.dirtyFlag=0;
                TransactionRouter.runTransaction(clientCode,groupCode,
                 newSessionCode,newInputValue,refreshCode);
                }
            else
                {
                TransactionRouter.runTransaction(clientCode,groupCode,
                 newSessionCode,newInputValue,refreshCode);
                }
            }
        if (source == stopButton)
            {
            // Returns at once, so no later branch is checked for the stop button.
            FormDispatcher.dispatch
             (clientCode,groupCode,newSessionCode,newInputValue,refreshCode);
            return;
			}
        if (source == listButton)
            {
			// Sends the literal session code "list" rather than the typed one, although
			// sessionMode already holds the typed code.
			TransactionRouter.runTransaction(clientCode,groupCode,
			 "list",newInputValue,refreshCode);
		    }
        if (source == primaryDetailButton)
            {
            // Loads help for the primary URL under code ALL, then opens a TourFrame for it;
            // closing that window calls AppExit.exit.
            HelpMenu.loadHelp(AppLoader.clientCode,"ALL",
             new String(primaryValue),AppLoader.helpCode);
			TourFrame helpFrame
			 =new TourFrame();
            FrameBoundsSetter.setFrameBounds(helpFrame);
			helpFrame.setIconImage(AppLoader.bannerImageN);
			helpFrame.setVisible(true);
            helpFrame.addWindowListener(new ResultWindowCloseListener());
		    }
        if (source == secondaryDetailButton)
            {
            // Same steps as the primary branch, using the second link's URL.
            HelpMenu.loadHelp(AppLoader.clientCode,"ALL",
             new String(secondaryValue),AppLoader.helpCode);
			TourFrame helpFrame
			 =new TourFrame();
            FrameBoundsSetter.setFrameBounds(helpFrame);
			helpFrame.setIconImage(AppLoader.bannerImageN);
			helpFrame.setVisible(true);
            helpFrame.addWindowListener(new HashWindowCloseListener());
		    }
        }
	/**
	 * Any text edit marks the state dirty, so the next run advances progress before running.
	 */
	public final void insertUpdate(DocumentEvent e)
	    {
	    AppLoader.dirtyFlag=1;
        }
	public final void removeUpdate(DocumentEvent e)
	    {
	    AppLoader.dirtyFlag=1;
        }
	public final void changedUpdate(DocumentEvent e)
	    {
	    AppLoader.dirtyFlag=1;
        }
    public final void itemStateChanged(ItemEvent e)
        {
		// Item events fired while the constructor is still building the layout are ignored.
		if (layoutState == 99)
		    {
		    AppLoader.dirtyFlag=1;
		    }
    	}
    }
