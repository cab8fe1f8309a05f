/*
 * Handles clicks and cursor entry on a title bar. A click marks the popup window focused, and a
 * click inside the close box also hides the window.
 */
package com.adobe.acrobat.gui;

import java.awt.Cursor;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

final class TitleBarMouseListener
  extends MouseAdapter
{
  private final TitleBarCanvas titleBar;
  
  TitleBarMouseListener(final TitleBarCanvas aTitleBar)
  {
    titleBar = aTitleBar;
  }
  
  public final void mouseClicked(MouseEvent aEvent)
  {
    // The null event is accepted because the window's focusGained only sets its flag and repaints
    // the title bar.
    TitleBarCanvas.getOwner(titleBar).focusGained(null);
    if (TitleBarCanvas.getCloseButtonBounds(titleBar).contains(aEvent.getPoint())) {
      // Only hides the window. The next togglePopup finds it hidden and shows it again without
      // rebuilding it.
      TitleBarCanvas.getOwner(titleBar).setVisible(false);
    }
    aEvent.consume();
  }
  
  public final void mouseEntered(MouseEvent aEvent)
  {
    titleBar.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
  }
}
