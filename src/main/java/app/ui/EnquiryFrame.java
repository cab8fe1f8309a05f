/*
 * Builds a scrollable enquiry form and runs the query the user types into it. The constructor lays
 * out caption labels, a query area and text fields in one GridBag column, plus a combo of enquiry
 * choices filtered through AccessCheck and a run button. Pressing run makes actionPerformed copy
 * the field texts into EnquiryDefaults statics and normalise and check the query step by step. A
 * query that passes is rewritten by the static helpers with a company condition, a deleted-row
 * filter and AES_DECRYPT wrappers, sent as a URL through PageFetcher2, and its reply is written to
 * an HTML or CSV file that the desktop then opens. Each exit calls launch, which builds a new
 * frame from those statics, so the user's last input reappears.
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
import java.io.File;
import java.io.IOException;
import java.net.URI;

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
 * The frame is the action listener for the run and info buttons. Its item and document listener
 * methods are empty.
 */
public final class EnquiryFrame extends JFrame implements ActionListener, ItemListener, DocumentListener
{
 static String savedState; 

 /**
  * actionPerformed compares the event source with this exact instance, so the field must keep
  * referring to the button that was added to the panel.
  */
 private JButton runButton=new JButton(AppLoader.runButtonText);
 private JButton infoButton=new JButton(AppLoader.infoButtonText);
 /**
  * Seeded with every StringTableTT value. The constructor then appends grouped items and removes
  * some seeded codes.
  */
 final JComboBox enquiryCombo=new JComboBox(StringTableTT.values);
 
 /**
  * Captions use EnquiryDefaults.slots indices 0 to 7. The constructor reads indices 8 and 9.
  */
 private JLabel firstLabel=new JLabel(EnquiryDefaults.slots[0],SwingConstants.LEFT);
 private JLabel secondLabel=new JLabel(EnquiryDefaults.slots[1],SwingConstants.LEFT);
 private JLabel thirdLabel=new JLabel(EnquiryDefaults.slots[2],SwingConstants.LEFT);
 private JLabel fourthLabel=new JLabel(EnquiryDefaults.slots[3],SwingConstants.LEFT);
 private JLabel fifthLabel=new JLabel(EnquiryDefaults.slots[4],SwingConstants.LEFT);
 private JLabel sixthLabel=new JLabel(EnquiryDefaults.slots[5],SwingConstants.LEFT);
 private JLabel seventhLabel=new JLabel(EnquiryDefaults.slots[6],SwingConstants.LEFT);
 private JLabel eighthLabel=new JLabel(EnquiryDefaults.slots[7],SwingConstants.LEFT);
 private JLabel selectorLabel;
 
 JTextArea queryArea;
 private JTextField filterField,groupField,sortField,titleField,extraField;
 
 // Places a single-row cell in column 1 with no weight
 private static void configureRow(GridBagConstraints gridBag,int gridy,int gridwidth)
 {
  // Resets only position, span and weights. Every caller sets fill and anchor again afterwards,
  // and ipady is left as it was.
  gridBag.gridx=1;
  gridBag.gridy=gridy;
  gridBag.gridwidth=gridwidth;
  gridBag.gridheight=1;
  gridBag.weightx=0.0;
  gridBag.weighty=0.0;
 }
 
