/*
 * Builds a scrollable form window whose title, slot captions, values and widths come from
 * SpleTable's static data, and whose styling and switches come from AppLoader. The constructor
 * places everything on one GridBagLayout panel by row: header rows 0 to 5, slot rows 7 to 17 (each
 * shown unless its slotValues entry is "X"), then rows 80, 90 and 92 for a title image, the submit
 * area and a toolbar. Field edits set AppLoader.dirtyFlag. Button presses store the entered code
 * and name in AppLoader, then hand off to SubmitHandler, TransactionRouter or FormDispatcher.
 */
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
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public final class SlotFormFrame extends JFrame
    implements ActionListener, ItemListener, DocumentListener
{
    /**
     * Static, so every instance shares it. The constructor sets it to 0 at its start and to 99 at
     * its end, and itemStateChanged counts combo changes as edits only at 99. Building a second
     * frame therefore mutes item events on an open one until that build finishes.
     */
    private static int layoutStage;
    private JButton launchButton;
    private JButton stopButton;
    private JButton submitButton;
    private JButton helpButton;
    private JButton tipButton;
    private JButton infoButton;
    private JTextField nameField;
    private JTextField codeField;
    /**
     * Selector for slot 1, filled from StringTable19.table; its selected text is turned back into
     * a key on submit.
     */
    private JComboBox choiceBox;
    /**
     * Selector for slot 8, filled from StringTable120.table and handled the same way as choiceBox.
     */
    private JComboBox modeBox;
    /**
     * firstCaption to eleventhCaption show slotNames[0] to slotNames[10]; twelfthCaption shows
     * totalValue and occupies the value column of slot 6.
     */
    private JLabel firstCaption;
    private JLabel secondCaption;
    private JLabel thirdCaption;
    private JLabel fourthCaption;
    private JLabel fifthCaption;
    private JLabel sixthCaption;
    private JLabel seventhCaption;
    private JLabel eighthCaption;
    private JLabel ninthCaption;
    private JLabel tenthCaption;
    private JLabel eleventhCaption;
    private JLabel twelfthCaption;
    /**
     * Input numbering skips the slots taken by combo boxes. firstInput is slot 0, secondInput to
     * seventhInput are slots 2 to 7, and ninthInput and tenthInput are slots 9 and 10.
     */
    private JTextField firstInput;
    private JTextField secondInput;
    private JTextField thirdInput;
    private JTextField fourthInput;
    private JTextField fifthInput;
    private JTextField sixthInput;
    private JTextField seventhInput;
    private JTextField ninthInput;
    private JTextField tenthInput;
    
    
    /**
     * Sets cell, span, a height of 1 and both weights on the shared constraints object. Fill,
     * anchor, insets and padding stay as the previous caller left them, which is why each caller
     * sets fill and anchor again. The int weights widen to the double weightx and weighty fields,
     * so only whole weights can be passed.
     */
    private static void setGridConstraints(GridBagConstraints gridbagconstraints, int gridx, int gridy, int gridwidth, int weightX, int weightY)
    {
        gridbagconstraints.gridx = gridx;
        gridbagconstraints.gridy = gridy;
        gridbagconstraints.gridwidth = gridwidth;
        gridbagconstraints.gridheight = 1;
        gridbagconstraints.weightx = weightX;
        gridbagconstraints.weighty = weightY;
    }

    public SlotFormFrame()
    {
        // The window title is SpleTable.currentKey; the same key also starts the caption text
        // built further down.
        super(SpleTable.currentKey);
        // Texts and icons for all six buttons come from AppLoader; helpButton and tipButton get
        // only an icon.
        launchButton = new JButton(AppLoader.textSh);
        stopButton = new JButton(AppLoader.textSi);
        submitButton = new JButton(AppLoader.submitButtonText);
        helpButton = new JButton(AppLoader.helpButtonIcon);
        tipButton = new JButton(AppLoader.tipButtonIcon);
        infoButton = new JButton(AppLoader.infoButtonText);
        // nameField starts with employeeNumber and codeField with sessionMode. The column counts
        // set only the preferred width, not a length limit.
        nameField = new JTextField(AppLoader.employeeNumber, AppLoader.nameColumns);
        codeField = new JTextField(AppLoader.sessionMode, AppLoader.codeColumns);
        // Both combo boxes hold items from fixed tables, and actionPerformed casts the selected
        // item to String.
        choiceBox = new JComboBox(StringTable19.table);
        modeBox = new JComboBox(StringTable120.table);
        firstCaption = new JLabel(SpleTable.slotNames[0], JLabel.LEFT);
        secondCaption = new JLabel(SpleTable.slotNames[1], JLabel.LEFT);
        thirdCaption = new JLabel(SpleTable.slotNames[2], JLabel.LEFT);
        fourthCaption = new JLabel(SpleTable.slotNames[3], JLabel.LEFT);
        fifthCaption = new JLabel(SpleTable.slotNames[4], JLabel.LEFT);
        sixthCaption = new JLabel(SpleTable.slotNames[5], JLabel.LEFT);
        seventhCaption = new JLabel(SpleTable.slotNames[6], JLabel.LEFT);
        eighthCaption = new JLabel(SpleTable.slotNames[7], JLabel.LEFT);
        ninthCaption = new JLabel(SpleTable.slotNames[8], JLabel.LEFT);
        tenthCaption = new JLabel(SpleTable.slotNames[9], JLabel.LEFT);
        eleventhCaption = new JLabel(SpleTable.slotNames[10], JLabel.LEFT);
        twelfthCaption = new JLabel(SpleTable.totalValue, JLabel.LEFT);
        // Each column count is read from slotCounts at the index of the slot the field shows.
        // Indexes 1 and 8 are used further down as prototype widths for the two combo boxes
        // instead.
        firstInput = new JTextField(SpleTable.valueQ, SpleTable.slotCounts[0]);
        secondInput = new JTextField(SpleTable.partS, SpleTable.slotCounts[2]);
        thirdInput = new JTextField(SpleTable.valueT, SpleTable.slotCounts[3]);
        fourthInput = new JTextField(SpleTable.valueU, SpleTable.slotCounts[4]);
        fifthInput = new JTextField(SpleTable.valueV, SpleTable.slotCounts[5]);
        sixthInput = new JTextField(SpleTable.totalValue, SpleTable.slotCounts[6]);
        seventhInput = new JTextField(SpleTable.valueX, SpleTable.slotCounts[7]);
        ninthInput = new JTextField(SpleTable.valueZ, SpleTable.slotCounts[9]);
        tenthInput = new JTextField(SpleTable.valueA, SpleTable.slotCounts[10]);
        new JLabel(SpleTable.partF, JLabel.LEFT);
        // This and the next line run before any document listener is attached, so setting text
        // here cannot raise dirtyFlag.
        sixthInput.setText(SpleTable.totalValue);
        twelfthCaption.setText(SpleTable.totalValue);
        // Any change in these nine fields marks the form edited through the DocumentListener
        // methods; nameField and codeField are not listened to.
        firstInput.getDocument().addDocumentListener(this);
        secondInput.getDocument().addDocumentListener(this);
        thirdInput.getDocument().addDocumentListener(this);
        fourthInput.getDocument().addDocumentListener(this);
        fifthInput.getDocument().addDocumentListener(this);
        sixthInput.getDocument().addDocumentListener(this);
        seventhInput.getDocument().addDocumentListener(this);
        ninthInput.getDocument().addDocumentListener(this);
        tenthInput.getDocument().addDocumentListener(this);
        // Item listeners fire on programmatic selection as well as user choice, which is why
        // itemStateChanged checks layoutStage.
        choiceBox.addItemListener(this);
        modeBox.addItemListener(this);
        // sixthInput is read-only in every case, whatever AppLoader.editable holds.
        sixthInput.setEditable(false);
        // With editing off, every slot field becomes read-only and both combo boxes are disabled;
        // the submit button is also left out further down.
        if(!AppLoader.editable)
        {
            firstInput.setEditable(false);
            secondInput.setEditable(false);
            thirdInput.setEditable(false);
            fourthInput.setEditable(false);
            fifthInput.setEditable(false);
            sixthInput.setEditable(false);
            seventhInput.setEditable(false);
            ninthInput.setEditable(false);
            tenthInput.setEditable(false);
        }
        if(!AppLoader.editable)
        {
            choiceBox.setEnabled(false);
            modeBox.setEnabled(false);
        }
        JLabel headerLabel = new JLabel(AppLoader.headerIcon);
        String aString = "sple";
        String noticeText = AppLoader.noticeText;
        // captionPartB is reset to a single space by every button press in actionPerformed, so a
        // form built after any press gets that space as the caption's suffix.
        String captionText = SpleTable.currentKey + AppLoader.captionPartB;
        // Mutes item events while the combo boxes are preselected further down.
        layoutStage = 0;
        codeField.setText(AppLoader.sessionMode);
        JPanel mainPanel = new JPanel();
        // One constraints object is reused for every component. GridBagLayout.setConstraints
        // stores a copy, so later changes do not move components already placed.
        GridBagConstraints constraints = new GridBagConstraints();
        GridBagLayout gridBag = new GridBagLayout();
        mainPanel.setLayout(gridBag);
        mainPanel.setBackground(AppLoader.panelBackground);
        ComponentStyler.styleButtonAlt(infoButton, helpButton, tipButton);
        JLabel titleLabel = new JLabel(AppLoader.titleIcon);
        new JLabel(AppLoader.titleIcon);
        // label1 to label4 are image spacers placed between the fields and buttons of the two top
        // rows.
        JLabel label1 = new JLabel(AppLoader.nameGapIcon);
        JLabel label2 = new JLabel(AppLoader.launchGapIcon);
        JLabel label3 = new JLabel(AppLoader.codeGapIcon);
        JLabel label4 = new JLabel(AppLoader.stopGapIcon);
        JLabel label5 = new JLabel(AppLoader.textRa, JLabel.LEFT);
        JLabel label6 = new JLabel(AppLoader.textRb, JLabel.LEFT);
        JLabel headingLabel = new JLabel(AppLoader.titleText, JLabel.CENTER);
        nameField.setFont(AppLoader.nameFont);
        nameField.setForeground(AppLoader.nameForeground);
        // A read-only name field keeps its default background; only an editable one gets
        // nameBackground.
        if(AppLoader.nameReadOnly)
            nameField.setEditable(false);
        else
            nameField.setBackground(AppLoader.nameBackground);
        headingLabel.setFont(AppLoader.titleFont);
        headingLabel.setForeground(AppLoader.titleForeground);
        headingLabel.setBackground(AppLoader.titleBackground);
        codeField.setFont(AppLoader.codeFont);
        codeField.setForeground(AppLoader.codeForeground);
        codeField.setBackground(AppLoader.codeBackground);
        label5.setFont(AppLoader.promptFont);
        label5.setForeground(AppLoader.promptForeground);
        label5.setBackground(AppLoader.promptBackground);
        label6.setFont(AppLoader.hintFont);
        label6.setForeground(AppLoader.hintForeground);
        label6.setBackground(AppLoader.hintBackground);
        launchButton.setFont(AppLoader.launchFont);
        launchButton.setForeground(AppLoader.launchForeground);
        launchButton.setBackground(AppLoader.launchBackground);
        stopButton.setFont(AppLoader.stopFont);
        stopButton.setForeground(AppLoader.stopForeground);
        stopButton.setBackground(AppLoader.stopBackground);
        launchButton.setMargin(new Insets(0, AppLoader.buttonLeftMargin, 0, AppLoader.buttonRightMargin));
        stopButton.setMargin(new Insets(0, AppLoader.buttonLeftMargin, 0, AppLoader.buttonRightMargin));
        // Launch and stop both reach actionPerformed, which tells them apart by event source.
        launchButton.addActionListener(this);
        stopButton.addActionListener(this);
        submitButton.setFont(AppLoader.submitFont);
        submitButton.setForeground(AppLoader.submitForeground);
        submitButton.setBackground(AppLoader.submitBackground);
        new JLabel(AppLoader.titleIcon);
        JLabel label7 = new JLabel(AppLoader.slotGapIcon);
        new JLabel(AppLoader.slotGapIcon);
        JLabel label8 = new JLabel(" ");
        new JLabel(AppLoader.emptyText);
        JLabel footerLabel = new JLabel(AppLoader.footerText);
        JPanel firstRowPanel = new JPanel();
        // Zero horizontal and vertical gaps, so the row's width comes only from its components and
        // the spacer images.
        firstRowPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        firstRowPanel.setBackground(AppLoader.firstRowBackground);
        nameField.setMargin(new Insets(0, 0, 0, 0));
        firstRowPanel.add(nameField);
        firstRowPanel.add(label1);
        firstRowPanel.add(label5);
        firstRowPanel.add(label2);
        firstRowPanel.add(launchButton);
        // Row 0 spans 4 columns and is anchored NORTHWEST.
        setGridConstraints(constraints, 0, 0, 4, 0, 0);
        // Insets are set once here and never changed, so every later component is placed with zero
        // insets too.
        constraints.insets = new Insets(0, 0, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        gridBag.setConstraints(firstRowPanel, constraints);
        mainPanel.add(firstRowPanel);
        JPanel secondRowPanel = new JPanel();
        secondRowPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        secondRowPanel.setBackground(AppLoader.secondRowBackground);
        secondRowPanel.add(label6);
        secondRowPanel.add(label3);
        codeField.setMargin(new Insets(0, 0, 0, 0));
        secondRowPanel.add(codeField);
        secondRowPanel.add(label4);
        secondRowPanel.add(stopButton);
        // The second row, the heading and the first row all take grid cell (0,0). They are told
        // apart only by anchor: NORTHEAST, CENTER and NORTHWEST.
        setGridConstraints(constraints, 0, 0, AppLoader.gridColumns, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHEAST;
        gridBag.setConstraints(secondRowPanel, constraints);
        mainPanel.add(secondRowPanel);
        setGridConstraints(constraints, 0, 0, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.CENTER;
        gridBag.setConstraints(headingLabel, constraints);
        mainPanel.add(headingLabel);
        // Optional row 1 label showing the fixed text in aString, styled with the flag font and
        // colours.
        if(AppLoader.showFlagLabel)
        {
            setGridConstraints(constraints, 0, 1, AppLoader.gridColumns, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            JLabel noticeLabel;
            (noticeLabel = new JLabel(aString, JLabel.LEFT)).setFont(AppLoader.flagFont);
            noticeLabel.setForeground(AppLoader.flagForeground);
            noticeLabel.setBackground(AppLoader.flagBackground);
            gridBag.setConstraints(noticeLabel, constraints);
            mainPanel.add(noticeLabel);
        }
        setGridConstraints(constraints, 0, 3, AppLoader.gridColumns, 0, 0);
        // Adds warningPadding to the notice label's minimum width; it is cleared right after so
        // later rows get no extra width.
        constraints.ipadx = AppLoader.warningPadding;
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel noticeLabel;
        (noticeLabel = new JLabel(noticeText, JLabel.CENTER)).setFont(AppLoader.warningFont);
        noticeLabel.setForeground(AppLoader.warningForeground);
        noticeLabel.setBackground(AppLoader.warningBackground);
        gridBag.setConstraints(noticeLabel, constraints);
        mainPanel.add(noticeLabel);
        constraints.ipadx = 0;
        setGridConstraints(constraints, 0, 5, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.ipady = 0;
        JPanel captionPanel;
        (captionPanel = new JPanel()).setBackground(AppLoader.panelBackground);
        JLabel captionLabel = new JLabel(captionText, JLabel.LEFT);
        JLabel label16 = new JLabel(" ");
        JLabel label17 = new JLabel(" ");
        LabelAligner.alignLabels(captionLabel, label16, label17);
        captionPanel.add(captionLabel);
        captionPanel.add(label16);
        captionPanel.add(label17);
        gridBag.setConstraints(captionPanel, constraints);
        mainPanel.add(captionPanel);
        constraints.ipady = 0;
        // The caption panel and both action panels take row 5. The panels are placed by the
        // SOUTHEAST anchor against the caption's NORTHWEST.
        if(AppLoader.actionCount != 0)
        {
            setGridConstraints(constraints, 0, 5, AppLoader.gridColumns, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.SOUTHEAST;
            JPanel buttonPanel = new JPanel();
            buttonPanel.setLayout(new FlowLayout());
            buttonPanel.setBackground(AppLoader.panelBackground);
            infoButton.setToolTipText(AppLoader.infoToolTip);
            infoButton.setFont(AppLoader.infoFont);
            infoButton.setForeground(AppLoader.infoForeground);
            infoButton.setBackground(AppLoader.infoBackground);
            // infoButton has two listeners. This frame's actionPerformed matches none of its
            // button checks for it, so it only stores the code and name. InfoButtonListener shows
            // the dialog.
            infoButton.addActionListener(this);
            infoButton.addActionListener(new InfoButtonListener());
            helpButton.setToolTipText(AppLoader.helpToolTip);
            // helpButton is handled only by StartRunListener and never reaches actionPerformed.
            helpButton.addActionListener(new StartRunListener());
            buttonPanel.add(infoButton);
            buttonPanel.add(helpButton);
            gridBag.setConstraints(buttonPanel, constraints);
            mainPanel.add(buttonPanel);
        }
        // The two row-5 panels never both appear, since the first needs a non-zero actionCount and
        // this one a zero. retryCount grows by one for each form that shows the tip button. With
        // retryCount 0 and retryLimit 2, the first two such forms show it and the third does not,
        // if nothing else lowers retryCount.
        if(AppLoader.currentMode == AppLoader.activeMode && AppLoader.actionCount == 0 && AppLoader.retryCount < AppLoader.retryLimit)
        {
            AppLoader.retryCount++;
            setGridConstraints(constraints, 0, 5, AppLoader.gridColumns, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.SOUTHEAST;
            JPanel buttonPanel = new JPanel();
            tipButton.setToolTipText(AppLoader.tipToolTip);
            // tipButton is handled only by ResetListener32.
            tipButton.addActionListener(new ResetListener32());
            buttonPanel.add(tipButton);
            gridBag.setConstraints(buttonPanel, constraints);
            mainPanel.add(buttonPanel);
        }
        setGridConstraints(constraints, 0, 6, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        gridBag.setConstraints(label8, constraints);
        // headerLabel sits alone in column 0 of row 7. Slot captions use column 2 and values
        // column 4, and column 3 holds only the gap image label7 on row 7.
        setGridConstraints(constraints, 0, 7, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        gridBag.setConstraints(headerLabel, constraints);
        mainPanel.add(headerLabel);
        // This ipadx of 3 applies to every slot row until it is reset after row 17.
        constraints.ipadx = 3;
        constraints.ipady = 0;
        // describeKey turns the stored key into display text from table011a so setSelectedItem can
        // match an item. Text not among the items leaves a non-editable JComboBox's selection
        // unchanged.
        String choiceText = LabelLookup.describeKey(SpleTable.valueR, AppLoader.table011a);
        choiceBox.setSelectedItem(choiceText);
        // A zero count keeps the default width. Otherwise the first slotCounts[1] characters of
        // blankPadding become the prototype, so the box is sized for that many characters; for
        // example, 6 gives a six-character width. A count above blankPadding's length makes
        // substring throw StringIndexOutOfBoundsException.
        if(SpleTable.slotCounts[1] != 0)
        {
            String choicePrototype = AppLoader.blankPadding.substring(0, SpleTable.slotCounts[1]);
            choiceBox.setPrototypeDisplayValue(choicePrototype);
        }
        String modeText = LabelLookup.describeKey(SpleTable.valueY, AppLoader.table100);
        modeBox.setSelectedItem(modeText);
        // Same sizing rule as the choice box, using slotCounts[8].
        if(SpleTable.slotCounts[8] != 0)
        {
            String modePrototype = AppLoader.blankPadding.substring(0, SpleTable.slotCounts[8]);
            modeBox.setPrototypeDisplayValue(modePrototype);
        }
        // modeBox is styled here whether or not slot 8 is shown, while the other slot widgets are
        // styled inside their own blocks.
        modeBox.setForeground(AppLoader.modeForeground);
        modeBox.setBackground(AppLoader.modeBackground);
        modeBox.setFont(AppLoader.modeFont);
        // "H" in slotValues[0] keeps slot 0 visible but read-only. "X" in any entry hides both the
        // caption and the value of that slot, leaving an empty grid row with no height. Every
        // entry from 0 to 10 must be non-null.
        if(SpleTable.slotValues[0].equals("H"))
            firstInput.setEditable(false);
        if(!SpleTable.slotValues[0].equals("X"))
        {
            setGridConstraints(constraints, 2, 7, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            firstCaption.setFont(AppLoader.firstCaptionFont);
            firstCaption.setForeground(AppLoader.firstCaptionForeground);
            gridBag.setConstraints(firstCaption, constraints);
            mainPanel.add(firstCaption);
            setGridConstraints(constraints, 3, 7, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridBag.setConstraints(label7, constraints);
            mainPanel.add(label7);
            // Only the value cells of slots 0 and 1 carry weightx 1. Whenever either is shown,
            // spare horizontal width goes to column 4.
            setGridConstraints(constraints, 4, 7, 1, 1, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            firstInput.setFont(AppLoader.firstInputFont);
            firstInput.setForeground(AppLoader.firstInputForeground);
            firstInput.setBackground(AppLoader.firstInputBackground);
            gridBag.setConstraints(firstInput, constraints);
            mainPanel.add(firstInput);
        }
        if(!SpleTable.slotValues[1].equals("X"))
        {
            setGridConstraints(constraints, 2, 8, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            secondCaption.setFont(AppLoader.secondCaptionFont);
            secondCaption.setForeground(AppLoader.secondCaptionForeground);
            gridBag.setConstraints(secondCaption, constraints);
            mainPanel.add(secondCaption);
            setGridConstraints(constraints, 4, 8, 1, 1, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            choiceBox.setFont(AppLoader.choiceFont);
            choiceBox.setForeground(AppLoader.choiceForeground);
            choiceBox.setBackground(AppLoader.choiceBackground);
            gridBag.setConstraints(choiceBox, constraints);
            mainPanel.add(choiceBox);
        }
        if(!SpleTable.slotValues[2].equals("X"))
        {
            setGridConstraints(constraints, 2, 9, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            thirdCaption.setFont(AppLoader.captionFont);
            thirdCaption.setForeground(AppLoader.captionForeground);
            gridBag.setConstraints(thirdCaption, constraints);
            mainPanel.add(thirdCaption);
            setGridConstraints(constraints, 4, 9, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            secondInput.setFont(AppLoader.inputFont);
            secondInput.setForeground(AppLoader.inputForeground);
            secondInput.setBackground(AppLoader.inputBackground);
            gridBag.setConstraints(secondInput, constraints);
            mainPanel.add(secondInput);
        }
        if(!SpleTable.slotValues[3].equals("X"))
        {
            setGridConstraints(constraints, 2, 10, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fourthCaption.setFont(AppLoader.captionFont);
            fourthCaption.setForeground(AppLoader.captionForeground);
            gridBag.setConstraints(fourthCaption, constraints);
            mainPanel.add(fourthCaption);
            setGridConstraints(constraints, 4, 10, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            thirdInput.setFont(AppLoader.inputFont);
            thirdInput.setForeground(AppLoader.inputForeground);
            thirdInput.setBackground(AppLoader.inputBackground);
            gridBag.setConstraints(thirdInput, constraints);
            mainPanel.add(thirdInput);
        }
        if(!SpleTable.slotValues[4].equals("X"))
        {
            setGridConstraints(constraints, 2, 11, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fifthCaption.setFont(AppLoader.captionFont);
            fifthCaption.setForeground(AppLoader.captionForeground);
            gridBag.setConstraints(fifthCaption, constraints);
            mainPanel.add(fifthCaption);
            setGridConstraints(constraints, 4, 11, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fourthInput.setFont(AppLoader.inputFont);
            fourthInput.setForeground(AppLoader.inputForeground);
            fourthInput.setBackground(AppLoader.inputBackground);
            gridBag.setConstraints(fourthInput, constraints);
            mainPanel.add(fourthInput);
        }
        if(!SpleTable.slotValues[5].equals("X"))
        {
            setGridConstraints(constraints, 2, 12, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            sixthCaption.setFont(AppLoader.captionFont);
            sixthCaption.setForeground(AppLoader.captionForeground);
            gridBag.setConstraints(sixthCaption, constraints);
            mainPanel.add(sixthCaption);
            setGridConstraints(constraints, 4, 12, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            fifthInput.setFont(AppLoader.inputFont);
            fifthInput.setForeground(AppLoader.inputForeground);
            fifthInput.setBackground(AppLoader.inputBackground);
            gridBag.setConstraints(fifthInput, constraints);
            mainPanel.add(fifthInput);
        }
        if(!SpleTable.slotValues[6].equals("X"))
        {
            // The value cell of slot 6 is twelfthCaption, a label holding totalValue. sixthInput
            // holds the same text and is read on submit as partL, but is not added to the panel.
            setGridConstraints(constraints, 2, 13, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            seventhCaption.setFont(AppLoader.captionFont);
            seventhCaption.setForeground(AppLoader.captionForeground);
            gridBag.setConstraints(seventhCaption, constraints);
            mainPanel.add(seventhCaption);
            setGridConstraints(constraints, 4, 13, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            twelfthCaption.setFont(AppLoader.inputFont);
            twelfthCaption.setForeground(AppLoader.inputForeground);
            twelfthCaption.setBackground(AppLoader.inputBackground);
            gridBag.setConstraints(twelfthCaption, constraints);
            mainPanel.add(twelfthCaption);
        }
        if(!SpleTable.slotValues[7].equals("X"))
        {
            setGridConstraints(constraints, 2, 14, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            eighthCaption.setFont(AppLoader.captionFont);
            eighthCaption.setForeground(AppLoader.captionForeground);
            gridBag.setConstraints(eighthCaption, constraints);
            mainPanel.add(eighthCaption);
            setGridConstraints(constraints, 4, 14, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            seventhInput.setFont(AppLoader.inputFont);
            seventhInput.setForeground(AppLoader.inputForeground);
            seventhInput.setBackground(AppLoader.inputBackground);
            gridBag.setConstraints(seventhInput, constraints);
            mainPanel.add(seventhInput);
        }
        // Slot 8 shows modeBox, already styled above.
        if(!SpleTable.slotValues[8].equals("X"))
        {
            setGridConstraints(constraints, 2, 15, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            ninthCaption.setFont(AppLoader.captionFont);
            ninthCaption.setForeground(AppLoader.captionForeground);
            gridBag.setConstraints(ninthCaption, constraints);
            mainPanel.add(ninthCaption);
            setGridConstraints(constraints, 4, 15, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridBag.setConstraints(modeBox, constraints);
            mainPanel.add(modeBox);
        }
        if(!SpleTable.slotValues[9].equals("X"))
        {
            setGridConstraints(constraints, 2, 16, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            tenthCaption.setFont(AppLoader.captionFont);
            tenthCaption.setForeground(AppLoader.captionForeground);
            gridBag.setConstraints(tenthCaption, constraints);
            mainPanel.add(tenthCaption);
            setGridConstraints(constraints, 4, 16, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            ninthInput.setFont(AppLoader.inputFont);
            ninthInput.setForeground(AppLoader.inputForeground);
            ninthInput.setBackground(AppLoader.inputBackground);
            gridBag.setConstraints(ninthInput, constraints);
            mainPanel.add(ninthInput);
        }
        if(!SpleTable.slotValues[10].equals("X"))
        {
            setGridConstraints(constraints, 2, 17, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            eleventhCaption.setFont(AppLoader.captionFont);
            eleventhCaption.setForeground(AppLoader.captionForeground);
            gridBag.setConstraints(eleventhCaption, constraints);
            mainPanel.add(eleventhCaption);
            setGridConstraints(constraints, 4, 17, 1, 0, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            tenthInput.setFont(AppLoader.inputFont);
            tenthInput.setForeground(AppLoader.inputForeground);
            tenthInput.setBackground(AppLoader.inputBackground);
            gridBag.setConstraints(tenthInput, constraints);
            mainPanel.add(tenthInput);
        }
        constraints.ipadx = 0;
        // Row 80's weighty of 99 is the only non-zero vertical weight in the layout, so any extra
        // height in mainPanel goes to this row, above rows 90 and 92.
        if(AppLoader.showTitleLabel)
        {
            setGridConstraints(constraints, 0, 80, AppLoader.gridColumns, 0, 99);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            gridBag.setConstraints(titleLabel, constraints);
            mainPanel.add(titleLabel);
        }
        SlotFormFrame frame = this;
        // Highlights the slot selected by focusIndex, only when actions are pending
        switch(AppLoader.actionCount == 0 ? -1 : AppLoader.focusIndex)
        {
        // focusIndex matches slot numbers 0 to 10. Any other value, or the -1 chosen when
        // actionCount is 0, styles nothing.
        case 0:
            FieldStyler.applyStyle(frame.firstInput);
            break;
        case 1:
            FieldStyler.applyStyle(frame.choiceBox);
            break;
        case 2:
            FieldStyler.applyStyle(frame.secondInput);
            break;
        case 3:
            FieldStyler.applyStyle(frame.thirdInput);
            break;
        case 4:
            FieldStyler.applyStyle(frame.fourthInput);
            break;
        case 5:
            FieldStyler.applyStyle(frame.fifthInput);
            break;
        case 6:
            FieldStyler.applyStyle(frame.sixthInput);
            break;
        case 7:
            FieldStyler.applyStyle(frame.seventhInput);
            break;
        case 8:
            FieldStyler.applyStyle(frame.modeBox);
            break;
        case 9:
            FieldStyler.applyStyle(frame.ninthInput);
            break;
        case 10:
            FieldStyler.applyStyle(frame.tenthInput);
            break;
        }
        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        buttonPanel.setBackground(AppLoader.panelBackground);
        // Submit is offered only when editing is on and neither submitLocked nor lockedFlag is
        // set. When submitLocked is set, the error text for errorCode takes its place.
        if(AppLoader.editable && !AppLoader.submitLocked && !AppLoader.lockedFlag)
        {
            submitButton.addActionListener(this);
            buttonPanel.add(submitButton);
        }
        if(AppLoader.submitLocked)
        {
            JLabel securityLabel;
            (securityLabel = new JLabel(ErrorTextLookup.textFor(AppLoader.errorCode), JLabel.LEFT)).setFont(AppLoader.securityFont);
            securityLabel.setForeground(AppLoader.securityForeground);
            buttonPanel.add(securityLabel);
        }
        // The blank label keeps the panel from being empty when neither the submit button nor the
        // error label is added.
        buttonPanel.add(new JLabel(" ", JLabel.LEFT));
        setGridConstraints(constraints, 0, 90, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        gridBag.setConstraints(buttonPanel, constraints);
        mainPanel.add(buttonPanel);
        constraints.ipady = 0;
        JPanel toolPanel = new JPanel();
        toolPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        toolPanel.setBackground(AppLoader.panelBackground);
        JToolBar toolBar;
        // ToolbarBuilder fills the toolbar before it is placed in the zero-gap tool panel.
        ToolbarBuilder.buildMainToolbar(toolBar = new JToolBar());
        toolPanel.add(toolBar);
        // The footer label and the toolbar share row 92. Anchors NORTHEAST and SOUTHWEST put them
        // on opposite sides.
        setGridConstraints(constraints, 0, 92, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        gridBag.setConstraints(footerLabel, constraints);
        mainPanel.add(footerLabel);
        setGridConstraints(constraints, 0, 92, AppLoader.gridColumns, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.SOUTHWEST;
        gridBag.setConstraints(toolPanel, constraints);
        mainPanel.add(toolPanel);
        // From here on, combo box changes mark the form as modified
        layoutStage = 99;
        // dirtyFlag is static, so clearing it here also drops any edit mark left by an earlier
        // form; the new form starts unedited.
        AppLoader.dirtyFlag = 0;
        JScrollPane scrollPane;
        scrollPane = new JScrollPane(mainPanel);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JPanel contentPanel;
        (contentPanel = new JPanel()).setLayout(new GridLayout(1, 1, 0, 0));
        contentPanel.add(scrollPane);
        setContentPane(contentPanel);
        addComponentListener(new FrameBoundsListener8(this));
    }

    /**
     * Each insertion, removal or attribute change in a listened field marks the form edited. In
     * this class only the constructor and the launch branch clear the mark.
     */
    @Override
    public final void insertUpdate(DocumentEvent documentevent)
    {
        AppLoader.dirtyFlag = 1;
    }

    @Override
    public final void removeUpdate(DocumentEvent documentevent)
    {
        AppLoader.dirtyFlag = 1;
    }

    @Override
    public final void changedUpdate(DocumentEvent documentevent)
    {
        AppLoader.dirtyFlag = 1;
    }

    @Override
    public final void itemStateChanged(ItemEvent itemevent)
    {
        if(layoutStage == 99)
            AppLoader.dirtyFlag = 1;
    }

    @Override
    public final void actionPerformed(ActionEvent actionevent)
    {
        // Runs for every button wired to this frame, infoButton included. The shared steps below
        // run before any source check.
        Object source  = actionevent.getSource();
        String clientCode  = AppLoader.clientCode;
        String sessionCode  = AppLoader.transactionCode;
        String codeText = codeField.getText();
        // Codes are cut to four characters unless they start with the prefix
        if(codeText.length() > 4 && !codeText.substring(0, 1).equals(AppLoader.codePrefix))
            codeText = codeText.substring(0, 4);
        // The trimmed code is validated and then stored as sessionMode, the value the constructor
        // puts into codeField, so the next form shows the trimmed code.
        CodeValidator.validate(codeText);
        AppLoader.sessionMode = codeText;
        String nameInput = nameField.getText();
        AppLoader.nameValue = nameInput;
        // The same mark and the same four values go to whichever handler the source selects.
        String mark = "x";
        AppLoader.captionPartB = " ";
        if(source == submitButton)
        {
            // Each widget's value goes to the SpleTable field of its slot, partF for slot 0
            // through partP for slot 10. The two combo selections are converted by
            // KeyParser.parseKey from display text to keys.
            SpleTable.partF = firstInput.getText();
            SpleTable.partG = KeyParser.parseKey((String)choiceBox.getSelectedItem());
            SpleTable.partH = secondInput.getText();
            SpleTable.partI = thirdInput.getText();
            SpleTable.partJ = fourthInput.getText();
            SpleTable.partK = fifthInput.getText();
            SpleTable.partL = sixthInput.getText();
            SpleTable.partM = seventhInput.getText();
            SpleTable.partN = KeyParser.parseKey((String)modeBox.getSelectedItem());
            SpleTable.partO = ninthInput.getText();
            SpleTable.partP = tenthInput.getText();
            // The save writes only an edited form: the edited flag is the write flag SubmitHandler reads.
            AppLoader.modeFlag = AppLoader.dirtyFlag;
            SubmitHandler.dispatchTransaction(clientCode, sessionCode, codeText, nameInput, mark);
        } else
        if(source == launchButton)
            if(AppLoader.dirtyFlag == 1)
            {
                ProgressAdvancer.advanceTo(AppLoader.activeMode);
                AppLoader.dirtyFlag = 0;
                TransactionRouter.runTransaction(clientCode, sessionCode, codeText, nameInput, mark);
            } else
            {
                TransactionRouter.runTransaction(clientCode, sessionCode, codeText, nameInput, mark);
            }
        // Stop is checked outside the else chain; since an event has one source, at most one
        // branch runs.
        if(source == stopButton)
            FormDispatcher.dispatch(clientCode, sessionCode, codeText, nameInput, mark);

    }
}
