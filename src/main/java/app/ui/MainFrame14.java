/*
 * Builds the main selection window: a GridBag panel holding screen-name and screen text fields, a
 * title banner, an optional warning label, a choice combo in an info panel, a toolbar with a menu
 * button and a shared screen chooser, a sort button and a status label, all wrapped in a scroll
 * pane. Each button action first copies the two text fields into AppLoader, and the sort button
 * also reorders StringTableTT.values and refills chooser2. Other listeners in the package read the
 * static chooser flag and chooser2 combo and call runPending, so these static members are shared
 * by every instance of the frame.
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
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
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

public final class MainFrame14 extends JFrame
    implements ActionListener, ItemListener
{
  /**
   * All three buttons route to this frame's actionPerformed, but only sortButton has its own
   * branch there; the other two just save the text fields into AppLoader.
   */
  private JButton confirmButton    = new JButton( (AppLoader.textSi));
  private JButton browseButton     = new JButton( (AppLoader.browseButtonText));
  private JButton sortButton       = new JButton( (AppLoader.sortButtonIcon));
  private JTextField screenNameField;
  private JTextField screenField;
  JComboBox screenCombo;
  private JLabel titleLabel;
  private JLabel infoLabel;
  JTextField flagField;
  /**
   * Set true only for the span in which the sort button refills chooser2; ListChooserListener does
   * nothing while it is true.
   */
  static boolean chooser = false;
  /**
   * Static and built from StringTableTT.values, the same array the sort button reorders in place.
   */
  static JComboBox chooser2 = new JComboBox(StringTableTT.values);
  /**
   * Direction of the next sort click: false sorts ascending and flips to true, true sorts
   * descending and flips back to false.
   */
  private static boolean reversed = false;

  /**
   * Sets position, span and weights on the shared constraints object and fixes gridheight at 1;
   * fill and anchor keep whatever the previous call site set, so callers reset them as needed.
   * Example: (c, 2, 0, 1, 0, 0) puts one cell at column 2, row 0 with no extra space.
   */
  private static void setGridConstraints (GridBagConstraints constraints, int gridx, int gridy, int gridwidth, int weightX, int weightY ){
      constraints.gridx = gridx ;
      constraints.gridy = gridy ;
      constraints.gridwidth = gridwidth;
      constraints.gridheight = 1;
      constraints.weightx = weightX;
      constraints.weighty = weightY;
   }


  public MainFrame14()
  {
    // The window title and the banner label added later both show MenuLoader.MENU_NOTE.
    super((MenuLoader.MENU_NOTE));

    new JTextField((AppLoader.screenIdText),AppLoader.screenNameColumns);
    // Both fields start from the current AppLoader values, which actionPerformed writes back, so a
    // new frame shows the last values saved.
    screenNameField = new JTextField((AppLoader.screenName),AppLoader.screenNameColumns);
    screenField = new JTextField((AppLoader.sessionMode),AppLoader.screenColumns);
    screenCombo = new JComboBox(StringTableTS.values);
    new JComboBox(StringTable15.table);
    // validate label

    titleLabel = new JLabel((MenuLoader.MENU_LABELS[0]), javax.swing.SwingConstants.LEFT);
    infoLabel = new JLabel((MenuLoader.MENU_LABELS[1]), javax.swing.SwingConstants.LEFT);
    JLabel smessLabel = new JLabel((MenuLoader.MENU_LABELS[2]), javax.swing.SwingConstants.LEFT);
    JLabel blankLabel = new JLabel("  ", javax.swing.SwingConstants.LEFT);
    // Defaults to "Y" and is package-visible so ListChooserListener can read it.
    flagField = new JTextField("Y",1);

    // Strips the reserved codes from the shared chooser2 before it is shown.
    removeOptionItems(chooser2);

    // Appended after the StringTableTS entries; the item listener registered next has an empty
    // handler.
    screenCombo.addItem("ALL - all screen only") ;
    screenCombo.addItemListener (this);

    Font textboxFont = new Font((AppLoader.textboxFontName), Font.BOLD, AppLoader.textboxFontSize);
    Font tablefont = new Font((AppLoader.tableFontName), Font.BOLD, AppLoader.tableFontSize);
    Font bannerfont = new Font((AppLoader.bannerFontName), Font.BOLD, AppLoader.bannerFontSize);
    Font appletTfont = new Font((AppLoader.appletFontName), Font.BOLD, AppLoader.appletFontSize);
    Font statusfont = new Font((AppLoader.statusFontName), Font.BOLD, AppLoader.statusFontSize);

    // Zero top and bottom and one-pixel side margins keep the sort button narrow.
    sortButton.setMargin(new Insets(0,1,0,1));
    sortButton.setToolTipText(ErrorNameLookup.lookupErrorName(AppLoader.helpTooltipNumber));
    sortButton.addActionListener(this);

    JPanel panel = new JPanel();
    GridBagConstraints constraints = new GridBagConstraints();
    GridBagLayout layout = new GridBagLayout();
    panel.setLayout(layout);
    panel.setBackground(AppLoader.backgroundColor);

    //SCREEN NAME
    setGridConstraints (constraints, 0, 0, AppLoader.gridColumns, 0, 0);
    // NORTHWEST pins each component to the top-left of its cell; no fill has been set yet, so the
    // GridBagConstraints default of NONE applies.
    constraints.anchor = GridBagConstraints.NORTHWEST;
    screenNameField.setFont(textboxFont);
    layout.setConstraints(screenNameField, constraints);
    panel.add(screenNameField);

    setGridConstraints (constraints, 1, 0, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JLabel screenNameLabel  = new JLabel("Screen name",javax.swing.SwingConstants.LEFT);
    layout.setConstraints(screenNameLabel, constraints);
    panel.add(screenNameLabel);

    setGridConstraints (constraints, 2, 0, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;

    browseButton.addActionListener(this);

    layout.setConstraints(browseButton, constraints);
    panel.add(browseButton);

    //SCREEN
    setGridConstraints (constraints, 10, 0, 1, 0, 0);
    // The screen field, its label, a spacer and the confirm button occupy columns 10 to 13 of row
    // 0, after the screen-name group.
    constraints.anchor = GridBagConstraints.NORTHWEST;
    screenField.setFont(textboxFont);
    layout.setConstraints(screenField, constraints);
    panel.add(screenField);

    setGridConstraints (constraints, 11, 0, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JLabel screenLabel  = new JLabel("Screen",javax.swing.SwingConstants.LEFT);
    layout.setConstraints(screenLabel, constraints);
    panel.add(screenLabel);

    setGridConstraints (constraints, 12, 0, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    // A two-space label acts as a gap before the confirm button.
    JLabel scrLabel  = new JLabel("  ");
    layout.setConstraints(scrLabel, constraints);
    panel.add(scrLabel);

    setGridConstraints (constraints, 13, 0, 1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;

    confirmButton.addActionListener(this);

    layout.setConstraints(confirmButton, constraints);
    panel.add(confirmButton);

    //SCREEN VERSION NAME

    setGridConstraints (constraints, 0, 1, AppLoader.gridColumns, 0, 0);
    // The banner takes row 1 across the full grid width.
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JLabel titleBanner;
    titleBanner = new JLabel(MenuLoader.MENU_NOTE,javax.swing.SwingConstants.LEFT);
    titleBanner.setFont(bannerfont);
    layout.setConstraints(titleBanner, constraints);
    panel.add(titleBanner);

    //VALIDATE

    if (!MenuLoader.MENU_TEXTS[0].equals("X")) {
        // The warning label at row 7 is added only when MENU_TEXTS[0] is something other than "X";
        // "X" suppresses it.
        setGridConstraints (constraints, 1, 7, AppLoader.gridColumns-1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        titleLabel.setFont(AppLoader.warnFont);
        layout.setConstraints(titleLabel, constraints);
        titleLabel.setForeground(AppLoader.warnColor);
        panel.add(titleLabel);
    }

    //INFOLABEL

    JPanel infoPanel = new JPanel();
    // A left FlowLayout with zero gaps keeps the icon and the choice combo flush on one line, and
    // the whole panel is placed in the grid as one cell at row 10.
    infoPanel.setLayout( new FlowLayout(FlowLayout.LEFT,0,0));
    infoPanel.setBackground(AppLoader.backgroundColor);
    infoLabel.setFont(AppLoader.infoFont);
    infoLabel.setForeground(AppLoader.infoColor);


    JLabel infoIcon = new JLabel( (AppLoader.infoLabelIcon), javax.swing.SwingConstants.CENTER );

    infoPanel.add(infoIcon);

    // SCREEN COMBO BOX

      if ( AppLoader.selectedChoice.length() == 0 ) {
          // An empty selectedChoice falls back to defaultChoice, and that fallback is written back
          // into AppLoader, so the lookup below always has a key.
          AppLoader.selectedChoice = (AppLoader.defaultChoice);
      }
      // describeKey turns the stored key and choiceKind into display text; on this non-editable
      // combo setSelectedItem changes the selection only if that text matches an existing item.
      String user_select = LabelLookup.describeKey( (AppLoader.selectedChoice ), (AppLoader.choiceKind));
      screenCombo.setSelectedItem(user_select);

      screenCombo.setForeground(AppLoader.comboForeground);
      screenCombo.setBackground(AppLoader.comboBackground);
      screenCombo.setFont(AppLoader.comboFont);
      // Attached after the initial setSelectedItem, so that programmatic selection does not run
      // ScreenComboListener.
      screenCombo.addActionListener( new ScreenComboListener(this));

    layout.setConstraints(screenCombo, constraints);
    infoPanel.add(screenCombo);


    /* screen selection  combo choice  */

    setGridConstraints (constraints, 1, 10, AppLoader.gridColumns-1, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    layout.setConstraints(infoPanel, constraints);
    panel.add(infoPanel);


    JPanel btnPanel = new JPanel();
    btnPanel.setLayout( new FlowLayout(FlowLayout.LEFT,0,0));
    btnPanel.setBackground(AppLoader.backgroundColor);

    JToolBar toolbar = new JToolBar();

    // Shows AppLoader.menuLabel in the theme colour and runs MenuLaunchListener, which routes a
    // menu transaction.
    JButton startButton = new JButton() ;
    startButton.setText(AppLoader.menuLabel);

    startButton.setMargin(new Insets(0,0,0,0));
    if (AppLoader.darkTheme) {
    	startButton.setBackground(AppLoader.darkColor);
    } else {
    	startButton.setBackground(AppLoader.lightColor);
    }
    startButton.addActionListener(new MenuLaunchListener());


       toolbar.add(startButton);

        ChooserEntries.prepare();

        // Because chooser2 is static, each MainFrame14 constructed adds one more
        // ListChooserListener to this same combo.
        chooser2.addActionListener(new ListChooserListener(this));
        if (AppLoader.darkTheme) {
        	chooser2.setBackground(AppLoader.darkColor);
        } else {
        	chooser2.setBackground(AppLoader.lightColor);
        }

    toolbar.add(chooser2);

    btnPanel.add(toolbar);
    btnPanel.add(new JLabel("   "));
    btnPanel.add(sortButton);

    // Only the order of gridy values matters, so row 92 places the toolbar after the row-22 status
    // label and before the row-99 filler.
    setGridConstraints (constraints, 0, 92, AppLoader.gridColumns, 0, 0);
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.SOUTHWEST;
    layout.setConstraints(btnPanel, constraints);
    panel.add(btnPanel);

    // STATUSTEXT STATUSLABEL
    setGridConstraints (constraints, 2, 22, 9, 10, 0);
    // The status label spans 9 columns from column 2 on row 22, and weightx 10 lets it take spare
    // horizontal width.
    constraints.fill = GridBagConstraints.NONE;
    constraints.anchor = GridBagConstraints.NORTHWEST;
    JLabel statusLabel = new JLabel((AppLoader.statusText),javax.swing.SwingConstants.LEFT);
    statusLabel.setFont(statusfont);

    // highlight if necessary
    if (AppLoader.highlightFlag  != 0){
        // highlightFlag is one-shot: it colours this frame's status label and is cleared at once,
        // so the next frame built shows the normal colour.
        statusLabel.setForeground(AppLoader.highlightColor);
        AppLoader.highlightFlag = 0;
    }
    // alert if necessary
    if (AppLoader.alertFlag  != 0)
    {
        // alertFlag is not cleared here, so the alert colour repeats on every new frame until
        // other code resets it; with both flags set the alert colour wins because it is applied
        // last.
        statusLabel.setForeground(AppLoader.alertColor);
    }

    layout.setConstraints(statusLabel, constraints);
    panel.add(statusLabel);

   // Weighty 999 makes this blank filler absorb nearly all spare vertical space, keeping the rows
   // above packed at the top.
   setGridConstraints (constraints,0, 99, 1,10,999);
   constraints.fill = GridBagConstraints.NONE;
   constraints.anchor = GridBagConstraints.NORTHWEST;
   JLabel blank3 = new JLabel(" ", javax.swing.SwingConstants.LEFT);
   layout.setConstraints(blank3, constraints);
   panel.add(blank3);

   // panel is set briefly, then moved into a scroll pane; the final content pane is bg, a 1x1
   // GridLayout that stretches the scroll pane over the whole frame.
   setContentPane(panel);

        JScrollPane pane = new JScrollPane((panel));
        pane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        pane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        JPanel bg = new JPanel();
        bg.setLayout( new GridLayout( 1, 1, 0, 0 ) );
        bg.add( pane );
        this.setContentPane( bg );

  // WindowBoundsListener2 receives this frame's move and resize events.
  addComponentListener(new WindowBoundsListener2(this));



  }

  /**
   * screenCombo's item listener has an empty handler; its selection changes reach AppLoader
   * through ScreenComboListener.
   */
  public final void itemStateChanged (ItemEvent e) {
  }



  /** event handler - buttons  */

   public final void actionPerformed ( ActionEvent evt)
   {
       // Every button first saves the screen and screen-name fields into AppLoader, so browse and
       // confirm clicks do only that.
       Object source = evt.getSource();

       AppLoader.sessionMode = screenField.getText();
       AppLoader.screenName  = screenNameField.getText();

       if (!AppLoader.sessionMode.equals("cdef")) {
            screenCombo.getSelectedItem();
       }

       // Sorting starts at index 1, so element 0 of StringTableTT.values stays first in either
       // order. Example: {h, c, a, b} sorted ascending gives {h, a, b, c}, and a second click
       // gives {h, c, b, a}.
       if (source == sortButton) {
         if (reversed == false) {
         // chooser stays true until the refill and removal finish, so ListChooserListener ignores
         // the selection events they cause.
         chooser = true;
         reversed = true;
         // Sorts the shared array in place, so every later reader of StringTableTT.values sees the
         // new order.
         Arrays.sort(StringTableTT.values, 1, StringTableTT.values.length);
         FillComboBoxTT.fillComboBox(StringTableTT.values, chooser2);
         // The refill is taken from the full StringTableTT.values array, so the reserved codes are
         // stripped again after each sort.
         removeOptionItems(chooser2);
         repaint();
         chooser = false;
        } else {
         chooser = true;
         reversed = false;
         Arrays.sort(StringTableTT.values, 1, StringTableTT.values.length, Collections.reverseOrder());
         FillComboBoxTT.fillComboBox(StringTableTT.values, chooser2);
         removeOptionItems(chooser2);
        repaint();
        chooser = false;
        }}

  }

  /**
   * Runs one deferred progress step: when runPendingFlag is 1 it advances to pendingTarget and
   * clears the flag, so further calls do nothing until ResetActionListener6 sets it again. Any
   * other flag value means nothing is pending.
   */
  static void runPending() {


        if (AppLoader.runPendingFlag == 1)
        {
          ProgressAdvancer.advanceTo(AppLoader.pendingTarget);
          AppLoader.runPendingFlag = 0;
        }
  }

  /**
   * Removes eleven fixed codes from the given combo; removeItem has no effect for an item that is
   * absent, so repeated calls are fine.
   */
  private static void removeOptionItems(JComboBox chooser2) {
      chooser2.removeItem("newe");
      chooser2.removeItem("iden");
      chooser2.removeItem("menu");
      chooser2.removeItem("pays");
      chooser2.removeItem("list");
      chooser2.removeItem("faqu");
      chooser2.removeItem("quit");
      chooser2.removeItem("intr");
      chooser2.removeItem("help");
      chooser2.removeItem("sala");
      chooser2.removeItem("time");
  }


}