 public EnquiryFrame()
 {
  // The title comes from EnquiryDefaults.lastCode, the same value that starts the header text
  // below.
  super(EnquiryDefaults.lastCode);
 
  new JLabel(EnquiryDefaults.slots[8],SwingConstants.LEFT);
  selectorLabel=new JLabel(EnquiryDefaults.slots[9]+" ",SwingConstants.LEFT);
  // Each initial text comes from the EnquiryDefaults field that actionPerformed writes on run:
  // queryArea from emptyValueA, filterField from emptyValueB, groupField from emptyValueC,
  // sortField from yesFlag, titleField from noFlag, extraField from headerCode. Widths come from
  // slotStarts 3 to 8.
  queryArea=new JTextArea(EnquiryDefaults.emptyValueA,4,EnquiryDefaults.slotStarts[3]);
  filterField=new JTextField(EnquiryDefaults.emptyValueB,EnquiryDefaults.slotStarts[4]);
  groupField=new JTextField(EnquiryDefaults.emptyValueC,EnquiryDefaults.slotStarts[5]);
  sortField=new JTextField(EnquiryDefaults.yesFlag,EnquiryDefaults.slotStarts[6]);
  titleField=new JTextField(EnquiryDefaults.noFlag,EnquiryDefaults.slotStarts[7]);
  extraField=new JTextField(EnquiryDefaults.headerCode,EnquiryDefaults.slotStarts[8]);
  
  // textSuffix is " " while a run is in progress and "" after a successful fetch, so the header of
  // a relaunched frame differs by a trailing space.
  String centeredPartners=EnquiryDefaults.lastCode+AppLoader.textSuffix;
        
  runButton.setFont(AppLoader.runButtonFont);   
  runButton.setForeground(AppLoader.runButtonForeground);
  runButton.setBackground(AppLoader.runButtonBackground);
  
  JLabel helpLabel=new JLabel(" ");
  
  // Word wrapping keeps a long query inside the four-row area instead of widening the column.
  queryArea.setLineWrap(true);
  queryArea.setWrapStyleWord(true);
 
  JPanel mainPanel=new JPanel();
  GridBagConstraints gridBag=new GridBagConstraints();
  GridBagLayout gridBagLayout=new GridBagLayout();
  mainPanel.setLayout(gridBagLayout);
  mainPanel.setBackground(AppLoader.panelBackground);
  
  new JLabel(AppLoader.headerIcon);

  // Row numbers only order the cells. Header at row 5, first spacer at 6, captions and fields from
  // 12 on.
  configureRow(gridBag,5,1);
  gridBag.fill=GridBagConstraints.NONE;
  gridBag.anchor=GridBagConstraints.NORTHWEST;
  
  JPanel headerPanel=new JPanel();
  headerPanel.setBackground(AppLoader.panelBackground);  
  JLabel blankLabel=new JLabel(centeredPartners,SwingConstants.LEFT);
  JLabel xx=new JLabel(" ");
  JLabel yy=new JLabel(" ");
    
 LabelAligner.alignLabels(blankLabel,xx,yy);
  headerPanel.add(blankLabel);
  headerPanel.add(xx);
  headerPanel.add(yy);
  

  gridBagLayout.setConstraints(headerPanel,gridBag);
  mainPanel.add(headerPanel);
  
  gridBag.ipady=0;
  
   // Shown only when infoEnabled is non-zero. launch and a successful run both set it to 0, so
   // frames built afterwards show the button only if other code sets the flag again.
   if(AppLoader.infoEnabled!=0)
   {
    // Same cell as the header panel, but anchored to the opposite corner.
    configureRow(gridBag,5,1);
    gridBag.fill=GridBagConstraints.NONE;
    gridBag.anchor=GridBagConstraints.SOUTHEAST;
   
    String temp=AppLoader.infoToolTip;
    infoButton.setToolTipText(temp);
    infoButton.setFont(AppLoader.infoButtonFont);   
    infoButton.setForeground(AppLoader.editForeground);
    infoButton.setBackground(AppLoader.editBackground);
    
    // Both listeners receive the click. actionPerformed returns at once for any source other than
    // the run button, so only AboutListener acts on it.
    infoButton.addActionListener(this);
    infoButton.addActionListener(new AboutListener());
     
    gridBagLayout.setConstraints(infoButton,gridBag);
    mainPanel.add(infoButton);
   }
  
   configureRow(gridBag,6,1);
   gridBag.fill=GridBagConstraints.NONE;
   gridBag.anchor=GridBagConstraints.NORTHWEST;
   
   gridBagLayout.setConstraints(helpLabel,gridBag);
   mainPanel.add(helpLabel);
   

   // From here each caption sits one row above the field it describes, with blank labels as
   // spacers: caption 4 over the query area (17), 5 over the filter field (20), 6 over the group
   // field (23), 7 over the sort field (26) and 8 over the title field (28).
   configureRow(gridBag,12,1);
   gridBag.fill=GridBagConstraints.NONE;
   gridBag.anchor=GridBagConstraints.NORTHWEST;  
   
   gridBagLayout.setConstraints(firstLabel,gridBag);
   mainPanel.add(firstLabel);
   
   configureRow(gridBag,13,1);
   gridBag.fill=GridBagConstraints.NONE;
   gridBag.anchor=GridBagConstraints.NORTHWEST;  
   
   gridBagLayout.setConstraints(secondLabel,gridBag);
   mainPanel.add(secondLabel);
        
   configureRow(gridBag,14,1);
    gridBag.fill=GridBagConstraints.NONE;
    gridBag.anchor=GridBagConstraints.NORTHWEST;  
    gridBagLayout.setConstraints(thirdLabel,gridBag);
   mainPanel.add(thirdLabel);    
        
   configureRow(gridBag,15,1);
    gridBag.fill=GridBagConstraints.NONE;
    gridBag.anchor=GridBagConstraints.NORTHWEST;  
   // A new blank label is needed for every spacer, because adding a component that already has a
   // parent moves it out of its earlier place.
   helpLabel=new JLabel(" ");
    gridBagLayout.setConstraints(helpLabel,gridBag);
    mainPanel.add(helpLabel);
    
   configureRow(gridBag,16,1);
    gridBag.fill=GridBagConstraints.NONE;
    gridBag.anchor=GridBagConstraints.NORTHWEST;
    gridBagLayout.setConstraints(fourthLabel,gridBag);
    mainPanel.add(fourthLabel);
    
   configureRow(gridBag,17,1);
   gridBag.fill=GridBagConstraints.NONE;
   gridBag.anchor=GridBagConstraints.NORTHWEST;
   gridBagLayout.setConstraints(queryArea,gridBag);
   mainPanel.add(queryArea);
   
   JButton openButton=new JButton();
   String settingsCaption=AppLoader.openButtonText;
   openButton.setText(settingsCaption);
   openButton.addActionListener(new OpenFileListener(this));
   JPanel actionPanel=new JPanel();
   actionPanel.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
   actionPanel.setBackground(AppLoader.panelBackground);
   actionPanel.add(openButton);
   actionPanel.add(new JLabel("   "));
    
   configureRow(gridBag,17,1);
   gridBag.fill=GridBagConstraints.NONE;
   gridBag.anchor=GridBagConstraints.NORTHEAST;
   gridBagLayout.setConstraints(actionPanel,gridBag);
    
   configureRow(gridBag,18,1);
   gridBag.fill=GridBagConstraints.NONE;
   gridBag.anchor=GridBagConstraints.NORTHWEST;   
   helpLabel=new JLabel(" ");
   gridBagLayout.setConstraints(helpLabel,gridBag);
   mainPanel.add(helpLabel);
 
   configureRow(gridBag,19,1);
   gridBag.fill=GridBagConstraints.NONE;
   gridBag.anchor=GridBagConstraints.NORTHWEST;  
 
   gridBagLayout.setConstraints(fifthLabel,gridBag);
   mainPanel.add(fifthLabel);
   
   configureRow(gridBag,20,1);
   gridBag.fill=GridBagConstraints.NONE;
   gridBag.anchor=GridBagConstraints.NORTHWEST;  
   
   gridBagLayout.setConstraints(filterField,gridBag);
   mainPanel.add(filterField);
   
   configureRow(gridBag,21,1);
   gridBag.fill=GridBagConstraints.NONE;
   gridBag.anchor=GridBagConstraints.NORTHWEST;   
   helpLabel=new JLabel(" ");
    gridBagLayout.setConstraints(helpLabel,gridBag);
    mainPanel.add(helpLabel);
    
   configureRow(gridBag,22,1);
   gridBag.fill=GridBagConstraints.NONE;
   gridBag.anchor=GridBagConstraints.NORTHWEST;  
   
   gridBagLayout.setConstraints(sixthLabel,gridBag);
   mainPanel.add(sixthLabel);   

   configureRow(gridBag,23,1);
    gridBag.fill=GridBagConstraints.NONE;
    gridBag.anchor=GridBagConstraints.NORTHWEST; 
   gridBagLayout.setConstraints(groupField,gridBag);
    mainPanel.add(groupField);
    
   configureRow(gridBag,24,1);
    gridBag.fill=GridBagConstraints.NONE;
    gridBag.anchor=GridBagConstraints.NORTHWEST;   
    helpLabel=new JLabel(" ");
    gridBagLayout.setConstraints(helpLabel,gridBag);
    mainPanel.add(helpLabel);
    
   configureRow(gridBag,25,1);
    gridBag.fill=GridBagConstraints.NONE;
    gridBag.anchor=GridBagConstraints.NORTHWEST;  
   gridBagLayout.setConstraints(seventhLabel,gridBag);
   mainPanel.add(seventhLabel);   
   
   configureRow(gridBag,26,1);
    gridBag.fill=GridBagConstraints.NONE;
    gridBag.anchor=GridBagConstraints.NORTHWEST; 
   gridBagLayout.setConstraints(sortField,gridBag);
    mainPanel.add(sortField);

   configureRow(gridBag,27,1);
    gridBag.fill=GridBagConstraints.NONE;  
    gridBag.anchor=GridBagConstraints.NORTHWEST;   
   gridBagLayout.setConstraints(eighthLabel,gridBag);
   mainPanel.add(eighthLabel);   
    
   configureRow(gridBag,28,1);
    gridBag.fill=GridBagConstraints.NONE;  
    gridBag.anchor=GridBagConstraints.NORTHWEST; 
   gridBagLayout.setConstraints(titleField,gridBag);
   mainPanel.add(titleField);

   // The selector caption and the combo share a left-aligned flow row with no gaps, placed at row
   // 32.
   JPanel temporaryPanel=new JPanel();
   temporaryPanel.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
   temporaryPanel.setBackground(AppLoader.panelBackground);
   temporaryPanel.add(selectorLabel);
      
   enquiryCombo.setForeground(AppLoader.comboForeground);
   enquiryCombo.setBackground(AppLoader.comboBackground);
   enquiryCombo.setFont(AppLoader.comboFont);
   
   // Items are appended in groups separated by "NA": an h-prefixed code for each allowed area,
   // then p-prefixed codes, then optional extra, COUNT, qcon and list items. Only the h group has
   // star and leav. With only echa and iden allowed, the appended items are NA, hecha, NA, pecha,
   // NA, then any allowed COUNT items, then emplist.
   enquiryCombo.addItem("NA");
   if(AccessCheck.isAllowed("echa")==true)
    enquiryCombo.addItem("hecha");
   if(AccessCheck.isAllowed("eded")==true)
    enquiryCombo.addItem("heded");
   if(AccessCheck.isAllowed("epay")==true)
    enquiryCombo.addItem("hepay");
   if(AccessCheck.isAllowed("empl")==true)
    enquiryCombo.addItem("hempl");   
   if(AccessCheck.isAllowed("taxc")==true)
    enquiryCombo.addItem("htaxc");   
   if(AccessCheck.isAllowed("nino")==true)
    enquiryCombo.addItem("hnino");
   if(AccessCheck.isAllowed("pens")==true)
    enquiryCombo.addItem("hpens");
   if(AccessCheck.isAllowed("avcp")==true)
    enquiryCombo.addItem("havcp");
   if(AccessCheck.isAllowed("star")==true)
    enquiryCombo.addItem("hstar");
   if(AccessCheck.isAllowed("leav")==true)
    enquiryCombo.addItem("hleav");
   enquiryCombo.addItem("NA");
  
   if(AccessCheck.isAllowed("echa")==true)
    enquiryCombo.addItem("pecha");
   if(AccessCheck.isAllowed("eded")==true)
    enquiryCombo.addItem("peded");
   if(AccessCheck.isAllowed("epay")==true)
    enquiryCombo.addItem("pepay");
   if(AccessCheck.isAllowed("empl")==true)
    enquiryCombo.addItem("pempl");   
   if(AccessCheck.isAllowed("taxc")==true)
    enquiryCombo.addItem("ptaxc");   
   if(AccessCheck.isAllowed("nino")==true)
   enquiryCombo.addItem("pnino");
   if(AccessCheck.isAllowed("pens")==true)
    enquiryCombo.addItem("ppens");
   if(AccessCheck.isAllowed("avcp")==true)
    enquiryCombo.addItem("pavcp");
  
   enquiryCombo.addItem("NA");
 
   // The extra table name is listed only when it is non-empty and hasExtraItem is set.
   if(AppLoader.extraTableName.length()>0&&AppLoader.hasExtraItem==true)
    enquiryCombo.addItem(AppLoader.extraTableName);
  
   // Starts at index 1, so value 0 never gets a COUNT entry. translationCount must not exceed the
   // length of StringTableTT.values. The ten listed codes are excluded.
   for(int n=1;n<AppLoader.translationCount;n++)
    if(AccessCheck.isAllowed(StringTableTT.values[n])==true)
     if((StringTableTT.values[n].equals("newe")==false)
      &&(StringTableTT.values[n].equals("sala")==false)
      &&(StringTableTT.values[n].equals("help")==false)
      &&(StringTableTT.values[n].equals("quit")==false)
      &&(StringTableTT.values[n].equals("faqu")==false)
      &&(StringTableTT.values[n].equals("faqe")==false)
      &&(StringTableTT.values[n].equals("pays")==false)   
      &&(StringTableTT.values[n].equals("list")==false)
      &&(StringTableTT.values[n].equals("intr")==false)
      &&(StringTableTT.values[n].equals("menu")==false))   
        
     enquiryCombo.addItem("COUNT "+StringTableTT.values[n]); 
    
   // One Gcon permission adds all seven qcon items together.
   if(AccessCheck.isAllowed("Gcon")==true)
   {
    enquiryCombo.addItem("qcona");
    enquiryCombo.addItem("qconb");
    enquiryCombo.addItem("qconc");
    enquiryCombo.addItem("qcond");
    enquiryCombo.addItem("qcone");
    enquiryCombo.addItem("qconf");
    enquiryCombo.addItem("qcong");
   }
   
   // The starters and leavers lists need their own area permission and also iden. The employee
   // list needs only iden.
   if(AccessCheck.isAllowed("star")==true&&AccessCheck.isAllowed("iden")==true)
    enquiryCombo.addItem("starterslist");
   if(AccessCheck.isAllowed("leav")==true&&AccessCheck.isAllowed("iden")==true)
    enquiryCombo.addItem("leaverslist");
   if(AccessCheck.isAllowed("iden")==true)
    enquiryCombo.addItem("emplist");

   // Removes seeded codes from the StringTableTT values. removeItem drops the first matching entry
   // and does nothing when the item is absent.
   enquiryCombo.removeItem("newe");
   enquiryCombo.removeItem("sala"); 
   enquiryCombo.removeItem("menu");  
   enquiryCombo.removeItem("pays");   
   enquiryCombo.removeItem("list"); 
   enquiryCombo.removeItem("faqu");    
   enquiryCombo.removeItem("intr");  
   enquiryCombo.removeItem("quit"); 
   enquiryCombo.removeItem("help");  

   // Registered after the list is complete, so none of the additions above reach the query
   // builder.
   enquiryCombo.addActionListener(new QueryBuilderListener(this));
   
   temporaryPanel.add(enquiryCombo);

   
   configureRow(gridBag,32,1);
   gridBag.fill=GridBagConstraints.NONE;
   gridBag.anchor=GridBagConstraints.NORTHWEST; 
   gridBagLayout.setConstraints(temporaryPanel,gridBag);
   mainPanel.add(temporaryPanel);    
   
   configureRow(gridBag,33,1);
   gridBag.fill=GridBagConstraints.NONE;
   gridBag.anchor=GridBagConstraints.NORTHWEST;
   helpLabel=new JLabel(" ");
   gridBagLayout.setConstraints(helpLabel,gridBag);
   mainPanel.add(helpLabel);

   JPanel controlPanel=new JPanel();
   controlPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
   controlPanel.setBackground(AppLoader.panelBackground);

   // GridBagLayout gives empty rows no height, so the jump from row 33 to 89 adds no space.
   configureRow(gridBag,89,1);
   gridBag.fill=GridBagConstraints.NONE;
   gridBag.anchor=GridBagConstraints.NORTHWEST;   
   helpLabel=new JLabel(" ");
   gridBagLayout.setConstraints(helpLabel,gridBag);
   mainPanel.add(helpLabel);
 
   runButton.addActionListener(this);
   controlPanel.add(runButton);
   controlPanel.add(new JLabel(" ",SwingConstants.LEFT));

   configureRow(gridBag,90,1);
   gridBag.fill=GridBagConstraints.NONE;
   gridBag.anchor=GridBagConstraints.NORTHWEST;  
   gridBagLayout.setConstraints(controlPanel,gridBag);
   mainPanel.add(controlPanel);
      
   configureRow(gridBag,91,1);
   gridBag.fill=GridBagConstraints.NONE;
   gridBag.anchor=GridBagConstraints.NORTHWEST;  
   helpLabel=new JLabel(" ");
   gridBagLayout.setConstraints(helpLabel,gridBag);
   mainPanel.add(helpLabel);
   
   // The help toolbar spans two columns. buildHelpToolbar fills it before it is placed.
   configureRow(gridBag,92,2);
   gridBag.fill=GridBagConstraints.NONE;
   gridBag.anchor=GridBagConstraints.NORTHWEST;
   JToolBar toolBar=new JToolBar();
   ToolbarBuilder.buildHelpToolbar(toolBar);
   gridBagLayout.setConstraints(toolBar,gridBag);
   mainPanel.add(toolBar);
   // Wrapping mainPanel in a scroll pane inside a 1x1 GridLayout makes the scroll pane fill the
   // content pane, and scroll bars appear only when the form does not fit.
   JScrollPane scrollPane=new JScrollPane(mainPanel);
   scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
   scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
   JPanel scrollHost=new JPanel();
   scrollHost.setLayout(new GridLayout(1,1,0,0));
   scrollHost.add(scrollPane);
   setContentPane(scrollHost);
   
   // The frame is already visible before launch sets its bounds and icon and calls setVisible
   // again.
   show();
   addComponentListener(new ResizeListener(this));
     
 }


