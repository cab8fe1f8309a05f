/*
 * Builds a Swing window whose GridBagLayout panel, wrapped in a scroll pane, shows an
 * employee-number field, a screen field, two buttons, a title, a message line, an optional help
 * button, up to twenty label-plus-link rows and a toolbar. Texts, URLs and row visibility come
 * from FormCache arrays that must be filled before construction, while fonts, colours and initial
 * field values come from AppLoader statics. A click on any button given this frame as listener
 * runs actionPerformed, which copies the two fields back into AppLoader and, for a link button,
 * opens that row's URL in the desktop browser. The DocumentListener methods set
 * AppLoader.formChanged to 1 on any edit, while itemStateChanged does so only once the static
 * stateCode has reached 99 at the end of the constructor.
 */
package app.ui;

import java.awt.Desktop;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.net.URI;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * InfoFrame implements the Info Form display.
 */
public final class InfoFrame extends JFrame implements ActionListener, ItemListener, DocumentListener {
   /**
    * These captions are read from AppLoader when the instance is created, so AppLoader's text
    * fields must be set before construction; firstButton and secondButton are always placed in row
    * 0, helpButton only when AppLoader.helpAvailable is nonzero.
    */
   private JButton firstButton = new JButton(AppLoader.firstButtonText);
   private JButton secondButton = new JButton(AppLoader.secondButtonText);
   private JButton helpButton = new JButton(AppLoader.helpButtonText);
   
   /**
    * Seeded from AppLoader.employeeNumber in the constructor; actionPerformed writes its current
    * text back to AppLoader.employeeNumber on every click it handles.
    */
   private JTextField employeeNumberField;
   /**
    * Seeded from AppLoader.sessionMode; on each click its text is cut to four characters unless it
    * starts with AppLoader.screenCommandPrefix, then written back to AppLoader.sessionMode.
    */
   private JTextField screenField;
   /**
    * infoLabel1 and infoLabel2 read formItems[2] and formItems[3]; from infoLabel3 on, infoLabelN
    * reads formItems[2N-2], so infoLabel22 reads formItems[42]. The first two are always shown,
    * the rest only together with their link row.
    */
   private JLabel infoLabel1;
   private JLabel infoLabel2;
   private JLabel infoLabel3;
   private JLabel infoLabel4;
   private JLabel infoLabel5;
   private JLabel infoLabel6;
   private JLabel infoLabel7;
   private JLabel infoLabel8;
   private JLabel infoLabel9;
   private JLabel infoLabel10;
   private JLabel infoLabel11;
   private JLabel infoLabel12;
   private JLabel infoLabel13;
   private JLabel infoLabel14;
   private JLabel infoLabel15;
   private JLabel infoLabel16;
   private JLabel infoLabel17;
   private JLabel infoLabel18;
   private JLabel infoLabel19;
   private JLabel infoLabel20;
   private JLabel infoLabel21;
   private JLabel infoLabel22;

   /** Buttons to display URLs */
   private JButton linkButton1 = new JButton();
   /**
    * Link buttons pair by number with the linkUrl fields: linkButtonK opens linkUrlK and sits
    * beside infoLabel(K+2), so linkButton1 shares grid row 11 with infoLabel3.
    */
   private JButton linkButton2 = new JButton();
   private JButton linkButton3 = new JButton();
   private JButton linkButton4 = new JButton();
   private JButton linkButton5 = new JButton();
   private JButton linkButton6 = new JButton();
   private JButton linkButton7 = new JButton();
   private JButton linkButton8 = new JButton();
   private JButton linkButton9 = new JButton();
   private JButton linkButton10 = new JButton();
   private JButton linkButton11 = new JButton();
   private JButton linkButton12 = new JButton();
   private JButton linkButton13 = new JButton();
   private JButton linkButton14 = new JButton();
   private JButton linkButton15 = new JButton();
   private JButton linkButton16 = new JButton();
   private JButton linkButton17 = new JButton();
   private JButton linkButton18 = new JButton();
   private JButton linkButton19 = new JButton();
   private JButton linkButton20 = new JButton();

   /** 
   * Button URLs.
   */
   private static String linkUrl1;
   /**
    * Static, so all InfoFrame instances share one set; each constructor run overwrites all twenty,
    * and a link button in an older frame then opens the URL loaded by the newest one. linkUrlK
    * holds formItems[2K+3], for example linkUrl1 from index 5 and linkUrl20 from index 43.
    */
   private static String linkUrl2;
   private static String linkUrl3;
   private static String linkUrl4;
   private static String linkUrl5;
   private static String linkUrl6;
   private static String linkUrl7;
   private static String linkUrl8;
   private static String linkUrl9;
   private static String linkUrl10;
   private static String linkUrl11;
   private static String linkUrl12;
   private static String linkUrl13;
   private static String linkUrl14;
   private static String linkUrl15;
   private static String linkUrl16;
   private static String linkUrl17;
   private static String linkUrl18;
   private static String linkUrl19;
   private static String linkUrl20;

   /**
   * Form state indicator; 99 once the form is built, so selection changes count only afterwards.
   */
   private static int stateCode;

   /**
   * Method to set the GUI grid position.
   * 
   * @param constraints the set of constraints
   * @param col grid column
   * @param row grid row
   * @param width grid width
   * @param height grid height
   * @param xWeight x weight
   * @param yWeight y weight
   */
   private static void setGridPosition(GridBagConstraints constraints, int col, int row, int width, int height, int xWeight, int yWeight)
   {
     // Sets properties of a selected constraints.
      constraints.gridx = col;
      // Only position, span and weights are set here; fill and anchor stay as the previous caller
      // left them, because one constraints object is reused for every component in the form.
      constraints.gridy = row;
      constraints.gridwidth = width;
      constraints.gridheight = height;
      // The int weights widen to double; GridBagLayout shares spare width and height among columns
      // and rows in proportion to the largest weight each holds, so a column or row whose weights
      // are all 0 never grows.
      constraints.weightx = xWeight;
      constraints.weighty = yWeight;
   }

