/*
 * Builds a frame from a grid-bag panel holding a table-number field, a screen field, send and
 * search buttons, a heading, up to three menu labels, a toolbar and a styled footer, then shows
 * that panel inside a scroll pane. Either button stores both field values in AppLoader and opens
 * the same report. flushPendingReset is a separate static step that advances progress once after a
 * reset listener sets resetPhase to 1.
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
import javax.swing.SwingConstants;

public final class MainWindow8 extends JFrame implements ActionListener
{
    /**
     * Sets cell, span and weights only; fill and anchor stay as the previous component left them
     * unless the caller resets them. The int weights widen to double, so 10 becomes weightx 10.0.
     */
    private static  void setGridBounds(GridBagConstraints g,
                       int x, int y, int w, int h, int c, int s)
    {
        g.gridx = x;
        g.gridy = y;
        g.gridwidth = w;
        g.gridheight = h;
        g.weightx = c;
        g.weighty = s;
    }

    /**
     * Both buttons are kept in fields because actionPerformed tells them apart by comparing the
     * event source with these references.
     */
    private JButton sendButton = new JButton(AppLoader.textRL);
    private JButton searchButton = new JButton(AppLoader.textSi);
    private JTextField screenField;
    private JTextField tableField;
    private JLabel firstLabel;
    private JLabel secondLabel;
    private JLabel thirdLabel;

    public MainWindow8()
    {
        super(MenuParser.menuTag);
        new JButton(AppLoader.textSn);
        // The fields start from sessionMode and textJI, the same values actionPerformed writes
        // back, so a newly built window shows what was last submitted.
        screenField = new JTextField(AppLoader.sessionMode, AppLoader.screenCodeFieldColumns);
        tableField = new JTextField(AppLoader.textJI, AppLoader.screenCodeFieldColumns);
        new JComboBox<String>(StringTable15.table);
        // MenuParser.labels and MenuParser.targets must each hold at least three entries, or
        // building the window throws ArrayIndexOutOfBoundsException.
        firstLabel = new JLabel(MenuParser.labels[0], SwingConstants.LEFT);
        secondLabel = new JLabel(MenuParser.labels[1], SwingConstants.LEFT);
        thirdLabel = new JLabel(MenuParser.labels[2], SwingConstants.LEFT);
        new JLabel("  ", SwingConstants.LEFT);

        // fieldFont goes to both text fields, headingFont to the heading label and status to the
        // footer.
        Font fieldFont = new Font(AppLoader.textQu, Font.BOLD, AppLoader.inputFontSize);
        new Font(AppLoader.textQw, Font.BOLD, AppLoader.headerLabelFontSize);
        Font headingFont = new Font(AppLoader.textQy, Font.BOLD, AppLoader.headingLabelFontSize);
        new Font(AppLoader.textQA, Font.BOLD, AppLoader.spacerFontSize);
        Font status = new Font(AppLoader.textQC, Font.BOLD, AppLoader.statusLabelFontSize);

        JPanel panel = new JPanel();
        // One constraints object serves every component: GridBagLayout.setConstraints stores a
        // copy, so changing gbc afterwards does not move components already placed.
        GridBagConstraints gbc = new GridBagConstraints();
        GridBagLayout gbl = new GridBagLayout();
        panel.setLayout(gbl);
        panel.setBackground(AppLoader.panelBackground);

        // Row 0 holds the table field, its label and the send button in columns 0 to 2, then the
        // screen field, its label, a spacer and the search button in columns 10 to 13.
        setGridBounds(gbc, 0, 0, 1, 1, 10, 0);
        gbc.anchor = (GridBagConstraints.NORTHWEST);
        tableField.setFont(fieldFont);
        gbl.setConstraints(tableField, gbc);
        panel.add(tableField);

        setGridBounds(gbc, 1, 0, 1, 1, 0, 0);
        gbc.fill = (GridBagConstraints.NONE);
        gbc.anchor = (GridBagConstraints.NORTHWEST);
        JLabel tableNumber = new JLabel("Table number", SwingConstants.LEFT);
        gbl.setConstraints(tableNumber, gbc);
        panel.add(tableNumber);

        setGridBounds(gbc, 2, 0, 1, 1, 0, 0);
        gbc.fill = (GridBagConstraints.NONE);
        sendButton.addActionListener(this);
        gbl.setConstraints(sendButton, gbc);
        panel.add(sendButton);

        setGridBounds(gbc, 10, 0, 1, 1, 0, 0);
        gbc.anchor = (GridBagConstraints.NORTHWEST);
        screenField.setFont(fieldFont);
        gbl.setConstraints(screenField, gbc);
        panel.add(screenField);

        setGridBounds(gbc, 11, 0, 1, 1, 0, 0);
        gbc.fill = (GridBagConstraints.NONE);
        gbc.anchor = (GridBagConstraints.NORTHWEST);
        JLabel btn_code = new JLabel("Screen", SwingConstants.LEFT);
        gbl.setConstraints(btn_code, gbc);
        panel.add(btn_code);

        setGridBounds(gbc, 12, 0, 1, 1, 0, 0);
        gbc.fill = (GridBagConstraints.NONE);
        gbc.anchor = (GridBagConstraints.NORTHWEST);
        JLabel errorMessage = new JLabel("  ");
        gbl.setConstraints(errorMessage, gbc);
        panel.add(errorMessage);

        setGridBounds(gbc, 13, 0, 1, 1, 0, 0);
        gbc.fill = (GridBagConstraints.NONE);
        gbc.anchor = (GridBagConstraints.NORTHWEST);
        searchButton.addActionListener(this);
        gbl.setConstraints(searchButton, gbc);
        panel.add(searchButton);

        setGridBounds(gbc, 0, 1, 1, 1, 10, 0);
        gbc.fill = (GridBagConstraints.NONE);
        gbc.anchor = (GridBagConstraints.NORTHWEST);
        JLabel raceLabel = new JLabel(MenuParser.menuTag, SwingConstants.LEFT);
        raceLabel.setFont(headingFont);
        gbl.setConstraints(raceLabel, gbc);
        panel.add(raceLabel);

//-----------------------------------------------------------------

        if (!MenuParser.targets[0].equals("X")) {
            // Each menu label is added only when its target is not "X"; a skipped label leaves its
            // row empty. The first two sit at rows 7 and 8, spanning columns 2 and 3.
            setGridBounds(gbc, 2, 7, 2, 1, 10, 0);
            gbc.fill = (GridBagConstraints.NONE);
            gbc.anchor = (GridBagConstraints.NORTHWEST);
            firstLabel.setFont(AppLoader.fontQg);
            gbl.setConstraints(firstLabel, gbc);
            firstLabel.setForeground(AppLoader.labelColor);
            panel.add(firstLabel);
        }
        if (!MenuParser.targets[1].equals("X")) {
            setGridBounds(gbc, 2, 8, 2, 1, 10, 0);
            gbc.fill = (GridBagConstraints.NONE);
            gbc.anchor = (GridBagConstraints.NORTHWEST);

            secondLabel.setFont(AppLoader.fontQg);
            gbl.setConstraints(secondLabel, gbc);

            secondLabel.setForeground(AppLoader.labelColor);
            panel.add(secondLabel);
        }
//-----------------------------------------------------------------
        setGridBounds(gbc, 1, 10, 8, 4, 10, 4);
        // The constraints just set place the toolbar at column 1, row 10, spanning 8 columns and 4
        // rows with weighty 4; nothing changes gbc again before the toolbar's setConstraints
        // below.
        gbc.fill = (GridBagConstraints.NONE);
        gbc.anchor = (GridBagConstraints.NORTHWEST);

        JToolBar toolBar = new JToolBar();
        // The icon is read from a file path relative to the working directory, not from the class
        // path.
        ImageIcon primaryButtonIcon = new ImageIcon("icon.gif");
        JButton toolBarButton1;

        // Both toolbar buttons are built on primaryAction, so either click fires that action as
        // well as the button's own listener; setText then replaces the action's label.
        AltPrimaryAction primaryAction = new AltPrimaryAction("Button Label", primaryButtonIcon);
        new AltSecondaryAction("Button Label", primaryButtonIcon);

        //Create a button
        toolBarButton1 = new JButton(primaryAction);
        toolBarButton1.addActionListener(new ResetAltListener());

        toolBarButton1.setText(AppLoader.firstButtonText);
        toolBarButton1.setFont(AppLoader.toolbarButtonFont);
        toolBarButton1.setMargin(new Insets(0, 0, 0, 0));

        // useAltColors picks highlightColor over normalColor; the same choice applies to the
        // second button and the combo box.
        if (AppLoader.useAltColors) {
            toolBarButton1.setBackground(AppLoader.highlightColor);
        } else {
            toolBarButton1.setBackground(AppLoader.normalColor);
        }

        toolBar.add(toolBarButton1);
        JButton toolBarButton2;

        //Create a button
        toolBarButton2 = new JButton(primaryAction);
        toolBarButton2.addActionListener(new MenuReturnAltListener());

        toolBarButton2.setText(AppLoader.menuLabel);
        toolBarButton2.setMargin(new Insets(0, 0, 0, 0));

        if (AppLoader.useAltColors) {
            toolBarButton2.setBackground(AppLoader.highlightColor);
        } else {
            toolBarButton2.setBackground(AppLoader.normalColor);
        }

        toolBar.add(toolBarButton2);

        final String[] strings2 = StringTableQX.values;
        JComboBox<String> comboBox = new JComboBox<>(strings2);

        comboBox.addActionListener(new ComboSelectAltListener(comboBox));

        if (AppLoader.useAltColors) {
            comboBox.setBackground(AppLoader.highlightColor);
        } else {
            comboBox.setBackground(AppLoader.normalColor);
        }

        toolBar.add(comboBox);

        gbl.setConstraints(toolBar, gbc);
        panel.add(toolBar);

//-----------------------------------------------------------------
        if (!MenuParser.targets[2].equals("X")) {
            // The third label sits at row 20, below the toolbar. Its foreground is set twice; the
            // later labelColor call is the one that stays.
            setGridBounds(gbc, 2, 20, 2, 1, 10, 0);
            gbc.fill = (GridBagConstraints.NONE);
            gbc.anchor = (GridBagConstraints.NORTHWEST);
            thirdLabel.setFont(AppLoader.fontQg);
            thirdLabel.setForeground(AppLoader.labelTintColor);
            gbl.setConstraints(thirdLabel, gbc);

            thirdLabel.setForeground(AppLoader.labelColor);
            panel.add(thirdLabel);
        }
//-----------------------------------------------------------------
        setGridBounds(gbc, 2, 22, 9, 1, 10, 0);
        gbc.fill = (GridBagConstraints.NONE);
        gbc.anchor = (GridBagConstraints.NORTHWEST);
        JLabel footer = new JLabel(AppLoader.footerText, SwingConstants.LEFT);

        footer.setFont(status);
        // styleFlagB colors this footer and is then cleared, so only one window gets it;
        // styleFlagA is never cleared here and is checked second, so its color wins when both
        // flags are set.
        if (AppLoader.styleFlagB != 0) {
            footer.setForeground(AppLoader.styleColorB);
            AppLoader.styleFlagB = 0;
        }
        if (AppLoader.styleFlagA != 0) footer.setForeground(AppLoader.styleColorA);
        gbl.setConstraints(footer, gbc);
        panel.add(footer);
//-----------------------------------------------------------------
        setGridBounds(gbc, 0, 99, 1, 1, 10, 999);
        // A blank label at row 99 with weighty 999 takes nearly all spare height, keeping the
        // other rows packed at the top.
        gbc.fill = (GridBagConstraints.NONE);
        gbc.anchor = (GridBagConstraints.NORTHWEST);
        JLabel sti_ni = new JLabel(" ", SwingConstants.LEFT);
        gbl.setConstraints(sti_ni, gbc);
        panel.add(sti_ni);

        setContentPane(panel);

        JScrollPane scrollPane = new JScrollPane(panel);
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        //Wrap the scroll pane in a single-cell grid panel.
        JPanel pane = new JPanel();
        // The one-cell grid makes the scroll pane fill the content area, with bars appearing only
        // when the frame is smaller than the panel.
        pane.setLayout(new GridLayout(1, 1, 0, 0));
        pane.add(scrollPane);
        // This replaces the content pane set above, so panel is shown only through the scroll
        // pane.
        setContentPane(pane);

        addComponentListener(new WindowGeometryListener(this));
    }

//====================================================

    public final  void actionPerformed(ActionEvent ae)
    {
        Object target = ae.getSource();
        String cc = AppLoader.clientCode;
        String ss = AppLoader.sessionId;

        // Whichever button fired, the screen field goes to sessionMode and the table number to
        // both textJI and deductionText before the report call.
        AppLoader.sessionMode = screenField.getText();

        String tn = tableField.getText();
        AppLoader.textJI = AppLoader.deductionText = tn;

        // Send and search make the same showGdedReport call with client code, session id, table
        // number and "x".
        if (target == sendButton) {
            GdedReportLauncher.showGdedReport(cc, ss, tn, "x");
        }
//===================================

        if (target == searchButton) {
            GdedReportLauncher.showGdedReport(cc, ss, tn, "x");
        }
//===================================

    }



//------------------------------------------------------



    static  void flushPendingReset()
    {
        // resetPhase 1, set by the reset listeners, triggers one advanceTo(targetProgress) and
        // returns the phase to 0, so repeated calls do nothing until a listener sets it again; any
        // other value leaves progress alone.
        if (AppLoader.resetPhase == 1)
        {
            ProgressAdvancer.advanceTo(AppLoader.targetProgress);
            AppLoader.resetPhase = 0;
        }
    }
}