 /**
  * Empty bodies satisfy DocumentListener. The frame does not register itself with any document.
  */
 @Override
 public final void insertUpdate(DocumentEvent documentEvent){}
 @Override
 public final void removeUpdate(DocumentEvent documentEvent){}
 @Override
 public final void changedUpdate(DocumentEvent documentEvent){}


 @Override
 public final void itemStateChanged(ItemEvent e){}  



/**
 * Every rejection follows the same pattern: record the error with code 999, refresh the status,
 * call launch, return. The first failing check ends the run, so later checks assume all earlier
 * rewrites and checks have happened.
 */
@Override
public final void actionPerformed(ActionEvent e)
{ 

 // The info button also reports here, so its clicks must be ignored.
 if(e.getSource()!=runButton)
  return;
 
 String clientCode=AppLoader.clientCode;
 String prefix="v";
 
 // Set before any exit, so a frame relaunched after an error shows the header with the trailing
 // space.
 AppLoader.textSuffix=" ";

 // Saved before validation, so the frame that launch builds after a rejection shows exactly what
 // the user typed.
 EnquiryDefaults.emptyValueA=queryArea.getText();
 EnquiryDefaults.emptyValueB=filterField.getText();
 EnquiryDefaults.emptyValueC=groupField.getText();
 EnquiryDefaults.yesFlag=sortField.getText();
 EnquiryDefaults.noFlag=titleField.getText();
 EnquiryDefaults.headerCode=extraField.getText();
 

 // The locals do not follow the field names: sort reads the sortField text, topHeading the
 // groupField text and group the titleField text.
 String query=EnquiryDefaults.emptyValueA; 
 String sort=EnquiryDefaults.yesFlag;
 String filter=EnquiryDefaults.emptyValueB;
 String topHeading=EnquiryDefaults.emptyValueC;
 String group=EnquiryDefaults.noFlag;
 
 // Only lowercase and uppercase forms are handled. "Select" stays unmatched and fails the check
 // below. "select a.x" becomes "SELECT a.x"; "SELECTa.x" becomes "SELECT a.x".
 query=query.replace("select","SELECT");
 
 if(query.indexOf("SELECT ")<0)  
  query=query.replace("SELECT","SELECT ");   
     
 int n=query.indexOf("SELECT ");
    
 if(n<0)
 {
  ErrorRecorder.recordError(AppLoader.errNoSelect,999);       
  StatusUpdater.updateStatus();
  launch();
  return;
 } 

 // Lowercase "from" is converted only when no "FROM" exists, but "from " is always converted.
 // Spaces are then forced on both sides, so fromPos points at the space before FROM.
 if(query.indexOf("FROM")<0)  
  query=query.replace("from","FROM");
 query=query.replace("from ","FROM ");
 // checkPgroup searches for "pgroup =", so the form without a space is widened here first.
 query=query.replace("pgroup=","pgroup =");
 if(query.indexOf("FROM ")<0)
  query=query.replace("FROM","FROM ");
 if(query.indexOf(" FROM")<0)
  query=query.replace("FROM"," FROM");
 n=query.indexOf(" FROM ");
 
 if(n<0)
 {
  ErrorRecorder.recordError(AppLoader.errNoFrom,999);       
  StatusUpdater.updateStatus();
  launch();
  return;
 } 

 int fromPos=n;

 // The query is compared with spaces removed and in lowercase, so pgroup can be neither
 // parenthesised nor negated in any spacing or case.
 String rowCopy=query.replaceAll(" ","");
 rowCopy=rowCopy.toLowerCase();
 if(rowCopy.indexOf("(pgroup")>0)
 {
  ErrorRecorder.recordError(AppLoader.errPgroupCombo,999);       
  StatusUpdater.updateStatus();
  launch();
  return;
 }

 if(rowCopy.indexOf("notpgroup")>0)
 {
  ErrorRecorder.recordError(AppLoader.errPgroupCombo,999);       
  StatusUpdater.updateStatus();
  launch();
  return;
 }

 // A dot followed by a space is rejected, so qualified names like "e. name" cannot split.
 boolean bx=StringUtil.contains(query,". ");
 
 if(bx==true)
 {
  ErrorRecorder.recordError(AppLoader.errDotSpace,999);       
  StatusUpdater.updateStatus();
  launch();
  return;
 }

 // The query must be a SELECT COUNT or contain at least one dot, which is the qualified
 // table.column form.
 if(!StringUtil.contains(query,"SELECT COUNT")&&!StringUtil.contains(query,"."))
 {
  ErrorRecorder.recordError(AppLoader.errNotCount,999);       
  StatusUpdater.updateStatus();
  launch();
  return;
 }
 
 bx=StringUtil.contains(query,"..");
 
 if(bx==true)
 {
  ErrorRecorder.recordError(AppLoader.errDoubleDot,999);       
  StatusUpdater.updateStatus();
  launch();
  return;
 }


 bx=StringUtil.contains(query,",,");
 
 if(bx==true)
 {
  ErrorRecorder.recordError(AppLoader.errDoubleComma,999);       
  StatusUpdater.updateStatus();
  launch();
  return;
 }

 // periodValue is used as a regex replacement string, so a $ or backslash in it has special
 // meaning.
 query=query.replaceAll("%period",AppLoader.periodValue);
 // The rewrite runs before the zz check below, so the bare, spaced and table-qualified age forms
 // are already in zzage(column) shape when checked.
 query=rewriteAgeFunction(query);

 // Every zz... helper must be a known function with a single, non-nested argument
 int k=0;

 // Scans every lowercase "zz" in the query, including any inside quoted text. bx ends true only
 // when the scan passes the last occurrence without a failure.
 while(true)
 {
  k=query.indexOf("zz",k);
  
  if(k<0)
  {
   bx=true;
   break;
  }
  
  n=query.indexOf("(",k);

  if(n<0)
  {
   bx=false;
   
   break;
  }
  else
  {
   int m;
   m=query.indexOf(" ",k);

   if(m>0&&m<n)
    n=m;

   String fx=query.substring(k,n);

   // The helper name runs from "zz" to the first "(" or an earlier space, and it must be a key of
   // ageFunctions.
   if((String)AppLoader.ageFunctions.get(fx)==null)
   {
    bx=false;
    
    break;
   }
 
  
   int open=query.indexOf("(",n);
 
   if(open<0)
   {
    bx=false;
        
    break;
   }
 
   m=query.indexOf(")",open+1);

   if(m<0)
   {
    bx=false;
    
    break;
   }

   // A second "(" before the first ")" means a nested argument, which is rejected.
   int p=query.indexOf("(",open+1);

   if(p>0&&p<m)
   {
    bx=false;
    break;
   }

   String col=query.substring(n+1,m);
 
   // For the zzage helpers the argument must be a date field. "zzage(e.dob)" has already become
   // "zzage(dob)", so "dob" is what DateFieldNames checks.
   if(fx.startsWith("zzage")==true)
    if(DateFieldNames.isDateField(col)==false)
    {
     bx=false;
     break;
    }
  }
  
  // Moving one character on lets the next indexOf find the following "zz", even inside the helper
  // just checked.
  k=k+1;
 }
 
 if(bx==false)
 {
  ErrorRecorder.recordError(AppLoader.errBadAge,999);
  StatusUpdater.updateStatus();
  launch();
  return;
 }


 // Handles WHERE in the same way as FROM: only lowercase "where" is converted, then spaces are
 // forced on both sides.
 query=query.replace("where","WHERE");
 
 if(query.indexOf("WHERE ")<0)  
  query=query.replace("WHERE","WHERE "); 
 if(query.indexOf(" WHERE")<0)  
  query=query.replace("WHERE"," WHERE");
 
 n=query.indexOf(" WHERE ");

 // The table list is the text between FROM and WHERE, or to the end. fromPos+5 lands on the space
 // after FROM, which the space removal then drops.
 if(n<0)
  rowCopy=query.substring(fromPos+5);
 else
  rowCopy=query.substring(fromPos+5,n);

 rowCopy=rowCopy.replaceAll(" ","");
 rowCopy=rowCopy.toLowerCase();

 int m=rowCopy.indexOf("orderby");

 if(m>0)
  rowCopy=rowCopy.substring(0,m);

 // Tables are then split on commas. "SELECT e.x FROM empl, pays WHERE ..." gives p =
 // {"empl","pays"}.
 rowCopy=rowCopy.replaceAll("add2","propa");
 String[] p=rowCopy.split(",");
 boolean displayPrintButton=false;
 boolean pgroup=false;
 
 // A table that starts with the extra table name needs hasExtraItem and switches to the
 // extra-table URL. Every other table must pass isListedWithAlias.
 for(n=0;n<p.length;n++)
 {
  if(p[n].startsWith(AppLoader.extraTableName)==true)
  {
   if(AppLoader.hasExtraItem==false)
   {
    ErrorRecorder.recordError(AppLoader.errBadColumn,999);
    StatusUpdater.updateStatus();
    launch();
    return;
   }
   else
    displayPrintButton=true;
  }
  else
  {
    if(AccessCheck.isListedWithAlias(p[n])==false)
    {
     ErrorRecorder.recordError(AppLoader.errBadColumn,999);
     StatusUpdater.updateStatus();
     launch();
     return;
    }

    // If any table passes CodeChecker, pgroup becomes true, which together with a sort text of
    // exactly "Y" selects the multi endpoint.
    bx=CodeChecker.isAllowedCode(p[n]);
  
    if(bx==true)
     pgroup=true;
  }
  
 }

 // The extra table must be the only table in the FROM list.
 if(displayPrintButton==true&&p.length>1)
 {
  ErrorRecorder.recordError(AppLoader.errBadColumn,999);
  StatusUpdater.updateStatus();
  launch();
  return;
 }


 // The query, the filter text and the heading text are each rejected if StringUtil.containsWord
 // reports delete, insert, update or drop.
 bx=StringUtil.containsWord(query,"delete");

 if(bx==true)
 {
  ErrorRecorder.recordError(AppLoader.errForbiddenWord,999);
  StatusUpdater.updateStatus();
  launch();
  return;
 }


 bx=StringUtil.containsWord(query,"insert");

 if(bx==true)
 {
  ErrorRecorder.recordError(AppLoader.errForbiddenWord,999);
  StatusUpdater.updateStatus();
  launch();
  return;
 }

 bx=StringUtil.containsWord(query,"update");

 if(bx==true)
 {
  ErrorRecorder.recordError(AppLoader.errForbiddenWord,999);
  StatusUpdater.updateStatus();
  launch();
  return;
 }

 bx=StringUtil.containsWord(query,"drop");

 if(bx==true)
 {
  ErrorRecorder.recordError(AppLoader.errForbiddenWord,999);
  StatusUpdater.updateStatus();
  launch();
  return;
 }


 bx=StringUtil.containsWord(filter,"delete");

 if(bx==true)
 {
  ErrorRecorder.recordError(AppLoader.errForbiddenWord,999);
  StatusUpdater.updateStatus();
  launch();
  return;
 }

 bx=StringUtil.containsWord(filter,"insert");

 if(bx==true)
 {
  ErrorRecorder.recordError(AppLoader.errForbiddenWord,999);
  StatusUpdater.updateStatus();
  launch();
  return;
 }

 bx=StringUtil.containsWord(filter,"update");

 if(bx==true)
 {
  ErrorRecorder.recordError(AppLoader.errForbiddenWord,999);
  StatusUpdater.updateStatus();
  launch();
  return;
 }

 bx=StringUtil.containsWord(filter,"drop");

 if(bx==true)
 {
  ErrorRecorder.recordError(AppLoader.errForbiddenWord,999);
  StatusUpdater.updateStatus();
  launch();
  return;
 }

 bx=StringUtil.containsWord(topHeading,"delete");
 if(bx==true)
 {
  ErrorRecorder.recordError(AppLoader.errForbiddenWord,999);
  StatusUpdater.updateStatus();
  launch();
  return;
 }

 bx=StringUtil.containsWord(topHeading,"insert");

 if(bx==true)
 {
  ErrorRecorder.recordError(AppLoader.errForbiddenWord,999);
  StatusUpdater.updateStatus();
  launch();
  return;
 }

 bx=StringUtil.containsWord(topHeading,"update");

 if(bx==true)
 {
  ErrorRecorder.recordError(AppLoader.errForbiddenWord,999);
  StatusUpdater.updateStatus();
  launch();
  return;
 }

 bx=StringUtil.containsWord(topHeading,"drop");

 if(bx==true)
 {
  ErrorRecorder.recordError(AppLoader.errForbiddenWord,999);
  StatusUpdater.updateStatus();
  launch();
  return;
 }

 // The counter is increased before the request, so a failed fetch still uses up a number. Counter
 // 3 gives a prefix ending in "w4".
 AppLoader.enquiryCounter++;
 String filePrefix=AppLoader.outputFolder+"enquiry"+AppLoader.fileTag+"w"+AppLoader.enquiryCounter;

 String sortString="";
 // Three spellings become "ORDER BY". The clause, with its leading space, is kept in sortString
 // and removed from rowCopy.
 rowCopy=query.replace("ORDER by","ORDER BY");
 rowCopy=rowCopy.replace("order by","ORDER BY");
 rowCopy=rowCopy.replace("Order by","ORDER BY");
 n=rowCopy.indexOf(" ORDER BY");

 if(n>0)
 {
  sortString=rowCopy.substring(n);
  rowCopy=rowCopy.substring(0,n);
 }

 // f is the FROM position, c the first comma after "FROM " (a second table), and w the WHERE
 // position or -1.
 int f=rowCopy.indexOf("FROM");
 int c=rowCopy.indexOf(",",f+5);
 int w=rowCopy.indexOf("WHERE");
 int pg=-1;
 String fx="";
 
 if(w>0)
  pg=rowCopy.indexOf("pgroup",w);

 // Unless SystemInfoLoader.values[0] is "ALL", the WHERE clause must mention pgroup and
 // checkPgroup must accept every value. In the "ALL" case pRes stays 0 and passes.
 if(SystemInfoLoader.values[0].equals("ALL")==false)
  if(pg<0)
  {   
   ErrorRecorder.recordError(AppLoader.errNoPgroup,999);
   StatusUpdater.updateStatus();
   launch();
   return;
  }

 int pRes=0;

 if(SystemInfoLoader.values[0].equals("ALL")==false)
  pRes=checkPgroup(rowCopy);

 if(pRes==-1)
 {
  ErrorRecorder.recordError(AppLoader.errBadPgroupA,999);
  StatusUpdater.updateStatus();
  launch();
  return;
 }

 if(pRes==-2)
 {
  ErrorRecorder.recordError(AppLoader.errBadPgroupB,999);
  StatusUpdater.updateStatus();
  launch();
  return;
 }


 m=0;
 
 // The first table ends at the comma when that comes before WHERE or there is no WHERE, otherwise
 // at WHERE. "FROM empl,pays WHERE" gives tableName "empl".
 if(c>0&&(c<w||w<0))
  m=c;
 if((c<0||c>w)&&w>0)
  m=w;
 
 if(m==0)
  fx=rowCopy.substring(f+5);
 else
  fx=rowCopy.substring(f+5,m);

 // Removes an ORDER clause that would otherwise stay glued to a single table with no WHERE.
 int sr=fx.indexOf("ORDER");

 if(sr>0)
  fx=fx.substring(0,sr);
 String tableName=fx.replaceAll(" ","");
 k=rowCopy.indexOf("WHERE");

 String rwn=rowCopy;

 // The company condition goes on the first table. With an existing WHERE, "WHERE e.pgroup = 'A'"
 // becomes "WHERE empl.company = 'C1' AND e.pgroup = 'A'". The deleted filter and the sort clause
 // are appended only in these two branches.
 if(k<0&&displayPrintButton==false)
 {
  rwn=rowCopy+" WHERE "+tableName+".company"+" = "+"'"+clientCode+"'";
  rwn=addDeletedFilter(rwn)+sortString;
 }

 if(k>0)
 {
  rwn=rowCopy.substring(0,k)+" WHERE "+tableName+".company"+" = "+"'"+clientCode+"'"+" AND "+rowCopy.substring(k+6);
  rwn=addDeletedFilter(rwn)+sortString;
 }

 // Every "%" in the select text is replaced by the literal "ZZP" before the text goes into the
 // URL.
 rwn=rwn.replaceAll("%","ZZP");

 fx=rowCopy;

 // Takes the text before FROM and drops its first six characters, which assumes the query begins
 // with SELECT. Spaces are then removed from the column list.
 query=fx.substring(0,f);

 query=query.substring(6);
 query=query.replaceAll(" ","");

 String[] fields=query.split(",");

 String query1="";

 // query1 is the column list with a trailing comma: "e.name,e.dob" becomes "e.name,e.dob,".
 for(k=0;k<fields.length;k++)
  query1=query1+fields[k]+",";

 // A non-empty filter text replaces the column list only as the source of headings. The list
 // parameter still uses query1.
 if(filter.length()>0)
  query=filter;

 fields=query.split(",");


 query="";
 
 // The heading is the part after the first dot, so "e.name" gives "name", passed through
 // toHeaderText.
 for(k=0;k<fields.length;k++)
 {
  f=fields[k].indexOf(".");

  String heading;
  
  if(f>0)
   heading=fields[k].substring(f+1);
  else
   heading=fields[k];

  // Only the exact headings "date" and "udate" get the "^^" marker.
  if(heading.equals("date"))
   heading=heading+"^^";
  if(heading.equals("udate"))
   heading=heading+"^^";

  query=query+StringUtil.toHeaderText(heading)+",";
 }

 fx=query;
 
 query=query1;
 
 // "ddmmyyyy" must be replaced before "ddmmyy", since the shorter token is its prefix and would
 // leave a stray "yy".
 if(topHeading.length()>0)
 {
  topHeading=topHeading.replace("ddmmyyyy",AppLoader.dateText);
  topHeading=topHeading.replace("ddmmyy",AppLoader.dateText);
 }
 else
  topHeading="Enquiry run on "+AppLoader.dateText;


 boolean hyperLinks=false;

 // A group text starting with "Y" makes the output a CSV file instead of HTML.
 if(group.startsWith("Y")||group.startsWith("Y"))
  hyperLinks=true;


 // Example: clientCode C1 gives baseUrl/vC1enqh.php with the kp parameter, or
 // baseUrl/vC1multienqh.php without it.
 String link=AppConfig.baseUrl+"/"+""+prefix+clientCode;  
 String link1="";
 String suffix="&kp="+AppConfig.kpValue;
  
 if(sort.equals("Y")&&pgroup==true)
  link1="multi";

 if(link1.length()>0)
  suffix="";
 
 link=link+link1+"enq";  

 link=link+"h"+".php";

 link=link+"?passw="+AppConfig.password+suffix+"&select="+rwn+"&list="+query+"&headings="+fx+"&topheading="+topHeading;

 // The extra-table case replaces the whole link with multiUrlBase and the session password, and
 // has no kp parameter.
 if(displayPrintButton==true)
 {
  String linkA=AppLoader.multiUrlBase;
  link=linkA+"passw="+AppConfig.sessionPassword+"&select="+rwn+"&list="+query+"&headings="+fx+"&topheading="+topHeading;
 }

 // Each table in the FROM list is applied in turn: select-list columns are wrapped first, then the
 // conditions after WHERE.
 for(k=0;k<p.length;k++)
  link=decryptColumns(link,p[k]);

 for(k=0;k<p.length;k++)
  link=addCompanyCondition(link,p[k]);
 
 // When skipRequest is set the link is built but not fetched, and no frame is relaunched.
 if(AppLoader.skipRequest==true)
  return;
  
 // Only spaces are encoded. The other characters go into the URL as they are.
 link=link.replaceAll(" ","%20");

 String response=PageFetcher2.fetchPage(link);

 // "PE" and an integrity error reply are the only responses rejected. Any other text is written
 // out as the result.
 if(response.equals("PE"))
  {
   ErrorRecorder.recordError(AppLoader.errNoResponse,999);
   StatusUpdater.updateStatus();
   launch();
   return;
  }

  if(response.startsWith("ZZ ERROR Integrity")==true)
  {
   ErrorRecorder.recordError(AppLoader.errIntegrity,999);
   StatusUpdater.updateStatus();
   launch();
   return;
  }

 // On success the info flags and the header suffix are cleared before the new frame is built.
 AppLoader.infoEnabled=0;
 AppLoader.infoCount=0;
 AppLoader.textSuffix="";
 
 launch();

 
 String pageTitle="PayPerM enquiry - "+topHeading;

 String message1="";

 String fileName=""; 

 // HTML output wraps the reply in a page. CSV output converts the reply's table rows.
 if(hyperLinks==false)
 {
  fileName=filePrefix+".htm";
  FileOverwriter.writeRawFile(message1,fileName,"<HTML>"+"<HEAD><TITLE>"+pageTitle+"</TITLE>"+"<BODY>"+response+"</BODY>"+"</HTML>");  
 }
 else
 {
  fileName=filePrefix+".csv";
  FileOverwriter.writeRawFile(message1,fileName,htmlTableToCsv(response));
 }
  
 try
 {
  // The written file is opened through its file URI. An IOException is printed and ends the
  // method.
  URI uri=new File(fileName).toURI();
  Desktop.getDesktop().browse(uri); 
  
 }
 catch(IOException e1)
 {
  System.err.println("Bad URL for error: "+e1);
  return; 
 }

}

