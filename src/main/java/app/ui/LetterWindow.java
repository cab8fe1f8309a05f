/*
 * Builds the letter window: a GridBagLayout panel with a letter-number field, a screen field, two
 * buttons that request the letter report, menu labels, a toolbar and a footer, all wrapped in a
 * scroll pane. Field values start from shared AppLoader state and are written back on each button
 * press before LetterReportLauncher is called. The toolbar's buttons and combo box hand off to
 * ResetSessionListener, MenuActionListener3 and BoxSelectionListener. clearState runs a pending
 * progress step once, after ResetStateListener8 has marked it.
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
import javax.swing.ScrollPaneConstants;

public final class LetterWindow extends JFrame implements ActionListener {

    /**
     * Both buttons are handled by this window's actionPerformed, which routes them to the same
     * report call.
     */
    private JButton sendButton = new JButton(AppLoader.textSh);
    private JButton confirmButton = new JButton(AppLoader.submitText);
    /**
     * Initialised from letterNumberText; its text becomes letterNumberText and letterCode on every
     * button press.
     */
    private JTextField letterNumberField;
    /**
     * Initialised from and written back to sessionMode.
     */
    private JTextField targetField;
    private JLabel firstLabel;
    private JLabel secondLabel;
    private JLabel thirdLabel;

    /**
     * Sets only grid cell, span and weights; fill and anchor keep whatever the last block left
     * because one constraints object is reused, so each block resets them. Integer weights widen
     * to double.
     */
    private static void setGridBounds(GridBagConstraints gbc, int x, int y, int w, int h,
            int weightx, int weighty){
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = w;
        gbc.gridheight = h;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
    }

    public LetterWindow() {
        // The title is copied from MenuParser2.menuBase at construction, so later changes to it do
        // not retitle the window.
        super(MenuParser2.menuBase);
        new JButton(AppLoader.extraButtonText);
        this.letterNumberField = new JTextField (AppLoader.letterNumberText, AppLoader.wideColumns);
        this.targetField = new JTextField (AppLoader.sessionMode, AppLoader.narrowColumns);
        new JComboBox<>(StringTable15.table);

        // menuKeys needs at least three entries or these lines throw; each label is shown only
        // when the matching menuTexts entry is not "X".
        this.firstLabel = new JLabel(MenuParser2.menuKeys[0], JLabel.LEFT);
        this.secondLabel = new JLabel(MenuParser2.menuKeys[1], JLabel.LEFT);
        this.thirdLabel = new JLabel(MenuParser2.menuKeys[2], JLabel.LEFT);
        new JLabel ("  ", JLabel.LEFT);

        Font fieldFont = new Font(AppLoader.fieldFontName, Font.BOLD, AppLoader.fieldFontSize);
        new Font(AppLoader.altFontName, Font.BOLD, AppLoader.altFontSize);
        Font boldFont = new Font(AppLoader.titleFontName, Font.BOLD, AppLoader.titleFontSize);
        new Font(AppLoader.extraFontName, Font.BOLD, AppLoader.extraFontSize);
        Font footerFont = new Font(AppLoader.footerFontName, Font.BOLD, AppLoader.footerFontSize);
        JPanel panel = new JPanel();
        GridBagConstraints constraints;
        GridBagLayout gridbag = new GridBagLayout();
        panel.setLayout(gridbag);
        panel.setBackground(AppLoader.panelBackground);

        constraints = new GridBagConstraints();

        // Column 0 gets weightx 10 while later columns get 0, so extra width goes to the
        // letter-number field's column; the unused column numbers 3 to 9 take no space.
        setGridBounds(constraints, 0, 0, 1, 1, 10, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.letterNumberField.setFont(fieldFont);
        gridbag.setConstraints(this.letterNumberField, constraints);
        panel.add (this.letterNumberField);

        setGridBounds(constraints, 1, 0, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel letterNumberLabel = new JLabel("Letter number", JLabel.LEFT);
        gridbag.setConstraints(letterNumberLabel, constraints);
        panel.add(letterNumberLabel);

        setGridBounds(constraints, 2, 0, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;

        this.sendButton.addActionListener(this);

        gridbag.setConstraints(this.sendButton, constraints);
        panel.add(this.sendButton);

        setGridBounds(constraints, 10, 0, 1, 1, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.targetField.setFont(fieldFont);
        gridbag.setConstraints(this.targetField, constraints);
        panel.add (this.targetField);

        setGridBounds(constraints, 11, 0, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel screenLabel = new JLabel("Screen", JLabel.LEFT);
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

        this.confirmButton.addActionListener(this);

        gridbag.setConstraints(this.confirmButton, constraints);
        panel.add(this.confirmButton);

        // ---------

        setGridBounds(constraints, 0, 1, 1, 1, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        // Row 1 repeats the menuBase title as a bold heading.
        JLabel lmenLabel = new JLabel(MenuParser2.menuBase, JLabel.LEFT);
        lmenLabel.setFont(boldFont);
        gridbag.setConstraints(lmenLabel, constraints);
        panel.add(lmenLabel);

        // A menu text of exactly "X" hides the label; the check is case-sensitive, and a null
        // entry throws.
        if (!MenuParser2.menuTexts[0].equals("X")) {
            setGridBounds(constraints, 2, 7, 2, 1, 10, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.firstLabel.setFont(AppLoader.labelFont);
            gridbag.setConstraints(this.firstLabel, constraints);
            this.firstLabel.setForeground(AppLoader.labelForeground);
            panel.add(this.firstLabel);
        }

        if (!MenuParser2.menuTexts[1].equals("X")) {
            setGridBounds(constraints, 2, 8, 2, 1, 10, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            this.secondLabel.setFont(AppLoader.labelFont);
            gridbag.setConstraints(this.secondLabel, constraints);
            this.secondLabel.setForeground(AppLoader.labelForeground);
            panel.add(this.secondLabel);
        }

        // ------ ----------- ----------

        setGridBounds(constraints, 1, 10, 8, 4, 10, 4);
        // The toolbar cell starts at column 1 row 10, spans 8 columns and 4 rows, and has vertical
        // weight 4.
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;

        JToolBar bar = new JToolBar();

        // The icon file path is resolved against the working directory.
        javax.swing.ImageIcon iconAware =  new javax.swing.ImageIcon("icon.gif");
        // JButton(action) takes the action's label and icon; setText below replaces the label, so
        // both buttons keep the shared icon.
        final LabelIconAction action = new LabelIconAction("Button Label", iconAware);

        final LabelIconAltAction altAction =
           new LabelIconAltAction("Button Label", iconAware);

        JButton buttonA = new JButton(action);
        // ResetSessionListener clears resetCount and highlightFlag, then restarts through
        // AppLauncher.startApp.
        buttonA.addActionListener(new ResetSessionListener());
        buttonA.setText(AppLoader.firstButtonText);

        buttonA.setFont(AppLoader.toolButtonFont);

        buttonA.setMargin(new Insets(0, 0, 0, 0));

        // altColorsEnabled picks the background for both toolbar buttons and the combo box alike.
        if (AppLoader.altColorsEnabled) {
            buttonA.setBackground(AppLoader.altBackground);
        } else {
            buttonA.setBackground(AppLoader.defaultBackground);
        }

        bar.add(buttonA);

        // ----------

        JButton buttonB = new JButton(action);
        // MenuActionListener3 first runs any pending progress step via clearState, then requests
        // the "menu" transaction in "iden" mode.
        buttonB.addActionListener(new MenuActionListener3());

        buttonB.setText(AppLoader.menuLabel);

        buttonB.setMargin(new Insets(0, 0, 0, 0));

        if (AppLoader.altColorsEnabled) {
            buttonB.setBackground(AppLoader.altBackground);
        } else {
            buttonB.setBackground(AppLoader.defaultBackground);
        }

        bar.add(buttonB);

        // ---------------

        String[] boxItems = LetterOptions.buildLetterOptions();

        // Choosing an entry fires BoxSelectionListener, which takes its first three characters as
        // the letter number and opens the report with the "ALL" qualifier.
        JComboBox box = new JComboBox<>(boxItems);
        box.addActionListener(new BoxSelectionListener(box));

        if (AppLoader.altColorsEnabled) {
            box.setBackground(AppLoader.altBackground);
        } else {
            box.setBackground(AppLoader.defaultBackground);
        }

        bar.add(box);

        // The constraints still hold the toolbar cell set up before the toolbar was built; nothing
        // in between changed them.
        gridbag.setConstraints(bar, constraints);
        panel.add(bar);

        // -------- ----------- -------

        if (!MenuParser2.menuTexts[2].equals("X")) {
            // Row 20 places the third label below the toolbar's rows 10 to 13.
            setGridBounds(constraints, 2, 20, 2, 1, 10, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;

            this.thirdLabel.setFont(AppLoader.labelFont);
            this.thirdLabel.setForeground(AppLoader.accentForeground);
            gridbag.setConstraints(this.thirdLabel, constraints);
            this.thirdLabel.setForeground(AppLoader.labelForeground);
            panel.add(this.thirdLabel);
        }

        setGridBounds(constraints, 2, 22, 9, 1, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel footerLabel = new JLabel(AppLoader.footerText, JLabel.LEFT);
        footerLabel.setFont(footerFont);
        // highlightFlag is consumed: the first window built after it is set shows the highlight
        // colour and clears it. alertFlag is not cleared and is checked second, so with both set
        // the footer ends in the alert colour.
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
        // This row-99 label carries weighty 999 against 4 for the toolbar and 0 elsewhere, so it
        // takes almost all spare height and keeps the content packed at the top.
        JLabel blankLabel = new JLabel(" ", JLabel.LEFT);
        gridbag.setConstraints(blankLabel, constraints);
        panel.add(blankLabel);

        setContentPane(panel);

        // The panel is wrapped in a scroll pane so scrollbars appear when the window is smaller
        // than the layout; the 1x1 GridLayout below makes the scroll pane fill the frame.
        JScrollPane scrollPane1 = new JScrollPane(panel);
        scrollPane1.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane1.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        JPanel panel7 = new JPanel();

        panel7.setLayout(new GridLayout( 1,  1, 0, 0));

        panel7.add(scrollPane1);

        setContentPane(panel7);

        // FrameGeometryListener2 copies this window's size and position into shared AppLoader
        // fields on each resize or move.
        addComponentListener(new FrameGeometryListener2(this));

    }

    /**
     * Any action event first copies both fields into shared state; then the send and confirm
     * buttons each request the same report with defaultScreen as qualifier, unlike the combo box,
     * which uses "ALL".
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        Object cmp = e.getSource();
        String sClien = AppLoader.clientCode;
        String sQuali = AppLoader.defaultScreen;
        AppLoader.sessionMode = this.targetField.getText();
        AppLoader.letterNumberText = AppLoader.letterCode = this.letterNumberField.getText();
        String sAppl = AppLoader.letterNumberText;

        if (cmp == this.sendButton) {
            LetterReportLauncher.showLetterReport(sClien, sQuali, sAppl, "x");
        }

        if (cmp == this.confirmButton) {
            LetterReportLauncher.showLetterReport(sClien, sQuali, sAppl, "x");
        }
    }

    /**
     *  advances to the pending progress target once and clears the pending state
     */
    static void clearState() {
        // One-shot: ResetStateListener8 sets progressState to 1, and this advances to
        // progressTarget and then drops it to 0, so later calls do nothing until it is set again.
        if (AppLoader.progressState == 1) {
            ProgressAdvancer.advanceTo(AppLoader.progressTarget);
            AppLoader.progressState = 0;
        }
    }
}
