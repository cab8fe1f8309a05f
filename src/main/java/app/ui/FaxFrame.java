/*
 * Builds a Swing window that collects a name, a short code, an email address and several combo-box
 * choices, all on one GridBagLayout panel, and copies edits into shared static fields of
 * AppLoader. The constructor reads nearly all texts, icons, fonts, colors and feature switches
 * from AppLoader, so those statics must be set before a frame is created. The frame listens to its
 * own widgets. Any text edit, or any combo change once building is done, sets AppLoader.dirtyFlag.
 * Button presses copy the name and code back into AppLoader and, for most buttons, pass the email
 * field's text to FaxMailer.send. Window moves and resizes are recorded through
 * WindowGeometryListener7, and the info and clear buttons also use separate action classes.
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

/**
 * Registers itself as the action, item and document listener of its own widgets, so all three
 * kinds of event arrive at the handler methods at the end of this class.
 */
public final class FaxFrame extends JFrame implements ActionListener, ItemListener, DocumentListener {
    // Set to 99 once the frame is fully built; item changes before that are not tracked.
    private static int dirtyStep = 0;
    private JButton addrBtn;
    private JButton sendBtn;
    private JButton previewBtn;
    private JButton speedBtn;
    private JButton infoBtn;
    private JButton clearBtn;
    private JTextField nameTxt;
    private JTextField pwTxt;
    private JComboBox mediaBox;
    private JComboBox faxTypeBox;
    private JComboBox modeBox;
    private JComboBox countryBox;
    private JComboBox regionBox;
    private JLabel lblPg1;
    private JLabel lblPg2;
    private JLabel lblPg3;
    private JTextField emailTxt;

    /**
     * Sets only grid position, span and weights on the shared constraints object. Fill, anchor,
     * insets and internal padding keep whatever the previous placement left, which is why each
     * placement below sets fill and anchor again.
     */
    private static void setConstraints(GridBagConstraints c, int x, int y, int w, int h, int wx, int wy) {
        c.gridx = x;
        c.gridy = y;
        c.gridwidth = w;
        c.gridheight = h;
        c.weightx = wx;
        c.weighty = wy;
    }