 /**
  * Builds, sizes and shows a replacement frame, then calls FrameHider.hideAndDisposeFrames. The
  * info flags are cleared only after the frame has been constructed, so that frame still uses
  * their old values.
  */
 public static void launch()
 {
  EnquiryFrame window;
  
  FrameBoundsSetter.setFrameBounds(window=new EnquiryFrame());
  window.setIconImage(AppLoader.frameIcon);
  
  window.setVisible(true);
 
  window.addWindowListener(new WindowCloseListener());
  
  FrameHider.hideAndDisposeFrames();
  AppLoader.infoEnabled=0;
  AppLoader.infoCount=0;
 }

 // Returns 1 when every pgroup value is allowed, -1 for malformed quoting, -2 for a missing or disallowed group
 private static int checkPgroup(String query)
 {
  // actionPerformed passes the text with "pgroup=" already widened. Example: "pgroup = 'A' OR
  // pgroup = 'B'" checks A, moves to the second pgroup and checks B, then returns 1.
  int n=query.indexOf("pgroup =");

  if(n<0)
   return -2;

  
  while(true)
  {
   // Each round takes the next quoted value after the current pgroup. A missing opening or closing
   // quote gives -1.
   n=query.indexOf("'",n);

   if(n<0)
    return -1;

   int m=query.indexOf("'",n+1);

   if(m<0)
    return -1;

   String s=query.substring(n+1,m);

   // An unclosed quote swallows the next condition: "pgroup = 'A OR pgroup = 'B'" gives "A OR
   // pgroup = ", so the result is -1.
   if(s.indexOf("pgroup")>0)
    return -1;

   if(ListFilter.isInList(s)==false)
    return -2;

   // Any later pgroup also needs a "pgroup =" after the current quote, otherwise the result is -2.
   int next=query.indexOf("pgroup",n+1);

   if(next<0)
    break;
   
   if(query.indexOf("pgroup =",n+1)<0)
    return -2;

   n=next;
  }

  return 1;
 }

