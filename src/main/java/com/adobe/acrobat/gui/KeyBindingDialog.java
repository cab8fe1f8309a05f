/*
 * Lets the user view system-defined key bindings and edit a user-defined set, each shown as a
 * two-column list in a monospaced font. Both sets are held as vectors of two-string arrays, with
 * the command first and the binding second. List rows are added in vector order, so removal can
 * use one index for both. Clicking a column header toggles that list between two sort modes and
 * rebuilds it. Closing writes the user set back to Prefs and tells CommandDispatcher to update.
 * keyStrokeText and the modifier helpers turn key events into binding names of the form
 * Ctrl+Alt+Meta+Shift+key.
 */
package com.adobe.acrobat.gui;

import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.List;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import com.adobe.acrobat.sort.QuickSort;
import com.adobe.image.DebugLog;
import com.adobe.acrobat.util.Resources;
import com.adobe.image.ArrayAllocator;
import com.adobe.pe.awt.PaintContainer;

/**
 * This dialog allows the user to specify new key bindings for available commands, and contains a scrollable
 * list to display the defined key bindings.
 *
 */
public final class KeyBindingDialog extends BaseDialog implements ItemListener
{
    private Button addButton;
    private Button removeButton;
    
    private Label systemHeaderLabel;
    private Label userHeaderLabel;
    
    private List systemList;
    private List userList;
    
    /**
     * Each element is a String[2] of {command, binding}; element order is the display order in
     * systemList.
     */
    private Vector systemBindings;
    private Vector userBindings;
    
    private int systemMaxWidth = 0;	// The maximum width of the formatted strings in the systemBindings vector.
    private int userMaxWidth = 0;
    /**
     * Only index 0 is used: the character column where the binding text starts. It and
     * systemMaxWidth only ever grow, because refreshSystemList takes the maximum with the stored
     * value.
     */
    private int[] systemColumnWidths;		// The configureable tabs
    private int[] userColumnWidths;
    
    private Font listFont;
    
    /**
     * The values 0 and 1 coincide with the positions of the command and the binding in each
     * element; a header click toggles between them.
     */
    private final static int COMMAND_SORT = 0;
    private final static int BINDING_SORT = 1;
    
    private int systemSortMode = COMMAND_SORT;
    private int userSortMode = COMMAND_SORT;
    
    /**
     * Owner frame, passed on when AddBindingDialog is created.
     */
    Frame frame;
    
    private Container systemPanel;
    private Container userPanel;
    private Container bindingsPanel;
    
    private GridBagLayout systemLayout;
    private GridBagLayout userLayout;
    private GridBagLayout bindingsLayout;
    
    private GridBagConstraints systemConstraints;
    private GridBagConstraints userConstraints;
    private GridBagConstraints bindingsConstraints;
    
    /* vvvvvvvvvvvvvvvvvvvvvvvvvvv METHODS vvvvvvvvvvvvvvvvvvvvvvvvvvvv */
    
    public KeyBindingDialog(Frame owner)
    {
        super(owner, Resources.getString("KeyBinding:Title"), true);

        frame = owner;
        
        this.setLayout(new BorderLayout(5, 5));
        
        systemBindings = new Vector();
        userBindings = new Vector();
        listFont = new Font("Monospaced", Font.PLAIN, 12);
        
        // Panels, lists and buttons must exist before the loads below. loadUserBindings enables or
        // disables removeButton, and the refresh methods fill the lists.
        createPanels();
        addSystemList();
        addUserList();
        addPanels();
        
        // The binding column starts five characters past the width of the header word, before any
        // command lengths widen it.
        systemColumnWidths = new int[1];
        systemColumnWidths[0] = Resources.getString("KeyBinding:Command").length() + 5;
        loadSystemBindings();
        refreshSystemList();
        // Both header labels are formatted with the system list's widths, so this must come after
        // refreshSystemList has computed them.
        systemHeaderLabel.setText(formatBinding(new String[]{Resources.getString("KeyBinding:Command"), Resources.getString("KeyBinding:Binding")}) + "     ");
        
        userColumnWidths = new int[1];
        userColumnWidths[0] = Resources.getString("KeyBinding:Command").length() + 5;
        loadUserBindings();
        refreshUserList();
        userHeaderLabel.setText(formatBinding(new String[]{Resources.getString("KeyBinding:Command"), Resources.getString("KeyBinding:Binding")}) + "     ");
        
        finishLayout();
        this.pack();
        this.setResizable(false);
    }
    
