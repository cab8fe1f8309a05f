package app.ui;

import java.awt.FlowLayout;
import java.awt.Graphics2D;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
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
 * Swing frame with one text field that picks an image and writes it to a pdf. The constructor
 * builds the form and shows the window at once, so constructing it opens a visible window.
 */
public final class ImageToPdfFrame extends JFrame implements
        ActionListener, ItemListener, DocumentListener {

    /**
     * The button is only wired to this frame's actionPerformed when AppLoader.showActionButton is
     * true. Otherwise the conversion cannot be started from this frame.
     */
    private JButton actionButton = new JButton(AppLoader.actionButtonText);
    /**
     * The field fitToPageField; a value starting with "Y" scales the image to
     * page size.
     */
    private JTextField fitToPageField = new JTextField("N", 1);
    /**
     * The field panelState.
     */
    private static int panelState;
    /**
     * The field imageWidth.
     */
    private static int imageWidth;
    /**
     * The field imageHeight.
     */
    private static int imageHeight;

    /**
     * This function sets up the cell constraints for a GridBagLayout.
     * 
     * @param cons
     *            Constraints object that is used to add components to the
     *            layout manager.
     * @param row
     *            Integer that defines the y location of components added to the
     *            layout manager.
     * @param width
     *            Integer that defines the grid width of components added to the
     *            layout manager.
     */
    private static void setRowConstraints(final GridBagConstraints cons,
            final int row, final int width) {
        // Every row sits in column 1 with zero weights, so no row or column soaks up spare space
        // and the form stays packed at the top left.
        cons.gridx = 1;
        cons.gridy = row;
        cons.gridwidth = width;
        cons.gridheight = 1;
        cons.weightx = 0.0;
        cons.weighty = 0.0;
    }

    public ImageToPdfFrame() {
        super(ProfileLoaderEight.extraInfo);
        setSize(AppLoader.frameWidth, AppLoader.frameHeight);
        // Zero marks the form as still being built; itemStateChanged ignores item events until
        // this becomes 99.
        panelState = 0;
        JLabel jLabel0 = new JLabel(ProfileLoaderEight.itemNames[0],
                SwingConstants.LEFT);
        JLabel jLabel1 = new JLabel(ProfileLoaderEight.itemNames[1],
                SwingConstants.LEFT);
        JLabel jLabel2 = new JLabel(ProfileLoaderEight.itemNames[2],
                SwingConstants.LEFT);
        JLabel jLabel3 = new JLabel(ProfileLoaderEight.itemNames[3],
                SwingConstants.LEFT);
        JPanel jPanel = new JPanel();
        GridBagConstraints cons = new GridBagConstraints();
        GridBagLayout gUnit = new GridBagLayout();
        jPanel.setLayout(gUnit);
        jPanel.setBackground(AppLoader.panelBackground);
        // Rows 2 to 5 hold the first three item names and a blank spacer label.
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
        JPanel jPanel1 = new JPanel();
        jPanel1.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));
        jPanel1.setBackground(AppLoader.panelBackground);
        jPanel1.add(jLabel3);
        jPanel1.add(new JLabel("   ", SwingConstants.LEFT));
        jPanel1.add(fitToPageField);
        // The fit-to-page label and its input share one row spanning two columns.
        setRowConstraints(cons, 9, 2);
        cons.fill = GridBagConstraints.NONE;
        cons.anchor = GridBagConstraints.NORTHWEST;
        gUnit.setConstraints(jPanel1, cons);
        jPanel.add(jPanel1);
        setRowConstraints(cons, 11, 1);
        cons.fill = GridBagConstraints.NONE;
        cons.anchor = GridBagConstraints.NORTHWEST;
        JLabel jLabel5 = new JLabel(" ");
        gUnit.setConstraints(jLabel5, cons);
        jPanel.add(jLabel5);

        JPanel jPanel2 = new JPanel();
        jPanel2.setLayout(new FlowLayout(FlowLayout.LEFT));
        jPanel2.setBackground(AppLoader.panelBackground);
        // GridBagLayout orders rows by gridy value, so the gaps up to 89 are only spacing in the
        // numbering. Rows 89 to 92 stay below every earlier row.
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
        // Set only after all components are added, so item events fired during construction do not
        // mark the form as changed.
        panelState = 99;

        JScrollPane sPane = new JScrollPane(jPanel);
        sPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        sPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        JPanel jPanel3 = new JPanel();
        jPanel3.setLayout(new GridLayout(1, 1, 0, 0));
        jPanel3.add(sPane);
        setContentPane(jPanel3);
        // show() makes the frame visible before the geometry listener is attached, so the size and
        // position events from first showing are not recorded.
        show();
        addComponentListener(new ImageFrameGeometryListener(this));
    }

    /**
     * This function marks the form as changed if the text field gets
     * modified.
     */
    public final void insertUpdate(DocumentEvent e) {
        // Any edit marks the shared form state as changed; the value 1 is the only one set here.
        AppLoader.changedFlag = 1;
    }

    /**
     * This function marks the form as changed if the text field gets
     * modified.
     */
    public final void removeUpdate(DocumentEvent e) {
        AppLoader.changedFlag = 1;
    }

    /**
     * This function marks the form as changed if the text field gets
     * modified.
     */
    public final void changedUpdate(DocumentEvent e) {
        AppLoader.changedFlag = 1;
    }

    /**
     * This function marks the form as changed once the panel has been built.
     */
    public final void itemStateChanged(ItemEvent e) {
        // Item events count as changes only after construction has finished.
        if (panelState == 99) {
            AppLoader.changedFlag = 1;
        }
    }

    /**
     * This function lets the user pick an image file and writes it out as a
     * pdf, optionally scaled to page size.
     */
    @Override
    public final void actionPerformed(ActionEvent act) {

        act.getSource();

        // "none" is the sentinel compared below; reset first so an earlier path is not reused.
        AppLoader.imageFilePath = "none";
        AppLoader.imageFilePath = ImagePickerDialog.pickImage("Select iamge file to be converted to pdfi");
        // The picker result is dereferenced here, so the picker must never return null.
        if (AppLoader.imageFilePath.equals("none")) {
            return;
        }
        
        // Creates the folder under the root directory when the check call returns false.
        if (!PathCheck.exists(AppConfig.rootDir + "paypermpdfs")) {
            FolderMaker.make(AppConfig.rootDir + "paypermpdfs");
        }

        String myfile = AppLoader.imageFilePath;
        // A backslash or a slash counts as a separator; if there is none, lastIndexOf gives -1 and
        // jb is 0, so the whole path is kept.
        int jb = Math.max(myfile.lastIndexOf("\\"), myfile.lastIndexOf("/")) + 1;
        String newName = myfile.substring(jb);
        // Drops the last four characters on the assumption of a three-letter extension, e.g.
        // "scan.png" gives "scan". A name shorter than four characters makes substring throw.
        int cut = newName.length() - 4;
        String fileCut = newName.substring(0, cut);
        String fitInto = fitToPageField.getText();
        // Fixed at "N", so the aspect-preserving branches below never run and fit-to-page always
        // uses 550 by 800.
        String fitToPage = "N";
        try {
            BufferedImage image = ImageIO.read(new File(AppLoader.imageFilePath));
            // ImageIO.read returns null when no registered reader accepts the file; the method
            // then ends with no output and no message.
            if (image == null) {
                return;
            }
            imageWidth = image.getWidth(null);
            imageHeight = image.getHeight(null);

            BufferedImage bufferedImage = null;
            int imageType;

            /* custom image types are drawn into an ARGB buffer */
            if (image.getType() == BufferedImage.TYPE_CUSTOM) {
                imageType = BufferedImage.TYPE_INT_ARGB;
            } else {
                imageType = image.getType();
            }

            if (fitInto.startsWith("Y")) {
                if (fitToPage.equals("N")) {
                    AppLoader.pageWidth = 550;
                    AppLoader.pageHeight = 800;
                } else if (imageWidth > imageHeight) {
                    // A landscape image gets a long side of 800; for example, 1600 by 1200 gives
                    // 800 by 600.
                    AppLoader.pageHeight = (int) (imageHeight * (800.00 / imageWidth));
                    AppLoader.pageWidth = 800;
                } else {
                    // A portrait or square image gets a height of 800; for example, 600 by 1200
                    // gives 400 by 800.
                    AppLoader.pageWidth = (int) (imageWidth * (800.00 / imageHeight));
                    AppLoader.pageHeight = 800;
                }
            }
            if (fitInto.startsWith("Y")) {
                int width = AppLoader.pageWidth;
                int height = AppLoader.pageHeight;

                // Create a buffered image of page size
                bufferedImage = new BufferedImage(width, height, imageType);

                // Draw image on buffered image
                Graphics2D g2 = bufferedImage.createGraphics();
                // Stretches the image to the target size without keeping its aspect ratio.
                g2.drawImage(image, 0, 0, width, height, null);
                g2.dispose();
                // The output file is named from the stripped file name, so an existing pdf of the
                // same name is overwritten.
                com.lowagie.a.a.a.a(bufferedImage, AppConfig.pdfOutputDir + fileCut + ".pdf");
            } else
                com.lowagie.a.a.a.a(image, AppConfig.pdfOutputDir + fileCut + ".pdf");
        } catch (IOException ie) {
            return;
        }

    }
}
