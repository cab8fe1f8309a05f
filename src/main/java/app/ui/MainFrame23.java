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

// This class specifies the layout and behavior of the main application window.
// It uses a GridBagLayout for the content panel, which is wrapped in a scroll
// pane.  Class AppLoader holds the shared settings and texts read by this class.
public final class MainFrame23 extends JFrame implements ActionListener,
                       ItemListener, DocumentListener  {
  // Index that identifies the configuration stage during creation of the
  // widgets in the constructor.  It is tested by itemStateChanged so that
  // changes are only recorded once the window has been built.
  private static int stage;

  // Address line shown below the status line; assembled by loadData.
  private static String address = "";

  // The following are all the control elements that appear in the GUI.
  private JButton searchButton;
  private JButton jumpButton;
  private JButton infoButton;
  private JButton storeRdButton;
  private JButton resetButton;
  private JButton nextButton;
  private JButton returnButton;
  private JButton printButton;
  private JLabel statusLine;
  private JTextField searchTextField;
  private JTextField pageTextField;
  
  // Blank-separated entry numbers to add (text area) and to remove (text field).
  private JTextArea includeTextArea;
  private JTextField excludeTextField;

  //General purpose routine used to specify a location in a grid.
  private final static void configureCell(GridBagConstraints c, int gridx,
           int gridy, int gridwidth, int weightx, int weighty) {
    c.gridx = gridx;
    c.gridy = gridy;
    c.gridwidth = gridwidth;
    c.gridheight = 1;
    c.weightx = weightx;
    c.weighty = weighty;
    return;
  }
  
  // This is the Constructor for class MainFrame23.
  // Note:  The content panel is placed in a JScrollPane that fills the single
  //        cell of a GridLayout.  The scroll bars are shown as needed.
  public MainFrame23() {
    super(Category2RecordParser.sectionTag);

    // A ComboBox of the stored entries is created but not shown.
    new JComboBox<>(StringTable01.table);

    // Create the JButtons that will appear in the display.
    searchButton = new JButton(AppLoader.textTA);
    jumpButton   = new JButton(AppLoader.textTB);
    infoButton   = new JButton(AppLoader.textRs);
    storeRdButton   = new JButton(AppLoader.textTD);
    resetButton  = new JButton(AppLoader.catalogueFirstPageIcon);
    nextButton   = new JButton(AppLoader.catalogueLastPageIcon);
    returnButton = new JButton(AppLoader.catalogueNextPageIcon);
    printButton  = new JButton(AppLoader.cataloguePreviousPageIcon);

    // Two further buttons are created but not used.
    new JButton(AppLoader.firstPageIcon);
    new JButton(AppLoader.lastPageIcon);
    
    // Create a JLabel that will hold the status or error message.
    statusLine = new JLabel();
    
    // Declare the JTextFields that accept the search name and the page number.
    searchTextField = new JTextField(AppLoader.textJM, 10);
    pageTextField = new JTextField(AppLoader.textJW, 10);
    
    // The JTextArea defined here has 4 lines of text and no scroll bar.
    includeTextArea= new JTextArea(4,60);
    excludeTextField = new JTextField(60);

    // The status line: the catalogue's caption (its loader's) and the suffix kept in AppLoader.
    String initialMsg = Category2RecordParser.sectionTag + AppLoader.messageSuffix;

    // Horizontal gap of the button panel.
    int textFieldWidthA = AppLoader.buttonPanelHgap;
    
    // Add code to display ToolTip information if the user lets the cursor
    // hover over one of the displayed Buttons.
    returnButton.setToolTipText(AppLoader.textUl);
    printButton.setToolTipText(AppLoader.textUm);
    resetButton.setToolTipText(AppLoader.textUq);
    nextButton.setToolTipText(AppLoader.textUr);

    // Configure the set of labels; some of them are created but not used.
    stage = 0;
    new JPanel();
    new JLabel(Category2RecordParser.categoryNames[0], SwingConstants.LEFT);
    new JLabel(Category2RecordParser.categoryNames[1], SwingConstants.LEFT);
    JLabel descriptionJL = new JLabel(" "+Category2RecordParser.categoryNames[2], SwingConstants.LEFT);
    JLabel priceJL       = new JLabel(Category2RecordParser.categoryNames[3], SwingConstants.LEFT);
    JLabel rdurlJL       = new JLabel(Category2RecordParser.categoryNames[4], SwingConstants.LEFT);
    new JLabel(Category2RecordParser.categoryNames[5], SwingConstants.LEFT);

    // The following statement creates the panel that contains all the
    // contents of the frame.
    JPanel contentPanel = new JPanel();

    // The GridBagLayout will help us impose order on the display
    GridBagConstraints g           = new GridBagConstraints();
    GridBagLayout      gridbag = new GridBagLayout();
    
    contentPanel.setLayout(gridbag);
    contentPanel.setBackground(AppLoader.panelColor);

    // Specify many Listeners.
    infoButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
    searchButton.addActionListener(this);
    jumpButton.addActionListener(this);
    resetButton.addActionListener(this);
    nextButton.addActionListener(this);
    returnButton.addActionListener(this);
    printButton.addActionListener(this);
    
    // Assemble the panel that holds the search field, the search button,
    // the page field and the jump button.
    JPanel searchRdPanel = new JPanel();
    // Left-aligned, with no horizontal or vertical gap.
    searchRdPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0));
    searchTextField.setMargin(new Insets(0, 0, 0, 0));
    searchRdPanel.add(searchTextField);
    searchRdPanel.add(searchButton);
    pageTextField.setMargin(new Insets(0, 0, 0, 0));
    jumpButton.setMargin(new Insets(0, 0, 0, 0));
    searchRdPanel.add(descriptionJL);
    searchRdPanel.add(pageTextField);
    searchRdPanel.add(jumpButton);
    configureCell(g, 1,  3, 4, 0, 0);
    g.fill    = GridBagConstraints.NONE;
    g.anchor  = GridBagConstraints.NORTHWEST;
    gridbag.setConstraints(searchRdPanel, g);
    contentPanel.add(searchRdPanel);

    // Display the status line in row 5.
    configureCell(g, 0, 5, 17, 0, 0);
    g.fill    = GridBagConstraints.NONE;
    g.anchor  = GridBagConstraints.NORTHWEST;
    statusLine.setText(initialMsg);
    statusLine.setFont(AppLoader.statusLineFont);
    statusLine.setForeground(AppLoader.messageColor);
    // styleFlag is tested after altStyleFlag, so when both are set its font and colour win.
    if (AppLoader.altStyleFlag != 0) {
      statusLine.setFont(AppLoader.altStatusLineFont);
      statusLine.setForeground(AppLoader.messageColorAlt);
    }
    if (AppLoader.styleFlag != 0) {
      statusLine.setFont(AppLoader.flaggedStatusLineFont);
      statusLine.setForeground(AppLoader.messageColorAlt2);
    }
    gridbag.setConstraints(statusLine, g);
    contentPanel.add(statusLine);

    // Show the InfoButton next to the status line.
    if (AppLoader.styleFlag != 0) {
      configureCell(g, 0, 5, 17, 0, 0);
      g.fill = GridBagConstraints.NONE;
      g.anchor = GridBagConstraints.SOUTHEAST;
      JPanel yyButPanel = new JPanel();
      yyButPanel.setLayout(new FlowLayout());
      yyButPanel.setBackground(AppLoader.panelColor);
      infoButton.setToolTipText(AppLoader.textUd);
      infoButton.setFont(AppLoader.row5ButtonFont);
      infoButton.setForeground(AppLoader.buttonForeground);
      infoButton.setBackground(AppLoader.buttonBackground);
      // Two listeners: this one runs the common checks in actionPerformed, and ShowInfoListener
      // then opens the dialog.
      infoButton.addActionListener(this);
      infoButton.addActionListener(new ShowInfoListener() );
      yyButPanel.add(infoButton);
      gridbag.setConstraints(yyButPanel, g);
      contentPanel.add(yyButPanel);
    }
    
    // A row of space.
    configureCell(g, 1, 6, 1, 0, 0);
    g.fill    = GridBagConstraints.NONE;
    g.anchor  = GridBagConstraints.NORTHWEST;
    JLabel slotAAA       = new JLabel(" ");
    gridbag.setConstraints(slotAAA, g);
    contentPanel.add(slotAAA);
    
    // The next line displays the address assembled by loadData.
    JLabel status2 = new JLabel(address, SwingConstants.LEFT);
    configureCell(g, 0, 7, 17, 0, 0);
    g.fill = GridBagConstraints.NONE;
    g.anchor  = GridBagConstraints.NORTHWEST;
    gridbag.setConstraints(status2, g);
    contentPanel.add(status2);

    // Labels for the entry numbers and their descriptions.
    JLabel[] listOfDi      = new JLabel[51];
    JLabel[] listOftdescrA       = new JLabel[51];
    
    // Spacers in row 8.
    configureCell(g, 1, 8, 1, 0, 0);
    g.fill    = GridBagConstraints.NONE;
    g.anchor  = GridBagConstraints.NORTHWEST;
    JLabel slot888 = new JLabel("   ");
    gridbag.setConstraints(slot888, g);
    contentPanel.add(slot888);
 
    configureCell(g, 2, 8, 1, 0, 0);
    g.fill    = GridBagConstraints.NONE;
    g.anchor  = GridBagConstraints.NORTHWEST;
    JLabel slot999 = new JLabel("   ");
    gridbag.setConstraints(slot999, g);
    contentPanel.add(slot999);
   
    // List the selected entries from the current position onwards, one per
    // row starting at row 10, up to the page size.
    int jay =1;
    int top = 10;
    // errors is raised by one on every construction, including each redisplay.
    ResourceRegistry.errors = ResourceRegistry.errors+1;
    // unresolved is a shared cursor: it advances past every bit examined, set or not, so after the
    // loop it points just beyond the last entry shown and the next window continues from there.
    while (ResourceRegistry.unresolved <= ResourceRegistry.total && jay <= ResourceRegistry.lineHeight) {
      if (ResourceRegistry.dirty.get(ResourceRegistry.unresolved)) {
        configureCell(g, 1, top, 1, 0, 0);
        g.fill    = GridBagConstraints.NONE;
        g.anchor  = GridBagConstraints.NORTHWEST;
        listOfDi[jay] = new JLabel();
        listOfDi[jay].setText(""+ResourceRegistry.unresolved);
        gridbag.setConstraints(listOfDi[jay], g);
        contentPanel.add(listOfDi[jay]);

        // The description is placed in the same cell, indented by blanks.
        configureCell(g, 1, top, 1, 0, 0);
        g.fill = GridBagConstraints.NONE;
        g.anchor = GridBagConstraints.NORTHWEST;
        StringBuilder description = new StringBuilder();
        description.append("                        ");
        String keyA = "" + ResourceRegistry.unresolved;
        // An entry with no cached description shows only the blanks.
        String imageResource = (String) ResourceRegistry.imageCache.get(keyA);
        if (imageResource == null) {
          imageResource = "";
        }
        description.append(imageResource);
        listOftdescrA[jay] = new JLabel();
        listOftdescrA[jay].setText(description.toString());
        gridbag.setConstraints(listOftdescrA[jay], g);
        contentPanel.add(listOftdescrA[jay]);

        top = top+1;
        jay = jay+1;
      }
      ResourceRegistry.unresolved = ResourceRegistry.unresolved+1;
    }
      
