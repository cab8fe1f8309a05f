/*
 * Builds a scrollable window showing captions from ProfileLoaderNine, an optional action button
 * and the alternate toolbar, then lets the user pick a pdf file and passes it to a viewer. The
 * constructor sizes the frame from the shared AppLoader geometry, stacks rows in a single
 * GridBagLayout column and shows the frame. It then attaches a ViewerFrameGeometryListener that
 * copies later moves and resizes back into AppLoader. The static panelState moves from 0 to 99
 * once layout is done, and itemStateChanged sets the shared changed flag only after that.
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
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public final class PdfViewerFrame extends JFrame implements
        ActionListener, ItemListener, DocumentListener {

    /**
     * Wired to this frame and shown only when AppLoader.showActionButton is true.
     */
    private JButton actionButton = new JButton(AppLoader.actionButtonText);
    /** The field panelState. */
    private static int panelState;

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
        // Every row sits in column 1 with zero weights, so no cell grows when the window is larger
        // than the panel.
        cons.gridx = 1;
        cons.gridy = row;
        cons.gridwidth = width;
        cons.gridheight = 1;
        cons.weightx = 0.0;
        cons.weighty = 0.0;
    }

    public PdfViewerFrame() {
        super(ProfileLoaderNine.extraInfo);
        new JTextField("N", 1);
        // The frame opens at whatever width and height the AppLoader fields last held.
        setSize(AppLoader.frameWidth,AppLoader.frameHeight);
        // Static, so every instance shares it; it stays 0 while the panel is being assembled.
        panelState = 0;
        // ProfileLoaderNine.itemNames needs at least four entries, since index 3 is read below, or
        // an ArrayIndexOutOfBoundsException is thrown.
        JLabel jLabel0 = new JLabel(ProfileLoaderNine.itemNames[0], SwingConstants.LEFT);
        JLabel jLabel1 = new JLabel(ProfileLoaderNine.itemNames[1], SwingConstants.LEFT);
        JLabel jLabel2 = new JLabel(ProfileLoaderNine.itemNames[2], SwingConstants.LEFT);
        new JLabel(ProfileLoaderNine.itemNames[3], SwingConstants.LEFT);
        JPanel jPanel = new JPanel();
        GridBagConstraints cons = new GridBagConstraints();
        GridBagLayout gUnit = new GridBagLayout();
        jPanel.setLayout(gUnit);
        jPanel.setBackground(AppLoader.panelBackground);
        // Rows 2 to 4 hold the captions and row 5 a blank spacer; empty grid rows have no height,
        // so the jump to rows 89 to 92 adds no gap.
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

        // The left-aligned flow keeps the optional button and its trailing spacer at the left
        // edge.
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
        // The toolbar row spans two grid columns and is filled by
        // ToolBarBuilder.populateAltToolBar.
        setRowConstraints(cons, 92, 2);
        cons.fill = GridBagConstraints.NONE;
        cons.anchor = GridBagConstraints.NORTHWEST;
        JToolBar jToolBar1 = new JToolBar();
        ToolBarBuilder.populateAltToolBar(jToolBar1);
        gUnit.setConstraints(jToolBar1, cons);
        jPanel.add(jToolBar1);
        // From here on, itemStateChanged counts item events as edits.
        panelState = 99;

        JScrollPane sPane = new JScrollPane(jPanel);
        sPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
        sPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);

        JPanel jPanel3 = new JPanel();
        // A 1x1 GridLayout stretches the scroll pane over the content area, so scroll bars appear
        // only when the window is smaller than the panel.
        jPanel3.setLayout(new GridLayout(1, 1, 0, 0));
        jPanel3.add(sPane);
        setContentPane(jPanel3);
        show();
        // Attached after the frame is built and shown; later resize and move events update the
        // shared AppLoader geometry.
        addComponentListener(new ViewerFrameGeometryListener(this));
    }


    /**
     * This function marks the form as changed if the text field gets
     * modified.
     */
    public final void insertUpdate(DocumentEvent e) {
        // Any text change marks the form edited; nothing here clears the flag back from 1.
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
        // While panelState is 0, item events leave the changed flag alone.
        if (panelState == 99) {
            AppLoader.changedFlag = 1;
        }
    }

    /**
     * This function lets the user pick a pdf file and displays it.
     */
    public final void actionPerformed(ActionEvent act) {

        act.getSource();

        AppLoader.pdfFilePath = "";
        // The picker receives the shared AppLoader.chooserX and chooserY values.
        AppLoader.pdfFilePath = PdfPickerDialog.pickPdf("Select pdf file to be displayed - close when finished", AppLoader.chooserX, AppLoader.chooserY);
        // The picker reports that no file was chosen with the literal none, which ends the action.
        if (AppLoader.pdfFilePath.equals("none")) {
            return;
        }
        // The path is normalized by StringUtil before it is stored back and handed to the viewer.
        AppLoader.pdfFilePath = StringUtil.normalizePath(AppLoader.pdfFilePath);

        // Any exception from the viewer is caught and the method returns with no message, leaving
        // the frame as it was.
        try {
            pp08pdfreader.showPdf(AppLoader.pdfFilePath);
        } catch (Exception ex) {
            return;
        }

    }

}