 public static String addDeletedFilter(String query)
 {
  
  // Appends one condition per table named between FROM and WHERE. For "... FROM empl WHERE
  // empl.company = 'C1'" it adds " AND empl.cind NOT LIKE 'ZZDEL'". Upper and lowercase keywords
  // are both accepted.
  int n=query.indexOf("FROM");

  if(n<0)
   n=query.indexOf("from");
  
  int m=query.indexOf("WHERE",n);

  if(m<0)
   m=query.indexOf("where",n);

  String rowCopy="";
  
  // Without WHERE the list starts one character later than with WHERE.
  if(m<0)
   rowCopy=query.substring(n+6);
  else
   rowCopy=query.substring(n+5,m-1);

  rowCopy=rowCopy.replaceAll(" ","");

  String[] tables=rowCopy.split(",");

  rowCopy="";
  
  // Each comma-separated table gets its own AND clause, so two tables add two clauses.
  for(int k=0;k<tables.length;k++)
   rowCopy=rowCopy+" AND "+tables[k]+".cind NOT LIKE 'ZZDEL'";

  query=query+rowCopy;
 
  return query;
 }


 public static String rewriteAgeFunction(String query)
 {
  
  // Four passes in order. A bare "zzage" followed by a comma or a non-parenthesis gets the default
  // argument, then spaces before "(" are removed, then short table qualifiers inside parentheses
  // are stripped.
  int k=0;
  int n;

  while(true)
  {
   n=query.indexOf("zzage,",k);
   
   if(n<0)
    n=query.indexOf("ZZage,",k);
   if(n<0)
    n=query.indexOf("ZZAGE,",k);

   if(n<0)
    break;
   
   // Keeps the comma by cutting after the five letters: "zzage,e.x" becomes
   // "zzage(dateofbirth),e.x" in lowercase whatever the original case.
   query=query.substring(0,n)+"zzage(dateofbirth)"+query.substring(n+5);

   k=n+2;
  }

  k=0;

  int m;
  
  while(true)
  {
   n=query.indexOf("zzage ",k);
   
   if(n<0)
    n=query.indexOf("ZZage ",k);
   if(n<0)
    n=query.indexOf("ZZAGE ",k);

   if(n<0)
    break;
   

   // Checks the character after the space. "zzage FROM" gets the default argument, while "zzage
   // (x)" only loses the space and keeps its original case.
   if(query.substring(n+6,n+7).equals("(")==false)
   {
    query=query.substring(0,n)+"zzage(dateofbirth)"+query.substring(n+5);
    k=n+2;   
   }
   else
    if(query.substring(n+6,n+7).equals("(")==true)
    {
     query=query.substring(0,n+5)+query.substring(n+6);
     k=n+2;
    }
    else
     k=n+2;

  }

  k=0;

  // Removes the space before every "(" in the query, not only those after age helpers.
  while(true)
  {
   n=query.indexOf(" (",k);

   if(n<0)
    break;
   
   query=query.substring(0,n)+query.substring(n+1);
   k=n+2;
  }

  k=0;

  // A dot 1 to 5 characters after "(" means a qualifier of at most four characters, which is
  // removed: "zzage(e.dob)" becomes "zzage(dob)". "COUNT(employee.x)" is kept because its dot is
  // further away.
  while(true)
  {
   n=query.indexOf("(",k);

   if(n<0)
    break;

   m=query.indexOf(".",n+1);

   if(m<0)
    break;

   if(m>n+5)
   {
    k=n+2;
    continue;
   }

   query=query.substring(0,n+1)+query.substring(m+1);

   k=n+2;
  }
  
  return query;
 }