//  Arrange the JButtons that control the execution of this app.
    JPanel mainPushPanel = new JPanel();
    g.insets = new Insets(0, 0, 0, 0);
    // The horizontal gap comes from AppLoader.buttonPanelHgap.
    mainPushPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT, textFieldWidthA, 0));
    mainPushPanel.setBackground(AppLoader.panelColor);
    returnButton.setMargin(new Insets(0, 0, 0, 0));
    printButton.setMargin(new Insets(0, 0, 0, 0));
    resetButton.setMargin(new Insets(0, 0, 0, 0));
    nextButton.setMargin(new Insets(0, 0, 0, 0));
    configureCell(g, 1, 70, 1, 0, 0);
    g.fill    = GridBagConstraints.NONE;
    g.anchor  = GridBagConstraints.NORTHWEST;
    JLabel spaceI = new JLabel(" ");
    gridbag.setConstraints(spaceI, g);
    contentPanel.add(spaceI);

    // weighty 999 makes this spacer absorb nearly all spare vertical space, so the rows above stay
    // packed at the top and the following rows are pushed to the bottom.
    configureCell(g, 1, 70, 1, 1, 999);
    g.fill    = GridBagConstraints.NONE;
    g.anchor  = GridBagConstraints.SOUTHWEST;
    JLabel spaceJ = new JLabel(" ", SwingConstants.LEFT);
    gridbag.setConstraints(spaceJ, g);
    contentPanel.add(spaceJ);
    
    // The input fields for adding and removing entries and the store button are laid out, and the
    // store button gets its listener, only when showEntryEditControls is set.
    if (AppLoader.showEntryEditControls) {
      storeRdButton.addActionListener(this);
      //    Data input for adding and removing entries.
      configureCell(g, 1, 71, 1, 0, 0);
      g.fill = GridBagConstraints.NONE;
      g.anchor = GridBagConstraints.NORTHWEST;
      gridbag.setConstraints(priceJL, g);
      contentPanel.add(priceJL);

      configureCell(g, 1, 72, 2, 0, 0);
      g.fill = GridBagConstraints.NONE;
      g.anchor = GridBagConstraints.NORTHWEST;
      gridbag.setConstraints(includeTextArea, g);
      contentPanel.add(includeTextArea);

      configureCell(g, 1, 75, 4, 0, 0);
      g.fill = GridBagConstraints.NONE;
      g.anchor = GridBagConstraints.NORTHWEST;
      gridbag.setConstraints(rdurlJL, g);
      contentPanel.add(rdurlJL);

      configureCell(g, 1, 77, 4, 0, 0);
      g.fill = GridBagConstraints.NONE;
      g.anchor = GridBagConstraints.NORTHWEST;
      gridbag.setConstraints(excludeTextField, g);
      contentPanel.add(excludeTextField);

      configureCell(g, 1, 78, 4, 0, 0);
      g.fill = GridBagConstraints.NONE;
      g.anchor = GridBagConstraints.NORTHWEST;
      JLabel spaceK = new JLabel(" ");
      gridbag.setConstraints(spaceK, g);
      contentPanel.add(spaceK);

      configureCell(g, 1, 81, 4, 0, 0);
      g.fill = GridBagConstraints.NONE;
      g.anchor = GridBagConstraints.NORTHWEST;
      gridbag.setConstraints(storeRdButton, g);
      contentPanel.add(storeRdButton);
    }
