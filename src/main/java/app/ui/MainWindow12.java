/*
 * Builds the main screen window: a GridBagLayout panel with a screen-name field, a screen field,
 * refresh and submit buttons, a screen combo box, a one-letter flag field, a "View group" button,
 * a toolbar and a footer, wrapped in a scroll pane. Field values start from shared AppLoader
 * state, and every action event copies them back. The submit button then opens the user report,
 * while the view-group button logs activity and opens a RecordFormFrame2 in "gper" mode. The box's
 * selection is kept in AppLoader.selectedLabel by ComboSelectionListener2 and restored when the
 * window is next built.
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

public final class MainWindow12 extends JFrame implements ActionListener, ItemListener {

    /**
     * Only submitButton and viewGroupButton have branches in actionPerformed; refreshButton and
     * helpButton presses only copy the fields into shared state.
     */
    private JButton submitButton = new JButton(AppLoader.submitText);
    private JButton refreshButton = new JButton(AppLoader.textSh);
    private JButton viewGroupButton = new JButton("View group");
    /**
     * Icon-only button; its tooltip text comes from ErrorNameLookup for tooltipKey.
     */
    private JButton helpButton = new JButton(AppLoader.helpIcon);
    private JTextField screenNameField;
    private JTextField screenField;
    /**
     * Package-visible so ComboSelectionListener2 can read the selected item.
     */
    JComboBox screenBox;
    private JLabel statusLabel;
    private JLabel infoLabel;
    /**
     * Always starts as "Y"; actionPerformed copies its text into flagValue.
     */
    private JTextField flagField;
    /** The flag field's last value ("Y" by default): ScreenEditorFrame also writes a screen for "ALL" when it is "Y". */
    static String flagValue = "Y";

    static {
        // built once when the class loads; the box itself is not kept
        new JComboBox<>(StringTable27.table);
    }

    /**
     * Sets cell, span and weights only; fill and anchor carry over between blocks because one
     * constraints object is reused.
     */
    private static void setGridBounds(GridBagConstraints gbc, int x, int y, int w, int h,
            int weightx, int weighty) {
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = w;
        gbc.gridheight = h;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
    }

    public MainWindow12() {
        // The window title is read from the smen definition's head when the frame is built, so
        // later changes to it do not retitle an open window.
        super(MenuReplyParser.menuText);

        new JTextField(AppLoader.extraFieldText, AppLoader.wideColumns);

        // Starts from screenNameText and is written back to both screenNameText and currentScreen
        // on each action.
        screenNameField = new JTextField(AppLoader.screenNameText, AppLoader.wideColumns);

        // Starts from sessionMode and is written back to it, though the view-group branch then
        // overwrites sessionMode with "gper".
        screenField = new JTextField(AppLoader.sessionMode, AppLoader.narrowColumns);

        screenBox = new JComboBox<>(StringTableTS.values);
        new JComboBox<>(StringTable15.table);
        statusLabel = new JLabel(MenuReplyParser.menuKeys[0], SwingConstants.LEFT);
        infoLabel = new JLabel(MenuReplyParser.menuKeys[1], SwingConstants.LEFT);
        new JLabel(MenuReplyParser.menuKeys[2], SwingConstants.LEFT);
        new JLabel("  ", SwingConstants.LEFT);
        // A new window shows "Y" even if an earlier window left flagValue as "N", because the
        // field never reads flagValue.
        flagField = new JTextField(("Y"), 1);

        // "ALL" is appended after the StringTableTS entries, so it is the last choice.
        screenBox.addItem("ALL - all screen only");
        screenBox.addItemListener(this);

        Font fieldFont = new Font(AppLoader.fieldFontName, Font.BOLD, AppLoader.fieldFontSize);
        new Font(AppLoader.altFontName, Font.BOLD, AppLoader.altFontSize);
        Font boldFont = new Font(AppLoader.titleFontName, Font.BOLD, AppLoader.titleFontSize);
        new Font(AppLoader.extraFontName, Font.BOLD, AppLoader.extraFontSize);
        Font footerFont = new Font(AppLoader.footerFontName, Font.BOLD, AppLoader.footerFontSize);

        helpButton.setMargin(new Insets( 0, 1, 0, 1));

        String helpHint = ErrorNameLookup.lookupErrorName(AppLoader.tooltipKey);
        helpButton.setToolTipText(helpHint);

        helpButton.addActionListener(this);

        viewGroupButton.addActionListener(this);
        viewGroupButton.setFont(AppLoader.groupButtonFont);
        viewGroupButton.setForeground(AppLoader.buttonForeground);
        viewGroupButton.setBackground(AppLoader.buttonBackground);
        viewGroupButton.setMargin(new Insets( 0, AppLoader.groupButtonLeftMargin, 0, AppLoader.groupButtonRightMargin));

        JPanel panel = new JPanel();

        GridBagConstraints constraints = new GridBagConstraints();
        GridBagLayout gridbag = new GridBagLayout();
        panel.setLayout(gridbag);
        panel.setBackground(AppLoader.panelBackground);

        setGridBounds(constraints, 0, 0, AppLoader.gridSpan, 1, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        screenNameField.setFont(fieldFont);

        gridbag.setConstraints(screenNameField, constraints);
        panel.add(screenNameField);

        setGridBounds(constraints, 1, 0, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel urlNameLabel = new JLabel("Screen name", SwingConstants.LEFT);
        gridbag.setConstraints(urlNameLabel, constraints);
        panel.add(urlNameLabel);

        setGridBounds(constraints, 2, 0, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;

        refreshButton.addActionListener(this);

        gridbag.setConstraints(refreshButton, constraints);
        panel.add(refreshButton);

        setGridBounds(constraints, 10, 0, 1, 1, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        screenField.setFont(fieldFont);

        gridbag.setConstraints(screenField, constraints);
        panel.add(screenField);

        setGridBounds(constraints, 11, 0, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel screenLabel = new JLabel("Screen", SwingConstants.LEFT);
        gridbag.setConstraints(screenLabel, constraints);
        panel.add(screenLabel);

        setGridBounds(constraints, 12, 0, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel blank12 = new JLabel("  ");
        gridbag.setConstraints(blank12, constraints);
        panel.add(blank12);

        setGridBounds(constraints, 13, 0, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;

        submitButton.addActionListener(this);

        gridbag.setConstraints(submitButton, constraints);
        panel.add(submitButton);

        // ---------

        setGridBounds(constraints, 0, 1, AppLoader.gridSpan, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        // Row 1 repeats the menu text as a bold heading.
        JLabel smenLabel = new JLabel(MenuReplyParser.menuText, SwingConstants.LEFT);
        smenLabel.setFont(boldFont);
        gridbag.setConstraints(smenLabel, constraints);
        panel.add(smenLabel);

        // ------

        if (!MenuReplyParser.menuValues[0].equals("X")) {
            setGridBounds(constraints, 1, 7, AppLoader.gridSpan-1, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            statusLabel.setFont(AppLoader.labelFont);
            gridbag.setConstraints(statusLabel, constraints);
            statusLabel.setForeground(AppLoader.labelForeground);
            panel.add(statusLabel);
        }

        // Groups the info icon and the screen box in one zero-gap, left-aligned grid cell on row
        // 10.
        JPanel box1panel1 = new JPanel();

        FlowLayout flowLayout;
        flowLayout = new FlowLayout(FlowLayout.LEFT, 0, 0);
        box1panel1.setLayout(flowLayout);

        box1panel1.setBackground(AppLoader.panelBackground);

        infoLabel.setFont(AppLoader.infoFont);
        infoLabel.setForeground(AppLoader.infoForeground);
        box1panel1.add(infoLabel);
        box1panel1.add(new JLabel(AppLoader.infoIcon, JLabel.CENTER));

        // ------ ----------- -----------

        // fall back to the default screen when nothing was chosen yet
        if (AppLoader.selectedLabel.length() == 0) {
            AppLoader.selectedLabel = AppLoader.defaultScreen;
        }

        // describeKey turns the stored key into its display text; because the box is not editable,
        // a text not in the list leaves the earlier selection, normally the first entry.
        String selectedValue = LabelLookup.describeKey(AppLoader.selectedLabel, AppLoader.labelTable);
        screenBox.setSelectedItem(selectedValue);

        screenBox.setForeground(AppLoader.screenBoxForeground);
        screenBox.setBackground(AppLoader.screenBoxBackground);

        screenBox.setFont(AppLoader.screenBoxFont);

        // The listener is added after the preselection above, so building the window does not
        // write selectedLabel back.
        screenBox.addActionListener(new ComboSelectionListener2(this));

        gridbag.setConstraints(screenBox, constraints);
        box1panel1.add(screenBox);

        // ------ ----------- -----------

        setGridBounds(constraints, 1, 10, AppLoader.gridSpan-1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;

        gridbag.setConstraints(box1panel1, constraints);

        panel.add(box1panel1);

        // -------- ----------- -------

        JPanel box1panel2 = new JPanel();

        new FlowLayout(FlowLayout.LEFT,0,0);
        // Both flow panels share the same zero-gap FlowLayout instance.
        box1panel2.setLayout(flowLayout);

        box1panel2.setBackground(AppLoader.panelBackground);

        // Adding infoLabel here removes it from box1panel1, since a component has one parent; it
        // shows on row 11 with labelFont and accentForeground, which replace the values set
        // earlier.
        infoLabel.setFont(AppLoader.labelFont);
        infoLabel.setForeground(AppLoader.accentForeground);
        box1panel2.add(infoLabel);

        flagField.setFont(AppLoader.flagFieldFont);
        flagField.setForeground(AppLoader.flagFieldForeground);
        flagField.setBackground(AppLoader.flagFieldBackground);
        box1panel2.add(flagField);

        setGridBounds(constraints, 1, 11, AppLoader.gridSpan-1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;

        gridbag.setConstraints(box1panel2, constraints);

        panel.add(box1panel2);

        // -------- -------

        JPanel extraButtonPanel2 = new JPanel();
        // viewGroupButton sits in its own flow panel on row 21, spanning gridSpan columns from
        // column 0.
        extraButtonPanel2.setLayout(new FlowLayout( FlowLayout.LEFT));
        extraButtonPanel2.setBackground(AppLoader.panelBackground);
        extraButtonPanel2.add(viewGroupButton);
        extraButtonPanel2.add(new JLabel(" ", SwingConstants.LEFT));
        setGridBounds(constraints, 0, 21, AppLoader.gridSpan, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        gridbag.setConstraints(extraButtonPanel2, constraints);
        panel.add(extraButtonPanel2);

        // ------------------------- tool bar --------------------

        JPanel helpBarPanel = new JPanel();

        helpBarPanel.setLayout(new FlowLayout( FlowLayout.LEFT, 0, 0));

        helpBarPanel.setBackground(AppLoader.panelBackground);

        // The toolbar cell starts at column 1 row 92, spans 5 columns and 4 rows with weighty 4,
        // and ToolBarBuilder fills the bar.
        setGridBounds(constraints, 1, 92, 5, 4, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;

        JToolBar bar = new JToolBar();
        ToolBarBuilder.populateToolBar(bar);

        gridbag.setConstraints(bar, constraints);
        panel.add(bar);

        // ----------- ----------- footerLabel -----------

        setGridBounds(constraints, 2, 22, 9, 1, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel footerLabel = new JLabel(AppLoader.footerText, SwingConstants.LEFT);
        footerLabel.setFont(footerFont);
        // highlightFlag is cleared by the first window that shows it; alertFlag stays set and is
        // checked second, so it wins when both are set.
        if (AppLoader.highlightFlag != 0) {
            footerLabel.setForeground(AppLoader.highlightForeground);
            AppLoader.highlightFlag = 0;
        }
        if (AppLoader.alertFlag != 0) {
            footerLabel.setForeground(AppLoader.alertForeground);
        }
        gridbag.setConstraints(footerLabel, constraints);
        panel.add(footerLabel);

        // ----------- ----------- blank label -----------

        setGridBounds(constraints, 0, 99, 1, 1, 10, 999);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        // Weighty 999 on row 99 gives this label nearly all spare height, holding the content at
        // the top.
        JLabel blankLabel = new JLabel(" ", SwingConstants.LEFT);
        gridbag.setConstraints(blankLabel, constraints);
        panel.add(blankLabel);

        setContentPane(panel);

        // The scroll pane shows scrollbars when the frame is smaller than the layout, and the 1x1
        // GridLayout makes it fill the frame.
        JScrollPane scrollPane1 = new JScrollPane(panel);
        scrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        JPanel panel7 = new JPanel();

        panel7.setLayout(new GridLayout( 1,  1, 0, 0));
        panel7.add(scrollPane1);

        setContentPane(panel7);

        // Registers MainWindowGeometryListener for this frame's resize and move events.
        addComponentListener(new MainWindowGeometryListener(this));
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Every event first copies the screen, screen-name and flag fields into shared state and
        // parses the selected box entry into defaultScope, whichever button fired.
        Object cmp = e.getSource();
        AppLoader.sessionMode = screenField.getText();
        AppLoader.currentScreen = AppLoader.screenNameText = screenNameField.getText();
        flagValue = flagField.getText();

        String sClien = AppLoader.clientCode;
        String sAppl = AppLoader.screenNameText;

        String sAppl2 = (String) screenBox.getSelectedItem();
        String sAppl3 = AppLoader.defaultScope = KeyParser.parseKey(sAppl2);

        if (cmp == viewGroupButton) {
            // Logs the open for "ALL" with the user id, then logs the event for the chosen scope
            // with domain "000", and flushes before the frame opens.
            ActivityReporter.reportOpen(sClien, "ALL", "gper", AppLoader.userId);

            String domainCode = "000";
            String arg4 = "x";

            ActivityReporter.reportEvent(sAppl3, "gper", domainCode, arg4);
            ActivityReporter.flush();

            // sessionMode is set to "gper" before RecordFormFrame2 is constructed, overriding the
            // value just copied from the screen field.
            AppLoader.sessionMode = "gper";
            RecordFormFrame2 window1 = new RecordFormFrame2 ();
            // Bounds are applied before setVisible, so the frame appears with them rather than
            // being moved after showing.
            FrameBoundsSetter.setFrameBounds(window1);

            window1.setIconImage(AppLoader.frameIconImage);

            window1.setVisible(true);
            window1.addWindowListener(new TableCloseListener());
        }

        else if (cmp == submitButton) {
            // Submit opens the user report for the client, the parsed scope and the screen name.
            UserReportLauncher.showUserReport(sClien, sAppl3, sAppl);
        }
    }

}