    // Create the titled panels for both binding lists and the panel that holds them.
    private void createPanels()
    {
        // Each list sits in a titled panel with its own GridBagLayout and one constraints object,
        // which addGridRow reuses for every row.
        systemPanel = new TitledPanel(Resources.getString("KeyBinding:SystemDefinedShortcuts"));
        systemLayout = new GridBagLayout();
        systemConstraints = new GridBagConstraints();
        systemPanel.setLayout(systemLayout);
        systemConstraints.insets = new Insets(1, 4, 1, 4);
        systemConstraints.fill = GridBagConstraints.BOTH;
        
        userPanel = new TitledPanel(Resources.getString("KeyBinding:UserDefinedShortcuts"));
        userLayout = new GridBagLayout();
        userConstraints = new GridBagConstraints();
        userPanel.setLayout(userLayout);
        userConstraints.insets = new Insets(1, 4, 1, 4);
        userConstraints.fill = GridBagConstraints.BOTH;
        
        bindingsPanel = new PaintContainer();
        bindingsLayout = new GridBagLayout();
        bindingsConstraints = new GridBagConstraints();
        bindingsPanel.setLayout(bindingsLayout);
        bindingsConstraints.fill = GridBagConstraints.BOTH;
    }
    
    private void addSystemList()
    {
        systemList = new List(10, false);
        systemList.setFont(listFont);
        systemHeaderLabel = new Label();
        systemHeaderLabel.setFont(listFont);
        // Clicks on the header reach mouseClicked, which re-sorts this list.
        systemHeaderLabel.addMouseListener(this);
        addGridRow(systemPanel, systemLayout, systemConstraints, systemHeaderLabel);
        addGridRow(systemPanel, systemLayout, systemConstraints, systemList);
    }
    
    private void addUserList()
    {
        addButton = new Button(Resources.getString("KeyBinding:Add"));
        addButton.addActionListener(this);
        addButton.addKeyListener(this);
        removeButton = new Button(Resources.getString("KeyBinding:Remove"));
        removeButton.addActionListener(this);
        removeButton.addKeyListener(this);
        
        Container buttons = new PaintContainer(new GridLayout(1, 2, 5, 5));
        buttons.add(addButton);
        buttons.add(removeButton);
        
        // Single selection, so getSelectedIndex in actionPerformed names at most one row.
        userList = new List(6, false);
        userList.setFont(listFont);
        // Selecting a row re-enables the Remove button through itemStateChanged.
        userList.addItemListener(this);
        userHeaderLabel = new Label();
        userHeaderLabel.setFont(listFont);
        userHeaderLabel.addMouseListener(this);
        addGridRow(userPanel, userLayout, userConstraints, userHeaderLabel);
        addGridRow(userPanel, userLayout, userConstraints, userList);
        addGridRow(userPanel, userLayout, userConstraints, buttons);
    }
    
    private void addPanels()
    {
        // The system panel gets a 1-pixel top inset and the user panel 15, which opens a gap
        // between the two panels.
        addInsetGridRow(bindingsPanel, bindingsLayout, bindingsConstraints, systemPanel, 1);
        addInsetGridRow(bindingsPanel, bindingsLayout, bindingsConstraints, userPanel, 15);
        add(bindingsPanel, BorderLayout.CENTER);
        // buttonArea is inherited; layoutButtonPanel decides what it holds.
        add(buttonArea, BorderLayout.EAST);
    }
    
    /**
     * Invoked when an action occurs.
     */
    public final void actionPerformed(ActionEvent ev)
    {
        if (ev.getSource() == addButton)
        {
            new AddBindingDialog(frame, this);
        }
        else if (ev.getSource() == removeButton)
        {
            // getSelectedIndex gives -1 when no row is selected, and then nothing is removed.
            int removeSelection = userList.getSelectedIndex();
            if (removeSelection >= 0)
            {
                // The same index is removed from both the vector and the list, which works because
                // refreshUserList adds list rows in vector order.
                userBindings.removeElementAt(removeSelection);
                userList.remove(removeSelection);
                if (userBindings.size() == 0)
                {
                    // Once the last binding is gone, the button stays disabled until
                    // itemStateChanged sees a new selection.
                    removeButton.setEnabled(false);
                }
            }
        }
        else
        { super.actionPerformed(ev);
        }
    }
    
    /**
     * This method adds a binding to the list of User Defined shortcuts.
     */
    public final void addBinding(String command, String binding)
    {
        String[] tmpString = new String[]{command, binding};
        userBindings.addElement(tmpString);
        // Re-sorting with the current mode puts the new binding in place before the list is
        // rebuilt.
        sortBindings(userBindings, userSortMode);
        refreshUserList();
    }