   /**
   * Builds the info form.
   */
   public InfoFrame() {
      // Titlebar.
      super(FormCache.lastFormId);

      // Selection boxes.
      JComboBox<String> jcb0 = new JComboBox<>(StringTable19.table);
      // The six selection boxes are filled from StringTable arrays; jcb1 and jcb2 are both built
      // from the StringTable76 array.
      JComboBox<String> jcb1 = new JComboBox<>(StringTable76.table);
      JComboBox<String> jcb2 = new JComboBox<>(StringTable76.table);
      JComboBox<String> jcb3 = new JComboBox<>(StringTable78.table);
      JComboBox<String> jcb4 = new JComboBox<>(StringTable77.table);
      
      // Input fields.
      employeeNumberField = (new JTextField(AppLoader.employeeNumber, AppLoader.employeeNumberColumns));
      screenField = (new JTextField(AppLoader.sessionMode, AppLoader.screenFieldColumns));
      JComboBox<String> jcb5 = new JComboBox<>(StringTable22.table);
      
      @SuppressWarnings("unused")
      JLabel titleLabel = new JLabel(FormCache.formItems[0], SwingConstants.LEFT);
      @SuppressWarnings("unused")
      JLabel formLabel = new JLabel(FormCache.formItems[1], SwingConstants.LEFT);
      
      // formItems needs at least 44 entries, since the highest index read in this constructor is
      // 43 for linkUrl20; a shorter array throws ArrayIndexOutOfBoundsException while the frame is
      // being built.
      infoLabel1 = new JLabel(FormCache.formItems[2], SwingConstants.LEFT);
      infoLabel2 = new JLabel(FormCache.formItems[3], SwingConstants.LEFT);
      infoLabel3 = new JLabel(FormCache.formItems[4], SwingConstants.LEFT);
      // From infoLabel4 on, the index advances by two, skipping the odd slots that hold each row's
      // URL; infoLabel4 at index 6 pairs with linkUrl2 at index 7.
      infoLabel4 = new JLabel(FormCache.formItems[6], SwingConstants.LEFT);
      infoLabel5 = new JLabel(FormCache.formItems[8], SwingConstants.LEFT);
      infoLabel6 = new JLabel(FormCache.formItems[10], SwingConstants.LEFT);
      infoLabel7 = new JLabel(FormCache.formItems[12], SwingConstants.LEFT);
      infoLabel8 = new JLabel(FormCache.formItems[14], SwingConstants.LEFT);
      infoLabel9 = new JLabel(FormCache.formItems[16], SwingConstants.LEFT);
      infoLabel10 = new JLabel(FormCache.formItems[18], SwingConstants.LEFT);
      infoLabel11 = new JLabel(FormCache.formItems[20], SwingConstants.LEFT);
      infoLabel12 = new JLabel(FormCache.formItems[22], SwingConstants.LEFT);
      infoLabel13 = new JLabel(FormCache.formItems[24], SwingConstants.LEFT);
      infoLabel14 = new JLabel(FormCache.formItems[26], SwingConstants.LEFT);
      infoLabel15 = new JLabel(FormCache.formItems[28], SwingConstants.LEFT);
      infoLabel16 = new JLabel(FormCache.formItems[30], SwingConstants.LEFT);
      infoLabel17 = new JLabel(FormCache.formItems[32], SwingConstants.LEFT);
      infoLabel18 = new JLabel(FormCache.formItems[34], SwingConstants.LEFT);
      infoLabel19 = new JLabel(FormCache.formItems[36], SwingConstants.LEFT);
      infoLabel20 = new JLabel(FormCache.formItems[38], SwingConstants.LEFT);
      infoLabel21 = new JLabel(FormCache.formItems[40], SwingConstants.LEFT);
      infoLabel22 = new JLabel(FormCache.formItems[42], SwingConstants.LEFT);
       
      @SuppressWarnings("unused")
      JLabel topLabel = new JLabel("  ", SwingConstants.LEFT);
      @SuppressWarnings("unused")
      JTextField jtf0 = new JTextField(null, FormCache.formWidths[0]);
      @SuppressWarnings("unused")
      JLabel bottomLabel = new JLabel((String) null, SwingConstants.LEFT);
      
      // Buttons to launch web links.
      linkButton1.addActionListener(this);
      linkButton2.addActionListener(this);
      linkButton3.addActionListener(this);
      linkButton4.addActionListener(this);
      linkButton5.addActionListener(this);
      linkButton6.addActionListener(this);
      linkButton7.addActionListener(this);
      linkButton8.addActionListener(this);
      linkButton9.addActionListener(this);
      linkButton10.addActionListener(this);
      linkButton11.addActionListener(this);
      linkButton12.addActionListener(this);
      linkButton13.addActionListener(this);
      linkButton14.addActionListener(this);
      linkButton15.addActionListener(this);
      linkButton16.addActionListener(this);
      linkButton17.addActionListener(this);
      linkButton18.addActionListener(this);
      linkButton19.addActionListener(this);
      linkButton20.addActionListener(this);

      // Link targets.
      linkUrl1 = FormCache.formItems[5];
      linkUrl2 = FormCache.formItems[7];
      linkUrl3 = FormCache.formItems[9];
      linkUrl4 = FormCache.formItems[11];
      linkUrl5 = FormCache.formItems[13];
      linkUrl6 = FormCache.formItems[15];
      linkUrl7 = FormCache.formItems[17];
      linkUrl8 = FormCache.formItems[19];
      linkUrl9 = FormCache.formItems[21];
      linkUrl10 = FormCache.formItems[23];
      linkUrl11 = FormCache.formItems[25];
      linkUrl12 = FormCache.formItems[27];
      linkUrl13 = FormCache.formItems[29];
      linkUrl14 = FormCache.formItems[31];
      linkUrl15 = FormCache.formItems[33];
      linkUrl16 = FormCache.formItems[35];
      linkUrl17 = FormCache.formItems[37];
      linkUrl18 = FormCache.formItems[39];
      linkUrl19 = FormCache.formItems[41];
      linkUrl20 = FormCache.formItems[43];
      
      // All twenty buttons show the same AppLoader.linkButtonText caption; the infoLabel placed to
      // the left of each is what tells the rows apart on screen.
      linkButton1.setText(AppLoader.linkButtonText);
      linkButton2.setText(AppLoader.linkButtonText);
      linkButton3.setText(AppLoader.linkButtonText);
      linkButton4.setText(AppLoader.linkButtonText);
      linkButton5.setText(AppLoader.linkButtonText);
      linkButton6.setText(AppLoader.linkButtonText);
      linkButton7.setText(AppLoader.linkButtonText);
      linkButton8.setText(AppLoader.linkButtonText);
      linkButton9.setText(AppLoader.linkButtonText);
      linkButton10.setText(AppLoader.linkButtonText);
      linkButton11.setText(AppLoader.linkButtonText);
      linkButton12.setText(AppLoader.linkButtonText);
      linkButton13.setText(AppLoader.linkButtonText);
      linkButton14.setText(AppLoader.linkButtonText);
      linkButton15.setText(AppLoader.linkButtonText);
      linkButton16.setText(AppLoader.linkButtonText);
      linkButton17.setText(AppLoader.linkButtonText);
      linkButton18.setText(AppLoader.linkButtonText);
      linkButton19.setText(AppLoader.linkButtonText);
      linkButton20.setText(AppLoader.linkButtonText);
      
      // Font styles.
      Font font1 = new Font(AppLoader.fieldFontName, Font.BOLD, AppLoader.fieldFontSize);
      Font font2 = new Font(AppLoader.titleFontName, Font.BOLD, AppLoader.titleFontSize);
      Font font3 = new Font(AppLoader.userFontName, Font.BOLD, AppLoader.userFontSize);
      @SuppressWarnings("unused")
      Font font4 = new Font(AppLoader.extraFontName, Font.BOLD, AppLoader.extraFontSize);
      Font font0 = new Font(AppLoader.messageFontName, Font.BOLD, AppLoader.messageFontSize);
      
      // stateCode is static, so resetting it here also covers an earlier frame that left it at 99;
      // while it is 0, itemStateChanged ignores events.
      stateCode = 0;
      screenField.setText(AppLoader.sessionMode);
      JPanel panel = new JPanel();
      // layout.setConstraints stores a copy of the constraints, which lets this one object be
      // edited and reused for the next component without moving the ones already added.
      GridBagConstraints layoutConstraints = new GridBagConstraints();
      GridBagLayout layout = new GridBagLayout();
      panel.setLayout(layout);
      panel.setBackground(AppLoader.panelBackground);
      
      // Button formatting and placement.
      ComponentStyler.styleButtonAlt(linkButton1);
      ComponentStyler.styleButtonAlt(linkButton2);
      ComponentStyler.styleButtonAlt(linkButton3);
      ComponentStyler.styleButtonAlt(linkButton4);
      ComponentStyler.styleButtonAlt(linkButton5);
      ComponentStyler.styleButtonAlt(linkButton6);
      ComponentStyler.styleButtonAlt(linkButton7);
      ComponentStyler.styleButtonAlt(linkButton8);
      ComponentStyler.styleButtonAlt(linkButton9);
      ComponentStyler.styleButtonAlt(linkButton10);
      ComponentStyler.styleButtonAlt(linkButton11);
      ComponentStyler.styleButtonAlt(linkButton12);
      ComponentStyler.styleButtonAlt(linkButton13);
      ComponentStyler.styleButtonAlt(linkButton14);
      ComponentStyler.styleButtonAlt(linkButton15);
      ComponentStyler.styleButtonAlt(linkButton16);
      ComponentStyler.styleButtonAlt(linkButton17);
      ComponentStyler.styleButtonAlt(linkButton18);
      ComponentStyler.styleButtonAlt(linkButton19);
      ComponentStyler.styleButtonAlt(linkButton20);
      
      // Row 0 holds, left to right: employee field (column 0), its caption (1), firstButton (2), a
      // spacer (3), the title spanning columns 4 to 8, the screen field (9), its caption (10), a
      // spacer (11) and secondButton (12). Only column 0 gets x-weight in this row, so it is the
      // row-0 cell that widens.
      setGridPosition(layoutConstraints, 0, 0, 1, 1, 10, 0);
      // fill has not been set before this first placement, so it keeps the GridBagConstraints
      // default, NONE.
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      employeeNumberField.setFont(font1);
      employeeNumberField.setBackground(AppLoader.employeeFieldBackground);
      layout.setConstraints(employeeNumberField, layoutConstraints);
      panel.add(employeeNumberField);
      
      setGridPosition(layoutConstraints, 1, 0, 1, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel empNbrLabel = new JLabel("Employee number", SwingConstants.LEFT);
      layout.setConstraints(empNbrLabel, layoutConstraints);
      panel.add(empNbrLabel);
      
      setGridPosition(layoutConstraints, 2, 0, 1, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      // firstButton has no link branch in actionPerformed, so its click only copies the two fields
      // back to AppLoader and resets the message text.
      firstButton.addActionListener(this);
      layout.setConstraints(firstButton, layoutConstraints);
      panel.add(firstButton);
      
      setGridPosition(layoutConstraints, 3, 0, 1, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      // Blank-text labels serve as gaps: their width comes from the spaces in their text, and
      // columns 3 and 11 carry no weight, so these gaps keep that size.
      JLabel separator1 = new JLabel("    ");
      layout.setConstraints(separator1, layoutConstraints);
      panel.add(separator1);
      
      // Width 5 makes the title cover columns 4 to 8, which is why the screen field starts at
      // column 9.
      setGridPosition(layoutConstraints, 4, 0, 5, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel titleLabel1;
      (titleLabel1 = new JLabel(AppLoader.titleText, SwingConstants.LEFT))
        .setFont(font2);
      layout.setConstraints(titleLabel1, layoutConstraints);
      panel.add(titleLabel1);
      setGridPosition(layoutConstraints, 9, 0, 1, 1, 0, 0);
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      screenField.setFont(font1);
      screenField.setBackground(AppLoader.screenFieldBackground);
      layout.setConstraints(screenField, layoutConstraints);
      screenField.setForeground(AppLoader.screenFieldForeground);
      panel.add(screenField);
      setGridPosition(layoutConstraints, 10, 0, 1, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel screenLabel = new JLabel("Screen", SwingConstants.LEFT);
      layout.setConstraints(screenLabel, layoutConstraints);
      panel.add(screenLabel);
      setGridPosition(layoutConstraints, 11, 0, 1, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel separator2 = new JLabel("  ");
      layout.setConstraints(separator2, layoutConstraints);
      panel.add(separator2);
      setGridPosition(layoutConstraints, 12, 0, 1, 1, 0, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      // Like firstButton, a click here only stores the fields through actionPerformed.
      secondButton.addActionListener(this);
      layout.setConstraints(secondButton, layoutConstraints);
      panel.add(secondButton);
      
      // Rows 1 to 3 hold the user label and two spacer labels, all in column 0; rows 2 and 3 get
      // y-weight 5, so they take a share of spare height.
      setGridPosition(layoutConstraints, 0, 1, 1, 1, 10, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel userLabel;
      (userLabel = new JLabel("jdoe", SwingConstants.LEFT)).setFont(font3);
      layout.setConstraints(userLabel, layoutConstraints);
      panel.add(userLabel);
      setGridPosition(layoutConstraints, 0, 2, 1, 1, 10, 5);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel separator3 = new JLabel("  ", SwingConstants.LEFT);
      layout.setConstraints(separator3, layoutConstraints);
      panel.add(separator3);
       
      setGridPosition(layoutConstraints, 0, 3, 1, 1, 10, 5);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel separator4 = new JLabel("  ", SwingConstants.LEFT);
      layout.setConstraints(separator4, layoutConstraints);
      panel.add(separator4);
       
      // The message sits in row 5, columns 2 through 10 (width 9); row 4 holds nothing, so it has
      // zero height.
      setGridPosition(layoutConstraints, 2, 5, 9, 1, 10, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel messageLabel;
      (messageLabel = new JLabel(AppLoader.messageText, SwingConstants.LEFT))
        .setFont(font0);
      // highlightMessage is reset to 0 once applied, so the highlight colour shows in one frame
      // only unless AppLoader sets the flag again.
      if (AppLoader.highlightMessage != 0) {
        messageLabel.setForeground(AppLoader.highlightColor);
        AppLoader.highlightMessage = 0;
      }
      // Checked after the highlight, so when help is available its colour replaces the highlight
      // colour on the same label.
      if (AppLoader.helpAvailable != 0) {
        messageLabel.setForeground(AppLoader.helpMessageColor);
      }
      
      layout.setConstraints(messageLabel, layoutConstraints);
      panel.add(messageLabel);
  
      // Help button
      if (AppLoader.helpAvailable != 0) {
        setGridPosition(layoutConstraints, 10, 5, 9, 1, 10, 0);
        layoutConstraints.fill = GridBagConstraints.NONE;
        helpButton.setToolTipText(AppLoader.helpToolTip);
        helpButton.addActionListener(this);
        helpButton.addActionListener(new HelpDialogListener());
        layout.setConstraints(helpButton, layoutConstraints);
        panel.add(helpButton);
      } // Help button End.
      // Rows 6 and 9 are one-space spacer labels around infoLabel1 and infoLabel2 in rows 7 and 8;
      // row 10 stays empty and so has zero height.
      setGridPosition(layoutConstraints, 0, 6, 1, 1, 10, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel separator5 = new JLabel(" ");
      layout.setConstraints(separator5, layoutConstraints);
      panel.add(separator5);

      setGridPosition(layoutConstraints, 2, 7, 2, 1, 10, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      infoLabel1.setFont(AppLoader.labelFont);
      layout.setConstraints(infoLabel1, layoutConstraints);
      panel.add(infoLabel1);
      
      setGridPosition(layoutConstraints, 2, 8, 2, 1, 10, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      infoLabel2.setFont(AppLoader.labelFont);
      layout.setConstraints(infoLabel2, layoutConstraints);
      panel.add(infoLabel2);
      
      setGridPosition(layoutConstraints, 0, 9, 1, 1, 10, 0);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel separator6 = new JLabel(" ");
      layout.setConstraints(separator6, layoutConstraints);
      panel.add(separator6);
      
     // Link row K (1 to 20) is shown unless formLabels[2K+2] is exactly "X"; here K=1 checks index
     // 4. A shown row puts infoLabel(K+2) in columns 2–3 and linkButtonK in columns 4–5 at gridy
     // 10+K. A hidden row adds nothing, so its grid row collapses to zero height and the rows
     // below close up. formLabels needs entries up to index 42, and a null entry at a checked
     // index throws NullPointerException.
     if (FormCache.formLabels[4].equals("X") == false) {
        setGridPosition(layoutConstraints, 2, 11, 2, 1, 10, 0);
        layoutConstraints.fill = GridBagConstraints.NONE;
        layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
        infoLabel3.setFont(AppLoader.labelFont);
        layout.setConstraints(infoLabel3, layoutConstraints);
        panel.add(infoLabel3);
      
        // The y-weight 4 on each shown link button gives its row a share of spare height, though
        // far less than the bottom label's 999.
        setGridPosition(layoutConstraints, 4, 11, 2, 1, 10, 4);
        layoutConstraints.fill = GridBagConstraints.NONE;
        layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
        linkButton1.setFont(AppLoader.linkFont);
        layout.setConstraints(linkButton1, layoutConstraints);
        panel.add(linkButton1);
      } // 1

      // Row K=2: gate index 6, gridy 12, infoLabel4 beside linkButton2, whose URL linkUrl2 came
      // from formItems[7].
      if (FormCache.formLabels[6].equals("X") == false) {
        setGridPosition(layoutConstraints, 2, 12, 2, 1, 10, 0);
        layoutConstraints.fill = GridBagConstraints.NONE;
        layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
        infoLabel4.setFont(AppLoader.labelFont);
        layout.setConstraints(infoLabel4, layoutConstraints);
        panel.add(infoLabel4);
      
        setGridPosition(layoutConstraints, 4, 12, 2, 1, 10, 4);
        layoutConstraints.fill = GridBagConstraints.NONE;
        layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
        linkButton2.setFont(AppLoader.linkFont);
        layout.setConstraints(linkButton2, layoutConstraints);
        panel.add(linkButton2);
      } // 2

      // Row K=3: gate index 8, gridy 13, infoLabel5 beside linkButton3, whose URL came from
      // formItems[9].
      if (FormCache.formLabels[8].equals("X") == false) {
         setGridPosition(layoutConstraints, 2, 13, 2, 1, 10, 0);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         infoLabel5.setFont(AppLoader.labelFont);
         layout.setConstraints(infoLabel5, layoutConstraints);
         panel.add(infoLabel5);
      
         setGridPosition(layoutConstraints, 4, 13, 2, 1, 10, 4);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         linkButton3.setFont(AppLoader.linkFont);
         layout.setConstraints(linkButton3, layoutConstraints);
         panel.add(linkButton3);
      } // 3

      if (FormCache.formLabels[10].equals("X") == false) {
         setGridPosition(layoutConstraints, 2, 14, 2, 1, 10, 0);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         infoLabel6.setFont(AppLoader.labelFont);
         layout.setConstraints(infoLabel6, layoutConstraints);
         panel.add(infoLabel6);
      
         setGridPosition(layoutConstraints, 4, 14, 2, 1, 10, 4);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         linkButton4.setFont(AppLoader.linkFont);
         layout.setConstraints(linkButton4, layoutConstraints);
         panel.add(linkButton4);
      } // 4

      // Row K=5: gate index 12, gridy 15, infoLabel7 beside linkButton5, whose URL came from
      // formItems[13].
      if (FormCache.formLabels[12].equals("X") == false) {
         setGridPosition(layoutConstraints, 2, 15, 2, 1, 10, 0);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         infoLabel7.setFont(AppLoader.labelFont);
         layout.setConstraints(infoLabel7, layoutConstraints);
         panel.add(infoLabel7);
      
         setGridPosition(layoutConstraints, 4, 15, 2, 1, 10, 4);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         linkButton5.setFont(AppLoader.linkFont);
         layout.setConstraints(linkButton5, layoutConstraints);
         panel.add(linkButton5);
      } // 5
       
      if (FormCache.formLabels[14].equals("X") == false) {
         setGridPosition(layoutConstraints, 2, 16, 2, 1, 10, 0);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         infoLabel8.setFont(AppLoader.labelFont);
         layout.setConstraints(infoLabel8, layoutConstraints);
         panel.add(infoLabel8);
      
         setGridPosition(layoutConstraints, 4, 16, 2, 1, 10, 4);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         linkButton6.setFont(AppLoader.linkFont);
         layout.setConstraints(linkButton6, layoutConstraints);
         panel.add(linkButton6);
      } // 6
       
      if (FormCache.formLabels[16].equals("X") == false) {
         setGridPosition(layoutConstraints, 2, 17, 2, 1, 10, 0);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         infoLabel9.setFont(AppLoader.labelFont);
         layout.setConstraints(infoLabel9, layoutConstraints);
         panel.add(infoLabel9);
      
         setGridPosition(layoutConstraints, 4, 17, 2, 1, 10, 4);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         linkButton7.setFont(AppLoader.linkFont);
         layout.setConstraints(linkButton7, layoutConstraints);
         panel.add(linkButton7);
      } // 7

      // Row K=8: gate index 18, gridy 18, infoLabel10 beside linkButton8, whose URL came from
      // formItems[19].
      if (FormCache.formLabels[18].equals("X") == false) {
         setGridPosition(layoutConstraints, 2, 18, 2, 1, 10, 0);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         infoLabel10.setFont(AppLoader.labelFont);
         layout.setConstraints(infoLabel10, layoutConstraints);
         panel.add(infoLabel10);
      
         setGridPosition(layoutConstraints, 4, 18, 2, 1, 10, 4);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         linkButton8.setFont(AppLoader.linkFont);
         layout.setConstraints(linkButton8, layoutConstraints);
         panel.add(linkButton8);
      } // 8

      if (FormCache.formLabels[20].equals("X") == false) {
         setGridPosition(layoutConstraints, 2, 19, 2, 1, 10, 0);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         infoLabel11.setFont(AppLoader.labelFont);
         layout.setConstraints(infoLabel11, layoutConstraints);
         panel.add(infoLabel11);
      
         setGridPosition(layoutConstraints, 4, 19, 2, 1, 10, 4);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         linkButton9.setFont(AppLoader.linkFont);
         layout.setConstraints(linkButton9, layoutConstraints);
         panel.add(linkButton9);
      } // 9

      if (FormCache.formLabels[22].equals("X") == false) {
         setGridPosition(layoutConstraints, 2, 20, 2, 1, 10, 0);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         infoLabel12.setFont(AppLoader.labelFont);
         layout.setConstraints(infoLabel12, layoutConstraints);
         panel.add(infoLabel12);
      
         setGridPosition(layoutConstraints, 4, 20, 2, 1, 10, 4);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         linkButton10.setFont(AppLoader.linkFont);
         layout.setConstraints(linkButton10, layoutConstraints);
         panel.add(linkButton10);
      } // 10

      // Row K=11: gate index 24, gridy 21, infoLabel13 beside linkButton11, whose URL came from
      // formItems[25].
      if (FormCache.formLabels[24].equals("X") == false) {
         setGridPosition(layoutConstraints, 2, 21, 2, 1, 10, 0);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         infoLabel13.setFont(AppLoader.labelFont);
         layout.setConstraints(infoLabel13, layoutConstraints);
         panel.add(infoLabel13);
      
         setGridPosition(layoutConstraints, 4, 21, 2, 1, 10, 4);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         linkButton11.setFont(AppLoader.linkFont);
         layout.setConstraints(linkButton11, layoutConstraints);
         panel.add(linkButton11);
      } // 11

      if (FormCache.formLabels[26].equals("X") == false) {
         setGridPosition(layoutConstraints, 2, 22, 2, 1, 10, 0);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         infoLabel14.setFont(AppLoader.labelFont);
         layout.setConstraints(infoLabel14, layoutConstraints);
         panel.add(infoLabel14);
      
         setGridPosition(layoutConstraints, 4, 22, 2, 1, 10, 4);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         linkButton12.setFont(AppLoader.linkFont);
         layout.setConstraints(linkButton12, layoutConstraints);
         panel.add(linkButton12);
      } // 12

      if (FormCache.formLabels[28].equals("X") == false) {
         setGridPosition(layoutConstraints, 2, 23, 2, 1, 10, 0);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         infoLabel15.setFont(AppLoader.labelFont);
         layout.setConstraints(infoLabel15, layoutConstraints);
         panel.add(infoLabel15);
      
         setGridPosition(layoutConstraints, 4, 23, 2, 1, 10, 4);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         linkButton13.setFont(AppLoader.linkFont);
         layout.setConstraints(linkButton13, layoutConstraints);
         panel.add(linkButton13);
      } // 13

      // Row K=14: gate index 30, gridy 24, infoLabel16 beside linkButton14, whose URL came from
      // formItems[31].
      if (FormCache.formLabels[30].equals("X") == false) {
         setGridPosition(layoutConstraints, 2, 24, 2, 1, 10, 0);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         infoLabel16.setFont(AppLoader.labelFont);
         layout.setConstraints(infoLabel16, layoutConstraints);
         panel.add(infoLabel16);
      
         setGridPosition(layoutConstraints, 4, 24, 2, 1, 10, 4);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         linkButton14.setFont(AppLoader.linkFont);
         layout.setConstraints(linkButton14, layoutConstraints);
         panel.add(linkButton14);
      } // 14

      if (FormCache.formLabels[32].equals("X") == false) {
         setGridPosition(layoutConstraints, 2, 25, 2, 1, 10, 0);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         infoLabel17.setFont(AppLoader.labelFont);
         layout.setConstraints(infoLabel17, layoutConstraints);
         panel.add(infoLabel17);
      
         setGridPosition(layoutConstraints, 4, 25, 2, 1, 10, 4);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         linkButton15.setFont(AppLoader.linkFont);
         layout.setConstraints(linkButton15, layoutConstraints);
         panel.add(linkButton15);
      } // 15

      if (FormCache.formLabels[34].equals("X") == false) {
         setGridPosition(layoutConstraints, 2, 26, 2, 1, 10, 0);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         infoLabel18.setFont(AppLoader.labelFont);
         layout.setConstraints(infoLabel18, layoutConstraints);
         panel.add(infoLabel18);
      
         setGridPosition(layoutConstraints, 4, 26, 2, 1, 10, 4);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         linkButton16.setFont(AppLoader.linkFont);
         layout.setConstraints(linkButton16, layoutConstraints);
         panel.add(linkButton16);
      } // 16

      // Row K=17: gate index 36, gridy 27, infoLabel19 beside linkButton17, whose URL came from
      // formItems[37].
      if (FormCache.formLabels[36].equals("X") == false) {
         setGridPosition(layoutConstraints, 2, 27, 2, 1, 10, 0);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         infoLabel19.setFont(AppLoader.labelFont);
         layout.setConstraints(infoLabel19, layoutConstraints);
         panel.add(infoLabel19);
      
         setGridPosition(layoutConstraints, 4, 27, 2, 1, 10, 4);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         linkButton17.setFont(AppLoader.linkFont);
         layout.setConstraints(linkButton17, layoutConstraints);
         panel.add(linkButton17);
      } // 17

      if (FormCache.formLabels[38].equals("X") == false) {
         setGridPosition(layoutConstraints, 2, 28, 2, 1, 10, 0);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         infoLabel20.setFont(AppLoader.labelFont);
         layout.setConstraints(infoLabel20, layoutConstraints);
         panel.add(infoLabel20);
      
         setGridPosition(layoutConstraints, 4, 28, 2, 1, 10, 4);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         linkButton18.setFont(AppLoader.linkFont);
         layout.setConstraints(linkButton18, layoutConstraints);
         panel.add(linkButton18);
      } // 18

      if (FormCache.formLabels[40].equals("X") == false) {
         setGridPosition(layoutConstraints, 2, 29, 2, 1, 10, 0);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         infoLabel21.setFont(AppLoader.labelFont);
         layout.setConstraints(infoLabel21, layoutConstraints);
         panel.add(infoLabel21);
      
         setGridPosition(layoutConstraints, 4, 29, 2, 1, 10, 4);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         linkButton19.setFont(AppLoader.linkFont);
         layout.setConstraints(linkButton19, layoutConstraints);
         panel.add(linkButton19);
      } // 19

      // Last row, K=20: gate index 42, gridy 30, infoLabel22 beside linkButton20, whose URL came
      // from formItems[43]; as in every row, the gate and the label read the same index, here 42,
      // in formLabels and formItems.
      if (FormCache.formLabels[42].equals("X") == false) {
         setGridPosition(layoutConstraints, 2, 30, 2, 1, 10, 0);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         infoLabel22.setFont(AppLoader.labelFont);
         layout.setConstraints(infoLabel22, layoutConstraints);
         panel.add(infoLabel22);
      
         setGridPosition(layoutConstraints, 4, 30, 2, 1, 10, 4);
         layoutConstraints.fill = GridBagConstraints.NONE;
         layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
         linkButton20.setFont(AppLoader.linkFont);
         layout.setConstraints(linkButton20, layoutConstraints);
         panel.add(linkButton20);
      } // 20

      //
      // Toolbar Menu
      //
      setGridPosition(layoutConstraints, 1, 92, 5, 4, 10, 4);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      JToolBar toolBar;
      ToolbarBuilder.buildMainToolbar(toolBar = new JToolBar());
      layout.setConstraints(toolBar, layoutConstraints);
      panel.add(toolBar);
      
      //
      // Bottom separator
      //
      setGridPosition(layoutConstraints, 0, 99, 1, 1, 10, 999);
      layoutConstraints.fill = GridBagConstraints.NONE;
      layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
      JLabel bottomLabel1 = new JLabel(" ", SwingConstants.LEFT);
      layout.setConstraints(bottomLabel1, layoutConstraints);
      panel.add(bottomLabel1);
  
      // Set only after every component exists, so item events fired while building do not count as
      // changes; formChanged is cleared at the same point so the new frame starts unchanged.
      stateCode = 99;
      AppLoader.formChanged = 0;
      // This content pane does not last: new JScrollPane(panel) moves panel into the scroll pane's
      // viewport, and the setContentPane call after it installs the wrapper panel instead.
      setContentPane(panel);
  
      // Wrap the panel in a scroll pane.
      JScrollPane scrollPane = new JScrollPane(panel);
      // Scroll bars appear only when the panel's preferred size exceeds the visible area, for
      // example when many link rows are shown in a small window.
      scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
      scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
      JPanel contentPanel;
      (contentPanel = new JPanel()).setLayout(new GridLayout(1, 1, 0, 0));
      contentPanel.add(scrollPane);
      setContentPane(contentPanel);
  } // Constructor

  //
  // Listeners
  //

  // DocumentListener  Methods.
  /**
   *  Marks the form as changed.
   */
  @Override
  public final void insertUpdate(DocumentEvent event) {
     // Unlike itemStateChanged, the document callbacks are not gated by stateCode, so an edit
     // counts whenever a document that has this frame as listener reports it.
     AppLoader.formChanged = 1;
  }
  
  @Override
  public final void removeUpdate(DocumentEvent event) {
     // Deletions count as changes too; in this class formChanged is only set back to 0 at the end
     // of the constructor.
     AppLoader.formChanged = 1;
  }
  
  @Override
  public final void changedUpdate(DocumentEvent event) {
     // changedUpdate reports attribute changes rather than text changes; it still marks the form
     // as changed.
     AppLoader.formChanged = 1;
  }

  /**
   * Updates changes of the selection boxes notified here.
   */
  @Override
  public final void itemStateChanged(ItemEvent event) {
     // Events that arrive while stateCode is 0 are dropped; since stateCode is static, building
     // another InfoFrame also silences this frame's item events until that constructor sets 99.
     if (stateCode == 99) {
        AppLoader.formChanged = 1;
     }
  }
  
  /**
   * Stores the entered fields and opens the link of the clicked button.
   */
  @Override
  public final void actionPerformed(ActionEvent event) {
     // eventSource is compared by identity with each link button below; any other source only gets
     // the field copy-back and message reset.
     Object eventSource = event.getSource();
     String sourceName;
     
     sourceName = screenField.getText();
     // Text longer than four characters is cut to its first four unless its first character, taken
     // as a one-character string, equals AppLoader.screenCommandPrefix: "ABCDEFG" becomes "ABCD",
     // while text of four or fewer characters, including empty text, passes unchanged.
     // substring(0, 1) runs only after the length test, so it never sees an empty string.
     if (sourceName.length() > 4 && !sourceName.substring(0, 1).equals(AppLoader.screenCommandPrefix)) {
       sourceName = sourceName.substring(0, 4);
     }
     
     // These writes happen before any link check, so every click handled here stores the fields,
     // whichever button was pressed.
     AppLoader.sessionMode = sourceName;
     AppLoader.employeeNumber = employeeNumberField.getText();
     // The message is reset to a single space; the new value shows only in a frame built later,
     // because this frame's message label is a constructor local and is not updated.
     AppLoader.messageText = " ";
     
     // At most one branch matches, since each button is a distinct object. browse hands the URI to
     // the system's default browser, and an IOException from it is printed to standard error. A
     // string that URI.create cannot parse throws IllegalArgumentException, and Desktop.getDesktop
     // throws UnsupportedOperationException where desktop support is absent; neither is caught
     // here.
     if (eventSource == linkButton1) {
        try {
           Desktop.getDesktop().browse(URI.create(linkUrl1));
        } catch (IOException exc) {
           System.err.println("Bad URL for error: " + exc);
        }
     }
     // Same pattern for linkButton2 with linkUrl2; each later branch pairs linkButtonK with
     // linkUrlK.
     if (eventSource == linkButton2) {
        try {
           Desktop.getDesktop().browse(URI.create(linkUrl2));
        } catch (IOException exc) {
           System.err.println("Bad URL for error: " + exc);
        }
     }
     if (eventSource == linkButton3) {
        try {
           Desktop.getDesktop().browse(URI.create(linkUrl3));
        } catch (IOException exc) {
           System.err.println("Bad URL for error: " + exc);
        }
     }
     if (eventSource == linkButton4) {
        try {
           Desktop.getDesktop().browse(URI.create(linkUrl4));
        } catch (IOException exc) {
           System.err.println("Bad URL for error: " + exc);
        }
     }
     if (eventSource == linkButton5) {
        try {
           Desktop.getDesktop().browse(URI.create(linkUrl5));
        } catch (IOException exc) {
           System.err.println("Bad URL for error: " + exc);
        }
     }
     if (eventSource == linkButton6) {
        try {
           Desktop.getDesktop().browse(URI.create(linkUrl6));
        } catch (IOException exc) {
           System.err.println("Bad URL for error: " + exc);
        }
     }
     if (eventSource == linkButton7) {
        try {
           Desktop.getDesktop().browse(URI.create(linkUrl7));
        } catch (IOException exc) {
           System.err.println("Bad URL for error: " + exc);
        }
     }
     if (eventSource == linkButton8) {
        try {
           Desktop.getDesktop().browse(URI.create(linkUrl8));
        } catch (IOException exc) {
           System.err.println("Bad URL for error: " + exc);
        }
     }
     if (eventSource == linkButton9) {
        try {
           Desktop.getDesktop().browse(URI.create(linkUrl9));
        } catch (IOException exc) {
           System.err.println("Bad URL for error: " + exc);
        }
     }
     if (eventSource == linkButton10) {
        try {
           Desktop.getDesktop().browse(URI.create(linkUrl10));
        } catch (IOException exc) {
           System.err.println("Bad URL for error: " + exc);
        }
     }
     if (eventSource == linkButton11) {
        try {
           Desktop.getDesktop().browse(URI.create(linkUrl11));
        } catch (IOException exc) {
           System.err.println("Bad URL for error: " + exc);
        }
     }
     if (eventSource == linkButton12) {
        try {
           Desktop.getDesktop().browse(URI.create(linkUrl12));
        } catch (IOException exc) {
           System.err.println("Bad URL for error: " + exc);
        }
     }
     if (eventSource == linkButton13) {
        try {
           Desktop.getDesktop().browse(URI.create(linkUrl13));
        } catch (IOException exc) {
           System.err.println("Bad URL for error: " + exc);
        }
     }
     if (eventSource == linkButton14) {
        try {
           Desktop.getDesktop().browse(URI.create(linkUrl14));
        } catch (IOException exc) {
           System.err.println("Bad URL for error: " + exc);
        }
     }
     if (eventSource == linkButton15) {
        try {
           Desktop.getDesktop().browse(URI.create(linkUrl15));
        } catch (IOException exc) {
           System.err.println("Bad URL for error: " + exc);
        }
     }
     if (eventSource == linkButton16) {
        try {
           Desktop.getDesktop().browse(URI.create(linkUrl16));
        } catch (IOException exc) {
           System.err.println("Bad URL for error: " + exc);
        }
     }
     if (eventSource == linkButton17) {
        try {
           Desktop.getDesktop().browse(URI.create(linkUrl17));
        } catch (IOException exc) {
           System.err.println("Bad URL for error: " + exc);
        }
     }
     if (eventSource == linkButton18) {
        try {
           Desktop.getDesktop().browse(URI.create(linkUrl18));
        } catch (IOException exc) {
           System.err.println("Bad URL for error: " + exc);
        }
     }
     if (eventSource == linkButton19) {
        try {
           Desktop.getDesktop().browse(URI.create(linkUrl19));
        } catch (IOException exc) {
           System.err.println("Bad URL for error: " + exc);
        }
     }
     // The last branch; a click on firstButton, secondButton or helpButton matches none of the
     // twenty, so the method ends after storing the fields.
     if (eventSource == linkButton20) {
        try {
           Desktop.getDesktop().browse(URI.create(linkUrl20));
        } catch (IOException exc) {
           System.err.println("Bad URL for error: " + exc);
        }
     }
  } // actionPerformed
 
} // InfoFrame class...
