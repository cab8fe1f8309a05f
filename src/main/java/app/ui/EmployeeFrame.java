/*
 * Builds a scrollable Swing window from static settings in AppLoader and parsed job data in
 * JobParser. The top row holds an employee number field, a lookup button, a header, a screen field
 * and a page button. Below it come information labels, then one label and button pair for each job
 * item, then a toolbar, all in one GridBagLayout panel. The constructor fills the static
 * rowButtons and urls arrays by item index, and actionPerformed later uses them to find which row
 * was clicked and which document to open. Every button click first writes the employee number and
 * screen text back into AppLoader.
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

import javax.swing.JButton;
import javax.swing.JComboBox;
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
 * 
 * Frame with the employee number, screen fields and row buttons.
 * 
 */
public final class EmployeeFrame extends JFrame
    implements ActionListener, ItemListener, DocumentListener
{

    private JButton lookupButton = new JButton(AppLoader.lookupButtonText);
    private JButton pageButton = new JButton(AppLoader.pageButtonText);
    private JButton helpButton = new JButton(AppLoader.helpButtonText);
    /**
     * Static, so all frames share one array, and building a frame overwrites entries 0 to
     * itemCount-1. JobParser.itemCount must not exceed AppLoader.maxItemCount, or the button loop
     * runs past the array.
     */
    private static JButton[] rowButtons = new JButton[AppLoader.maxItemCount];
    private JTextField employeeField;
    private JTextField screenField;
    private JLabel firstInfoLabel;
    private JLabel secondInfoLabel;
    /**
     * Set to 0 while the constructor runs and to 99 once it finishes; itemStateChanged counts a
     * change only in state 99.
     */
    private static int screenState;
    private static String[] urls = new String[AppLoader.maxItemCount];



    /**
     * Sets only position, span and weights; fill and anchor keep whatever the last caller left, so
     * callers set them again after each call. GridBagLayout.setConstraints stores a copy, which is
     * why one constraints object can be reused for every component.
     */
    private static void setConstraintBounds(
    	GridBagConstraints constraints,
        int x, int y, int width, int height,
        int weightX, int weightY)
    {
        constraints.gridx = x;
        constraints.gridy = y;
        constraints.gridwidth = width;
        constraints.gridheight = height;
        constraints.weightx = weightX;
        constraints.weighty = weightY;
    } // setConstraintBounds()



    public EmployeeFrame()
    {
        super(JobParser.jobAlias);
        JComboBox jcf = new JComboBox(StringTable19.table);
        // Both fields start from the values saved in AppLoader, so a rebuilt frame shows what the
        // last click stored.
        employeeField = new JTextField(AppLoader.employeeNumber, AppLoader.employeeFieldColumns);
        screenField = new JTextField(AppLoader.sessionMode, AppLoader.screenFieldColumns);
        jcf = new JComboBox(StringTable22.table);
        JLabel jlq = new JLabel(JobParser.itemIds[0], SwingConstants.LEFT);
        jlq = new JLabel(JobParser.itemIds[1], SwingConstants.LEFT);
        firstInfoLabel = new JLabel(JobParser.itemIds[2], SwingConstants.LEFT);
        secondInfoLabel = new JLabel(JobParser.itemIds[3], SwingConstants.LEFT);
        jlq = new JLabel(JobParser.itemIds[4], SwingConstants.LEFT);
        jlq = new JLabel(JobParser.itemIds[6], SwingConstants.LEFT);
        JLabel jl = new JLabel("  ", SwingConstants.LEFT);
        JTextField jtf = new JTextField(null, JobParser.itemLevels[0]);
        jlq = new JLabel((String)null, SwingConstants.LEFT);

        /**
         * BUTTONS.
         */
        for (int i = 0; i < JobParser.itemCount; i++)
        {
            // The number label is overwritten at once; actionPerformed matches buttons by object
            // identity, so the text plays no part in finding the row.
            rowButtons[i] = new JButton(String.valueOf(i));
            rowButtons[i].addActionListener(this);
            rowButtons[i].setText(AppLoader.rowButtonText);
            ComponentStyler.styleButtonAlt(rowButtons[i]);
        }

        /**
         *  Copy all URL's to urls[].
         */
        int urlIndex2 = 5;
        // Item i takes itemIds[5 + 2*i]: item 0 reads slot 5 and item 2 reads slot 9. This
        // interleaves with the labels at slots 4 + 2*i.
        for (int i = 0; i < JobParser.itemCount; i++)
        {
            urls[i] = JobParser.itemIds[urlIndex2];
            urlIndex2 = urlIndex2 + 2;
        }

        /*
         *  FONT.
         */
        Font dataFont = new Font(AppLoader.dataFontName, Font.BOLD, AppLoader.dataFontSize);
        Font headerFont = new Font(AppLoader.headerFontName, Font.BOLD, AppLoader.headerFontSize);
        Font jobFont = new Font(AppLoader.jobFontName, Font.BOLD, AppLoader.jobFontSize);
        Font topLabelFont = new Font(AppLoader.topLabelFontName, Font.BOLD, AppLoader.topLabelFontSize);
        Font errorFont = new Font(AppLoader.errorFontName, Font.BOLD, AppLoader.errorFontSize);

        // Marks the frame as being built, so item events fired during construction do not set the
        // change flag.
        screenState = 0;
        screenField.setText(AppLoader.sessionMode);

        JPanel jPanel1 = new JPanel();
        GridBagConstraints c = new GridBagConstraints();
        GridBagLayout gridBag = new GridBagLayout();
        jPanel1.setLayout(gridBag);
        jPanel1.setBackground(AppLoader.panelBackground);

        /**
         * ROW#0.
         */
        setConstraintBounds(c, 0, 0, 1, 1, 10, 0);
        // Row 0 spans grid columns 0 to 12: employee field, label, lookup button, spacer, a header
        // spanning columns 4 to 8, screen field, label, spacer and page button.
        c.anchor = GridBagConstraints.NORTHWEST;
        employeeField.setFont(dataFont);
        employeeField.setBackground(AppLoader.employeeFieldBackground);
        gridBag.setConstraints(employeeField, c);
        jPanel1.add(employeeField);

        setConstraintBounds(c, 1, 0, 1, 1, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        JLabel srcLabel = new JLabel("Employee number", SwingConstants.LEFT);
        gridBag.setConstraints(srcLabel, c);
        jPanel1.add(srcLabel);

        setConstraintBounds(c, 2, 0, 1, 1, 0, 0);
        c.fill = GridBagConstraints.NONE;
        // A lookup or page click matches no row button, so actionPerformed only stores the field
        // values and clears the note text.
        lookupButton.addActionListener(this);
        gridBag.setConstraints(lookupButton, c);
        jPanel1.add(lookupButton);

        setConstraintBounds(c, 3, 0, 1, 1, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        JLabel jlr = new JLabel("    ");
        gridBag.setConstraints(jlr, c);
        jPanel1.add(jlr);

        setConstraintBounds(c, 4, 0, 5, 1, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        JLabel screenHeaderLabel = new JLabel(AppLoader.headerText, SwingConstants.LEFT);
        screenHeaderLabel.setFont(headerFont);
        gridBag.setConstraints(screenHeaderLabel, c);
        jPanel1.add(screenHeaderLabel);

        setConstraintBounds(c, 9, 0, 1, 1, 0, 0);
        c.anchor = GridBagConstraints.NORTHWEST;
        screenField.setFont(dataFont);
        screenField.setBackground(AppLoader.screenFieldBackground);
        gridBag.setConstraints(screenField, c);
        screenField.setForeground(AppLoader.screenFieldForeground);
        jPanel1.add(screenField);

        setConstraintBounds(c, 10, 0, 1, 1, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        JLabel screenLabel = new JLabel("Screen", SwingConstants.LEFT);
        gridBag.setConstraints(screenLabel, c);
        jPanel1.add(screenLabel);

        setConstraintBounds(c, 11, 0, 1, 1, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        jl = new JLabel("  ");
        gridBag.setConstraints(jl, c);
        jPanel1.add(jl);

        setConstraintBounds(c, 12, 0, 1, 1, 0, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        pageButton.addActionListener(this);
        gridBag.setConstraints(pageButton, c);
        jPanel1.add(pageButton);


        /**
         * ROW#1.
         */
        setConstraintBounds(c, 0, 1, 1, 1, 10, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        // The job line shows the fixed text "jobd" in the job font.
        JLabel jld = new JLabel("jobd", SwingConstants.LEFT);
        jld.setFont(jobFont);
        gridBag.setConstraints(jld, c);
        jPanel1.add(jld);


        /**
         * ROW#2.
         */
        setConstraintBounds(c, 0, 2, 1, 1, 10, 5);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        jl = new JLabel("  ", SwingConstants.LEFT);
        gridBag.setConstraints(jl, c);
        jPanel1.add(jl);

        /**
         * ROW#3.
         */
        setConstraintBounds(c, 0, 3, 1, 1, 10, 5);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        jl  = new JLabel("  ", SwingConstants.LEFT);
        gridBag.setConstraints(jl, c);
        jPanel1.add(jl);


        /**
         * ROW#5.
         */
        setConstraintBounds(c, 2, 5, 9, 1, 10, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        JLabel noteLabel = new JLabel(AppLoader.noteText, SwingConstants.LEFT);
        noteLabel.setFont(errorFont);

        // A set noteFlag colours this note once and is then cleared, so the next build of the
        // frame uses the default colour unless the flag is set again.
        if (AppLoader.noteFlag != 0)
        {
            noteLabel.setForeground(AppLoader.noteForeground);
            AppLoader.noteFlag = 0;
        }

        // This check runs after the note-flag check, so when both flags are set, the help colour
        // wins.
        if (AppLoader.helpFlag != 0)
        {
            noteLabel.setForeground(AppLoader.helpForeground);
        }

        gridBag.setConstraints(noteLabel, c);
        jPanel1.add(noteLabel);

        // With help enabled, the button shares row 5 with the note at column 10. It has two
        // listeners: this frame, which stores the fields, and InfoDialogListener2, which shows the
        // help dialog.
        if (AppLoader.helpFlag != 0)
        {
            setConstraintBounds(c, 10, 5, 9, 1, 10, 0);
            c.fill = GridBagConstraints.NONE;
            helpButton.setToolTipText(AppLoader.helpToolTip);
            helpButton.addActionListener(this);
            helpButton.addActionListener(new InfoDialogListener2());
            gridBag.setConstraints(helpButton, c);
            jPanel1.add(helpButton);
        }

        /**
         * ROW#6.
         */
        setConstraintBounds(c, 0, 6, 1, 1, 10, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        JLabel jl4 = new JLabel(" ");
        gridBag.setConstraints(jl4, c);
        jPanel1.add(jl4);

        /**
         * ROW#7.
         */
        setConstraintBounds(c, 2, 7, 2, 1, 10, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        // Both info labels use AppLoader.labelFont, so changing that font restyles them together
        // with the item labels.
        firstInfoLabel.setFont(AppLoader.labelFont);
        gridBag.setConstraints(firstInfoLabel, c);
        jPanel1.add(firstInfoLabel);

        /**
         * ROW#8.
         */
        setConstraintBounds(c, 2, 8, 2, 1, 10, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        secondInfoLabel.setFont(AppLoader.labelFont);
        gridBag.setConstraints(secondInfoLabel, c);
        jPanel1.add(secondInfoLabel);




        /**
         * ROW#9.
         */
        setConstraintBounds(c, 0, 9, 1, 1, 10, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        JLabel jl6 = new JLabel(" ");
        gridBag.setConstraints(jl6, c);
        jPanel1.add(jl6);

        // Index into itemNames that steps by 2 per item, from slot 4, in step with the label slots
        // in itemIds.
        int inner = 4;
        String temp2;

        // The loop test runs first, so an itemCount of 0 builds no labels; the label for item i
        // comes from itemIds[4 + 2*i].
        JLabel[] labelArray = new JLabel[JobParser.itemCount];
        int i = 0;
        int h = 4;
        while (i != JobParser.itemCount)
        {
            labelArray[i] = new JLabel(JobParser.itemIds[h]);
            i++;
            h = h + 2;
        }

        int j = 0;
        h = 11;
        // Items start at grid row 11 and h grows by one per item even when an item is skipped. An
        // itemNames entry of "X" hides that item's label and button; for example, item 1 checks
        // itemNames[6] and would sit on row 12. A hidden item's button still exists and still has
        // this frame as its listener.
        while (j != JobParser.itemCount)
        {
            temp2 = JobParser.itemNames[inner];
            if (!temp2.equals("X"))
            {
                setConstraintBounds(c, 2, h, 2, 1, 10, 0);
                c.fill = GridBagConstraints.NONE;
                c.anchor = GridBagConstraints.NORTHWEST;
                labelArray[j].setFont(AppLoader.labelFont);
                gridBag.setConstraints(labelArray[j], c);
                jPanel1.add(labelArray[j]);

                setConstraintBounds(c, 4, h, 2, 1, 10, 4);
                c.fill = GridBagConstraints.NONE;
                c.anchor = GridBagConstraints.NORTHWEST;
                rowButtons[j].setFont(AppLoader.rowButtonFont);
                gridBag.setConstraints(rowButtons[j], c);
                jPanel1.add(rowButtons[j]);
            }
            j++;
            inner = inner + 2;
            h++;
        }

        /**
         * Blank line.
         */
        h++;
        // After the loop h is 11 + itemCount. With 3 items, h is 14, so the blank line goes on row
        // 15, the toolbar on 16 and the filler on 17.
        setConstraintBounds(c, 0, h, 1, 1, 10, 0);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        JLabel jl3 = new JLabel(" ");
        gridBag.setConstraints(jl3, c);
        jPanel1.add(jl3);

        /**
         * TOOLBAR.
         */
        h++;
        // The toolbar spans 5 columns and 4 rows from column 1, and ToolbarBuilder fills it with
        // its buttons.
        setConstraintBounds(c, 1, h, 5, 4, 10, 4);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        JToolBar jtb = new JToolBar();
        ToolbarBuilder.buildMainToolbar(jtb);
        gridBag.setConstraints(jtb, c);
        jPanel1.add(jtb);

        h++;
        // The very large vertical weight sends nearly all spare height to this last filler row,
        // which keeps the content pinned to the top of the window.
        setConstraintBounds(c, 0, h, 1, 1, 10, 999);
        c.fill = GridBagConstraints.NONE;
        c.anchor = GridBagConstraints.NORTHWEST;
        jl = new JLabel(" ", SwingConstants.LEFT);
        gridBag.setConstraints(jl, c);
        jPanel1.add(jl);

        // Construction is finished, so item changes from now on count as edits, and the change
        // flag is cleared so that building the frame does not look like a user edit.
        screenState = 99;
        AppLoader.dirtyFlag = 0; // reset change indicator
        this.setContentPane(jPanel1);


        /*
         *  Add scroll bars if main panel size > screen size.
         */
        JScrollPane scrollPane = new JScrollPane(jPanel1);
        // Scroll bars appear only when the panel is larger than the window.
        scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
        // Each arrow click or wheel step scrolls 16 pixels rather than the default single pixel.
        scrollPane.getVerticalScrollBar().setUnitIncrement(16);

        JPanel contentPane = new JPanel();
        // A 1x1 GridLayout makes the scroll pane fill the whole content pane as the window
        // resizes.
        contentPane.setLayout(new GridLayout(1, 1, 0, 0));
        contentPane.add(scrollPane);

        this.setContentPane(contentPane);

    } // EmployeeFrame()



    /**
     * DocumentListener interface.
     */
    public final void insertUpdate(DocumentEvent e)  // inserted text
    {
        // Any text inserted into or removed from a watched document marks the data as changed for
        // the rest of the program.
        AppLoader.dirtyFlag = 1;
    }



    public final void removeUpdate(DocumentEvent e)  // deleted text
    {
        AppLoader.dirtyFlag = 1;
    }



    public final void changedUpdate(DocumentEvent e)
    {
        /**
         * Plain text components do not fire these events.
         */
        AppLoader.dirtyFlag = 1; // set field change indicator
    }



    /**
     * ItemListener interface.
     */
    public final void itemStateChanged(ItemEvent e)
    {
        // Checking for 99 ignores selection events fired while the constructor is still building
        // components.
        if (screenState == 99) AppLoader.dirtyFlag = 1;
    }



    /**
     * Stores the field values; a row button also opens its document.
     */
    public final void actionPerformed(ActionEvent e)
    {
        Object source = e.getSource();
        String temp;

        temp = screenField.getText();
        // Screen text longer than 4 characters is cut to 4 unless its first character equals
        // longScreenPrefix. For example, "ABCDEF" becomes "ABCD" when the prefix is not "A". Empty
        // or short text is kept as it is.
        if (temp.length() > 4 && !(temp.substring(0, 1)).equals(AppLoader.longScreenPrefix))
        {
            temp = temp.substring(0, 4);
        }

        // Runs for every button, including lookup, page and help, before the row search, so
        // AppLoader always holds the latest field values.
        AppLoader.sessionMode = temp;
        AppLoader.employeeNumber = employeeField.getText();

        AppLoader.noteText = " "; // reset old msgs
        // Starts at itemNames slot 4 and steps by 2, as the constructor's inner index does, so
        // item i's display name comes from itemNames[4 + 2*i].
        int rowNumber = 4;

        /**
         * Find the button that was clicked.
         */
        String temp1;
        for (int i = 0; i < JobParser.itemCount; i++)
        {
            if (source == rowButtons[i])
            {
                // useBinDir picks which configured directory is put in front of the item's stored
                // path.
                if (AppLoader.useBinDir)
                {
                    temp1 = AppLoader.mapEtcBinDir + urls[i];
                }
                else
                {
                    temp1 = AppLoader.mapEtcPath + urls[i];
                }

                if (StringUtil.startsWith(urls[i], "www."))
                {
                    temp1 = urls[i];
                }

                // Opens the matched item's document under its item name, then returns, since only
                // one button can be the event source.
                DocumentOpener.openFile(temp1, JobParser.itemNames[rowNumber]);
                return;
            }

            rowNumber = rowNumber + 2;
        }
    } // actionPerformed()
	
} // EmployeeFrame