    /**
     * This method adds a component to a container using a GridBagLayout manager.  Each call to
     * <tt>addGridRow</tt> places the given component on a new row.
     */

    private static void addGridRow(Container cont, GridBagLayout bag, GridBagConstraints c, Component comp)
    {
        // Place the given component on a new row that occupies the full width of the container.
        
        c.gridwidth = 1;
        c.gridheight = 1;
        c.weightx = 1.0;		// Allow the component to stretch horizontally.
        // REMAINDER makes the component the last in its row, so each call starts a new row.
        // GridBagLayout.setConstraints stores a copy, so reusing c for later rows does not alter
        // earlier ones.
        c.gridwidth = GridBagConstraints.REMAINDER;
        bag.setConstraints(comp, c);
        cont.add(comp);
    } // End addGridRow
    
    /**
     * Unlike addGridRow, this overwrites fill with HORIZONTAL, anchor with WEST and the insets on
     * the shared constraints, using the given top inset. ipady adds 5 pixels to each component's
     * minimum height.
     */
    private static void addInsetGridRow(Container cont, GridBagLayout bag, GridBagConstraints c, Component comp,int topInset)
    {
        // Place the given component into the container.
        
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridheight = 1;
        c.weightx = 1.0;		// Allow the component to stretch horizontally.
        c.ipady =  5;     //  make a bigger spot...
        c.anchor = GridBagConstraints.WEST; // left justify
        c.fill = GridBagConstraints.HORIZONTAL; // horizontal fill
        c.insets = new Insets(topInset, 4, 1, 4);
        bag.setConstraints(comp, c);
        cont.add(comp);
    } // End addInsetGridRow
    
    /**
     * Lays out a {command, binding} pair in two character columns using the system list's widths.
     * It starts from systemMaxWidth spaces, inserts the command at 0 and then the binding at
     * systemColumnWidths[0], so the binding begins at that column whatever the command's length.
     * With widths 20 and 12, Open and Ctrl+O give Open, eight spaces, then Ctrl+O.
     * systemColumnWidths[0] must not exceed systemMaxWidth plus the command length, or insert
     * throws.
     */
    private String formatBinding(String[] bindArray)
    {
        StringBuffer tmpSB = ArrayAllocator.newStringBuffer(systemMaxWidth);
        for (int i = 0; i < systemMaxWidth; i++)
        {
            tmpSB.append(' ');
        }
        tmpSB.insert(0, bindArray[0]);
        tmpSB.insert(systemColumnWidths[0], bindArray[1]);

        // Trim drops the unused padding after the binding; the columns line up only because
        // listFont is monospaced.
        return tmpSB.toString().trim();
    }
    
    /**
     * Same layout as the one-argument form, but with explicit widths; it is used for the user
     * list.
     */
    private String formatBinding(String[] bindArray, int maxWidth, int columnWidth)
    {
        StringBuffer tmpSB = ArrayAllocator.newStringBuffer(maxWidth);
        for (int i = 0; i < maxWidth; i++)
        {
            tmpSB.append(' ');
        }
        tmpSB.insert(0, bindArray[0]);
        tmpSB.insert(columnWidth, bindArray[1]);

        return tmpSB.toString().trim();
    }
    
    // Change the button layout from the default set up by the superclass.
    protected final void layoutButtonPanel()
    {
        // OK and Cancel share a two-row grid and Cancel is hidden, so OK is the only visible
        // button.
        buttonPanel.setLayout(new GridLayout(2, 1, 5, 5));
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        cancelButton.setVisible(false);
    }

    /**
     * Reload the system defined bindings and reset the dialog.
     */
    public final void reset()
    {
        // Only the system set is reloaded here; this method leaves userBindings as it is.
        loadSystemBindings();
        refreshSystemList();
        super.reset();
    }

    /**
     * This method clears the system defined bindings from the <tt>systemList</tt>
     * widget, formats the system bindings to the best pretty print format,
     * and loads the formatted bindings into the <tt>systemList</tt> widget.
     */
    private void refreshSystemList()
    {
        // The list is cleared first so that repeated calls do not duplicate rows.
        systemList.removeAll();
    
        // Calculate the set of tabs used to format the listed items.
        
        for (int i = 0; i < systemBindings.size(); i++)
        {
            String[] tmpString;
            tmpString = (String[])systemBindings.elementAt(i);
            // The column is the longest command plus 5, never below its stored value: a
            // 14-character command raises a column of 12 to 19.
            systemColumnWidths[0] = Math.max(systemColumnWidths[0], tmpString[0].length() + 5);
            // The maximum width is the largest column-plus-binding sum seen during the pass, using
            // the column as it stood at that step.
            systemMaxWidth = Math.max(systemMaxWidth, systemColumnWidths[0] + tmpString[1].length());
        }
        
        // Reformat and reload the system bindings.
        
        for (int i = 0; i < systemBindings.size(); i++)
        {
            systemList.add(formatBinding((String[])systemBindings.elementAt(i)));
        }
    }
    
