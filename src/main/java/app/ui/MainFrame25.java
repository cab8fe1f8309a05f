/*
 * Builds the main window from shared AppLoader and QuitSession values and turns its button clicks
 * into session actions. The constructor places every component on one GridBagLayout panel through
 * a single reused GridBagConstraints, then wraps that panel in a scroll pane. Each click first
 * copies the code and user fields back into AppLoader, with the code cut to four characters and
 * validated. Then, by source, it runs a transaction, dispatches a form, or for exit writes state
 * files, deletes temporary files and ends the JVM. removeUpdate sets the edit flag that the send
 * path reads and clears.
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

// Main application window and send/forward/exit dispatch hub. Implements ActionListener to wire all button clicks.
public final class MainFrame25 extends JFrame implements ActionListener, ItemListener, DocumentListener {

    private JButton      sendButton      = new JButton(AppLoader.textSh);
    private JButton forwardButton        = new JButton(AppLoader.textSi);
    private JButton exitButton            = new JButton(AppLoader.textSq);
    private JButton helpButton          = new JButton(AppLoader.textRs);
    /**
     * Starts from AppLoader.userInput, which actionPerformed overwrites on every click, so a frame
     * built later shows the last typed value, or "??" when modeCode equals modeCodeA or modeCodeB.
     */
    private JTextField userField      = new JTextField(AppLoader.userInput, AppLoader.entryFieldColumns);
    private JTextField codeField     = new JTextField(AppLoader.sessionMode, AppLoader.screenCodeFieldColumns);
    private JComboBox stateCombo      = new JComboBox<>(StringTable19.table);
    private JComboBox countyCombo       = new JComboBox<>(StringTable24.table);
    private JComboBox typeCombo     = new JComboBox<>(StringTable22.table);
    private JComboBox yearCombo =  new JComboBox<>(StringTable61.table);
    private JComboBox monthCombo = new JComboBox<>(StringTable61.table);
    /**
     * The labels here and in the constructor read QuitSession.names at indexes 0 through 6, so
     * that array needs at least seven entries.
     */
    private JLabel statusLabel = new JLabel(QuitSession.names[0], SwingConstants.LEFT);
    private JLabel versionLabel = new JLabel(QuitSession.names[1] + " " + AppConfig.productName, SwingConstants.LEFT);
    private JLabel footerLabel = new JLabel(QuitSession.names[2], SwingConstants.LEFT);

    private JTextField notesField = new JTextField("", 10);

    /**
     * Sets only cell, span and weights; insets, anchor, fill, ipadx and ipady keep whatever the
     * previous placement left, so each caller resets what it needs right after. The int weights
     * widen to double, so weightY 999 becomes 999.0.
     */
    private static void placeComponent(GridBagConstraints constraints, int x,
                                       int y, int width,
                                       int height, int weightX, int weightY) {
        constraints.gridx = x;
        constraints.gridy = y;
        constraints.gridwidth = width;
        constraints.gridheight = height;
        constraints.weightx = weightX;
        constraints.weighty = weightY;
    }

    /**
     * Lays rows out top to bottom by row index: the header strip at row 0, spacers at 3 and 4, the
     * heading and optional help button at 5, status lines at 7 and 8, exit and footer lines from
     * 80, the toolbar at 92 and a filler at 99. GridBagLayout gives rows with no component zero
     * height, so gaps in the numbering add no space.
     */
    public MainFrame25() {
        super(QuitSession.summary);

        JLabel keyLabel = new JLabel("  ", SwingConstants.LEFT);
        stateCombo.addItemListener(this);
        countyCombo.addItemListener(this);
        typeCombo.addItemListener(this);
        yearCombo.addItemListener(this);
        monthCombo.addItemListener(this);
        codeField.setText(AppLoader.sessionMode);
        // Only parts 0, 3 and 4 of splitElapsed's result are shown, each followed by a caption
        // from QuitSession.names 3 to 5, so the array needs at least five elements.
        String[] elapsedTime = ElapsedTime.splitElapsed(AppLoader.startMillis);
        JLabel elapsedLabel = new JLabel(elapsedTime[0] + " "
                + QuitSession.names[3] + " "
                + elapsedTime[3] + " " + QuitSession.names[4] + " "
                + elapsedTime[4] + " " + QuitSession.names[5], SwingConstants.LEFT);
        // Built every time, but added to the panel only when messageCount is above zero.
        JLabel countLabel = new JLabel(QuitSession.names[6] + " " + AppLoader.messageCount);
        String headerText = QuitSession.summary + AppLoader.headerPartB;
        codeField.setText(AppLoader.sessionMode);
        JPanel raisedPanel = new JPanel();
        GridBagConstraints constraints = new GridBagConstraints();
        GridBagLayout layout = new GridBagLayout();
        raisedPanel.setLayout(layout);
        raisedPanel.setBackground(AppLoader.panelBackground);
        helpButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
        JLabel iconVL51_1 = new JLabel(AppLoader.verticalFillerIcon);
        JLabel iconVL51_2 = new JLabel(AppLoader.verticalFillerIcon);
        JLabel iconLabelIv = new JLabel(AppLoader.leftHeaderIcon1);
        JLabel iconLabelIw = new JLabel(AppLoader.leftHeaderIcon2);
        JLabel iconLabelIx = new JLabel(AppLoader.rightHeaderIcon1);
        JLabel iconLabelIy = new JLabel(AppLoader.rightHeaderIcon2);
        JLabel numberLabel = new JLabel(AppLoader.textRa, SwingConstants.LEFT);
        JLabel passwordLabel = new JLabel(AppLoader.textRb, SwingConstants.LEFT);
        JLabel noticeLabel = new JLabel(AppLoader.noticeText, SwingConstants.CENTER);
        userField.setFont(AppLoader.leadFieldFont);
        userField.setForeground(AppLoader.userFieldFg);
        // In read-only mode the field cannot be edited and keeps its default background; otherwise
        // it stays editable and gets userFieldBg.
        if (AppLoader.readOnlyFlag) {
            userField.setEditable(false);
        } else {
            userField.setBackground(AppLoader.userFieldBg);
        }
        noticeLabel.setFont(AppLoader.headerCentreLabelFont);
        noticeLabel.setForeground(AppLoader.noticeFg);
        noticeLabel.setBackground(AppLoader.noticeBg);
        codeField.setFont(AppLoader.sessionModeFieldFont);
        codeField.setForeground(AppLoader.codeFieldFg);
        codeField.setBackground(AppLoader.codeFieldBg);
        numberLabel.setFont(AppLoader.leftHeaderLabelFont);
        numberLabel.setForeground(AppLoader.firstLabelFg);
        numberLabel.setBackground(AppLoader.firstLabelBg);
        passwordLabel.setFont(AppLoader.rightHeaderLabelFont);
        passwordLabel.setForeground(AppLoader.secondLabelFg);
        passwordLabel.setBackground(AppLoader.secondLabelBg);
        sendButton.setFont(AppLoader.leftHeaderButtonFont);
        sendButton.setForeground(AppLoader.sendFg);
        sendButton.setBackground(AppLoader.sendBg);
        forwardButton.setFont(AppLoader.rightHeaderButtonFont);
        forwardButton.setForeground(AppLoader.forwardFg);
        forwardButton.setBackground(AppLoader.forwardBg);
        sendButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
        forwardButton.setMargin(new Insets(0, AppLoader.frameButtonMarginLeft, 0, AppLoader.frameButtonMarginRight));
        sendButton.addActionListener(this);
        forwardButton.addActionListener(this);
        exitButton.setFont(AppLoader.programExitButtonFont);
        exitButton.setForeground(AppLoader.exitFg);
        exitButton.setBackground(AppLoader.exitBg);
        JLabel iconVL50_1 = new JLabel(AppLoader.verticalFillerIcon);
        JLabel iconVL51_0 = new JLabel(AppLoader.captionSpacerIcon);
        JLabel iconVL51_0C = new JLabel(AppLoader.captionSpacerIcon);
        JLabel userLabel = new JLabel(" ");
        JLabel loggedLabel = new JLabel(AppState.userCode);
        JLabel placeholderLabel = new JLabel(AppLoader.placeholderText);
        JPanel innerPanel = new JPanel();
        innerPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        innerPanel.setBackground(AppLoader.userPanelBg);
        userField.setMargin(new Insets(0, 0, 0, 0));
        innerPanel.add(userField);
        innerPanel.add(iconLabelIv);
        innerPanel.add(numberLabel);
        innerPanel.add(iconLabelIw);
        innerPanel.add(sendButton);

        // The left strip spans four columns at row 0 and anchors NORTHWEST. The zero insets set
        // next stay on the shared constraints for every later component, because nothing resets
        // them.
        placeComponent(constraints, 0, 0, 4, 1, 0, 0);
        constraints.insets = new Insets(0, 0, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        layout.setConstraints(innerPanel, constraints);
        raisedPanel.add(innerPanel);

        JPanel innerPanel_2 = new JPanel();
        innerPanel_2.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        innerPanel_2.setBackground(AppLoader.codePanelBg);
        innerPanel_2.add(passwordLabel);
        innerPanel_2.add(iconLabelIx);
        codeField.setMargin(new Insets(0, 0, 0, 0));
        innerPanel_2.add(codeField);
        innerPanel_2.add(iconLabelIy);
        innerPanel_2.add(forwardButton);

        // innerPanel_2 and then noticeLabel also start at cell (0, 0), so the three row-0 items
        // overlap and are kept apart only by anchor: user strip top-left, code strip top-right,
        // notice centred.
        placeComponent(constraints, 0, 0, AppLoader.fullRowSpan, 1, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHEAST;
        layout.setConstraints(innerPanel_2, constraints);
        raisedPanel.add(innerPanel_2);
        placeComponent(constraints, 0, 0, AppLoader.fullRowSpan, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.CENTER;
        layout.setConstraints(noticeLabel, constraints);
        raisedPanel.add(noticeLabel);

        this.placeComponent(constraints, 0, 3, AppLoader.fullRowSpan, 1, 0, 0);
        // ipadx is never reset after this, so every component placed below also gets
        // titleLabelPadX of internal horizontal padding; ipady, by contrast, is set back to 0
        // before the heading panel.
        constraints.ipadx = AppLoader.titleLabelPadX;
        this.placeComponent(constraints, 0, 3, 1, 1, 10, 5);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        // A label holding spaces keeps rows 3 and 4 one text line tall.
        JLabel keyLabel3 = new JLabel("  ", SwingConstants.LEFT);
        layout.setConstraints(keyLabel3, constraints);
        raisedPanel.add(keyLabel3);
        this.placeComponent(constraints, 0, 4, 1, 1, 10, 5);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel keyLabel4 = new JLabel("  ", SwingConstants.LEFT);
        layout.setConstraints(keyLabel4, constraints);
        raisedPanel.add(keyLabel4);
        this.placeComponent(constraints, 4, 5, 9, 1, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        constraints.ipady = 0;
        JPanel flowPanel = new JPanel();
        flowPanel.setBackground(AppLoader.panelBackground);
        // headerText carries AppLoader.headerPartB as it was when this frame was built.
        JLabel modeLabel = new JLabel(headerText, SwingConstants.LEFT);
        JLabel versionLabel3 = new JLabel(" ");
        JLabel versionLabel4 = new JLabel(" ");
        LabelAligner.alignLabels(modeLabel, versionLabel3, versionLabel4);
        flowPanel.add(modeLabel);
        flowPanel.add(versionLabel3);
        flowPanel.add(versionLabel4);
        layout.setConstraints(flowPanel, constraints);
        raisedPanel.add(flowPanel);
        constraints.ipady = 0;
        // The help button is placed only when modeCode is nonzero. It gets two listeners, so a
        // click also runs actionPerformed, which matches none of the three buttons and so runs
        // only the steps common to all clicks.
        if (AppLoader.modeCode != 0) {
            this.placeComponent(constraints, 10, 5, 9, 1, 10, 0);
            constraints.fill = GridBagConstraints.NONE;
            helpButton.setToolTipText(AppLoader.textUd);
            helpButton.addActionListener(this);
            helpButton.addActionListener(new MainFrameInfoListener());
            layout.setConstraints(helpButton, constraints);
            raisedPanel.add(helpButton);
        }
        this.placeComponent(constraints, 0, 6, 1, 1, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel keyLabel5 = new JLabel(" ");
        layout.setConstraints(keyLabel5, constraints);
        raisedPanel.add(keyLabel5);
        this.placeComponent(constraints, 1, 7, 2, 1, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        statusLabel.setFont(AppLoader.fontQg);
        layout.setConstraints(statusLabel, constraints);
        statusLabel.setForeground(AppLoader.summaryFg);
        raisedPanel.add(statusLabel);
        this.placeComponent(constraints, 1, 8, 2, 1, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        versionLabel.setFont(AppLoader.fontQg);
        layout.setConstraints(versionLabel, constraints);
        versionLabel.setForeground(AppLoader.summaryFg);
        raisedPanel.add(versionLabel);

        MainFrame25 self;
        self = this;
        // When modeCode is nonzero and modeSwitch is 0, notesField gets errorFg; other modeSwitch
        // values leave its colour unchanged.
        if (AppLoader.modeCode != 0) {
            switch (AppLoader.modeSwitch) {
                case 0:
                    self.notesField.setForeground(AppLoader.errorFg);
            }
        }

        // Jumping to row 80 leaves rows 9 to 79 empty and therefore zero high. The exit button
        // keeps the NORTHWEST anchor left by versionLabel.
        this.placeComponent(constraints, 1, 80, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        exitButton.addActionListener(this);
        layout.setConstraints(exitButton, constraints);
        raisedPanel.add(exitButton);
        this.placeComponent(constraints, 0, 81, 1, 1, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel keyLabel6 = new JLabel(" ");
        layout.setConstraints(keyLabel6, constraints);
        raisedPanel.add(keyLabel6);
        this.placeComponent(constraints, 3, 82, 2, 1, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        footerLabel.setFont(AppLoader.fontQg);
        layout.setConstraints(footerLabel, constraints);
        raisedPanel.add(footerLabel);
        this.placeComponent(constraints, 3, 83, 4, 1, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        elapsedLabel.setFont(AppLoader.fontQg);
        layout.setConstraints(elapsedLabel, constraints);
        raisedPanel.add(elapsedLabel);
        // With messageCount 0, row 84 stays empty and the footer block ends at the elapsed-time
        // line without a gap.
        if (AppLoader.messageCount > 0) {
            this.placeComponent(constraints, 1, 84, 4, 1, 10, 0);
            constraints.fill = GridBagConstraints.NONE;
            constraints.anchor = GridBagConstraints.NORTHWEST;
            countLabel.setFont(AppLoader.fontQg);
            layout.setConstraints(countLabel, constraints);
            raisedPanel.add(countLabel);
        }

        this.placeComponent(constraints, 1, 86, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel keyLabel7 = new JLabel("  ", SwingConstants.LEFT);
        layout.setConstraints(keyLabel7, constraints);
        raisedPanel.add(keyLabel7);
        constraints.ipady = 0;
        JPanel innerPanel_7 = new JPanel();
        innerPanel_7.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        innerPanel_7.setBackground(AppLoader.panelBackground);
        JToolBar toolBar = new JToolBar();
        ToolbarBuilder.buildMainToolbar(toolBar);
        //Make the buttons left align
        innerPanel_7.add(toolBar);

        // placeholderLabel and innerPanel_7 share row 92 across the full row span; NORTHEAST and
        // SOUTHWEST put the text at the top right and the toolbar at the bottom left of that cell.
        this.placeComponent(constraints, 0, 92, AppLoader.fullRowSpan, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHEAST;
        layout.setConstraints(placeholderLabel, constraints);
        raisedPanel.add(placeholderLabel);
        this.placeComponent(constraints, 0, 92, AppLoader.fullRowSpan, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.SOUTHWEST;
        layout.setConstraints(innerPanel_7, constraints);
        raisedPanel.add(innerPanel_7);
        // Weighty 999 gives this last blank label nearly all spare height, which keeps the rows
        // above packed at the top.
        this.placeComponent(constraints, 0, 99, 1, GridBagConstraints.REMAINDER, 0, 999);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel consoleLabel = new JLabel(" ", SwingConstants.LEFT);
        layout.setConstraints(consoleLabel, constraints);
        raisedPanel.add(consoleLabel);

        setContentPane(raisedPanel);

        // raisedPanel becomes the scroll pane's view, and scroll bars appear only when the frame
        // is smaller than the panel. The outerPanel set next, a 1x1 GridLayout, stretches the
        // scroll pane over the whole frame.
        JScrollPane scrollPane = new JScrollPane(raisedPanel);
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JPanel outerPanel = new JPanel();
        outerPanel.setLayout(new GridLayout(1, 1, 0, 0));
        outerPanel.add(scrollPane);
        setContentPane(outerPanel);
        // The listener stores width, height, x and y in AppLoader's shared tracking fields and
        // sets the resized or moved flag when they change.
        this.addComponentListener(new MainFrameBoundsListener5(this));
    }

    @Override
    public final void insertUpdate(DocumentEvent e) {
    }

    /**
     * Only removals set the shared edit flag; insertions and attribute changes do nothing. The
     * next send click sees editState 1, advances progress to progressTarget, resets the flag to 0
     * and then runs the transaction.
     */
    @Override
    public final void removeUpdate(DocumentEvent e) {
        AppLoader.editState = 1;
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
    }

    /**
     * Selection changes in the five combo boxes arrive here and are ignored.
     */
    @Override
    public final void itemStateChanged(ItemEvent event) {
    }

    @Override
    public final void actionPerformed(ActionEvent event) {
        // Compared by reference against sendButton, forwardButton and exitButton below; a help
        // button click matches none of them.
        Object source = event.getSource();
        String productCode = AppLoader.clientCode;
        String productId = AppLoader.sessionKeyB;
        String sessionCode = this.codeField.getText();
        // Keeps at most the first four characters, e.g. "AB12XY" becomes "AB12". A shorter or
        // empty code is passed on unchanged.
        if (sessionCode.length() > 4) {
            sessionCode = sessionCode.substring(0, 4);
        }

        // sessionMode is written before and again after validate, so once validation returns it
        // holds the truncated code.
        AppLoader.sessionMode = sessionCode;
        CodeValidator.validate(sessionCode);
        AppLoader.sessionMode = sessionCode;
        String userInput = this.userField.getText();
        AppLoader.userInput = userInput;
        // formUrl is always "x" here and goes unchanged to runTransaction, dispatch and saveLock.
        String formUrl = "x";
        // Cleared on every click, so frames built later show the heading followed by a single
        // space.
        AppLoader.headerPartB = " ";
        // The log-off mail is sent only for the exit button and only when both emailFlag and
        // dataDirReady are set. It goes out before any of the exit steps below.
        if( source == exitButton &&AppState.emailFlag && AppState.dataDirReady) {
            SmtpMailer.send(AppConfig.mailTo,AppConfig.mailFrom,
                    "Quser " + AppState.userCode
                            + " logged off",
                    "Email generated on "
                            + AppLoader.textKA + "  IP FULL IP address "
                            + AppLoader.ipAddress + "  IP host IP ADDRESS "
                            + AppLoader.hostAddress
                            + "  i version number " + "372.0");
        }
        // Both branches call runTransaction with the same arguments. The edited branch first
        // advances progress and clears editState, so the next send takes the plain path unless
        // text is removed again.
        if (source == this.sendButton) {
            if (AppLoader.editState == 1) {
                ProgressAdvancer.advanceTo(AppLoader.progressTarget);
                AppLoader.editState = 0;
                TransactionRouter.runTransaction(productCode, productId, sessionCode, userInput,formUrl);
            } else {
                TransactionRouter.runTransaction(productCode, productId, sessionCode, userInput,formUrl);
            }
        }

        if (source == this.forwardButton) {
            FormDispatcher.dispatch(productCode, productId, sessionCode, userInput, formUrl);
        }
        // Applies after any button. The typed value already passed to runTransaction or dispatch
        // is used once, and the stored copy becomes "??".
        if (AppLoader.modeCode == AppLoader.modeCodeA
                || AppLoader.modeCode == AppLoader.modeCodeB) {
            AppLoader.userInput = "??";
        }

        // Runs in a fixed order: save the lock with formUrl, save usage, write the notice, clear
        // the data directory, open the help URL, delete temporary files, write the result, then
        // end the JVM.
        if (source == exitButton) {
            LockFileSaver.saveLock(AppLoader.lockPath, AppLoader.lockName, formUrl);
            UsageRecordWriter.saveUsage();
            NoticeWriter.writeNotice();
            FileCleaner.clearDirectory(AppState.dataFile);
            HelpUrlLauncher.launchHelpUrl();
            // Delete local files before exiting.
            FileRemover.remove(AppConfig.pbinDir + "/" + AppConfig.tempTextFile);
            FileRemover.remove(AppConfig.pbinDir + "/" +  AppConfig.tempFileBg);
            FileRemover.remove(AppConfig.pbinDir + "/" +  AppConfig.tempFileBh);
            FileRemover.remove(AppConfig.pbinDir + "/" +  AppConfig.tempFileBi);
            FileRemover.remove(AppConfig.pbinDir + "/" +  AppConfig.tempFileBj);
            FileRemover.remove(AppConfig.pbinDir + "/" +  AppConfig.tempFileBk);
            FileRemover.remove(AppConfig.pbinDir + "/" +  AppConfig.tempFileBl);
            FileRemover.remove(AppConfig.pbinDir + "/" +  AppConfig.tempFileBm);
            // These paths join baseDirPbin and the name with no separator, unlike the pbinDir
            // paths above.
            FileRemover.remove(AppConfig.baseDirPbin + AppConfig.tempFileBa);
            FileRemover.remove(AppConfig.baseDirPbin + AppConfig.reportNameAY + ".txt");
            FileRemover.remove(AppConfig.baseDirPbin + AppConfig.reportNameAY + ".csv");
            FileRemover.remove(AppConfig.baseDirPbin + AppConfig.reportNameAZ + ".txt");
            FileRemover.remove(AppConfig.baseDirPbin + AppConfig.reportNameAZ + ".csv");
            ResultWriter.writeResult();
            // Status 0 ends the process here, so writeResult is the last step that runs.
            System.exit(0);
        }
    }
}