 public static String decryptColumns(String query,String table)
 {
  // Changes only the text before the first "FROM ", which holds the select list. The rest is
  // joined back unchanged.
  String prefix=table+".";
  String m="";
  int k=0;

  int g=query.indexOf("FROM ",0);

  if(g<0)
   return query;

  m=query.substring(g);
  query=query.substring(0,g);

  while(true)
  {
   int n=query.indexOf(prefix,k);


   if(n<0)
    break;

   
   String rx=query.substring(n);
   
   // Occurrences that ColumnValidator rejects are skipped by moving four characters on.
   if(ColumnValidator.isValidColumn(rx)==false)
   {
    k=n+4;
    continue;
   }

   // The column ends at the next comma, or failing that the next space.
   int c=query.indexOf(",",n+2);
   int spc=query.indexOf(" ",n+2);
   
   if(c<0)
    c=spc;

   if(c<0)
    c=n;

   // Drops the table prefix: "empl.name,empl.dob " becomes
   // "AES_DECRYPT(name,ZZQQ),AES_DECRYPT(dob,ZZQQ) ".
   String decrypted=query.substring(0,n)+"AES_DECRYPT("+query.substring(n+table.length()+1,c)+","+"ZZQQ"+")";
   query=decrypted+query.substring(c);

   // Resumes after the inserted wrapper, so its text is not searched again.
   k=decrypted.length()+1;
  }

  return query+m;
 }

