/*
 * The popup's draggable title bar, 20 pixels high when laid out at its preferred size. It draws
 * the label at x 40 on the annotation colour, in black or white by contrast. A close box appears
 * only while the owner is focused, and its rectangle is recorded during paint so
 * TitleBarMouseListener can hit-test clicks. Dragging moves the owner window by the pointer's
 * offset from where it last moved without a button pressed.
 */
package com.adobe.acrobat.gui;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

public final class TitleBarCanvas
  extends Canvas
  implements FocusListener, MouseMotionListener
{
  private final NotePopupWindow owner;
  private String label;
  private Rectangle closeButtonBounds;
  /**
   * Updated only by mouseMoved, so during a drag it keeps the point where the drag began.
   */
  private Point lastPoint;
  private Font labelFont;
  private Color labelColor;
  
  public TitleBarCanvas(NotePopupWindow aParent)
  {
    owner = aParent;
    lastPoint = new Point(0, 0);
    labelFont = new Font("SanSerif", Font.PLAIN, 12);
    labelColor = Color.yellow;
    closeButtonBounds = new Rectangle();
    
    addMouseMotionListener(this);
    addFocusListener(this);
    addMouseListener(new TitleBarMouseListener(this));
  }
  
  static NotePopupWindow getOwner(TitleBarCanvas aCanvas)
  {
    return aCanvas.owner;
  }
  
  static Rectangle getCloseButtonBounds(TitleBarCanvas aCanvas)
  {
    return aCanvas.closeButtonBounds;
  }
  
  public final void focusGained(FocusEvent event)
  {
    owner.focusGained(event);
  }
  
  public final void focusLost(FocusEvent event)
  {
    owner.focusLost(event);
  }
  
  public final Dimension getPreferredSize()
  {
    return new Dimension(20, 20);
  }
  
  /**
   * The canvas moves with the window, so the event point stays relative to the grabbed spot.
   * Pressing at (50,10) and dragging to (60,12) moves the window by (10,2), after which the point
   * is back at (50,10).
   */
  public final void mouseDragged(MouseEvent aEvent)
  {
    Point loc = owner.getLocation();
    

    Point newPoint = aEvent.getPoint();
    int dx = newPoint.x - lastPoint.x;
    int dy = newPoint.y - lastPoint.y;
    

    int nx = loc.x + dx;
    int ny = loc.y + dy;
    owner.setLocation(nx, ny);
    aEvent.consume();
  }
  
  public final void mouseMoved(MouseEvent aEvent)
  {
    lastPoint = aEvent.getPoint();
  }
  
  public final void paint(Graphics g)
  {
    int w = getSize().width;
    int h = getSize().height;
    
    // Recomputed on every paint and empty until the first one; the mouse listener tests clicks
    // against it.
    closeButtonBounds.setBounds(0, 0, 20, h - 2);
    
    // A blue channel above 128 gives white text, otherwise black; the yellow default (blue 0)
    // gives black.
    Color textColor = labelColor.getBlue() > 128 ? Color.white : Color.black;
    if (NotePopupWindow.isFocused(owner))
    {
      // Close box on the left of the title bar
      g.setColor(Color.black);
      g.drawRect(0, 0, 20 + 1, h - 1);
      g.setColor(SystemColor.menu);
      g.fillRect(1, 1, 20, h - 2);
      
      g.setColor(Color.black);
      g.fillRect(6, 9, 10, 3);
      
      g.setColor(textColor);
      g.setFont(labelFont);
      g.drawString(label, 20 + 20, 15);
    }
    else
    {
      // Unfocused, the whole bar is cleared to the label-colour background, which also removes a
      // close box left from an earlier paint.
      g.clearRect(0, 0, w, h);
      g.setColor(textColor);
      g.setFont(labelFont);
      g.drawString(label, 20 + 20, 15);
    }
  }
  
  public final void setLabel(String aString)
  {
    label = aString;
  }
  
  /**
   * The label colour is also the background, which is why the text colour is chosen from it.
   */
  public final void setLabelColor(Color aColor)
  {
    labelColor = aColor;
    setBackground(aColor);
  }
  
  /**
   * Overriding update stops AWT's default background clear before paint; only the unfocused branch
   * clears.
   */
  public final void update(final Graphics g)
  {
    paint(g);
  }
}
