/*
 * Displays a ticking clock for a time zone chosen from a combo box, with buttons to switch between
 * 12- and 24-hour display and to shrink the window to a time-only view. The constructor lays out
 * the components and starts a background thread whose run loop rebuilds the time text once a
 * second. zoneId, dayName and use12Hour are static and shared by every instance: the combo
 * listener writes zoneId, currentTime reads it and writes dayName, and both the thread and the
 * button handler refresh the labels.
 */
package app.ui;

import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

final class WorldClockFrame extends JFrame implements ActionListener, ItemListener, Runnable
{
  /**
   * Static, so toggling in one window changes the format in every open clock.
   */
  private static boolean use12Hour = true;

  /**
   * The run loop keeps going only while this field refers to the running thread.
   */
  Thread clockThread;

  private Font timeFont;
  private Font buttonFont;
  private Font buttonFont2;

  private JPanel clockPanel;
  private JPanel zonePanel;
  private JPanel buttonPanel;
  private JButton toggleButton;
  private JButton compactButton;
  private JLabel timeLabel;
  private JLabel zoneLabel;
  private JLabel dateLabel;

  private JComboBox zoneCombo;

  /**
   * Key looked up in timezoneTable for the initial combo entry and passed to TimeZoneLookup on
   * every tick.
   */
  private static String zoneId = "1215";
  /**
   * Set as a side effect of currentTime, so callers read it only after calling that.
   */
  private static String dayName = "";

  /**
   * One GridBagConstraints is reused for every component, so this resets height and weights each
   * time; setConstraints stores a copy, so later changes do not affect components already placed.
   */
  private static void setCell(GridBagConstraints gbc, int gridx, int gridy, int gridwidth)
  {
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.gridwidth = gridwidth;
    gbc.gridheight = 1;
    gbc.weightx = 0;
    gbc.weighty = 0;
  }

  public WorldClockFrame()
  {
    super("World Clock");

    JPanel contentPane = new JPanel();

    clockPanel = new JPanel();
    zonePanel = new JPanel();
    buttonPanel = new JPanel();
    toggleButton = new JButton(AppLoader.toggleButtonText);
    compactButton = new JButton(AppLoader.compactButtonText);
    timeLabel = new JLabel();
    zoneLabel = new JLabel();
    dateLabel = new JLabel();

    // The combo entries come from StringTable09.table; a selection maps back to an id through
    // timezoneOffsetTable (label -> id, filled with timezoneTable).
    zoneCombo = new JComboBox(StringTable09.table);

    setSize(310, 125);
    setDefaultCloseOperation(DISPOSE_ON_CLOSE);
    addWindowListener(new WorldClockWindowListener(this));

    GridBagConstraints c = new GridBagConstraints();
    GridBagLayout mgr = new GridBagLayout();

    clockPanel.setLayout(mgr);

    toggleButton.addActionListener(this);
    compactButton.addActionListener(this);

    FlowLayout left = new FlowLayout(FlowLayout.LEFT, 0, 0);
    zonePanel.setLayout(left);
    zonePanel.add(zoneCombo);
    // Registered before the default selection below, so that selection, if it changes the combo's
    // item, also runs the label-to-id lookup.
    zoneCombo.addItemListener(this);
    String tt = ErrorNameLookup.lookupErrorName(AppLoader.zoneTooltipKey);
    zoneCombo.setToolTipText(tt);

    String defaultEntry = (String)AppLoader.timezoneTable.get(zoneId);
    zoneCombo.setSelectedItem(defaultEntry);

    zoneLabel.setText(" Time Zone id");
    zonePanel.add(zoneLabel);

    // Row 1 holds the zone panel across five columns; row 2 holds the time, day, a spacer and the
    // buttons in column 5.
    setCell(c, 1, 1, 5);
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.NORTHWEST;
    mgr.setConstraints(zonePanel, c);
    clockPanel.add(zonePanel);

    String s = currentTime();

    timeLabel.setText(s);

    timeFont = new Font("Serif", Font.BOLD, 36);
    timeLabel.setFont(timeFont);
    setCell(c, 1, 2, 1);
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.NORTHWEST;
    mgr.setConstraints(timeLabel, c);
    clockPanel.add(timeLabel);

    dateLabel = new JLabel(" ");
    setCell(c, 2, 2, 1);
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.WEST;
    mgr.setConstraints(dateLabel, c);
    clockPanel.add(dateLabel);

    JLabel fillerLabel = new JLabel(" ");
    setCell(c, 3, 2, 1);
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.WEST;
    mgr.setConstraints(fillerLabel, c);
    clockPanel.add(fillerLabel);

    FlowLayout fl2 = new FlowLayout(FlowLayout.LEFT, 0, 0);
    buttonPanel.setLayout(fl2);
    toggleButton.setToolTipText(AppLoader.toggleTooltip);
    buttonFont = new Font("Serif", Font.BOLD, 8);
    toggleButton.setFont(buttonFont);
    toggleButton.setBorderPainted(false);
    toggleButton.setMargin(new Insets(0, 0, 0, 0));
    buttonPanel.add(toggleButton);
    compactButton.setToolTipText(AppLoader.compactTooltip);
    buttonFont2 = new Font("Serif", Font.BOLD, 8);
    compactButton.setFont(buttonFont2);
    compactButton.setBorderPainted(false);
    compactButton.setMargin(new Insets(0, 0, 0, 0));
    buttonPanel.add(compactButton);

    setCell(c, 5, 2, 1);
    c.fill = GridBagConstraints.NONE;
    c.anchor = GridBagConstraints.EAST;
    mgr.setConstraints(buttonPanel, c);
    clockPanel.add(buttonPanel);

    JScrollPane scrollPane = new JScrollPane(clockPanel);
    scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
    scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);

