/*
 * Shows a fixed-size modal dialog whose components are placed by absolute coordinates, and whose
 * title, version and icon are drawn directly in paint rather than held in components. A clickable
 * label steps a page counter on each click and repaints. paint uses that counter to choose which
 * credits list to draw beneath the version text. A button, or Enter or Space on it, shows a
 * secondary dialog that is created once in the constructor. The fonts, metrics and left margin set
 * in the constructor are shared by doLayout and paint, so they must exist before either runs.
 */
package com.adobe.acrobat.gui;

import java.awt.Button;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import com.adobe.acrobat.util.Resources;
import com.adobe.pe.awt.OkDialog;

/**
 * The dialog that displays information about this application.
 */
public final class AboutDialog
	extends BaseDialog
{ private Font smallFont;
  /**
   * Metrics for smallFont, used both to size the credits label in doLayout and to space text lines
   * in paint.
   */
  private FontMetrics smallMetrics;
  private Font mediumFont;
  private Font titleFont;
  private FontMetrics titleMetrics;
  /**
   * Every other x position is an offset from this one: the icon sits 30 pixels to its left, the
   * company line at +20, credits headings at +80 and names at +90.
   */
  private int textX;						// Left margin for the main text.
  private Label creditsLabel;
  private Image icon;
  /**
   * Starts at -1; values 0 to 3 select a credits list in paint, while -1 and 4 draw none.
   */
  private int creditsPage;
  private Button systemInfoButton;
  private Frame frame;
  /**
   * The same instance is shown on every request from actionPerformed and keyReleased.
   */
  private SystemInfoDialog systemInfoDialog;
  /**
   * paint shows this value with each comma turned into a dot.
   */
  private static final String DATE_STRING = "1,0,0,1999-12-1";
  
  /**
   * The dialog is made non-resizable at this width, so the fixed coordinates in doLayout and paint
   * stay inside the window.
   */
  private static final int MIN_WIDTH = 517;

  /**
   * paint reads exactly indices 0 to 4 of this array on credits page 0, so it must keep at least
   * five entries.
   */
  private static final String[] AUTHORS = {"Jordan Smith",
                                           "Casey Brown",
                                           "Taylor Green",
                                           "Morgan White",
                                           "Riley Black"};
  
  /**
   * Read at indices 0 to 7 on page 1; fewer than eight entries would make paint throw.
   */
  private static final String[] QA_PEOPLE = {"Avery Stone",
                                             "Quinn Fox",
                                             "Jamie Hill",
                                             "Drew Lake",
                                             "Rowan Park",
                                             "Sage Wood",
                                             "Blake Ford",
                                             "Reese Cole"};
  
  /**
   * Read at indices 0 to 2 on page 2.
   */
  private static final String[] MARKETING = {"Parker Moss",
                                             "Hayden Reed",
                                             "Skyler Dale"};
  
  /**
   * Read at indices 0 to 2 on page 3.
   */
  private static final String[] MANAGEMENT = {"Cameron Ash",
                                              "Logan Vale",
                                              "Dana Frost"};

  /* vvvvvvvvvvvvvvvvvvvvvvvvvv METHODS vvvvvvvvvvvvvvvvvvvvvvvvvvv */
  
  public AboutDialog(Frame owner)
  { super(owner, "About Example\u00ae Acrobat\u00ae Viewer", true);
    new Panel();
    
    // Fonts and their metrics are created here, before any layout or paint, because doLayout reads
    // smallMetrics and paint reads titleMetrics.
    smallFont = new Font("SanSerif", Font.PLAIN, 12);
    smallMetrics = Toolkit.getDefaultToolkit().getFontMetrics(smallFont);
    mediumFont = new Font("SanSerif", Font.PLAIN, 17);
    Toolkit.getDefaultToolkit().getFontMetrics(mediumFont);
    titleFont = new Font("SanSerif", Font.BOLD, 21);
    titleMetrics = Toolkit.getDefaultToolkit().getFontMetrics(titleFont);
    
    textX = 80;
    
    creditsLabel = new Label("Credits...", Label.LEFT);
    // -1 means no credits are shown; the first click moves it to page 0.
    creditsPage = -1;
    frame = owner;
    
	// With no layout manager, only the explicit bounds set in doLayout place the buttons and
	// label.
	setLayout(null);
    Resources.init();
    add(okButton);
    add(creditsLabel);
    creditsLabel.setForeground(Color.blue);
    // The dialog itself is the listener, so mouseClicked, mouseEntered and mouseExited below must
    // tell the label apart from other sources.
    creditsLabel.addMouseListener(this);
    creditsLabel.addKeyListener(this);
    addKeyListener(this);
    
    icon = Resources.loadImage("icons/default/icon32.gif");
    Resources.setIcon(this, icon);
    
    systemInfoButton = new Button("System Info");
    systemInfoButton.addActionListener(this);
    systemInfoButton.addKeyListener(this);
    add(systemInfoButton);
    
    systemInfoDialog = new SystemInfoDialog(this);
    
    // Locking the size keeps the hard-coded coordinates in doLayout and paint within the window.
    setResizable(false);
    
    setSize(MIN_WIDTH, 467);
    
  }

  /**
   * Package-level access to the owner frame kept by the constructor.
   */
  static Frame getFrame(AboutDialog dialog)
  { return dialog.frame;
  }
	
  /**
   * Only the System Info button is handled here; every other action source goes to BaseDialog.
   */
  public final void actionPerformed(ActionEvent ev)
  { if(ev.getSource() == systemInfoButton)
      systemInfoDialog.setVisible(true);
    else
      super.actionPerformed(ev);
  }	
  
  /**
   * Stacks the two buttons in one column at x 395. OK spans y 385 to 415 and System Info starts at
   * 415, so the two touch with no gap.
   */
  public final void doLayout()
  { okButton.setBounds(395, 385, 90, 30);
    systemInfoButton.setBounds(395, 415, 90, 30);
    // The label is sized from the text Credits... plus 20 pixels of width and 10 of height. It
    // keeps that size when its text changes to Next...
    creditsLabel.setBounds(textX, 295, smallMetrics.stringWidth("Credits...") + 20, smallMetrics.getHeight() + 10);
  }
	
  /**
   * Handle keys for the system info button and for all else.
   */
  public final void keyReleased(KeyEvent ev)
  { int keyCode = ev.getKeyCode();
    
    // Enter or Space released on the System Info button opens the dialog and consumes the event;
    // any other key on that button is dropped without reaching BaseDialog.
    if(ev.getSource() == systemInfoButton)
    { switch(keyCode)
      { case KeyEvent.VK_ENTER:
        case KeyEvent.VK_SPACE:
          systemInfoDialog.setVisible(true);
          ev.consume();
      }
    }
    else
      super.keyReleased(ev);
  }

  /**
   * Each click on the label moves creditsPage through -1, 0, 1, 2, 3, 4 and then wraps from 4 back
   * to 0, never returning to -1. The label reads Next... on pages 0 to 3 and Credits... on page 4,
   * where paint draws no list, so the fifth click after opening clears the credits.
   */
  public final void mouseClicked(MouseEvent ev)
  { if(ev.getSource() == creditsLabel)
    { creditsPage = creditsPage > 3 ? 0 : creditsPage + 1;
      creditsLabel.setText(creditsPage >= 0 && creditsPage <= 3 ? "Next..." : "Credits...");
      // A repaint is needed because the credits are drawn by paint, not held in components.
      repaint();
    }
    else
      super.mouseClicked(ev);
  }

  /**
   * A hand cursor over the label shows that it can be clicked; mouseExited restores the default
   * cursor.
   */
  public final void mouseEntered(MouseEvent ev)
  { if(ev.getComponent() == creditsLabel)
      creditsLabel.setCursor(Cursor.getPredefinedCursor(java.awt.Cursor.HAND_CURSOR));
    else
      super.mouseEntered(ev);
  }

  public final void mouseExited(MouseEvent ev)
  { if(ev.getComponent() == creditsLabel)
      creditsLabel.setCursor(Cursor.getDefaultCursor());
    else super.mouseExited(ev);
  }
  
  /**
   * creditsPage is private to this class and reset is inherited, so closing leaves the current
   * credits page as it was.
   */
  protected final void onClose()
  { reset();
  }
  
  public final void paint(Graphics g)
  { g.setColor(Color.blue);
    g.setFont(mediumFont);
    
    // The company line is drawn twice, first in a lighter shade and then one pixel up and left in
    // a darker shade, so the lighter copy shows as an edge and the text looks embossed.
    int x = textX + 20;
    String s = "Example Corporation";
    g.setColor(getBackground().brighter());
    g.drawString(s, x, 120);
    g.setColor(getBackground().darker());
    g.drawString(s, x - 1, 119);
    
    g.setColor(Color.black);
    g.setFont(titleFont);
    // The baseline sits one title line height below y 130, so the title falls below the company
    // line drawn at y 120.
    g.drawString("Example\u00ae Acrobat\u00ae Viewer", textX, 130 + titleMetrics.getHeight());
    
    g.setFont(smallFont);
    
    // Credits rows are spaced by this height: row k of a list has its baseline at 310 + k *
    // lineHeight, so with a 15-pixel line the fifth author lands at 385.
    int lineHeight = smallMetrics.getHeight();
    
    // The version and date sit on consecutive baselines starting at y 230.
    g.drawString("Version: " + DATE_STRING.replace(',', '.'), textX, 230);
    g.drawString("Date:Thu Dec 02 09:20:29 PST 1999", textX, 230 + lineHeight);
    
    g.setColor(getBackground());
    g.drawImage(icon, textX - 30, 90, 32, 32, null);
    
    g.setColor(Color.black);
    
    // Each page draws its heading in black at y 310, then switches to a doubly darkened background
    // shade for the names beneath it.
    if(creditsPage == 0)
    { g.drawString("Authors:", textX + 80, 310);
      g.setColor(getBackground().darker().darker());
      g.drawString(AUTHORS[0], textX + 90, lineHeight + 310);
      g.drawString(AUTHORS[1], textX + 90, 310 + lineHeight * 2);
      g.drawString(AUTHORS[2], textX + 90, 310 + lineHeight * 3);
      g.drawString(AUTHORS[3], textX + 90, 310 + lineHeight * 4);
      g.drawString(AUTHORS[4], textX + 90, 310 + lineHeight * 5);
    }
    else if(creditsPage == 1)
    { g.drawString("Quality Assurance:", textX + 80, 310);
      g.setColor(getBackground().darker().darker());
      g.drawString(QA_PEOPLE[0], textX + 90, lineHeight + 310);
      g.drawString(QA_PEOPLE[1], textX + 90, 310 + lineHeight * 2);
      g.drawString(QA_PEOPLE[2], textX + 90, 310 + lineHeight * 3);
      g.drawString(QA_PEOPLE[3], textX + 90, 310 + lineHeight * 4);
      g.drawString(QA_PEOPLE[4], textX + 90, 310 + lineHeight * 5);
      g.drawString(QA_PEOPLE[5], textX + 90, 310 + lineHeight * 6);
      g.drawString(QA_PEOPLE[6], textX + 90, 310 + lineHeight * 7);
      g.drawString(QA_PEOPLE[7], textX + 90, 310 + lineHeight * 8);
    }
    else if(creditsPage == 2)
    { g.drawString("Marketing:", textX + 80, 310);
      g.setColor(getBackground().darker().darker());
      g.drawString(MARKETING[0], textX + 90, lineHeight + 310);
      g.drawString(MARKETING[1], textX + 90, 310 + lineHeight * 2);
      g.drawString(MARKETING[2], textX + 90, 310 + lineHeight * 3);
    }
    else if(creditsPage == 3)
    { g.drawString("Management:", textX + 80, 310);
      g.setColor(getBackground().darker().darker());
      g.drawString(MANAGEMENT[0], textX + 90, lineHeight + 310);
      g.drawString(MANAGEMENT[1], textX + 90, 310 + lineHeight * 2);
      g.drawString(MANAGEMENT[2], textX + 90, 310 + lineHeight * 3);
    }
  }
} // End AboutDialog
