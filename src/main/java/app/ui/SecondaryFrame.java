/*
 * Builds a secondary window from UploadSession captions and AppLoader styles and shows it as soon
 * as it is constructed. Rows go into column 1 of one GridBagLayout panel through a shared
 * constraints object, with the toolbar last, and the panel is wrapped in a scroll pane. The
 * document callbacks set AppLoader.editState to 1, the flag MainFrame25's send path reads and
 * clears. The item callback does the same, but only once construction has finished. A bounds
 * listener copies the window's size and position into AppLoader's shared tracking fields.
 */
package app.ui;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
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

// Secondary window with a combo box built from StringTableTT and a toolbar row.
public final class SecondaryFrame extends JFrame implements ActionListener, ItemListener, DocumentListener {

    private JButton helpButton = new JButton(AppLoader.textRs);
    private JComboBox productCombo = new JComboBox<>(StringTableTT.values);
    private JLabel titleLabel  = new JLabel(UploadSession.names[0],  SwingConstants.LEFT);
    private JLabel subtitleLabel = new JLabel(UploadSession.names[1], SwingConstants.LEFT);
    private JLabel detailLabel = new JLabel(UploadSession.names[2], SwingConstants.LEFT);
    private JLabel footerLabel;
    /**
     * Static, so it is shared by all SecondaryFrame instances. Constructing a new frame sets it
     * back to 0 until that constructor reaches its end and sets 99.
     */
    private static int layoutStage;
    private JLabel valueLabel;
    /**
     * Fixes the column at 1, height at 1 and both weights at 0; e.g. (5, 1) puts a component at
     * column 1, row 5, one column wide. With every weight 0, no row or column gets extra space and
     * the grid stays centred in a larger panel.
     */
    private static void placeComponent(GridBagConstraints constraints, int y,
                                       int width) {
        constraints.gridx = 1;
        constraints.gridy = y;
        constraints.gridwidth = width;
        constraints.gridheight = 1;
        constraints.weightx = 0.0;
        constraints.weighty = 0.0;
    }