 public static String addCompanyCondition(String query,String table)
 {
  // Only tables that AltPrefixCheck accepts are changed, and only in the text between the first
  // "company" after WHERE and "&list".
  boolean bx=AltPrefixCheck.startsWithPrefixAlt(table);

  if(bx==false)
   return query;


  String prefix=table+".";
  int k=0;

  k=query.indexOf("WHERE",0);

  if(k<0)
   return query;

  // Every '*' in the whole link becomes "ZZP" once an eligible table with a WHERE is found.
  query=StringUtil.replaceChar('*',"ZZP",query);

  int n;
  
  // Starting at the first "company" after WHERE leaves the qualifier of the inserted
  // "empl.company" in front, so the company condition itself is not wrapped.
  n=query.indexOf("company",k+1);

  if(n<0)
   return query;


  String front=query.substring(0,n);
  String rest="";
  int m;
  m=query.indexOf("&list",n+1);
  
  if(m<0)
  {
   query=query.substring(n);
   rest="";
  }
  else
  {
   rest=query.substring(m);
   query=query.substring(n,m);
  }
  
  // " D" guarantees a space after the last column. The two characters are removed after
  // decryptQualified returns.
  query=query+" D";
  query=decryptQualified(query,table);
  query=front+query.substring(0,query.length()-2)+rest;

  return query;
 }

