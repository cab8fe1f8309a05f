/*
 * Builds a hidden, scrollable input window on a GridBagLayout: an employee-number field and
 * button, a screen-code field and button, a header, status and info labels, and a one-button
 * toolbar. Typing in the employee field sets AppLoader.inputChanged; the employee button reads
 * that flag to decide whether to advance progress before running a transaction, while the screen
 * button hands the same inputs to FormDispatcher. Both buttons first cut the screen code to four
 * characters, pass it to CodeValidator.validate and store it in AppLoader.sessionMode. The static
 * row field marks whether construction has finished, and a GroupErrorBoundsListener reports the
 * frame's bounds to AppLoader.
 */
package app.ui;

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
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public final class GroupErrorFrame extends JFrame implements ActionListener, ItemListener, DocumentListener
{
    /**
     * Text of the centered spacer label in row 4, set to three spaces by the static initializer.
     */
    private static String spacer;
    private JButton employeeButton;
    private JButton screenButton;
    private JTextField employeeField;
    private JTextField screenField;
    private JLabel firstLabel;
    private JLabel secondLabel;
    private JLabel thirdLabel;
    private JTextField textField;
    /**
     * Construction marker: 0 while the constructor builds the layout, 99 once it is done;
     * itemStateChanged counts item changes only at 99. Being static, it is shared by all instances
     * and reset to 0 by each new construction.
     */
    private static int row;
    
    /**
     * Sets position, span and weights on the reused constraints object but leaves fill and anchor
     * as they are, so those carry over between cells unless reset. The int weights widen to
     * double, e.g. 10 and 5 give weightx 10.0 and weighty 5.0.
     */
    private static void setGridBounds(final GridBagConstraints gridBagConstraints, final int n, final int n2, final int gridwidth, final int gridheight, final int n3, final int n4) {
        gridBagConstraints.gridx = n;
        gridBagConstraints.gridy = n2;
        gridBagConstraints.gridwidth = gridwidth;
        gridBagConstraints.gridheight = gridheight;
        gridBagConstraints.weightx = n3;
        gridBagConstraints.weighty = n4;
    }
    
    /**
     * Creates the components, then places each one by reconfiguring a single GridBagConstraints
     * object; the frame is left invisible, so the caller must show it.
     */
    public GroupErrorFrame() {
        super("group error");
        this.employeeButton = new JButton(AppLoader.textSh);
        this.screenButton = new JButton(AppLoader.textSi);
        // Prefilled from the shared employee number and session mode, so a new frame shows the
        // values last stored there.
        this.employeeField = new JTextField(AppLoader.employeeNumber, AppLoader.entryFieldColumns);
        this.screenField = new JTextField(AppLoader.sessionMode, AppLoader.screenCodeFieldColumns);
        new JComboBox<>(StringTable19.table);
        this.firstLabel = new JLabel(GerrRecords.gerrNames[0], JLabel.LEFT);
        this.secondLabel = new JLabel(GerrRecords.gerrNames[1], JLabel.LEFT);
        this.thirdLabel = new JLabel(GerrRecords.gerrNames[2], JLabel.LEFT);
        new JLabel("  ", JLabel.LEFT);
        this.textField = new JTextField("", 10);
        this.setVisible(false);
        final Font font = new Font(AppLoader.textQu, Font.BOLD, AppLoader.inputFontSize);
        final Font font2 = new Font(AppLoader.textQw, Font.BOLD, AppLoader.headerLabelFontSize);
        final Font font3 = new Font(AppLoader.textQy, Font.BOLD, AppLoader.headingLabelFontSize);
        final Font font4 = new Font(AppLoader.textQA, Font.BOLD, AppLoader.spacerFontSize);
        final Font font5 = new Font(AppLoader.textQC, Font.BOLD, AppLoader.statusLabelFontSize);
        GroupErrorFrame.row = 0;
        final JPanel contentPane = new JPanel();
        final GridBagConstraints constraints = new GridBagConstraints();
        final GridBagLayout layout = new GridBagLayout();
        contentPane.setLayout(layout);
        contentPane.setBackground(AppLoader.panelBackground);
        // Row 0 column 0: weightx 10 gives this column the spare width; fill is still the default
        // NONE here.
        setGridBounds(constraints, 0, 0, 1, 1, 10, 0);
        // The NORTHWEST anchor is used for every cell.
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.employeeField.setFont(font);
        this.employeeField.setBackground(AppLoader.employeeFieldBackground);
        // Only the employee field is watched, so editing the screen field never sets inputChanged.
        this.employeeField.getDocument().addDocumentListener(this);
        layout.setConstraints(this.employeeField, constraints);
        contentPane.add(this.employeeField);
        setGridBounds(constraints, 1, 0, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        final JLabel label2 = new JLabel("Employee number", JLabel.LEFT);
        layout.setConstraints(label2, constraints);
        contentPane.add(label2);
        setGridBounds(constraints, 2, 0, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        this.employeeButton.addActionListener(this);
        layout.setConstraints(this.employeeButton, constraints);
        contentPane.add(this.employeeButton);
        setGridBounds(constraints, 3, 0, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        final JLabel label3 = new JLabel("    ");
        layout.setConstraints(label3, constraints);
        contentPane.add(label3);
        // The header spans columns 4 to 8, which is why the screen field starts at column 9.
        setGridBounds(constraints, 4, 0, 5, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        final JLabel label4;
        (label4 = new JLabel(AppLoader.headerText, JLabel.LEFT)).setFont(font2);
        layout.setConstraints(label4, constraints);
        contentPane.add(label4);
        setGridBounds(constraints, 9, 0, 1, 1, 0, 0);
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.screenField.setFont(font);
        this.screenField.setBackground(AppLoader.screenFieldBackground);
        layout.setConstraints(this.screenField, constraints);
        this.screenField.setForeground(AppLoader.screenFieldForeground);
        contentPane.add(this.screenField);
        setGridBounds(constraints, 10, 0, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        final JLabel label5 = new JLabel("Screen", JLabel.LEFT);
        layout.setConstraints(label5, constraints);
        contentPane.add(label5);
        setGridBounds(constraints, 11, 0, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        final JLabel label6 = new JLabel("  ");
        layout.setConstraints(label6, constraints);
        contentPane.add(label6);
        setGridBounds(constraints, 12, 0, 1, 1, 0, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.screenButton.addActionListener(this);
        layout.setConstraints(this.screenButton, constraints);
        contentPane.add(this.screenButton);
        setGridBounds(constraints, 0, 1, 1, 1, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        final JLabel label7;
        (label7 = new JLabel(" ", JLabel.LEFT)).setFont(font3);
        layout.setConstraints(label7, constraints);
        contentPane.add(label7);
        // Blank rows 2 and 3 carry weighty 5, but the row-99 filler's weight 999 takes almost all
        // spare height, keeping the form at the top.
        setGridBounds(constraints, 0, 2, 1, 1, 10, 5);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        final JLabel label8 = new JLabel("  ", JLabel.LEFT);
        layout.setConstraints(label8, constraints);
        contentPane.add(label8);
        setGridBounds(constraints, 0, 3, 1, 1, 10, 5);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        final JLabel label9 = new JLabel("  ", JLabel.LEFT);
        layout.setConstraints(label9, constraints);
        contentPane.add(label9);
        setGridBounds(constraints, 0, 4, 4, 1, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        final JLabel label10;
        (label10 = new JLabel(GroupErrorFrame.spacer, JLabel.CENTER)).setFont(font4);
        layout.setConstraints(label10, constraints);
        contentPane.add(label10);
        setGridBounds(constraints, 2, 5, 9, 1, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        final JLabel label11;
        (label11 = new JLabel(AppLoader.statusMessage, JLabel.LEFT)).setFont(font5);
        // Highlight is one-shot: its flag is reset here so the next frame built uses the default
        // colour. The alert flag is not reset, and if both are set the alert colour wins because
        // it is applied second.
        if (AppLoader.statusHighlight != 0) {
            label11.setForeground(AppLoader.statusHighlightColor);
            AppLoader.statusHighlight = 0;
        }
        if (AppLoader.statusAlert != 0) {
            label11.setForeground(AppLoader.statusAlertColor);
        }
        layout.setConstraints(label11, constraints);
        contentPane.add(label11);
        setGridBounds(constraints, 0, 6, 1, 1, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        final JLabel label12 = new JLabel(" ");
        layout.setConstraints(label12, constraints);
        contentPane.add(label12);
        setGridBounds(constraints, 2, 7, 2, 1, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.firstLabel.setFont(AppLoader.fontQg);
        layout.setConstraints(this.firstLabel, constraints);
        this.firstLabel.setForeground(AppLoader.infoLabelColor);
        contentPane.add(this.firstLabel);
        // Built here but placed at row 11, below the three name labels in rows 7 to 9; row 10
        // stays empty and so has no height.
        final JLabel label13 = new JLabel(ScreenValidator.missingMessages[1], JLabel.LEFT);
        setGridBounds(constraints, 2, 11, 2, 1, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        label13.setFont(AppLoader.fontQg);
        layout.setConstraints(label13, constraints);
        label13.setForeground(AppLoader.infoLabelColor);
        contentPane.add(label13);
        setGridBounds(constraints, 2, 8, 2, 1, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.secondLabel.setFont(AppLoader.fontQg);
        layout.setConstraints(this.secondLabel, constraints);
        this.secondLabel.setForeground(AppLoader.infoLabelColor);
        contentPane.add(this.secondLabel);
        setGridBounds(constraints, 2, 9, 2, 1, 10, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        this.thirdLabel.setFont(AppLoader.fontQg);
        layout.setConstraints(this.thirdLabel, constraints);
        contentPane.add(this.thirdLabel);
        // Only alertMode 0 recolours the text field; other modes leave its default foreground.
        if (AppLoader.statusAlert != 0) {
            switch (AppLoader.alertMode) {
                case 0: {
                    this.textField.setForeground(AppLoader.alertFieldColor);
                    break;
                }
            }
        }
        // Toolbar at row 92 spanning columns 1 to 5 and four rows; GridBagLayout gives empty rows
        // no height, so the gap between rows 11 and 92 takes no space.
        setGridBounds(constraints, 1, 92, 5, 4, 10, 4);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        final JToolBar toolBar = new JToolBar();
        new JComboBox<>(StringTable15.table);
        final JButton button = new JButton();
        button.addActionListener(new MenuActionListener());
        button.setText(AppLoader.toolbarButtonText);
        button.setFont(AppLoader.toolbarButtonFont);
        button.setMargin(new Insets(0, 0, 0, 0));
        // Styled from buttonActive as it is when the frame is built; later changes to the flag do
        // not restyle this button here.
        if (AppLoader.buttonActive) {
            ToolbarBuilder.styleActiveButton(button);
        }
        else {
            ToolbarBuilder.styleInactiveButton(button);
        }
        toolBar.add(button);
        layout.setConstraints(toolBar, constraints);
        contentPane.add(toolBar);
        // Filler at row 99 with weighty 999 soaks up leftover height so the rows above stay packed
        // at the top.
        setGridBounds(constraints, 0, 99, 1, 1, 10, 999);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.NORTHWEST;
        final JLabel label14 = new JLabel("   ", JLabel.LEFT);
        layout.setConstraints(label14, constraints);
        contentPane.add(label14);
        // Marks construction as finished so itemStateChanged begins counting.
        GroupErrorFrame.row = 99;
        // The panel is first set as content pane, then moved into a scroll pane, which is wrapped
        // in a one-cell GridLayout panel that becomes the real content pane, so the form scrolls
        // with bars shown only as needed when the frame is smaller than it.
        this.setContentPane(contentPane);
        final JScrollPane scrollPane = new JScrollPane(contentPane);
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        final JPanel contentPane2 = new JPanel();
        contentPane2.setLayout(new GridLayout(1, 1, 0, 0));
        contentPane2.add(scrollPane);
        this.setContentPane(contentPane2);
        this.addComponentListener(new GroupErrorBoundsListener(this));
    }
    
    /**
     * Every insert, removal or attribute change in the employee field sets inputChanged to 1; the
     * employee button clears it.
     */
    public final void insertUpdate(final DocumentEvent documentEvent) {
        AppLoader.inputChanged = 1;
    }
    
    public final void removeUpdate(final DocumentEvent documentEvent) {
        AppLoader.inputChanged = 1;
    }
    
    public final void changedUpdate(final DocumentEvent documentEvent) {
        AppLoader.inputChanged = 1;
    }
    
    /**
     * Ignores item events raised while row is still 0 during construction.
     */
    public final void itemStateChanged(final ItemEvent itemEvent) {
        if (GroupErrorFrame.row == 99) {
            AppLoader.inputChanged = 1;
        }
    }
    
    /**
     * Gathers client code, session key, screen code and employee number, then routes by source.
     * The employee button always runs TransactionRouter.runTransaction, but when inputChanged is 1
     * it first advances progress to initialProgress and clears the flag, so the progress step
     * happens once per edit rather than per click. The screen button calls FormDispatcher.dispatch
     * with the same five arguments.
     */
    public final void actionPerformed(final ActionEvent actionEvent) {
        final Object source = actionEvent.getSource();
        final String user = AppLoader.clientCode;
        final String terminal = AppLoader.sessionKeyB;
        String screen;
        // screen codes are at most four characters long
        if ((screen = this.screenField.getText()).length() > 4) {
            screen = screen.substring(0, 4);
        }
        CodeValidator.validate(screen);
        // Stored before routing, so the trimmed code prefills the screen field of the next frame
        // built.
        AppLoader.sessionMode = screen;
        final String text = this.employeeField.getText();
        // Passed as the last argument on both paths.
        final String marker = "x";
        // Clears the previous status to one space before either call runs.
        AppLoader.statusMessage = " ";
        if (source == this.employeeButton) {
            if (AppLoader.inputChanged == 1) {
                ProgressAdvancer.advanceTo(AppLoader.initialProgress);
                AppLoader.inputChanged = 0;
                TransactionRouter.runTransaction(user, terminal, screen, text, marker);
            }
            else {
                TransactionRouter.runTransaction(user, terminal, screen, text, marker);
            }
        }
        if (source == this.screenButton) {
            FormDispatcher.dispatch(user, terminal, screen, text, marker);
        }
    }
    
    static {
        // Runs once at class load, before any constructor reads spacer or row.
        GroupErrorFrame.spacer = "   ";
        GroupErrorFrame.row = 0;
    }
}