    JPanel wFrame = new JPanel();
    wFrame.setLayout(new GridLayout(1, 1, 0, 0));
    wFrame.add(scrollPane);

    setContentPane(wFrame);

    // start the once-a-second clock update loop
    if (clockThread == null)
        clockThread = new Thread(this);
    clockThread.start();
  }

  private static String currentTime()
  {
    // A fresh calendar on each call picks up a zone change from itemStateChanged at the next tick.
    SimpleTimeZone zone = TimeZoneLookup.getTimeZone(zoneId);
    GregorianCalendar now = new GregorianCalendar(zone);

    int hour = now.get(Calendar.HOUR_OF_DAY);
    int minute = now.get(Calendar.MINUTE);
    int second = now.get(Calendar.SECOND);

    // Calendar numbers Sunday 1 to Saturday 7; this shifts Monday to 1 and Sunday to 7, so
    // Wednesday (4) reads key F3 and Sunday reads F7.
    int bias = now.get(Calendar.DAY_OF_WEEK);
    if (bias == Calendar.SUNDAY)
        bias= Calendar.SATURDAY;
    else
        bias--;
    dayName = (String)AppLoader.dayTable.get("F" + bias);

    String am = "";
    // Hours 12 to 23 are pm but only 13 to 23 lose 12, so 12:30 stays 12:30:00pm and 13:05:09
    // becomes 01:05:09pm; hour 0 stays 00am.
    if (use12Hour)
    {
      if (hour > 11) am = "pm";
      else am = "am";
    }
    if (use12Hour && hour > 12) hour = hour - 12;

    return twoDigits(hour) + ":" + twoDigits(minute) + ":" + twoDigits(second) + am;
  }

  /**
   * Pads values below 10 with a zero, e.g. 7 gives 07, so each field is two characters.
   */
  private static String twoDigits(int n)
  {
    return (n < 10) ? "0" + n : n + "";
  }

  @Override
  public final void run()
  {
    while (true)
    {
      // Replacing or clearing clockThread ends the loop at its next pass.
      if (clockThread != Thread.currentThread()) break;

      String s = currentTime();
      timeLabel.setText(s);
      zoneLabel.setText(" Time Zone id " + TimeZoneLookup.abbreviation);
      dateLabel.setText(" " + dayName);
      repaint();

      try
      {
        // An interrupt is only logged and does not stop the loop.
        Thread.sleep(1000);
      }
      catch (InterruptedException ex)
      {
        System.err.println("Thread failed");
      }
    }
  }

  @Override
  public final void itemStateChanged(ItemEvent event)
  {
    // Reads the current selection rather than the event's item, so the deselect and select events
    // both map to the same id.
    String key = (String) zoneCombo.getSelectedItem();
    zoneId = LabelLookup.lookupValue(key, AppLoader.timezoneOffsetTable);
  }

  @Override
  public final void actionPerformed(ActionEvent event)
  {
    Object source = event.getSource();
    // The two buttons are handled independently; either way the labels are refreshed at once
    // instead of at the next tick.
    boolean isCompact = source == compactButton;

    if (source == toggleButton)
    {
      if (!use12Hour)
          use12Hour = true;
      else
          use12Hour = false;
    }

    // The removed panels are not added back anywhere, so compact mode lasts for the frame's life
    // and the toggle button goes with it.
    if (isCompact)
    {
      // Resize frame
      setSize(100, 60);

      // Shrink font
      timeFont = new Font("Serif", Font.BOLD, 15);
      timeLabel.setFont(timeFont);

      // Remove unneccesary components
      clockPanel.remove(zonePanel);
      clockPanel.remove(dateLabel);
      clockPanel.remove(buttonPanel);
    }

    String s = currentTime();
    timeLabel.setText(s);
    zoneLabel.setText("Time Zone id " + TimeZoneLookup.abbreviation);
    dateLabel.setText(dayName);
    repaint();
  }
}