    /**
     * Same two passes as refreshSystemList, but with the user widths and the three-argument
     * formatBinding.
     */
    private void refreshUserList()
    {
        userList.removeAll();
    
        // Calculate the set of tabs used to format the listed items.
        
        for (int i = 0; i < userBindings.size(); i++)
        {
            String[] tmpString;
            tmpString = (String[])userBindings.elementAt(i);
            userColumnWidths[0] = Math.max(userColumnWidths[0], tmpString[0].length() + 5);
            userMaxWidth = Math.max(userMaxWidth, userColumnWidths[0] + tmpString[1].length());
        }
        
        // Reformat and reload the user bindings.
        
        for (int i = 0; i < userBindings.size(); i++)
        {
            userList.add(formatBinding((String[])userBindings.elementAt(i), userMaxWidth, userColumnWidths[0]));
        }
    }
    
    private void loadSystemBindings()
    {
        systemBindings.removeAllElements();
        // Each Prefs key becomes element[1] and its value element[0], so the binding is stored
        // second and the command first, matching isKeyAvailable and the headers.
        Hashtable copy = Prefs.getSystemKeyBindings();
        Enumeration e = copy.keys();
        while (e.hasMoreElements())
        { String tok = (String)e.nextElement();
          String key = (String)copy.get(tok);
          systemBindings.addElement(new String[]{key, tok});
        }
        // Skipping the sort on an empty set avoids calling QuickSort with the range 0 to -1.
        if (systemBindings.size() != 0)
        { sortBindings(systemBindings, systemSortMode);
        }
    }
    
    /**
     * Builds a binding name from a key event. A printable character other than space is named by
     * itself. A lower-case letter is upper-cased and loses Shift, and any other non-upper-case
     * character also loses Shift, so a gives A, while Shift with a, seen as A, gives Shift+A.
     * Other keys use KeyEvent.getKeyText.
     */
    public static String keyStrokeText(KeyEvent ev)
    { int mod = ev.getModifiers();
      char ch = ev.getKeyChar();
      String s;
      if (ch != KeyEvent.CHAR_UNDEFINED && ch != ' ' && !Character.isISOControl(ch))
      { if (Character.isLowerCase(ch))
        { ch = Character.toUpperCase(ch);
          mod &= ~KeyEvent.SHIFT_MASK;
        }
        else if (!Character.isUpperCase(ch))
        { mod &= ~KeyEvent.SHIFT_MASK;
        }
        s = new Character(ch).toString();
      }
      else
      { s = KeyEvent.getKeyText(ev.getKeyCode());
        
        // Reduce names of unknown keys to their code.
        
        if (s.toLowerCase().indexOf("unknown") >= 0)
        { int index;
          
          // Lower-casing first lets indexOf find 0x whatever its case. A name with neither 0x nor
          // a space is kept whole.
          s = s.toLowerCase();
          
          index = s.indexOf("0x");
          if (index >= 0)
             s = s.substring(index);
          else
          { index = s.lastIndexOf(' ');
            if (index >= 0)
              s = s.substring(index + 1);
          }
        }
      }
      
      // Prefix the modifiers and replace any spaces in the key binding name.
      
      if ((mod&KeyEvent.SHIFT_MASK) != 0) s = "Shift+" + s;
      if ((mod&KeyEvent.META_MASK) != 0) s = "Meta+" + s;
      if ((mod&KeyEvent.ALT_MASK) != 0) s = "Alt+" + s;
      if ((mod&KeyEvent.CTRL_MASK) != 0) s = "Ctrl+" + s;
      // Each prefix is prepended, so later tests end up in front and the order is
      // Ctrl+Alt+Meta+Shift+key. Spaces become underscores, so Page Up becomes Page_Up.
      return s.replace(' ', '_');
    }
    
    public static String stripModifierPrefix(String strokeName)
    { String modifiers = modifierPrefix(strokeName);
      if (modifiers.length() > 0)
      { strokeName = strokeName.substring(modifiers.length());
      }
      return strokeName;
    }
    
