/*
 * Builds a scrollable form window whose fields, labels and toolbar are filled from shared
 * AppLoader and MenuCache state, and turns its two buttons into report requests. The constructor
 * places every component on one GridBagLayout panel, then wraps that panel in a scroll pane. A
 * button click first writes both text fields back into AppLoader, then opens the report for the
 * screen text. refreshOnFlag is a static hook that menu-return code calls; it acts once on a
 * pending flag that the clear-state listeners set to 1.
 */
package app.ui;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;

public final class OrderFrame extends JFrame implements ActionListener {

    private JButton firstButton = new JButton(AppLoader.firstButtonText);
    private JButton secondButton = new JButton(AppLoader.secondButtonText);

    /**
     * Both text fields are read again in actionPerformed, so they are kept as fields rather than
     * constructor locals.
     */
    private JTextField tableField;
    private JTextField screenField;

    private JLabel labelOne;
    private JLabel labelTwo;
    private JLabel labelThree;

    /**
     * Sets only position, span and weights, with the int weights widened to double; fill and
     * anchor keep whatever the previous placement left, which is why most placements below set
     * them again.
     */
    private static void setGridPosition(GridBagConstraints constraints, int gridX, int gridY, int gridWidth, int gridHeight, int weightX, int weightY) {

        constraints.gridx = gridX;
        constraints.gridy = gridY;
        constraints.gridwidth = gridWidth;
        constraints.gridheight = gridHeight;
        constraints.weightx = weightX;
        constraints.weighty = weightY;
    }