//    The row of navigation buttons.
    configureCell(g, 1, 82, 2, 0, 0);
    g.fill = GridBagConstraints.NONE;
    g.anchor = GridBagConstraints.NORTHWEST;
    gridbag.setConstraints(resetButton, g);
    contentPanel.add(resetButton);

    // This spans from column 0 across 17 columns with CENTER anchor, so the button is centred in
    // the row independently of the reset button.
    configureCell(g, 0, 82, 17, 0, 0);
    g.fill = GridBagConstraints.NONE;
    g.anchor = GridBagConstraints.CENTER;
    gridbag.setConstraints(nextButton, g);
    contentPanel.add(nextButton);

    // Spacer that pushes the following buttons to the right.
    JLabel spacerJL = new JLabel(" ", SwingConstants.LEFT);
    // weightx 99 gives this spacer the horizontal slack, pushing the print and return buttons to
    // the right edge.
    configureCell(g, 6, 82, 3, 99, 0);
    g.fill = GridBagConstraints.NONE;
    g.anchor = GridBagConstraints.NORTHEAST;
    gridbag.setConstraints(spacerJL, g);
    contentPanel.add(spacerJL);
    
    configureCell(g, 9, 82, 1, 0, 0);
    g.fill = GridBagConstraints.NONE;
    g.anchor = GridBagConstraints.NORTHWEST;
    gridbag.setConstraints(printButton, g);
    contentPanel.add(printButton);

    configureCell(g, 10, 82, 1, 0, 0);
    g.fill = GridBagConstraints.NONE;
    g.anchor = GridBagConstraints.NORTHEAST;
    gridbag.setConstraints(returnButton, g);
    contentPanel.add(returnButton);
