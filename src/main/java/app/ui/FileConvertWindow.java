/*
 * Builds a single-column form with three labels from ProfileLoaderSeven.itemNames, blank spacer
 * rows, an optional convert button and an alternate toolbar, all wrapped in a scroll pane.
 * Pressing the convert button asks for a path through FileChooserAnyDialog, normalizes it and
 * hands it to PayslipPdfJob.createPdfJob. The window starts at the frame size stored in AppLoader,
 * and its bounds listener writes size and position back there. The change callbacks set
 * AppLoader.formChanged.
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
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Window for converting files to PDF format.
 * This window allows users to select a file and convert it to PDF format.
 */
public final class FileConvertWindow extends JFrame
    implements ActionListener, ItemListener, DocumentListener {
  private JButton convertButton = new JButton(AppLoader.convertButtonText);
  /**
   * Static, so every instance shares it: it is 0 while the constructor builds the form and 99 once
   * it is done, and itemStateChanged ignores events until it reads 99.
   */
  private static int phase;

  /**
   * Every row built here sits in column 1, one row high, with zero weights, so no row or column
   * takes any extra space when the window is larger than the form.
   */
  private static void setRowPlacement(GridBagConstraints gbc, int row, int width) {
    gbc.gridx = 1;
    gbc.gridy = row;
    gbc.gridwidth = width;
    gbc.gridheight = 1;
    gbc.weightx = 0.0;
    gbc.weighty = 0.0;
  }

  public FileConvertWindow() {
    super(ProfileLoaderSeven.extraInfo);
    JScrollPane scrollPane;
    JPanel jpPanel4;
    JPanel jpPanel5;
    JTextField tempField = new JTextField("", 40);
    // Starts at the size last recorded in AppLoader, which the bounds listeners keep updated, so
    // the window opens as large as the last tracked frame.
    setSize(AppLoader.frameWidth, AppLoader.frameHeight);
    phase = 0;
    JLabel label0 = new JLabel(ProfileLoaderSeven.itemNames[0], SwingConstants.LEFT);
    JLabel label1 = new JLabel(ProfileLoaderSeven.itemNames[1], SwingConstants.LEFT);
    JLabel label2 = new JLabel(ProfileLoaderSeven.itemNames[2], SwingConstants.LEFT);
    JPanel jp = new JPanel();
    GridBagConstraints gbc = new GridBagConstraints();
    GridBagLayout gbag = new GridBagLayout();
    jp.setLayout(gbag);
    jp.setBackground(AppLoader.panelColor);

    // Rows 2 to 6 hold the three item labels and two blank spacer labels; GridBagLayout orders
    // rows by number and gives empty rows no height, so the jump to row 89 below leaves no visible
    // gap.
    setRowPlacement(gbc, 2, 1);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbag.setConstraints(label0, gbc);
    jp.add(label0);

    setRowPlacement(gbc, 3, 1);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbag.setConstraints(label1, gbc);
    jp.add(label1);

    setRowPlacement(gbc, 4, 1);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbag.setConstraints(label2, gbc);
    jp.add(label2);

    setRowPlacement(gbc, 5, 1);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    JLabel existingPhoneLabel = new JLabel(" ");
    gbag.setConstraints(existingPhoneLabel, gbc);
    jp.add(existingPhoneLabel);

    setRowPlacement(gbc, 6, 1);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    JLabel BaleT = new JLabel(" ");
    gbag.setConstraints(BaleT, gbc);
    jp.add(BaleT);

    JPanel jpPanel6 = new JPanel();
    jpPanel6.setLayout(new FlowLayout(FlowLayout.LEFT));
    jpPanel6.setBackground(AppLoader.panelColor);
    setRowPlacement(gbc, 89, 1);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    JLabel label4 = new JLabel(" ");
    gbag.setConstraints(label4, gbc);
    jp.add(label4);

    // The convert button is wired and shown only when AppLoader.accessAllowed is true; otherwise
    // this row holds only the blank label and the window offers no way to start a conversion.
    if (AppLoader.accessAllowed) {
      convertButton.addActionListener(this);
      jpPanel6.add(convertButton);
    }

    jpPanel6.add(new JLabel(" ", SwingConstants.LEFT));
    setRowPlacement(gbc, 90, 1);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbag.setConstraints(jpPanel6, gbc);
    jp.add(jpPanel6);

    setRowPlacement(gbc, 91, 1);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    JLabel label6 = new JLabel(" ");
    gbag.setConstraints(label6, gbc);
    jp.add(label6);

    // The toolbar spans two columns at row 92 and is filled by ToolBarBuilder.populateAltToolBar.
    setRowPlacement(gbc, 92, 2);
    gbc.fill = GridBagConstraints.NONE;
    gbc.anchor = GridBagConstraints.NORTHWEST;
    JToolBar toolBar = new JToolBar();
    ToolBarBuilder.populateAltToolBar(toolBar);
    gbag.setConstraints(toolBar, gbc);
    jp.add(toolBar);

    phase = 99;

    // The form sits in a scroll pane inside a one-cell GridLayout panel, so the scroll pane fills
    // the window and shows scroll bars only when the form does not fit.
    jpPanel5 = jp;
    scrollPane = new JScrollPane(jpPanel5);
    scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    jpPanel4 = new JPanel();
    jpPanel4.setLayout(new GridLayout(1, 1, 0, 0));
    jpPanel4.add(scrollPane);

    setContentPane(jpPanel4);
    show();
    // Attached after the frame is shown; from then on each resize or move writes the new bounds
    // into the shared AppLoader fields.
    addComponentListener(new FileConvertBoundsListener(this));

  } // end of constructor FileConvertWindow

  public final void insertUpdate(DocumentEvent dewl) {
    AppLoader.formChanged = 1;
  }

  public final void removeUpdate(DocumentEvent dewl) {
    AppLoader.formChanged = 1;
  }

  public final void changedUpdate(DocumentEvent dewl) {
    AppLoader.formChanged = 1;
  }

  public final void itemStateChanged(ItemEvent ie) {
    if (phase == 99) {
      AppLoader.formChanged = 1;
    }
  }

  public final void actionPerformed(ActionEvent ae) {
    ae.getSource();

    // The path is set to "none" before the dialog and compared with "none" after it, so that value
    // means there is no file to convert, and the method returns without starting a job.
    AppLoader.selectedFilePath = "none";
    AppLoader.selectedFilePath = FileChooserAnyDialog.showFileDialog("Select file to be converted to pdf");
    if (AppLoader.selectedFilePath.equals("none")) {
      return;
    }

    // The chosen path is normalized with StringUtil, kept in AppLoader.selectedFilePath, and
    // passed with DriveRoot.driveRoot and the fixed argument "Z" to PayslipPdfJob.createPdfJob.
    AppLoader.selectedFilePath = StringUtil.normalizePath(AppLoader.selectedFilePath);
    PayslipPdfJob.createPdfJob(AppLoader.selectedFilePath, DriveRoot.driveRoot, "Z");

  } // end of actionPerformed

}