 private static String decryptQualified(String query,String table)
 {
  String m="";
  int k=0;

  while(true)
  {

   // Unlike decryptColumns this keeps the qualifier: "empl.x = 'y'" becomes
   // "AES_DECRYPT(empl.x,ZZQQ) = 'y'".
   int n=query.indexOf(table+".",k);


   if(n<0)
    break;
  
   // The column token ends at the nearer of the next space or comma.
   int s=query.indexOf(" ",n);
   int c=query.indexOf(",",n);


   if(c>0&&c<s)
    s=c;
  
   if(s<0)
    m=query.substring(n);
   else
    m=query.substring(n,s);
   

   if(ColumnValidator.isValidColumn(m)==false)
   {
    k=s+2;
    continue;
   }

   if(s<0)
   {
    query=query.substring(0,n)+"AES_DECRYPT("+m+","+"ZZQQ"+")";
    break;
   }
   else
    query=query.substring(0,n)+"AES_DECRYPT("+m+","+"ZZQQ"+")"+query.substring(s);   


   // The wrapper contains "table." again, so the search must resume past it or the same column
   // would be wrapped again.
   k=n+("AES_DECRYPT("+m+",ZZQQ)").length();
  }

  return query;
 }


 public static String htmlTableToCsv(String query)
 {
  // Drops everything up to and including the first row start. Later row starts become newlines,
  // which must happen before "<TD>" becomes a comma.
  int k=query.indexOf("<TR><TD>");
  query=query.substring(k+"<TR><TD>".length());
  query=query.replaceAll("<TR><TD>","\n");
  query=query.replaceAll("<TD>",",");
  query=query.replaceAll("&nbsp"," ");

  // One replaceAll pass cannot join overlapping matches: "  ," becomes " ," and then "," on the
  // next pass. The loop repeats until no space is left before a comma.
  while(true)
  {
   query=query.replaceAll(" ,",",");
   k=query.indexOf(" ,");

   if(k<0)
    break;
  }

  query=query.replaceAll("</TD>","");
  query=query.replaceAll("</TR>","");
  
  // Anything from the closing table tag onward is dropped.
  k=query.indexOf("</TABLE>");
  
  if(k>0)
   query=query.substring(0,k);
  
  return query;
 }

}
