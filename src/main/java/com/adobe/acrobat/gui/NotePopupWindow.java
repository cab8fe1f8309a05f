/*
 * An undecorated popup window with a title bar on top, a read-only text area in the middle and a
 * resize grip at the bottom. Each child forwards its focus events here, so the focused flag covers
 * the whole window, and every focus change repaints the title bar, which draws differently when
 * focused. setBounds enforces a 100x100 minimum and relays out, which makes the text area wrap
 * again.
 */
package com.adobe.acrobat.gui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

public final class NotePopupWindow
  extends Window
  implements FocusListener
{
  private TitleBarCanvas titleBar;
  private PopupTextArea textArea;
  private ResizeGripCanvas gripper;
  /**
   * A 2-pixel inset keeps the children inside the 1-pixel black border drawn by paint.
   */
  private Insets insets = new Insets(2, 2, 2, 2);
  private boolean focused = false;
  
  public NotePopupWindow(Frame aFrame)
  {
    super(aFrame);
    setLayout(new BorderLayout());
    
    titleBar = new TitleBarCanvas(this);
    textArea = new PopupTextArea(this);
    gripper = new ResizeGripCanvas(this);
    
    add(titleBar, "North");
    add(textArea, "Center");
    add(gripper, "South");
    
    addFocusListener(this);
  }
  
  /**
   * Static accessor that TitleBarCanvas.paint uses to choose between focused and unfocused
   * drawing.
   */
  static boolean isFocused(NotePopupWindow aWindow)
  {
    return aWindow.focused;
  }
  
  public final void focusGained(FocusEvent event)
  {
    focused = true;
    titleBar.repaint();
  }
  
  public final void focusLost(FocusEvent event)
  {
    focused = false;
    titleBar.repaint();
  }
  
  public final Insets getInsets()
  {
    return insets;
  }
  
  public final void paint(Graphics g)
  {
    g.setColor(Color.black);
    Dimension size = getSize();
    g.drawRect(0, 0, size.width - 1, size.height - 1);
  }
  
  /**
   * Also reached through AWT's setBounds(Rectangle). A request of 60x40 becomes 100x100. validate
   * lays out the children again, so PopupTextArea.setBounds re-wraps the text to the new width.
   */
  public final void setBounds(int aX, int aY, int aWidth, int aHeight)
  {
    if (aWidth < 100) {
      aWidth = 100;
    }
    if (aHeight < 100) {
      aHeight = 100;
    }
    super.setBounds(aX, aY, aWidth, aHeight);
    invalidate();
    validate();
  }
  
  public final void setTextContent(String text)
  {
    textArea.setText(text);
  }
  
  public final void setTitle(String title)
  {
    titleBar.setLabel(title);
  }
  
  public final void setTitleColor(Color color)
  {
    titleBar.setLabelColor(color);
  }
  
  /**
   * toFront runs before showing, so a shown popup starts above the document frame.
   */
  public final void setVisible(boolean visible)
  {
    if (visible) {
      toFront();
    }
    super.setVisible(visible);
  }
}