    public SecondaryFrame() {
        super(UploadSession.summary);
        JLabel keyLabel = new JLabel();
        JLabel keyLabel2 = new JLabel();
        // The captions read UploadSession.names at indexes 0 through 7, so that array needs at
        // least eight entries.
        footerLabel = new JLabel(UploadSession.names[3], SwingConstants.LEFT);
        JLabel infoLabel = new JLabel(UploadSession.names[4], SwingConstants.LEFT);
        JLabel infoLabel2 = new JLabel(UploadSession.names[5], SwingConstants.LEFT);
        JLabel keyLabel3 = new JLabel(UploadSession.names[6], SwingConstants.LEFT);
        valueLabel = new JLabel(UploadSession.names[7] + " ", SwingConstants.LEFT);
        JTextField textField1 = new JTextField(UploadSession.emptyValue, UploadSession.sizes[4]);
        JTextField textField2 = new JTextField(UploadSession.emptyText, UploadSession.sizes[5]);
        JTextField textField3 = new JTextField(UploadSession.defaultFlag, UploadSession.sizes[6]);
        // Uses AppLoader.headerPartB as it is now; MainFrame25 sets it to a single space on each
        // click.
        String headerText = UploadSession.summary + AppLoader.headerPartB;
        layoutStage = 0;
        JLabel keyLabel4 = new JLabel(" ");
        JPanel contentPanel = new JPanel();
        GridBagConstraints layoutConstraints = new GridBagConstraints();
        GridBagLayout layoutManager = new GridBagLayout();
        contentPanel.setLayout(layoutManager);
        contentPanel.setBackground(AppLoader.panelBackground);
        JLabel iconLabel = new JLabel(AppLoader.verticalFillerIcon);
        placeComponent(layoutConstraints, 5, 1);
        layoutConstraints.fill = GridBagConstraints.NONE;
        layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel modeLabel = new JLabel(headerText, SwingConstants.LEFT);
        JLabel versionLabel1 = new JLabel(" ");
        JLabel versionLabel2 = new JLabel(" ");
        modeLabel.setBackground(AppLoader.panelBackground);
        versionLabel1.setBackground(AppLoader.panelBackground);
        versionLabel2.setBackground(AppLoader.panelBackground);
        versionLabel1.setFont(AppLoader.flaggedStatusLineFont);
        versionLabel2.setFont(AppLoader.altStatusLineFont);
        modeLabel.setFont(AppLoader.statusLineFont);
        modeLabel.setForeground(AppLoader.headerFg);
        // The modeCode check runs after this one, so when both values are nonzero the header ends
        // with flaggedStatusLineFont and altHeaderFg2. When both are 0 it keeps statusLineFont and
        // headerFg.
        if (AppLoader.altLayoutFlag != 0) {
            modeLabel.setFont(AppLoader.altStatusLineFont);
            modeLabel.setForeground(AppLoader.altHeaderFg);
        }
        if (AppLoader.modeCode != 0) {
            modeLabel.setFont(AppLoader.flaggedStatusLineFont);
            modeLabel.setForeground(AppLoader.altHeaderFg2);
        }
        layoutManager.setConstraints(modeLabel, layoutConstraints);
        contentPanel.add(modeLabel);
        // The help button shares row 5 with the header but anchors SOUTHEAST, the opposite corner
        // of that cell. It exists only when modeCode is nonzero.
        if (AppLoader.modeCode != 0) {
            placeComponent(layoutConstraints, 5, 1);
            layoutConstraints.fill = GridBagConstraints.NONE;
            layoutConstraints.anchor = GridBagConstraints.SOUTHEAST;
            helpButton.setToolTipText(AppLoader.textUd);
            helpButton.setFont(AppLoader.row5ButtonFont);
            helpButton.setForeground(AppLoader.helpFg);
            helpButton.setBackground(AppLoader.helpBg);
            helpButton.addActionListener(this);
            helpButton.addActionListener(new SecondaryFrameInfoListener());
            layoutManager.setConstraints(helpButton, layoutConstraints);
            contentPanel.add(helpButton);
        }
        // Rows rise with gaps (6, 12 to 16, 28, 38, 89, 91, 92); rows holding nothing take no
        // height in GridBagLayout.
        placeComponent(layoutConstraints, 6, 1);
        layoutConstraints.fill = GridBagConstraints.NONE;
        layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
        layoutManager.setConstraints(keyLabel4, layoutConstraints);
        contentPanel.add(keyLabel4);
        placeComponent(layoutConstraints, 12, 1);
        layoutConstraints.fill = GridBagConstraints.NONE;
        layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
        layoutManager.setConstraints(titleLabel, layoutConstraints);
        contentPanel.add(titleLabel);
        placeComponent(layoutConstraints, 13, 1);
        layoutConstraints.fill = GridBagConstraints.NONE;
        layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
        layoutManager.setConstraints(subtitleLabel, layoutConstraints);
        contentPanel.add(subtitleLabel);
        placeComponent(layoutConstraints, 14, 1);
        layoutConstraints.fill = GridBagConstraints.NONE;
        layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
        layoutManager.setConstraints(detailLabel, layoutConstraints);
        contentPanel.add(detailLabel);
        placeComponent(layoutConstraints, 15, 1);
        layoutConstraints.fill = GridBagConstraints.NONE;
        layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel keyLabel7 = new JLabel(" ");
        layoutManager.setConstraints(keyLabel7, layoutConstraints);
        contentPanel.add(keyLabel7);
        placeComponent(layoutConstraints, 16, 1);
        layoutConstraints.fill = GridBagConstraints.NONE;
        layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
        layoutManager.setConstraints(footerLabel, layoutConstraints);
        contentPanel.add(footerLabel);
        placeComponent(layoutConstraints, 28, 1);
        layoutConstraints.fill = GridBagConstraints.NONE;
        layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel keyLabel9 = new JLabel(" ");
        layoutManager.setConstraints(keyLabel9, layoutConstraints);
        contentPanel.add(keyLabel9);
        JPanel flowPanel1 = new JPanel();
        flowPanel1.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        flowPanel1.setBackground(AppLoader.panelBackground);
        flowPanel1.add(valueLabel);
        productCombo.setForeground(AppLoader.productFg);
        productCombo.setBackground(AppLoader.productBg);
        productCombo.setFont(AppLoader.fontQm);
        flowPanel1.add(productCombo);

        placeComponent(layoutConstraints, 37, 1);
        layoutConstraints.fill = GridBagConstraints.NONE;
        layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
        placeComponent(layoutConstraints, 38, 1);
        layoutConstraints.fill = GridBagConstraints.NONE;
        layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel keyLabel10 = new JLabel(" ");
        layoutManager.setConstraints(keyLabel10, layoutConstraints);
        contentPanel.add(keyLabel10);

        JPanel flowPanel2 = new JPanel();
        flowPanel2.setLayout(new FlowLayout(FlowLayout.LEFT));
        flowPanel2.setBackground(AppLoader.panelBackground);
        placeComponent(layoutConstraints, 89, 1);
        layoutConstraints.fill = GridBagConstraints.NONE;
        layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel keyLabel12 = new JLabel(" ");
        layoutManager.setConstraints(keyLabel12, layoutConstraints);
        contentPanel.add(keyLabel12);
        placeComponent(layoutConstraints, 91, 1);
        layoutConstraints.fill = GridBagConstraints.NONE;
        layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
        JLabel keyLabel2b = new JLabel(" ");
        layoutManager.setConstraints(keyLabel2b, layoutConstraints);
        contentPanel.add(keyLabel2b);
        // The toolbar spans two columns starting at column 1.
        placeComponent(layoutConstraints, 92, 2);
        layoutConstraints.fill = GridBagConstraints.NONE;
        layoutConstraints.anchor = GridBagConstraints.NORTHWEST;
        JToolBar toolBar = new JToolBar();
        ToolBarBuilder.populateToolBar(toolBar);
        layoutManager.setConstraints(toolBar, layoutConstraints);
        contentPanel.add(toolBar);
        // Set only after every component exists, so item events fired while the combo box and
        // layout are built do not count as edits.
        layoutStage = 99;
        JScrollPane scrollPane = new JScrollPane(contentPanel);
        scrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        JPanel scrollPanel = new JPanel();
        scrollPanel.setLayout(new GridLayout(1, 1, 0, 0));
        scrollPanel.add(scrollPane);
        setContentPane(scrollPanel);
        // The window becomes visible inside the constructor, before the bounds listener is
        // attached.
        show();
        addComponentListener(new SecondaryFrameBoundsListener(this));
    }

    /**
     * Any insertion counts as an edit; together with removeUpdate and changedUpdate, every
     * document change sets editState to 1.
     */
    @Override
    public final void insertUpdate(DocumentEvent e) {
        AppLoader.editState = 1;
    }

    @Override
    public final void removeUpdate(DocumentEvent e) {
        AppLoader.editState = 1;
    }

    @Override
    public final void changedUpdate(DocumentEvent e) {
        AppLoader.editState = 1;
    }

    @Override
    public final void itemStateChanged(ItemEvent event) {
        // While layoutStage is 0, during construction, selection changes are ignored; from 99 on
        // they set editState to 1.
        if (layoutStage == 99) {
            AppLoader.editState = 1;
        }
    }

    /**
     * The help dialog comes from SecondaryFrameInfoListener, registered on the same button.
     */
    @Override
    public final void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
    }
}
