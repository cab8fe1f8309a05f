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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Frame that picks any file and hands it to the print job for jpeg conversion.
 */
public final class JpegConverterFrame extends JFrame implements
    ActionListener, ItemListener, DocumentListener {

  private JButton actionButton = new JButton(AppLoader.actionButtonText);
  /** The field panelState. */
  private static int panelState;

  /**
   * This function sets up the cell constraints for a GridBagLayout.
   * 
   * @param cons
   *          Constraints object that is used to add components to the layout
   *          manager.
   * @param row
   *          Integer that defines the y location of components added to the
   *          layout manager.
   * @param width
   *          Integer that defines the grid width of components added to the
   *          layout manager.
   */
  private static void setRowConstraints(final GridBagConstraints cons,
      final int row, final int width) {
    cons.gridx = 1;
    cons.gridy = row;
    cons.gridwidth = width;
    cons.gridheight = 1;
    cons.weightx = 0.0;
    cons.weighty = 0.0;
  }

  public JpegConverterFrame() {
    super(JpegCache.jpegAux);
    // This text field is created and never used or added to the layout.
    new JTextField("", 40);
    setSize(AppLoader.frameWidth,AppLoader.frameHeight);
    panelState = 0;
    JLabel jLabel0 = new JLabel(JpegCache.jpegNames[0],
        SwingConstants.LEFT);
    JLabel jLabel1 = new JLabel(JpegCache.jpegNames[1],
        SwingConstants.LEFT);
    JLabel jLabel2 = new JLabel(JpegCache.jpegNames[2],
        SwingConstants.LEFT);
    JPanel jPanel = new JPanel();
    GridBagConstraints cons = new GridBagConstraints();
    GridBagLayout gUnit = new GridBagLayout();
    jPanel.setLayout(gUnit);
    jPanel.setBackground(AppLoader.panelBackground);
    setRowConstraints(cons, 2, 1);
    cons.fill = GridBagConstraints.NONE;
    cons.anchor = GridBagConstraints.NORTHWEST;
    gUnit.setConstraints(jLabel0, cons);
    jPanel.add(jLabel0);
    setRowConstraints(cons, 3, 1);
    cons.fill = GridBagConstraints.NONE;
    cons.anchor = GridBagConstraints.NORTHWEST;
    gUnit.setConstraints(jLabel1, cons);
    jPanel.add(jLabel1);
    setRowConstraints(cons, 4, 1);
    cons.fill = GridBagConstraints.NONE;
    cons.anchor = GridBagConstraints.NORTHWEST;
    gUnit.setConstraints(jLabel2, cons);
    jPanel.add(jLabel2);
    setRowConstraints(cons, 5, 1);
    cons.fill = GridBagConstraints.NONE;
    cons.anchor = GridBagConstraints.NORTHWEST;
    JLabel jLabel4 = new JLabel(" ");
    gUnit.setConstraints(jLabel4, cons);
    jPanel.add(jLabel4);
    // Rows 5 and 6 are blank spacer labels.
    setRowConstraints(cons, 6, 1);
    cons.fill = GridBagConstraints.NONE;
    cons.anchor = GridBagConstraints.NORTHWEST;
    JLabel jLabel5 = new JLabel(" ");
    gUnit.setConstraints(jLabel5, cons);
    jPanel.add(jLabel5);

    JPanel jPanel2 = new JPanel();
    jPanel2.setLayout(new FlowLayout(FlowLayout.LEFT));
    jPanel2.setBackground(AppLoader.panelBackground);
    setRowConstraints(cons, 89, 1);
    cons.fill = GridBagConstraints.NONE;
    cons.anchor = GridBagConstraints.NORTHWEST;
    JLabel jLabel6 = new JLabel(" ");
    gUnit.setConstraints(jLabel6, cons);
    jPanel.add(jLabel6);

    if (AppLoader.showActionButton) {
      actionButton.addActionListener(this);
      jPanel2.add(actionButton);
    }
    jPanel2.add(new JLabel(" ", SwingConstants.LEFT));
    setRowConstraints(cons, 90, 1);
    cons.fill = GridBagConstraints.NONE;
    cons.anchor = GridBagConstraints.NORTHWEST;
    gUnit.setConstraints(jPanel2, cons);
    jPanel.add(jPanel2);
    setRowConstraints(cons, 91, 1);
    cons.fill = GridBagConstraints.NONE;
    cons.anchor = GridBagConstraints.NORTHWEST;
    JLabel jLabel7 = new JLabel(" ");
    gUnit.setConstraints(jLabel7, cons);
    jPanel.add(jLabel7);
    setRowConstraints(cons, 92, 2);
    cons.fill = GridBagConstraints.NONE;
    cons.anchor = GridBagConstraints.NORTHWEST;
    JToolBar jToolBar1 = new JToolBar();
    ToolBarBuilder.populateAltToolBar(jToolBar1);
    gUnit.setConstraints(jToolBar1, cons);
    jPanel.add(jToolBar1);
    // Item events mark the form as changed only from this point on.
    panelState = 99;

    JScrollPane sPane = new JScrollPane(jPanel);
    sPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    sPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

    JPanel jPanel3 = new JPanel();
    jPanel3.setLayout(new GridLayout(1, 1, 0, 0));
    jPanel3.add(sPane);
    setContentPane(jPanel3);
    // The window is shown before bounds tracking starts.
    show();
    addComponentListener(new FrameResizeListener(this));
  }

  /**
   * This function marks the form as changed if the text field gets modified.
   */
  public final void insertUpdate(DocumentEvent e) {
    AppLoader.changedFlag = 1;
  }

  /**
   * This function marks the form as changed if the text field gets modified.
   */
  public final void removeUpdate(DocumentEvent e) {
    AppLoader.changedFlag = 1;
  }

  /**
   * This function marks the form as changed if the text field gets modified.
   */
  public final void changedUpdate(DocumentEvent e) {
    AppLoader.changedFlag = 1;
  }

  /**
   * This function marks the form as changed once the panel has been built.
   */
  public final void itemStateChanged(ItemEvent e) {
    if (panelState == 99) {
      AppLoader.changedFlag = 1;
    }
  }

  /**
   * This function lets the user pick a file and hands it over for conversion
   * to jpeg.
   */
  public final void actionPerformed(ActionEvent act) {

    act.getSource();

    // "none" is the sentinel for a cancelled choice, checked just below.
    AppLoader.sourceFilePath = "none";
    AppLoader.sourceFilePath = FileChooserAnyDialog.showFileDialog("Select file to be converted to jpeg");
    if (AppLoader.sourceFilePath.equals("none")) {
      return;
    }

    // The path is normalized before it is handed over.
    AppLoader.sourceFilePath = StringUtil.normalizePath(AppLoader.sourceFilePath);

    // The path is passed on as is; no check is made here that the file is of a convertible type.
    PayslipImageJob.createPrintJob(AppLoader.sourceFilePath,
        DriveRoot.driveRoot, "Z");

  }

}