    public OrderFrame() {

        super(MenuCache.lastMenuId);

        new JButton(AppLoader.spareButtonText);

        // tableField starts from the shared session mode and screenField from the current entry,
        // and actionPerformed writes both back.
        tableField = new JTextField(AppLoader.sessionMode, AppLoader.fieldColumns);
        screenField = new JTextField(AppLoader.currentEntry, AppLoader.fieldColumns);

        new JComboBox<String>(StringTable15.table);

        // Indexes 0 to 2 are read here, and menuLabels 0 to 2 below, so both MenuCache arrays need
        // at least three entries.
        labelOne = new JLabel(MenuCache.menuItems[0], SwingConstants.LEFT);
        labelTwo = new JLabel(MenuCache.menuItems[1], SwingConstants.LEFT);
        labelThree = new JLabel(MenuCache.menuItems[2], SwingConstants.LEFT);

        new JLabel("  ", SwingConstants.LEFT);

        Font fontA = new Font(AppLoader.primaryFontName, Font.BOLD, AppLoader.primaryFontSize);
        new Font(AppLoader.spareFontName, Font.BOLD, AppLoader.spareFontSize);
        Font fontB = new Font(AppLoader.headingFontName, Font.BOLD, AppLoader.headingFontSize);
        new Font(AppLoader.extraFontName, Font.BOLD, AppLoader.extraFontSize);
        Font fontC = new Font(AppLoader.infoFontName, Font.BOLD, AppLoader.infoFontSize);

        JPanel panelA = new JPanel();
        GridBagConstraints gbcA = new GridBagConstraints();
        GridBagLayout gblA = new GridBagLayout();
        panelA.setLayout(gblA);

        panelA.setBackground(AppLoader.panelBackground);

        // Row 0 puts screenField in column 0 with weightx 10 so it takes the spare width; columns
        // 3 to 9 hold nothing and so take no width.
        setGridPosition( gbcA, 0, 0, 1, 1, 10, 0 );
        gbcA.anchor = GridBagConstraints.NORTHWEST;

        screenField.setFont(fontA);

        gblA.setConstraints(screenField, gbcA);
        panelA.add(screenField);

        setGridPosition( gbcA, 1, 0, 1, 1, 0, 0 );
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;

        JLabel labB = new JLabel("Table number", SwingConstants.LEFT);

        gblA.setConstraints(labB, gbcA);
        panelA.add(labB);

        setGridPosition( gbcA, 2, 0, 1, 1, 0, 0 );
        gbcA.fill = GridBagConstraints.NONE;

        // This frame handles both buttons itself, and actionPerformed tells them apart by the
        // event source.
        firstButton.addActionListener(this);

        gblA.setConstraints(firstButton, gbcA);
        panelA.add(firstButton);

        setGridPosition( gbcA, 10, 0, 1, 1, 0, 0 );
        gbcA.anchor = GridBagConstraints.NORTHWEST;

        tableField.setFont(fontA);

        gblA.setConstraints(tableField, gbcA);
        panelA.add(tableField);

        setGridPosition( gbcA, 11, 0, 1, 1, 0, 0 );
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;

        JLabel labD = new JLabel("Screen", SwingConstants.LEFT);

        gblA.setConstraints(labD, gbcA);
        panelA.add(labD);

        setGridPosition( gbcA, 12, 0, 1, 1, 0, 0 );
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;

        JLabel labE = new JLabel("  ");

        gblA.setConstraints(labE, gbcA);
        panelA.add(labE);

        setGridPosition( gbcA, 13, 0, 1, 1, 0, 0 );
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;

        secondButton.addActionListener(this);

        gblA.setConstraints(secondButton, gbcA);
        panelA.add(secondButton);

        // Row 1 repeats the menu id that also titles the window, set in the heading font.
        setGridPosition( gbcA, 0, 1, 1, 1, 10, 0 );
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;

        JLabel labF = new JLabel(MenuCache.lastMenuId, SwingConstants.LEFT);
        labF.setFont(fontB);

        gblA.setConstraints(labF, gbcA);
        panelA.add(labF);

        // A label whose menuLabels entry is exactly "X" is left out, and its empty grid row then
        // takes no height; the same check guards rows 8 and 20.
        if ( ! (MenuCache.menuLabels[0].equals("X")) ) {

            setGridPosition( gbcA, 2, 7, 2, 1, 10, 0 );
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;

            labelOne.setFont(AppLoader.labelFont);
            gblA.setConstraints(labelOne, gbcA);
            labelOne.setForeground(AppLoader.labelColor);
            panelA.add(labelOne);
        }

        if ( ! (MenuCache.menuLabels[1].equals("X")) ) {

            setGridPosition( gbcA, 2, 8, 2, 1, 10, 0 );
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;

            labelTwo.setFont(AppLoader.labelFont);
            gblA.setConstraints(labelTwo, gbcA);
            labelTwo.setForeground(AppLoader.labelColor);
            panelA.add(labelTwo);
        }

        // The toolbar spans 8 columns and 4 rows with weighty 4, a small share of spare height
        // next to the row-99 filler.
        setGridPosition( gbcA, 1, 10, 8, 4, 10, 4 );
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;

        JToolBar toolbarA = new JToolBar();
        ImageIcon iconA = new ImageIcon("icon.gif");
        // Both toolbar buttons take their label and icon from this action, whose actionPerformed
        // is empty, so the listeners added to each button do the work; setText then replaces the
        // action's label.
        PrimaryAction actionA = new PrimaryAction("Button Label", iconA);
        new SecondaryAction("Button Label", iconA);
        JButton butA = new JButton(actionA);
        butA.addActionListener( new ResetListener3() );
        butA.setText(AppLoader.firstButtonText);
        butA.setFont(AppLoader.buttonFont);
        Insets mar3 = new Insets(0,0,0,0);
        butA.setMargin(mar3);
        if (AppLoader.highlightEnabled == true) {
            butA.setBackground(AppLoader.highlightColor);
        } else {
            butA.setBackground(AppLoader.plainColor);
        }
        toolbarA.add(butA);
        JButton butB = new JButton(actionA);
        // MenuReturnListener calls refreshOnFlag before running the menu transaction.
        butB.addActionListener( new MenuReturnListener() );
        butB.setText(AppLoader.menuLabel);
        butB.setMargin(new Insets(0,0,0,0));
        if (AppLoader.highlightEnabled == true) {
            butB.setBackground(AppLoader.highlightColor);
        } else {
            butB.setBackground(AppLoader.plainColor);
        }
        toolbarA.add(butB);
        String[] strA = SelectionTable.values;
        JComboBox<String> jA = new JComboBox<String>(strA);
        // Picking an item stores its parsed key as the current entry and opens the report for it.
        jA.addActionListener( new ComboSelectListener(jA) );
        if (AppLoader.highlightEnabled == true) {
            jA.setBackground(AppLoader.highlightColor);
        } else {
            jA.setBackground(AppLoader.plainColor);
        }
        toolbarA.add(jA);
        gblA.setConstraints(toolbarA, gbcA);
        panelA.add(toolbarA);

        if ( ! (MenuCache.menuLabels[2].equals("X")) ) {

            setGridPosition( gbcA, 2, 20, 2, 1, 10, 0 );
            gbcA.fill = GridBagConstraints.NONE;
            gbcA.anchor = GridBagConstraints.NORTHWEST;

            labelThree.setFont(AppLoader.labelFont);
            labelThree.setForeground(AppLoader.warnColor);
            gblA.setConstraints(labelThree, gbcA);
            labelThree.setForeground(AppLoader.labelColor);
            panelA.add(labelThree);
        }

        setGridPosition( gbcA, 2, 22, 9, 1, 10, 0 );
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;

        JLabel infoLabel = new JLabel(AppLoader.infoText, SwingConstants.LEFT);
        infoLabel.setFont(fontC);
        // Colour A is shown once, because its flag is cleared as soon as it is used. Colour B is
        // applied afterwards and its flag is kept, so when both flags are set B wins and still
        // applies to later frames.
        if (AppLoader.infoFlagA != 0) {
            infoLabel.setForeground(AppLoader.infoColorA);
            AppLoader.infoFlagA = 0;
        }
        if (AppLoader.infoFlagB != 0) {
            infoLabel.setForeground(AppLoader.infoColorB);
        }
        gblA.setConstraints(infoLabel, gbcA);
        panelA.add(infoLabel);

        // The row-99 filler with weighty 999, against the toolbar's 4, takes 999 of every 1003
        // pixels of spare height, about 99.6 percent, so the content stays at the top.
        setGridPosition( gbcA, 0, 99, 1, 1, 10, 999 );
        gbcA.fill = GridBagConstraints.NONE;
        gbcA.anchor = GridBagConstraints.NORTHWEST;

        JLabel labZ = new JLabel(" ", SwingConstants.LEFT);

        gblA.setConstraints(labZ, gbcA);
        panelA.add(labZ);

        this.setContentPane(panelA);

        // The form panel is wrapped in a scroll pane, and the one-cell panelZ holding it becomes
        // the content pane instead, so scroll bars appear once the window is smaller than the
        // form.
        JScrollPane scrollA = new JScrollPane(panelA);
        scrollA.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollA.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        JPanel panelZ = new JPanel();
        GridLayout glA = new GridLayout(1,1,0,0);
        panelZ.setLayout(glA);
        panelZ.add(scrollA);
        this.setContentPane(panelZ);

        addComponentListener(new ResizeListener(this));
    }

    @Override
    public final void actionPerformed(ActionEvent event) {

        Object source = event.getSource();

        String clientCode = AppLoader.clientCode;
        String serverKey = AppLoader.serverKey;

        // The fields are copied before the source check, so any click updates shared state: the
        // table text goes to sessionMode and screenCode, and the screen text to currentEntry and
        // defaultName.
        AppLoader.sessionMode = AppLoader.screenCode = tableField.getText();
        String entryText = screenField.getText();
        AppLoader.currentEntry = AppLoader.defaultName = entryText;

        // Both buttons open the same report for the screen text.
        if (source == firstButton) {

            GchaReportLauncher.showGchaReport(clientCode, serverKey, entryText, "x");
        }

        if (source == secondButton) {

            GchaReportLauncher.showGchaReport(clientCode, serverKey, entryText, "x");
        }
    }

    /**
     * When pendingFlag is 1, advances progress to AppLoader.advanceValue and clears the flag, so a
     * second call does nothing until a clear-state listener sets it again.
     */
    static void refreshOnFlag() {

        if (AppLoader.pendingFlag == 1) {

            ProgressAdvancer.advanceTo(AppLoader.advanceValue);
            AppLoader.pendingFlag = 0;
        }
    }
}