// Add more white space
    g.ipadx = 0;
    configureCell(g, 1,  90, 1, 0, 0);
    g.fill    = GridBagConstraints.NONE;
    g.anchor  = GridBagConstraints.NORTHWEST;
    JLabel spaceL = new JLabel(" ");
    gridbag.setConstraints(spaceL, g);
    contentPanel.add(spaceL);
    
    configureCell(g, 1, 92, 17, 0, 0);
    g.fill = GridBagConstraints.NONE;
    g.anchor = GridBagConstraints.SOUTHWEST;
    JToolBar            ftb     = new JToolBar();
    ToolbarBuilder.buildHelpToolbar(ftb);
    gridbag.setConstraints(ftb, g);
    contentPanel.add(ftb);
    // From here on, itemStateChanged records changes.
    stage = 99;

    // The outer scroll pane shows its scroll bars as needed.
    JScrollPane outsideSPX = new JScrollPane(contentPanel);
    outsideSPX.setVerticalScrollBarPolicy  (
        javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    outsideSPX.setHorizontalScrollBarPolicy(
        javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

    // Put the scroll pane into a GridLayout with a single element
    // (in one row and one column).
    JPanel backBox = new JPanel();
    backBox.setLayout( new GridLayout(1,1,0,0));
    backBox.add(outsideSPX);

    setContentPane(backBox);
    // Size and position changes are copied into AppLoader so the next window can be given the same
    // bounds.
    addComponentListener(new WindowGeometryListener5(this));
  }

  // Any document change marks the data as changed.
  @Override
  public final void insertUpdate( DocumentEvent iE) { AppLoader.dirtyFlag = 1; }  
  @Override
  public final void removeUpdate( DocumentEvent iE) { AppLoader.dirtyFlag = 1; }  
  @Override
  public final void changedUpdate(DocumentEvent iE) { AppLoader.dirtyFlag = 1; }  
  
  // A selection change marks the data as changed once the window is built.
  @Override
  public final void itemStateChanged(ItemEvent iE) {
    // Ignores the events fired while the constructor is still setting up widgets.
    if (stage == 99) {
      AppLoader.dirtyFlag = 1;
    }
    return;
  }
  
  // Handles all the buttons of the window.
  @Override
  public final void actionPerformed(ActionEvent e) {
    // Determine which action was requested by the user.
    Object sourceOfRequest = e.getSource();
    
    // The status message suffix is initialized to a single blank.
    AppLoader.messageSuffix = " ";

    // An empty search name stops every button, including print and return, before any other check.
    String localAccountName = searchTextField.getText();
    if (localAccountName.length() == 0) {
      // The empty name is stored only long enough for the new window to show it; clearing textJM
      // afterwards forces a reload on the next search.
      AppLoader.textJM = localAccountName;
      ErrorRecorder.recordError(AppLoader.errorEmptySearch, 999);
      StatusUpdater.updateStatus();
      reopenWindow();
      AppLoader.styleFlag = 0;
      AppLoader.textJM = "";
      return;
    }
// Check the page field for the jump button.

    String localPageName = pageTextField.getText();
    // Cleared so the page field of the next window is blank unless a jump was requested.
    AppLoader.textJW = "";
    if ((sourceOfRequest == jumpButton) && (localPageName.length() > 0)) {
      // This check ensures the parseInt further down only sees numeric text.
      if (!StringUtil.isNumeric(localPageName)) {
        AppLoader.textJW = localPageName;
        ErrorRecorder.recordError(AppLoader.errorBadPage, 999);
        StatusUpdater.updateStatus();
        reopenWindow();
        AppLoader.styleFlag = 0;
        return;
      }
      AppLoader.textJW = localPageName;
    }
    if ((sourceOfRequest == jumpButton) && (localPageName.length() == 0)) {
      ErrorRecorder.recordError(AppLoader.errorEmptyPage, 999);
      StatusUpdater.updateStatus();
      reopenWindow();
      AppLoader.styleFlag = 0;
      return;
    }

    if (sourceOfRequest == printButton) {
      // Steps the selection back before the window is rebuilt; the redisplay below then lists from
      // the new position.
      SelectionBackStepper.moveSelectionBack(ResourceRegistry.dirty);
    }
    boolean canaryInALongMine = false;
    if ((sourceOfRequest == printButton) || (sourceOfRequest == returnButton)) {
      // Redisplay the window while entries remain; otherwise show the end of the list on the
      // status line (as Catalogue one's SearchFrame).
      if (ResourceRegistry.unresolved < ResourceRegistry.total) {
        reopenWindow();
        return;
      }
      ErrorCodeFormatter.applyErrorCode(AppLoader.endOfListCode);
      AppLoader.messageSuffix = " " + AppLoader.errorText;
      StatusUpdater.updateStatus();
      reopenWindow();
      AppLoader.noticeFlag = 0;
    }else{

//  The data is only reloaded when the search name has changed.
      if (!localAccountName.equals(AppLoader.textJM)) {
        canaryInALongMine = loadData(localAccountName);
      }else{
        canaryInALongMine = true;
      }
      if (!canaryInALongMine) {
        ErrorRecorder.recordError(AppLoader.errorNotFound, 999);
        StatusUpdater.updateStatus();
        AppLoader.textJM = localAccountName;
        reopenWindow();
        AppLoader.styleFlag = 0;
        AppLoader.textJM = "";
        return;
      }else{
        AppLoader.textJM       = localAccountName;
        
        if (sourceOfRequest == jumpButton) {
          int pageNumber = Integer.parseInt(localPageName);
          SelectionJumper.moveSelectionToIndex(ResourceRegistry.dirty, pageNumber);
        }
        if ((sourceOfRequest == searchButton) || (sourceOfRequest == resetButton)) {
          // Search and reset restart the listing at baseLimit and zero the error count.
          ResourceRegistry.unresolved = ResourceRegistry.baseLimit;
          ResourceRegistry.errors = 0;
        }
        if (sourceOfRequest == nextButton) {
          SelectionForwardStepper.moveSelectionForward(ResourceRegistry.dirty);
        }

        // Every button other than store ends here with a new window that lists from the current
        // position.
        if  (sourceOfRequest != storeRdButton) {
//        Open a new window with the current state.
          MainFrame23 mainWindow2 = new MainFrame23();
          FrameBoundsSetter.setFrameBounds(mainWindow2);
          mainWindow2.setIconImage(AppLoader.bannerImageN);
          mainWindow2.setVisible(true);
          mainWindow2.addWindowListener(new QuitCloseListener());
          FrameHider.hideAndDisposeFrames();
          return;
        }else{
          String inList123 = includeTextArea.getText().trim();
        
          if (inList123.length() != 0) {
            // Numbers may be separated by any run of blanks or line breaks; negative numbers are
            // skipped.
            String[] includeArray = inList123.split("\\s+");
            for (int i=0; i < includeArray.length; i++) {
              int ii = Integer.parseInt(includeArray[i]);
              if (ii >= 0) {
                ResourceRegistry.dirty.set(ii);
              }
            }

//          Always set the last entry when entries are added.
              ResourceRegistry.dirty.set(ResourceRegistry.offset);
          }
        
          String delList123 = excludeTextField.getText().trim();
          if (delList123.length() != 0) {
            String[] deleteArray = delList123.split("\\s+");
            for (int i=0; i < deleteArray.length; i++) {
              int ii = Integer.parseInt(deleteArray[i]);
              if (ii >= 0) {
                ResourceRegistry.dirty.clear(ii);
              }
            }
          }

//        Now poke this data into a byte array and store the result.
          byte[] byteCopy = BitSetBytes.toBytes(ResourceRegistry.dirty);
          // The selection is stored under the current name, then read back so the display matches
          // what was stored.
          BinaryUploader.uploadBinary(AppLoader.textJM, "2", byteCopy);
          loadData(AppLoader.textJM);
          ResourceRegistry.unresolved = ResourceRegistry.baseLimit;
          ResourceRegistry.errors = 0;
          DisplayLabelLookup.setDisplayLabel(AppLoader.displayErrorCode);
          StatusUpdater.updateStatus();
          reopenWindow();
          return;
        }
      }
    }      
 }


/** Method to read the stored data for the given name.
* <P>
* @param indexOfRequestedFile 
* @return boolean Flag indicating whether the data was found.
*/
private static boolean loadData(String indexOfRequestedFile) {
  byte[] fileData;
  String  updatesToUserName = null;
    
// Read the stored bytes.
  fileData = ByteFileLoader.loadBytes("2", indexOfRequestedFile);
  if (fileData == null) {
    return false;
  }
      
// Convert the bytes into the BitSet of selected entries.
  ResourceRegistry.dirty = BitSetBytes.toBitSet(fileData);
  
// Load the descriptive line for the same name.
  updatesToUserName = RetryTextLoader.loadTextWithRetry("2", indexOfRequestedFile, "x");
  // Cleared before the "ZZ" test, so that case leaves an empty address line.
  address = "";
  if (updatesToUserName.equals("ZZ")) {
    return true;
  }
  
// Throw away the un-needed text fields.  Assemble the useful ones into
// the address line:
  String[] words = (updatesToUserName + ";;;;;;").split(";", -1);
  if (words[2].length()  > 0) {
    address = address + words[2] + ", ";
  }
  if (words[3].length()  > 0) {
    address = address + words[3] + ", ";
  }
  if (words[4].length() > 0) {
    if (words[5].length() > 0) {
      address = address + words[4] + ", " + words[5] + " ";
    }else{
      address = address + words[4] + " ";
    }
  }
  address = address + words[6];
  return true;
}
    
/**
 * Each call adds a new window and relies on FrameHider to dispose of the previous ones.
 */
private static void reopenWindow(){
//  Open a new window and hide the previous ones.
    MainFrame23 mainWindowA = new MainFrame23();
    FrameBoundsSetter.setFrameBounds(mainWindowA);
    mainWindowA.setIconImage(AppLoader.bannerImageN);
    mainWindowA.setVisible(true);
    mainWindowA.addWindowListener(new ReopenCloseListener());
    FrameHider.hideAndDisposeFrames();
  return;
  }
}
