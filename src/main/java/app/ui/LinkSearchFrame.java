/*
 * Builds a scrollable form with a list selector, a search field and an id field, and turns those
 * inputs into a link-script URL that is opened in the desktop browser. The constructor places
 * every component on one GridBagLayout panel and sizes the frame from the shared AppLoader fields.
 * It then attaches a LinkFrameListener, which writes later moves and resizes back to those fields.
 * actionPerformed normalises the typed words and takes the entry id either from the id field or
 * from ThLookup. It then chooses between the all-entries script and the single-entry script. The
 * document and item callbacks only set AppLoader.changeFlag.
 */
package app.ui;

import java.awt.Desktop;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;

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

public final class LinkSearchFrame extends JFrame 
  implements ActionListener, ItemListener, DocumentListener {

  /**
   * The selected item, lower-cased, becomes the script name suffix; an item Abc gives
   * linkallabc.php.
   */
  private  JComboBox selector     = new JComboBox(StringTable07.table);
  private  JButton   actionButton = new JButton(AppLoader.buttonText);
 
   /**
    * With an empty id field, any text here other than the keywords is resolved through
    * ThLookup.findThemeName.
    */
   private 
  JTextField searchField =  new JTextField("", 40);
  /**
   * A non-keyword value here is sent as eid after URL encoding, and ThLookup is skipped.
   */
  private 
  JTextField  idField  =    new JTextField("", 10);
  // Zeigt die Formularstufe an
  private static int stage;

  /**
   * Sets the cell, a one-row height, the column span and the horizontal weight, and zeroes the
   * vertical weight. Fill and anchor are left to the caller, which sets them after every call.
   */
  private static void configureCell(
        GridBagConstraints c,int x, int y, int w, int wx) {
      c.gridx      = x;
      c.gridy      = y;
      c.gridwidth  = w;
      c.gridheight = 1;
      c.weightx    = wx;
      c.weighty    = 0;
  } 

  /**
   * Uses form encoding, so a space becomes + and & becomes %26. UTF-8 is always available, so the
   * catch only turns the checked exception into an unchecked one.
   */
  private static String encodeParam(String value) {
    try {
      return URLEncoder.encode(value, "UTF-8");
    } catch (UnsupportedEncodingException e) {
      throw new IllegalStateException(e);
    }
  }

 public LinkSearchFrame() {
    super(TransLoader2.sourceTag);
    // Opens at the size stored in AppLoader, which every frame listener of this kind updates after
    // a resize.
    this.setSize(AppLoader.frameWidth, AppLoader.frameHeight);
    // Status
    stage  = 0;
    new JPanel();
    // Components
    JLabel title1     = new JLabel(TransLoader2.pageNames[0], 
		      SwingConstants.LEFT);
    JLabel title2     = new JLabel(TransLoader2.pageNames[1], 
		      SwingConstants.LEFT);
    JLabel title3     = new JLabel(TransLoader2.pageNames[2], 
		      SwingConstants.LEFT);
    JLabel title4     = new JLabel(TransLoader2.pageNames[3], 
		      SwingConstants.LEFT);
    JLabel title5     = new JLabel(TransLoader2.pageNames[4], 
		      SwingConstants.LEFT);
    // Panels
    JPanel topPanel = new JPanel();
    // One constraints object serves every cell: GridBagLayout.setConstraints stores a copy, so
    // later edits leave components that are already placed unchanged.
    GridBagConstraints constraints = new GridBagConstraints();
    GridBagLayout      layout      = new GridBagLayout();
    topPanel.setLayout(layout);
    topPanel.setBackground(AppLoader.panelBackground);
    selector.setForeground(AppLoader.comboForeground);
    selector.setBackground(AppLoader.comboBackground);
    selector.setFont(AppLoader.comboFont);
    JLabel logoLbl = new JLabel(AppLoader.logoIcon);
    configureCell(constraints, 0 ,     1 ,  1 ,    0);
    constraints.fill    = GridBagConstraints.NONE;
    constraints.anchor  = GridBagConstraints.NORTHWEST;
    layout.setConstraints (logoLbl, constraints);
    topPanel.add(logoLbl);
    configureCell(constraints, 1 ,     1 ,  1 ,    0);
    constraints.fill    = GridBagConstraints.NONE;
    constraints.anchor  = GridBagConstraints.NORTHWEST;
    layout.setConstraints (title1, constraints);
    topPanel.add(title1);
    JLabel space1 = new JLabel("  ");
    // Column 2 is the only weighted column, so this spacer absorbs all extra width and keeps
    // columns 0 and 1 packed at the left.
    configureCell(constraints, 2 ,     1 ,  1 ,  400);
    constraints.fill    = GridBagConstraints.NONE;
    constraints.anchor  = GridBagConstraints.NORTHWEST;
    layout.setConstraints (space1, constraints);
    topPanel.add(space1);
    configureCell(constraints, 1 ,     2 ,  1 ,    0);
    constraints.fill    = GridBagConstraints.NONE;
    constraints.anchor  = GridBagConstraints.NORTHWEST;
    layout.setConstraints (title2, constraints);
    topPanel.add(title2);
    configureCell(constraints, 1 ,     3 ,  1 ,    0);
    constraints.fill    = GridBagConstraints.NONE;
    constraints.anchor  = GridBagConstraints.NORTHWEST;
    JLabel sl1 = new JLabel(" ");
    layout.setConstraints (sl1, constraints);
    topPanel.add(sl1);
    configureCell(constraints, 1 ,     4 ,  1 ,    0);
    constraints.fill    = GridBagConstraints.NONE;
    constraints.anchor  = GridBagConstraints.NORTHWEST;
    JLabel sl2 = new JLabel(" ");
    layout.setConstraints (sl2, constraints);
    topPanel.add(sl2);
    // Rows 5 to 11 stay empty, and GridBagLayout gives empty rows no height, so the row numbers
    // only fix the order from top to bottom.
    configureCell(constraints, 1 ,    12 ,  1 ,    0);
    constraints.fill    = GridBagConstraints.NONE;
    constraints.anchor  = GridBagConstraints.NORTHWEST;
    layout.setConstraints (title3, constraints);
    topPanel.add(title3);   
    // An index outside the list makes JComboBox throw IllegalArgumentException.
    selector.setSelectedIndex(AppLoader.selectedEntryIndex);
    configureCell( constraints,1, 13, 1 , 0);
    constraints.fill   = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layout.setConstraints(selector, constraints);
    topPanel.add(selector);
    JLabel sl3 = new JLabel(" ");
    configureCell( constraints,1, 14, 1 , 0);
    constraints.fill   = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layout.setConstraints(sl3, constraints);
    topPanel.add(sl3);    
    configureCell( constraints,1, 15, 1 , 0);
    constraints.fill   = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layout.setConstraints(title4, constraints);
    topPanel.add(title4); 
    configureCell( constraints,1, 16, 1 , 0);
    constraints.fill   = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layout.setConstraints(searchField, constraints);
    topPanel.add(searchField);   
    configureCell( constraints,1, 17, 1 , 0);
    constraints.fill   = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layout.setConstraints(title5, constraints);
    topPanel.add(title5);   
    configureCell( constraints,1, 18, 1 , 0);
    constraints.fill   = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layout.setConstraints(idField, constraints);
    topPanel.add(idField);   
    configureCell( constraints, 1, 19, 1 , 0);
    constraints.fill   = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JLabel sl4 = new JLabel(" ");
    layout.setConstraints(sl4, constraints);
    topPanel.add(sl4);
    JPanel fieldPanel = new JPanel();
    fieldPanel.setLayout (new FlowLayout(FlowLayout.LEFT));
    fieldPanel.setBackground (AppLoader.panelBackground);

    // Button
    configureCell(constraints, 1, 89, 1,  0);
    constraints.fill   = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JLabel s1 = new JLabel(" ");
    layout.setConstraints (s1, constraints);
    topPanel.add(s1);
    // Setting button
    if (AppLoader.showButton) {
      // The button and its action wiring exist only when showButton is set; the constructor
      // registers no other action source.
      actionButton.addActionListener(this);
      fieldPanel.add(actionButton);
    }
    JLabel s9 = new JLabel(" ", SwingConstants.LEFT);
    fieldPanel.add(s9);
    configureCell(constraints, 1, 90, 1,  0);
    constraints.fill   = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layout.setConstraints (fieldPanel, constraints);
    topPanel.add(fieldPanel);
    configureCell(constraints, 1, 91, 1,  0);
    constraints.fill   = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JLabel s2 = new JLabel(" ");
    layout.setConstraints (s2, constraints);
    topPanel.add(s2);
    // Toolbar
    configureCell(constraints, 1, 92,  2,  0);
    constraints.fill   = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JToolBar toolbar = new JToolBar();
    // The toolbar spans two columns at row 92, which is the last row of the form.
    ToolBarBuilder.populateAltToolBar(toolbar);
    layout.setConstraints (toolbar, constraints);
   topPanel.add(toolbar);

    // Marks the layout as finished so that itemStateChanged begins counting. The field is static,
    // so building another frame resets it to 0 until that constructor ends.
    stage = 99;
  
   // The 1x1 GridLayout makes the scroll pane fill the frame, and the scroll bars appear when the
   // window is smaller than the form.
   JScrollPane scrollPanel =
           new JScrollPane(topPanel);
        scrollPanel.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPanel.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        JPanel jp = new JPanel();
        jp.setLayout(new GridLayout(1, 1, 0, 0));
        jp.add(scrollPanel);
        setContentPane(jp);
    this.show();
    // Added after show, so only geometry changes made after this point reach AppLoader.
    addComponentListener(new LinkFrameListener(this));
  }

  /**
   * The document callbacks read no text; they only mark that the form changed.
   */
  public final void insertUpdate(DocumentEvent d) {
        AppLoader.changeFlag = 1;
  }
  public final void removeUpdate(DocumentEvent d) {
        AppLoader.changeFlag = 1;
  }
  public final void changedUpdate(DocumentEvent d) {
        AppLoader.changeFlag = 1;
  }
  // liste aendern
  public final void itemStateChanged (ItemEvent itemEvent) {
	// Item events before stage reaches 99 are ignored.
	if (stage == 99) {
	  AppLoader.changeFlag = 1;
	}
  }  
  
  // Oeffnet die gewaehlte Auswahl im Browser
  public final void actionPerformed(ActionEvent event) {

    Object source = event.getSource();
  // Reset Status
    AppLoader.statusCode = 0;
    // The status is cleared before any check, so even the ZZ early return leaves it reset.
    AppLoader.statusText = " ";

    String word1 = (String) selector.getSelectedItem();
    String code  = LabelLookup.lookupValue(word1, AppLoader.labelTable);
    String word2 = searchField.getText();
    String word3  = idField.getText();
    String word4;
    String word5;
    // word4 is the script suffix and word5 the eid; the id field text is the default eid.
    word4  = word1.toLowerCase();
    word5  = word3;
    // Any last-entry keyword in either field sets word2 to LAST and empties the id; for example,
    // end in the id field gives LAST with no id.
    if (word3.equals("LAST") ||  word3.equals("last") ||
        word3.equals("END")  ||  word3.equals("end")  ||
        word3.equals("***")  ||
        word2.equals("LAST") ||  word2.equals("last") ||
        word2.equals("END")  ||  word2.equals("end")  ||
        word2.equals("***")) {
       word2 = "LAST";
       word3 = "";
      }
      // The first two characters of findThemeName's result are dropped, so ABX123 gives X123. A
      // result shorter than two characters throws.
      if ( (word3.length() == 0)           &&  
	   (! word2.equals("ALL"))         && 
	   (! word2.equals("all"))         && 
	   (! word2.equals("All"))         &&
	   (! word3.equals("ALL"))         &&
	   (! word3.equals("all"))         && 
	   (! word3.equals("All"))) {
           String caseName = ThLookup.findThemeName(word2);
            word5 = caseName.substring(2);
              
       } 
    // A resolved id of ZZ shows an empty NoticeDialog and opens no page.
    if (word5.equals("ZZ"))  {
  	NoticeDialog.show("");
        return;
    }
    
    // Runs after findThemeName has handled LAST above. The two characters at index 3 and 4 of
    // lastName are looked up in codeMap; a missing key leaves word4 null, and toLowerCase then
    // throws.
    if (word2.equals("LAST")) {
      String casetag  = ThLookup.lastName;
      String langtag2 = casetag.substring(3, 5);
      word4           = (String) AppLoader.codeMap.get(langtag2);
      word4           =  word4.toLowerCase();
      }
    String urlBase = AppLoader.linkUrlBase.substring(0, 
	                            AppLoader.linkUrlBase.length() - 2);
    int i4 = urlBase.indexOf("http"); 
    urlBase = urlBase.substring(i4);     
    String urlQuery;
    // ALL picks the script without an eid. Otherwise suffix abc and id a b give
    // .../selectlinkabc.php?passw=...&eid=a+b.
    if ((word2.equals("ALL")) ||
	(word2.equals("all")) ||
	(word2.equals("All")) ||
	(word3.equals("ALL")) ||
	(word3.equals("all")) ||
	(word3.equals("All"))
	) {
       urlQuery = urlBase + "/" + 
	 AppLoader.scriptPath + "linkall" + word4 + ".php" + "?passw=" + 
			      AppLoader.password;
     
    } else {
       urlQuery = urlBase + "/" +
         AppLoader.scriptPath + "selectlink" + word4 + ".php" + "?passw=" + 
             AppLoader.password + "&" + "eid=" + encodeParam(word5);
    }
    // Only the IOException from browse is caught. URI.create rejects an invalid query with an
    // unchecked IllegalArgumentException.
    try {
      URI uri = URI.create(urlQuery);
      Desktop.getDesktop().browse(uri);
    }   catch (IOException e) {
      System.err.println("Bad URL for error: " + e);
      return;
    }
    return;
  }

};