    /**
     * Returns everything up to and including the last plus sign, or an empty string when there is
     * none or it is the final character. Ctrl+Alt+P gives Ctrl+Alt+, while Ctrl++ gives an empty
     * prefix, so stripModifierPrefix leaves that name whole.
     */
    public static String modifierPrefix(String strokeName)
    { String result = "";
      int index = strokeName.lastIndexOf('+');
      if (index >= 0 && index < strokeName.length() - 1)
         result = strokeName.substring(0, index + 1);
      return result;
    }
    
    private void loadUserBindings()
    { userBindings.removeAllElements();       // Flush existing bindings.
      
      { Hashtable copy = Prefs.getUserKeyBindings();
        Enumeration e = copy.keys();
        while (e.hasMoreElements())
        { String tok = (String)e.nextElement();
          String key = (String)copy.get(tok);
          userBindings.addElement(new String[]{key, tok});
        }
      }
      // The Remove button's state follows whether any user binding was loaded.
      if (userBindings.size() == 0)
      { removeButton.setEnabled(false);
      }
      else
      { sortBindings(userBindings, userSortMode);
        removeButton.setEnabled(true);
      }
    }
    
    /**
     * A key counts as free only if no element in either set holds that exact binding string. The
     * test uses equals, so names must match the keyStrokeText form in case and spelling.
     */
    public final boolean isKeyAvailable(String key)
    {
        boolean returnValue;
        returnValue = true;	// Assume the key is available until proven otherwise.
        
        for (int i = 0; i < systemBindings.size(); i++)
        {
            String tmpString = ((String[])systemBindings.elementAt(i))[1];
            if (tmpString.equals(key))
            {
                returnValue = false;
                break;
            }
        }
        
        for (int i = 0; i < userBindings.size(); i++)
        {
            String tmpString = ((String[])userBindings.elementAt(i))[1];
            if (tmpString.equals(key))
            {
                returnValue = false;
                break;
            }
        }
        
        return returnValue;
    }
    
    /**
     * Handle list selection.
     */
    
    public final void itemStateChanged(ItemEvent ev)
    {
        // Only a selection in the user list matters; a deselection leaves the button as it is.
        if (ev.getSource() == userList && ev.getStateChange() == ItemEvent.SELECTED)
        {
            removeButton.setEnabled(true);
        }
    }
    
    /**
     * Handle mouse clicks on the labels representing the headers for the command and binding columns.
     */
    public final void mouseClicked(MouseEvent ev)
    { if (ev.getComponent() == userHeaderLabel)
      { userSortMode = (userSortMode == COMMAND_SORT) ? BINDING_SORT : COMMAND_SORT;
        // Each header click flips its own list's mode between COMMAND_SORT and BINDING_SORT, then
        // re-sorts and rebuilds only that list.
        sortBindings(userBindings, userSortMode);
        refreshUserList();
      }
      else if (ev.getComponent() == systemHeaderLabel)
      { systemSortMode = (systemSortMode == COMMAND_SORT) ? BINDING_SORT : COMMAND_SORT;
        sortBindings(systemBindings, systemSortMode);
        refreshSystemList();
      }
    }
    
    /**
     * Save user preferences settings and close the dialog.
     */
    public final void onClose()
    { // Write out the user defined key bindings
      
      // Clearing first means bindings removed in the dialog do not stay in Prefs. The rest are
      // written back in their current sorted order, command then binding.
      Prefs.clearUserKeyBindings();
      for (int i = 0; i < userBindings.size(); i++)
      { String[] userBinding = (String[])userBindings.elementAt(i);
        Prefs.addUserKeyBinding(userBinding[0], userBinding[1]);
      }
      // The dispatcher is updated after Prefs holds the new set and before BaseDialog's own close
      // handling runs.
      CommandDispatcher.updateKeyBindings();
      super.onClose();
    } // End onClose()
    
    /**
     * Copies the vector into an array, sorts it by the given mode and refills the vector in sorted
     * order.
     */
    private static void sortBindings(Vector table, int mode)
    { // PRECONDITION: The data in <tt>table</tt> must be in an
      // orderable array format.
      
      try
      { String[][] sorted = new String[table.size()][2];
        // copyInto replaces the preallocated inner arrays with the vector's own element arrays; an
        // element that is not a String[] makes it throw ArrayStoreException.
        table.copyInto(sorted);
        // An exception here or in copyInto is caught below before the vector is emptied. The
        // vector then keeps its previous order and the error is only logged.
        QuickSort.sort(sorted, 0, sorted.length - 1, mode);
        
        // Write the newly sorted elements to the vector.
        
        table.removeAllElements();
        for (int i = 0; i < sorted.length; i++)
          table.addElement(sorted[i]);
      } catch (Exception ex)
      { DebugLog.write(ex.toString());
      }
    }
}
