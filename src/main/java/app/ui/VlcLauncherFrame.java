/*
 * Builds a scrollable window with employee and screen fields and a launch button per listed page,
 * then starts VLC on a page's video when its button is pressed. The constructor places every
 * component in one GridBagLayout panel, taking texts, fonts and colors from AppLoader and page
 * data from PageParser's pageIds and pageTitles arrays. actionPerformed copies both fields back
 * into AppLoader and works out the VLC executable from a saved file, a drive-root search or a
 * prompt. It then runs VLC through CommandRunner. The path and button arrays are static, so every
 * frame shares and refills them, and the text and item callbacks only raise AppLoader.changedFlag.
 */
package app.ui;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public final class VlcLauncherFrame extends JFrame implements ActionListener, ItemListener, DocumentListener {

    /**
     * Becomes true once the path file has been read or the drive root searched; because it is
     * static, it keeps the Windows search from running again on later clicks or frames.
     */
    private static boolean customVlcPathResolved;
    /**
     * Executable placed in command[0] on Windows; it is null until resolved and empty when the
     * search finds nothing.
     */
    private static String customVlcPath;

    /**
     * Sized from PageParser.pageCount when the class loads, so pageCount must be set before this
     * class is first used; entry i is page i's video path.
     */
    private static String[] videoTitles = new String[PageParser.pageCount];
    private JTextField textField1;
    private JTextField textField3;
    private JLabel label1;
    private JLabel label2;
    private JButton button1 = new JButton(AppLoader.employeeButtonText);
    private JButton button2 = new JButton(AppLoader.screenButtonText);
    private JButton button3 = new JButton(AppLoader.helpButtonText);
    /**
     * Index i matches videoTitles[i]; actionPerformed finds the pressed page by comparing the
     * event source to each entry by identity.
     */
    private static JButton[] videoButtons = new JButton[PageParser.pageCount];
    /**
     * Holds 0 while the constructor builds the form and 99 afterwards; itemStateChanged marks a
     * change only at 99.
     */
    private static int suppressEvents;

    /**
     * Sets grid position, span and weights only; fill and anchor keep their last values, so
     * callers set those themselves when they matter.
     */
    private static void setGridBagConstraints(GridBagConstraints gc, int x, int y, int w, int h1, int gx, int gy) {
        gc.gridx = x;
        gc.gridy = y;
        gc.gridwidth = w;
        gc.gridheight = h1;
        gc.weightx = gx;
        gc.weighty = gy;
    }

    public VlcLauncherFrame() {
        super(PageParser.footer);
        JComboBox<String> pathCombo = new JComboBox(StringTable19.table);
        this.textField1 = new JTextField(AppLoader.employeeNumber, AppLoader.employeeFieldColumns);
        this.textField3 = new JTextField(AppLoader.sessionMode, AppLoader.screenFieldColumns);
        JComboBox<String> channelCombo = new JComboBox(StringTable22.table);
        new JLabel(PageParser.pageIds[0], JLabel.LEFT);
        new JLabel(PageParser.pageIds[1], JLabel.LEFT);
        label1 = new JLabel(PageParser.pageIds[2], JLabel.LEFT);
        label2 = new JLabel(PageParser.pageIds[3], JLabel.LEFT);
        JLabel label3 = new JLabel(PageParser.pageIds[4], JLabel.LEFT);
        JLabel jLabel3 = new JLabel(PageParser.pageIds[6], JLabel.LEFT);
        JLabel jLabel1 = new JLabel("  ", JLabel.LEFT);
        JTextField textField2 = new JTextField(null, PageParser.pageFlags[0]);
        JLabel titleLabel = new JLabel((String) null, JLabel.LEFT);
        // Each button gets its index as text, which is then replaced by the shared
        // videoButtonText, so every button shows the same caption.
        for (int videoButtonIndex = 0; videoButtonIndex < PageParser.pageCount; videoButtonIndex++) {
            videoButtons[videoButtonIndex] = new JButton(String.valueOf(videoButtonIndex));
            videoButtons[videoButtonIndex].addActionListener(this);
            videoButtons[videoButtonIndex].setText(AppLoader.videoButtonText);
            ComponentStyler.styleButtonAlt(videoButtons[videoButtonIndex]);
        }
        // Page i's video path is pageIds[5 + 2i]: with three pages, that means indices 5, 7 and 9.
        int pageIdIndex = 5;
        for (int j = 0; j < PageParser.pageCount; j++) {
            videoTitles[j] = PageParser.pageIds[pageIdIndex];
            pageIdIndex += 2;
        }
        Font font1 = new Font(AppLoader.fieldFontName, Font.BOLD, AppLoader.fieldFontSize);
        Font font2 = new Font(AppLoader.titleFontName, Font.BOLD, AppLoader.titleFontSize);
        Font font3 = new Font(AppLoader.sectionFontName, Font.BOLD, AppLoader.sectionFontSize);
        Font font4 = new Font(AppLoader.spareFontName, Font.BOLD, AppLoader.spareFontSize);
        Font font5 = new Font(AppLoader.statusFontName, Font.BOLD, AppLoader.statusFontSize);
        // Item events arriving while the form is built are ignored until this becomes 99 at the
        // end.
        suppressEvents = 0;
        this.textField3.setText(AppLoader.sessionMode);
        JPanel contentPanel = new JPanel();
        GridBagConstraints gbc = new GridBagConstraints();
        GridBagLayout gridBagLayout = new GridBagLayout();
        contentPanel.setLayout(gridBagLayout);
        contentPanel.setBackground(AppLoader.panelBackground);
        // Row 0 holds, in columns 0 to 12, the employee field and label, its button, a spacer, the
        // title over five columns, the screen field and label, a spacer and the screen button.
        setGridBagConstraints(gbc, 0, 0, 1, 1, 10, 0);
        // The NORTHWEST anchor is used throughout.
        gbc.anchor = GridBagConstraints.NORTHWEST;
        this.textField1.setFont(font1);
        this.textField1.setBackground(AppLoader.employeeBackground);
        gridBagLayout.setConstraints(this.textField1, gbc);
        contentPanel.add(this.textField1);
        setGridBagConstraints(gbc, 1, 0, 1, 1, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        JLabel label4 = new JLabel("Employee number", JLabel.LEFT);
        gridBagLayout.setConstraints(label4, gbc);
        contentPanel.add(label4);
        setGridBagConstraints(gbc, 2, 0, 1, 1, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        this.button1.addActionListener(this);
        gridBagLayout.setConstraints(this.button1, gbc);
        contentPanel.add(this.button1);
        setGridBagConstraints(gbc, 3, 0, 1, 1, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        JLabel label5 = new JLabel("    ");
        gridBagLayout.setConstraints(label5, gbc);
        contentPanel.add(label5);
        setGridBagConstraints(gbc, 4, 0, 5, 1, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        JLabel sessionLabel = new JLabel(AppLoader.titleText, JLabel.LEFT);
        sessionLabel.setFont(font2);
        gridBagLayout.setConstraints(sessionLabel, gbc);
        contentPanel.add(sessionLabel);
        setGridBagConstraints(gbc, 9, 0, 1, 1, 0, 0);
        gbc.anchor = GridBagConstraints.NORTHWEST;
        this.textField3.setFont(font1);
        this.textField3.setBackground(AppLoader.codeBackground);
        gridBagLayout.setConstraints(this.textField3, gbc);
        this.textField3.setForeground(AppLoader.codeForeground);
        contentPanel.add(this.textField3);
        setGridBagConstraints(gbc, 10, 0, 1, 1, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        JLabel label7 = new JLabel("Screen", JLabel.LEFT);
        gridBagLayout.setConstraints(label7, gbc);
        contentPanel.add(label7);
        setGridBagConstraints(gbc, 11, 0, 1, 1, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        JLabel label8 = new JLabel("  ");
        gridBagLayout.setConstraints(label8, gbc);
        contentPanel.add(label8);
        setGridBagConstraints(gbc, 12, 0, 1, 1, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        this.button2.addActionListener(this);
        gridBagLayout.setConstraints(this.button2, gbc);
        contentPanel.add(this.button2);
        // Rows 1 to 3 hold a heading and two blank labels that space the form; rows 2 and 3 take
        // weighty 5.
        setGridBagConstraints(gbc, 0, 1, 1, 1, 10, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        JLabel label9 = new JLabel("vide", JLabel.LEFT);
        label9.setFont(font3);
        gridBagLayout.setConstraints(label9, gbc);
        contentPanel.add(label9);
        setGridBagConstraints(gbc, 0, 2, 1, 1, 10, 5);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        JLabel label10 = new JLabel("  ", JLabel.LEFT);
        gridBagLayout.setConstraints(label10, gbc);
        contentPanel.add(label10);
        setGridBagConstraints(gbc, 0, 3, 1, 1, 10, 5);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        JLabel label11 = new JLabel("  ", JLabel.LEFT);
        gridBagLayout.setConstraints(label11, gbc);
        contentPanel.add(label11);
        setGridBagConstraints(gbc, 2, 5, 9, 1, 10, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        JLabel statusLabel = new JLabel(AppLoader.statusText, JLabel.LEFT);
        statusLabel.setFont(font5);
        // A pending highlight colors the status once and is then cleared, so later frames show the
        // default color; the warning color set next overrides it when the help button is shown.
        if (AppLoader.highlightPending != 0) {
            statusLabel.setForeground(AppLoader.highlightColor);
            AppLoader.highlightPending = 0;
        }
        if (AppLoader.showHelpButton != 0) {
            statusLabel.setForeground(AppLoader.warningColor);
        }
        gridBagLayout.setConstraints(statusLabel, gbc);
        contentPanel.add(statusLabel);
        // A click on the help button reaches both this frame's actionPerformed, which saves the
        // fields and resolves the VLC path, and the InfoDialogListener3 dialog.
        if (AppLoader.showHelpButton != 0) {
            setGridBagConstraints(gbc, 10, 5, 9, 1, 10, 0);
            gbc.fill = GridBagConstraints.NONE;
            this.button3.setToolTipText(AppLoader.helpButtonTooltip);
            this.button3.addActionListener(this);
            this.button3.addActionListener(new InfoDialogListener3());
            gridBagLayout.setConstraints(this.button3, gbc);
            contentPanel.add(this.button3);
        }
        setGridBagConstraints(gbc, 0, 6, 1, 1, 10, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        JLabel label12 = new JLabel(" ");
        gridBagLayout.setConstraints(label12, gbc);
        contentPanel.add(label12);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        // Rows 7 and 8 show pageIds entries 2 and 3 in the video label font.
        setGridBagConstraints(gbc, 2, 7, 2, 1, 10, 0);
        this.label1.setFont(AppLoader.videoLabelFont);
        gridBagLayout.setConstraints(this.label1, gbc);
        contentPanel.add(this.label1);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        setGridBagConstraints(gbc, 2, 8, 2, 1, 10, 0);
        this.label2.setFont(AppLoader.videoLabelFont);
        gridBagLayout.setConstraints(this.label2, gbc);
        contentPanel.add(this.label2);
        setGridBagConstraints(gbc, 0, 9, 1, 1, 10, 0);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        JLabel label14 = new JLabel(" ");
        gridBagLayout.setConstraints(label14, gbc);
        contentPanel.add(label14);
        // Page i's name is pageIds[4 + 2i], the entry just before its video path at 5 + 2i.
        JLabel[] labelNameLabels = new JLabel[PageParser.pageCount];
        int titleIndex = 4;
        int labelIndex = 0;
        while (labelIndex != PageParser.pageCount) {
            labelNameLabels[labelIndex] = new JLabel(PageParser.pageIds[titleIndex]);
            labelIndex++;
            titleIndex += 2;
        }
        int rowOffset = 11;
        titleIndex = 4;
        int pageIndex = 0;
        // Page i goes on row 11 + i, with its name in columns 2 to 3 and its button in columns 4
        // to 5; the X test reads pageTitles at the same index as the name, and the row still
        // advances for a skipped page.
        while (pageIndex != PageParser.pageCount) {
            // pages marked "X" get no label and no button
            if (!PageParser.pageTitles[titleIndex].equals("X")) {
                setGridBagConstraints(gbc, 2, rowOffset, 2, 1, 10, 0);
                gbc.fill = GridBagConstraints.NONE;
                gbc.anchor = GridBagConstraints.NORTHWEST;
                labelNameLabels[pageIndex].setFont(AppLoader.videoLabelFont);
                gridBagLayout.setConstraints(labelNameLabels[pageIndex], gbc);
                contentPanel.add(labelNameLabels[pageIndex]);
                setGridBagConstraints(gbc, 4, rowOffset, 2, 1, 10, 4);
                gbc.fill = GridBagConstraints.NONE;
                gbc.anchor = GridBagConstraints.NORTHWEST;
                videoButtons[pageIndex].setFont(AppLoader.videoButtonFont);
                gridBagLayout.setConstraints(videoButtons[pageIndex], gbc);
                contentPanel.add(videoButtons[pageIndex]);
            }
            pageIndex++;
            titleIndex += 2;
            rowOffset++;
        }
        // The toolbar sits on row 92, below the page rows as long as there are at most 81 pages.
        setGridBagConstraints(gbc, 1, 92, 5, 4, 10, 4);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        JToolBar toolBar = new JToolBar();
        ToolbarBuilder.buildMainToolbar(toolBar);
        gridBagLayout.setConstraints(toolBar, gbc);
        contentPanel.add(toolBar);
        // Weighty 999 gives this bottom spacer nearly all spare height, keeping the rows above
        // packed at the top.
        setGridBagConstraints(gbc, 0, 99, 1, 1, 10, 999);
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.NORTHWEST;
        JLabel spacerLabel = new JLabel(" ", JLabel.LEFT);
        gridBagLayout.setConstraints(spacerLabel, gbc);
        contentPanel.add(spacerLabel);
        // Building is done: item events count from here, and any change flagged during
        // construction is cleared.
        suppressEvents = 99;
        AppLoader.changedFlag = 0;
        // The panel is set as the content pane, then moved into a scroll pane inside a one-cell
        // GridLayout container that replaces it, so the whole form scrolls when the window is
        // smaller.
        setContentPane(contentPanel);
        JScrollPane scrollPane = new JScrollPane(contentPanel);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // Scrolls 16 pixels per unit step, such as one arrow click.
        scrollPane.getVerticalScrollBar().setUnitIncrement(16);
        JPanel scrollContainer = new JPanel();
        scrollContainer.setLayout(new GridLayout(1, 1, 0, 0));
        scrollContainer.add(scrollPane);
        setContentPane(scrollContainer);
    }

    /**
     * Any edit reported to this listener sets the changed flag; the other two document callbacks
     * do the same.
     */
    @Override
    public final void insertUpdate(DocumentEvent e) {
        AppLoader.changedFlag = 1;
    }

    @Override
    public final void removeUpdate(DocumentEvent e) {
        AppLoader.changedFlag = 1;
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
        AppLoader.changedFlag = 1;
    }

    @Override
    public final void itemStateChanged(ItemEvent e) {
        if (suppressEvents == 99) {
            AppLoader.changedFlag = 1;
        }
    }

    /**
     * Runs for every button registered on this frame; the field and path steps happen for all of
     * them, but VLC starts only when the source is a video button.
     */
    @Override
    public final void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        String sessionText = this.textField3.getText();
        // longer entries are cut to four characters unless they start with the prefix
        if (sessionText.length() > 4) {
            if (!sessionText.substring(0, 1).equals(AppLoader.untruncatedSessionPrefix)) {
                String prefix = sessionText.substring(0, 4);
                sessionText = prefix;
            }
        }
        AppLoader.sessionMode = sessionText;
        AppLoader.employeeNumber = this.textField1.getText();
        AppLoader.statusText = " ";
        // Slots hold the executable, the video path, then three VLC options.
        String[] command = new String[5];
        String osName = System.getProperty("os.name");
        
        // The saved path file, when present, is reread on every click and replaces customVlcPath.
        if (FolderFileCheck.exists(AppConfig.baseDirPbin, AppConfig.baseFileName)) {
            customVlcPath = FirstLineReader.readFirstLine(AppConfig.baseDirPbin, AppConfig.baseFileName);
            customVlcPathResolved = true;
        }
        if (StringUtil.contains(osName, "win")) {
            // The drive-root search runs at most once per process; an earlier search or file read
            // skips it.
            if (!customVlcPathResolved) {
                String searchName = "vlc";
                ExecutableFinder.foundPath = "";
                File[] files = new File(DriveRoot.driveRoot).listFiles();
                // The loop ends once foundPath is non-empty, whether set here or by
                // ExecutableFinder for a subfolder; a top-level file counts if it ends in .exe and
                // its name contains vlc but not cache.
                for (int index = 0; index < files.length && ExecutableFinder.foundPath.length() <= 0; index++) {
                    String filePath = "" + files[index];
                    if (files[index].isDirectory()) {
                        ExecutableFinder.findExecutable(searchName, files[index]);
                    } else {
                        String baseName;
                        if (filePath.endsWith(".exe") && StringUtil.contains(baseName = StringUtil.fileName(filePath), searchName) && !StringUtil.contains(baseName, "cache")) {
                            ExecutableFinder.foundPath = filePath;
                            break;
                        }
                    }
                }
                // An empty result still marks the path resolved, so later clicks skip the search
                // and go to the prompt.
                customVlcPath = ExecutableFinder.foundPath;
                customVlcPathResolved = true;
            }
        }
        // Other systems run VLC by name; on Windows, any non-empty customVlcPath passes without a
        // check that the file exists.
        boolean isVlcPathValid = false;
        if (!StringUtil.contains(osName, "win")) {
            isVlcPathValid = true;
        }
        if (customVlcPath != null && customVlcPath.length() > 0) {
            isVlcPathValid = true;
        }
        // Prompts until the input contains .exe and names an existing file, then saves it to the
        // path file for later clicks. Cancel returns without launching, and the loop also ends
        // once the path file exists.
        while (!isVlcPathValid) {
            if (FolderFileCheck.exists(AppConfig.baseDirPbin, AppConfig.baseFileName)) break;
            JFrame promptFrame = new JFrame(AppLoader.vlcPathDialogTitle);
            customVlcPath = JOptionPane.showInputDialog(promptFrame, AppLoader.vlcPathPrompt + "\n" + AppLoader.vlcPathHint, AppLoader.vlcPathDialogTitle, JOptionPane.WARNING_MESSAGE);
            if (customVlcPath == null) {
                return;
            }
            if (StringUtil.contains(customVlcPath, ".exe") && PathCheck.exists(customVlcPath)) {
                FileOverwriter.writeRawFile(AppConfig.baseDirPbin, AppConfig.baseFileName, customVlcPath);
                break;
            }
        }
        if (!StringUtil.contains(osName, "win")) {
            command[0] = "vlc";
        } else {
            command[0] = customVlcPath;
        }
        // A match builds the command from that page's video path and runs it once; any other
        // source launches nothing.
        for (int index = 0; index < PageParser.pageCount; index++) {
            if (source != videoButtons[index]) continue;
            String videoPath;
            command[1] = StringUtil.startsWith(videoPath = videoTitles[index], "www.") ? videoPath : (AppLoader.useEtcBinDir ? StringUtil.normalizePath(AppLoader.mapEtcBinDir + videoPath) : AppLoader.mapEtcPath + videoPath);
            // These VLC options hide the media title on the video, set the window title from
            // productName after a leading space, and keep the file out of the recent-media list.
            command[2] = "--no-video-title-show";
            command[3] = "--input-title-format= " + AppConfig.productName;
            command[4] = "--no-qt-recentplay";
            CommandRunner.runCommand(command);
            break;
        }
    }
}