    public FaxFrame() {
        super(FaxFrameTexts.title);

        // Button texts and icons come from AppLoader statics, so these must be loaded before
        // construction; previewBtn and speedBtn use fixed labels instead.
        addrBtn = new JButton(AppLoader.textSi);
        sendBtn = new JButton(AppLoader.sendButtonLabel);
        previewBtn = new JButton("Preview fax");
        speedBtn = new JButton("Send fax");
        infoBtn = new JButton(AppLoader.infoLabel);
        clearBtn = new JButton(AppLoader.clearIcon);
        // The name and code fields start from the values that actionPerformed last saved into
        // AppLoader, so a rebuilt frame shows what the user had typed.
        nameTxt = new JTextField(AppLoader.savedName, AppLoader.nameColumns);
        pwTxt = new JTextField(AppLoader.sessionMode, AppLoader.pwColumns);
        faxTypeBox = new JComboBox<>(FaxTypeChoices.table);
        mediaBox = new JComboBox<>(MediaChoices.table);
        modeBox = new JComboBox<>(ModeChoices.table);
        countryBox = new JComboBox<>(RegionChoices.table);
        regionBox = new JComboBox<>(RegionChoices.table);
        // FaxFrameTexts.pageLabels must hold at least three entries, or these lines throw
        // ArrayIndexOutOfBoundsException.
        lblPg1 = new JLabel(FaxFrameTexts.pageLabels[0], JLabel.LEFT);
        lblPg2 = new JLabel(FaxFrameTexts.pageLabels[1], JLabel.LEFT);
        lblPg3 = new JLabel(FaxFrameTexts.pageLabels[2], JLabel.LEFT);
        new JLabel("  ", JLabel.LEFT);
        emailTxt = new JTextField("", 10);
        faxTypeBox.addItemListener(this);
        mediaBox.addItemListener(this);
        modeBox.addItemListener(this);
        countryBox.addItemListener(this);
        regionBox.addItemListener(this);
        // The document listeners are attached before pwTxt.setText runs below, so that call fires
        // document events and raises the dirty flag; the flag is cleared to 0 again at the end of
        // the constructor.
        nameTxt.getDocument().addDocumentListener(this);
        pwTxt.getDocument().addDocumentListener(this);
        emailTxt.getDocument().addDocumentListener(this);

        JLabel lblSpare = new JLabel(AppLoader.spareIcon);
        String hintText = "qfax";
        // Captured now, so a labelSuffix changed by a later button press shows only in frames
        // built after that press; actionPerformed sets it to a single space.
        String userHint = FaxFrameTexts.title + AppLoader.labelSuffix;

        // dirtyStep is static and shared by every FaxFrame, so setting it to 0 here stops combo
        // tracking in all frames while this one is built; it is set to 99 again just before the
        // constructor ends.
        dirtyStep = 0;
        pwTxt.setText(AppLoader.sessionMode);

        JPanel root = new JPanel();
        GridBagConstraints c = new GridBagConstraints();
        GridBagLayout layout = new GridBagLayout();
        root.setLayout(layout);
        root.setBackground(AppLoader.panelColor);

        infoBtn.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));

        JLabel dotLabel = new JLabel(AppLoader.dotIcon);
        new JLabel(AppLoader.dotIcon);
        JLabel logoLabel = new JLabel(AppLoader.logoIcon);
        JLabel pwEyeLabel = new JLabel(AppLoader.pwEyeIcon);
        JLabel destEyeLabel = new JLabel(AppLoader.destEyeIcon);
        JLabel sepLabel2 = new JLabel(AppLoader.separatorIcon);
        JLabel nameLabel = new JLabel(AppLoader.nameLabel, JLabel.LEFT);
        JLabel destLabel = new JLabel(AppLoader.faxLabel, JLabel.LEFT);
        JLabel footerLabel = new JLabel(AppLoader.footerText, JLabel.CENTER);

        nameTxt.setFont(AppLoader.nameFont);
        nameTxt.setForeground(AppLoader.nameForeground);
        // A read-only name field keeps the default background; only an editable one gets
        // nameBackground.
        if (AppLoader.nameReadOnly) {
            nameTxt.setEditable(false);
        } else {
            nameTxt.setBackground(AppLoader.nameBackground);
        }

        footerLabel.setFont(AppLoader.footerFont);
        footerLabel.setForeground(AppLoader.labelForeground);
        footerLabel.setBackground(AppLoader.labelBackground);
        pwTxt.setFont(AppLoader.pwFont);
        pwTxt.setForeground(AppLoader.pwForeground);
        pwTxt.setBackground(AppLoader.pwBackground);
        nameLabel.setFont(AppLoader.nameLabelFont);
        nameLabel.setForeground(AppLoader.nameLabelForeground);
        nameLabel.setBackground(AppLoader.nameLabelBackground);
        destLabel.setFont(AppLoader.destLabelFont);
        destLabel.setForeground(AppLoader.destLabelForeground);
        destLabel.setBackground(AppLoader.destLabelBackground);
        addrBtn.setFont(AppLoader.addrBtnFont);
        addrBtn.setForeground(AppLoader.addrBtnForeground);
        addrBtn.setBackground(AppLoader.addrBtnBackground);
        sendBtn.setFont(AppLoader.sendBtnFont);
        sendBtn.setForeground(AppLoader.sendBtnForeground);
        sendBtn.setBackground(AppLoader.sendBtnBackground);
        addrBtn.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        sendBtn.setMargin(new Insets(0, AppLoader.buttonMarginLeft, 0, AppLoader.buttonMarginRight));
        addrBtn.addActionListener(this);
        sendBtn.addActionListener(this);

        previewBtn.setFont(AppLoader.previewBtnFont);
        previewBtn.setForeground(AppLoader.previewBtnForeground);
        previewBtn.setBackground(AppLoader.previewBtnBackground);
        speedBtn.setFont(AppLoader.speedBtnFont);
        speedBtn.setForeground(AppLoader.speedBtnForeground);
        speedBtn.setBackground(AppLoader.speedBtnBackground);

        new JLabel(AppLoader.dotIcon);
        JLabel lockLabel = new JLabel(AppLoader.lockIcon);
        new JLabel(AppLoader.lockIcon);
        JLabel emailPrompt = new JLabel(" ");
        new JLabel(AppLoader.blankText);
        JLabel primaryEmailLabel = new JLabel(AppLoader.emailPrompt);
        JPanel topRow = new JPanel();
        topRow.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        topRow.setBackground(AppLoader.topRowBackground);
        nameTxt.setMargin(new Insets(0, 0, 0, 0));
        topRow.add(nameTxt);
        topRow.add(logoLabel);
        topRow.add(nameLabel);
        topRow.add(pwEyeLabel);
        topRow.add(addrBtn);
        // topRow, midRow and footerLabel all start at cell 0,0. GridBagLayout lets them overlap,
        // and the NORTHWEST, NORTHEAST and CENTER anchors move them to different spots within that
        // area.
        setConstraints(c, 0, 0, 4, 1, 0, 0);
        // These zero insets are never changed later, so every component placed below also gets no
        // outer spacing.
        c.insets = new Insets(0, 0, 0, 0);
        c.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(topRow, c);
        root.add(topRow);
        JPanel midRow = new JPanel();
        midRow.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        midRow.setBackground(AppLoader.midRowBackground);
        midRow.add(destLabel);
        midRow.add(destEyeLabel);
        pwTxt.setMargin(new Insets(0, 0, 0, 0));
        midRow.add(pwTxt);
        midRow.add(sepLabel2);
        midRow.add(sendBtn);
        setConstraints(c, 0, 0, AppLoader.fullGridWidth, 1, 0, 0);
        c.anchor = GridBagConstraints.NORTHEAST;
        layout.setConstraints(midRow, c);
        root.add(midRow);
        setConstraints(c, 0, 0, AppLoader.fullGridWidth, 1, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.CENTER;
        layout.setConstraints(footerLabel, c);
        root.add(footerLabel);
        // The optional hint label shows the fixed text qfax in row 1, below the shared top cell.
        if (AppLoader.showHint) {
            setConstraints(c, 0, 1, AppLoader.fullGridWidth, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            JLabel hintLabel;
            (hintLabel = new JLabel(hintText, JLabel.LEFT)).setFont(AppLoader.hintFont);
            hintLabel.setForeground(AppLoader.hintLabelForeground);
            hintLabel.setBackground(AppLoader.hintLabelBackground);
            layout.setConstraints(hintLabel, c);
            root.add(hintLabel);
        }
        setConstraints(c, 0, 3, AppLoader.fullGridWidth, 1, 0, 0);
        JLabel lblCopyright = new JLabel(" ", JLabel.CENTER);
        layout.setConstraints(lblCopyright, c);
        root.add(lblCopyright);
        c.ipadx = 0;
        setConstraints(c, 0, 5, AppLoader.fullGridWidth, 1, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        c.ipady = 0;
        JPanel serialPanel;
        (serialPanel = new JPanel()).setBackground(AppLoader.panelColor);
        JLabel serialMain = new JLabel(userHint, JLabel.LEFT);
        JLabel serialSub = new JLabel(" ");
        JLabel serialPad = new JLabel(" ");
        LabelAligner.alignLabels(serialMain, serialSub, serialPad);
        serialPanel.add(serialMain);
        serialPanel.add(serialSub);
        serialPanel.add(serialPad);
        layout.setConstraints(serialPanel, c);
        root.add(serialPanel);
        c.ipady = 0;
        // Row 5 is shared. The info button is added only when infoMode is nonzero, and the clear
        // panel only when it is zero, so at most one of them sits beside serialPanel.
        if (AppLoader.infoMode != 0) {
            setConstraints(c, AppLoader.infoColumn, 5, AppLoader.infoWidth, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.CENTER;
            infoBtn.setToolTipText(AppLoader.infoTooltip);
            infoBtn.setFont(AppLoader.infoBtnFont);
            infoBtn.setForeground(AppLoader.infoBtnForeground);
            infoBtn.setBackground(AppLoader.infoBtnBackground);
            infoBtn.addActionListener(this);
            // infoBtn has two listeners. This frame saves the fields and skips the mailer for this
            // source, and InfoDialogAction2 shows the dialog.
            infoBtn.addActionListener(new InfoDialogAction2());
            layout.setConstraints(infoBtn, c);
            root.add(infoBtn);
        }
        // Each frame built while trialCount is below trialLimit uses up one count to show the
        // clear button. For example, with trialCount 2 and trialLimit 3, this frame shows it and
        // raises the count to 3, so later frames do not. The access-mode and infoMode checks must
        // also pass.
        if (AppLoader.accessMode == AppLoader.accessModeFull && AppLoader.infoMode == 0 && AppLoader.trialCount < AppLoader.trialLimit) {
            AppLoader.trialCount++;
            setConstraints(c, 0, 5, AppLoader.fullGridWidth, 1, 0, 0);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.SOUTHEAST;
            JPanel clearPanel = new JPanel();
            clearBtn.setToolTipText(AppLoader.clearTooltip);
            clearBtn.addActionListener(new ResetAction4());
            clearPanel.add(clearBtn);
            layout.setConstraints(clearPanel, c);
            root.add(clearPanel);
        }
        setConstraints(c, 0, 6, AppLoader.fullGridWidth, 1, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(emailPrompt, c);
        setConstraints(c, 0, 7, 1, 1, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(lblSpare, c);
        root.add(lblSpare);
        // These paddings stay on the constraints until reset. ipadx returns to 0 after lblPg3, but
        // ipady stays 3 through the dot label and buttonPanel and is cleared only after
        // buttonPanel.
        c.ipadx = 3;
        c.ipady = 3;
        setConstraints(c, 2, 7, 1, 1, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        lblPg1.setFont(AppLoader.pageLabelFont);
        layout.setConstraints(lblPg1, c);
        root.add(lblPg1);
        setConstraints(c, 3, 7, 1, 1, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(lockLabel, c);
        root.add(lockLabel);
        // A weightx of 1 lets column 4 take a share of spare width; with fill NONE the field
        // itself keeps its preferred ten-column size.
        setConstraints(c, 4, 7, 1, 1, 1, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        emailTxt.setFont(AppLoader.emailFont);
        emailTxt.setBackground(AppLoader.emailBackground);
        emailTxt.setBackground(AppLoader.emailBackground);
        layout.setConstraints(emailTxt, c);
        root.add(emailTxt);
        setConstraints(c, 2, 8, 1, 1, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        lblPg2.setFont(AppLoader.pageLabelFont);
        layout.setConstraints(lblPg2, c);
        root.add(lblPg2);
        setConstraints(c, 2, 9, 1, 1, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        lblPg3.setFont(AppLoader.pageLabelFont);
        layout.setConstraints(lblPg3, c);
        root.add(lblPg3);
        c.ipadx = 0;
        if (AppLoader.showFooterIcon) {
            // A weighty of 99 gives row 80 a large share of spare height. The bottom spacer's 999
            // in row 99 takes more still, so the content stays toward the top.
            setConstraints(c, 0, 80, AppLoader.fullGridWidth, 1, 0, 99);
            c.fill = GridBagConstraints.NONE;
            c.anchor = GridBagConstraints.NORTHWEST;
            layout.setConstraints(dotLabel, c);
            root.add(dotLabel);
        }

        FaxFrame self = this;
        // The style is applied to the email field only when infoMode is nonzero and focusMode is
        // 0; other focusMode values change nothing.
        if (AppLoader.infoMode != 0) {
            switch (AppLoader.focusMode) {
                case 0:
                    FieldStyler.applyStyle(self.emailTxt);
                    break;
                default:
                    break;
            }
        }

        JPanel buttonPanel = new JPanel();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.LEFT));
        buttonPanel.setBackground(AppLoader.panelColor);
        // When faxEnabled is false, neither button gets a listener or a place, and buttonPanel
        // holds only the padding label.
        if (AppLoader.faxEnabled) {
            previewBtn.addActionListener(this);
            buttonPanel.add(previewBtn);
        }
        if (AppLoader.faxEnabled) {
            speedBtn.addActionListener(this);
            buttonPanel.add(speedBtn);
        }
        JLabel pad1 = new JLabel(" ", JLabel.LEFT);
        buttonPanel.add(pad1);
        setConstraints(c, 0, 90, AppLoader.fullGridWidth, 1, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(buttonPanel, c);
        root.add(buttonPanel);
        c.ipady = 0;
        JPanel placeholderRow = new JPanel();
        placeholderRow.setLayout(new FlowLayout(FlowLayout.LEFT));
        placeholderRow.setBackground(AppLoader.panelColor);
        // primaryEmailLabel and placeholderRow share cell 0,92 and are kept apart by their
        // SOUTHEAST and NORTHWEST anchors. The toolbar starts in column 1 of the same row and
        // spans 5 columns and 4 rows.
        setConstraints(c, 0, 92, AppLoader.fullGridWidth, 1, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.SOUTHEAST;
        layout.setConstraints(primaryEmailLabel, c);
        root.add(primaryEmailLabel);
        setConstraints(c, 0, 92, AppLoader.fullGridWidth, 1, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(placeholderRow, c);
        root.add(placeholderRow);
        setConstraints(c, 1, 92, 5, 4, 10, 4);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        JToolBar toolBar;
        ToolBarBuilder.populateToolBar(toolBar = new JToolBar());
        layout.setConstraints(toolBar, c);
        root.add(toolBar);
        setConstraints(c, 0, 99, 1, 1, 10, 999);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        JLabel lblBottomSpacer = new JLabel(" ", JLabel.LEFT);
        layout.setConstraints(lblBottomSpacer, c);
        root.add(lblBottomSpacer);
        // Combo tracking starts only now, and the dirty flag is cleared, so document events fired
        // while the fields were filled do not leave the frame marked as changed.
        dirtyStep = 99;
        AppLoader.dirtyFlag = 0;
        // root is then placed in a scroll pane whose bars appear only when the window is smaller
        // than root. The one-cell GridLayout wrapper stretches the scroll pane over the frame and
        // becomes the final content pane.
        setContentPane(root);
        JScrollPane scrollPane;
        (scrollPane = new JScrollPane(root)).setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JPanel wrapper;
        (wrapper = new JPanel()).setLayout(new GridLayout(1, 1, 0, 0));
        wrapper.add(scrollPane);
        setContentPane(wrapper);
        // Later moves and resizes of this frame are written into AppLoader by this listener.
        addComponentListener(new WindowGeometryListener7(this));
    }

    /**
     * Any insert, removal or attribute change in the name, code or email field marks the settings
     * changed, with no dirtyStep check.
     */
    @Override
    public final void insertUpdate(DocumentEvent e) {
        AppLoader.dirtyFlag = 1;
    }

    @Override
    public final void removeUpdate(DocumentEvent e) {
        AppLoader.dirtyFlag = 1;
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
        AppLoader.dirtyFlag = 1;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        // Combo changes count only after construction has finished. While any FaxFrame is being
        // built, the shared dirtyStep is 0 and these changes are ignored.
        if (dirtyStep == 99) {
            AppLoader.dirtyFlag = 1;
        }
    }

    @Override
    public final void actionPerformed(ActionEvent e) {
        // Runs for addrBtn, sendBtn, infoBtn and, when faxEnabled, previewBtn and speedBtn; each
        // press first saves the current fields into AppLoader.
        Object src = e.getSource();
        String pwVal = this.pwTxt.getText();
        // The code is cut to its first four characters before saving, so ABCDEF is stored as ABCD.
        // Shorter text, including empty text, is stored unchanged.
        if (pwVal.length() > 4) {
            pwVal = pwVal.substring(0, 4);
        }
        AppLoader.sessionMode = pwVal;
        AppLoader.savedName = this.nameTxt.getText();
        // This space becomes part of userHint in the next frame built.
        AppLoader.labelSuffix = " ";
        // Only addrBtn, sendBtn and speedBtn reach the mailer. It receives AppConfig.mailHost, the
        // email field's current text, fixed subject and body strings, and AppSettings.faxFile.
        if (src != this.previewBtn && src != this.infoBtn) {
            FaxMailer.send(AppConfig.mailHost, this.emailTxt.getText(), "FASX gtom pp TEST EMAIL USED default email missing Testing from CALL email from Java", "PP using constants yFROM called routine This email has been sent from a Java application as a test.", AppSettings.faxFile);
        }
    }
}
