/*
 * The bottom strip of the popup window, 12 pixels high and as wide as its parent. It paints three
 * diagonal ridges at its right end. paint records where the grip area starts, and the mouse
 * handlers use that: entering there shows a resize cursor and dragging there resizes the owner
 * window. Focus events are passed to the owner.
 */
package com.adobe.acrobat.gui;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.SystemColor;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public final class ResizeGripCanvas
  extends Canvas
  implements FocusListener, MouseListener, MouseMotionListener
{
  private final NotePopupWindow owner;
  private Dimension minimumSize;
  /**
   * Set by paint to the width less 7. It is 0 before the first paint, so until then every x counts
   * as the grip.
   */
  private int gripX;
  
  public ResizeGripCanvas(final NotePopupWindow aParent)
  {
    this.owner = aParent;
    minimumSize = new Dimension(100, 12);
    setBackground(SystemColor.control);
    addMouseMotionListener(this);
    addMouseListener(this);
    addFocusListener(this);
  }
  
  public final void focusGained(final FocusEvent event)
  {
    owner.focusGained(event);
  }
  
  public final void focusLost(final FocusEvent event)
  {
    owner.focusLost(event);
  }
  
  public final Dimension getMinimumSize()
  {
    return minimumSize;
  }
  
  /**
   * Follows the parent's width at a fixed height of 12.
   */
  public final Dimension getPreferredSize()
  {
    Dimension size;
    if ((size = getParent().getSize()) == null) {
      return minimumSize;
    }
    return new Dimension(size.width, 12);
  }
  
  public final void mouseClicked(MouseEvent aEvent) {}
  
  /**
   * The drag point in canvas coordinates plus the canvas's offset in the owner gives the new size.
   * With the canvas at (2,186) and the drag at (150,6), the window becomes 152x192; anything
   * smaller is raised to 100x100 by the owner.
   */
  public final void mouseDragged(MouseEvent aEvent)
  {
    if (aEvent.getX() >= gripX)
    {
      Point loc = owner.getLocation();
      Point lastPoint = getLocation();
      Point p = aEvent.getPoint();
      owner.setBounds(loc.x, loc.y, p.x + lastPoint.x, p.y + lastPoint.y);
    }
  }
  
  /**
   * The cursor is set only on entry, because mouseMoved is empty; moving into the grip after
   * entering elsewhere doesn't change it.
   */
  public final void mouseEntered(MouseEvent aEvent)
  {
    if (aEvent.getX() >= gripX) {
      setCursor(Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR));
    }
  }
  
  public final void mouseExited(MouseEvent aEvent)
  {
    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }
  
  public final void mouseMoved(MouseEvent aEvent) {}
  
  public final void mousePressed(MouseEvent aEvent) {}
  
  public final void mouseReleased(MouseEvent aEvent) {}
  
  /**
   * For w=200 and h=12, gripX is 193 and the first dark ridge runs from (193,9) to (197,5). The
   * second is 3 pixels further left and the third 3 pixels further right, and each dark line has a
   * lighter one 1 pixel beside it.
   */
  public final void paint(final Graphics g)
  {
    Dimension size = getSize();
    int w = size.width;
    int h = size.height;
    
    int gripSize = 4;
    int offSize = 3;
    
    gripX = (w - 4 - 3);
    
    Color bg = getBackground();
    
    // Three diagonal ridges in the bottom-right corner
    g.setColor(bg.darker());
    g.drawLine(w - gripSize - offSize, h - offSize, w - offSize, h - gripSize - offSize);
    
    g.setColor(bg.brighter());
    g.drawLine(w - gripSize - offSize + 1, h - offSize, w - offSize, h - gripSize - offSize + 1);
    
    g.setColor(bg.darker());
    g.drawLine(w - gripSize - offSize - 3, h - offSize, w - offSize, h - gripSize - offSize - 3);
    
    g.setColor(bg.brighter());
    g.drawLine(w - gripSize - offSize - 3 + 1, h - offSize, w - offSize, h - gripSize - offSize - 3 + 1);
    
    g.setColor(bg.darker());
    g.drawLine(w - gripSize, h - offSize, w - offSize, h - gripSize);
    g.setColor(bg.brighter());
    g.drawLine(w - gripSize + 1, h - offSize, w - offSize, h - gripSize + 1);
  }
}
