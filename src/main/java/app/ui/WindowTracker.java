/*
 * Keeps AppLoader's copy of the main window's width, height and screen position in step with the
 * frame, setting sizeChanged or positionChanged only when a reported value differs from the stored
 * one.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Stores the last known size and position of the main window and flags
 * when either has changed.
 */
final class WindowTracker extends ComponentAdapter {
  private MainFrame16 frame;
  
  WindowTracker(MainFrame16 frameRef) {
    this.frame = frameRef;
  }
  
  public final void componentResized(ComponentEvent e) {
    // Events that repeat the stored size return early, so the flag marks a real change; it is
    // never cleared here.
    if (AppLoader.frameWidth == this.frame.getWidth() && AppLoader.frameHeight == this.frame.getHeight()) {
      return;
    }
    AppLoader.sizeChanged = true;
    AppLoader.frameWidth = this.frame.getWidth();
    AppLoader.frameHeight = this.frame.getHeight();
  }
  
  public final void componentMoved(ComponentEvent e) {
    if (AppLoader.frameX == this.frame.getX() && AppLoader.frameY == this.frame.getY()) {
      return;
    }
    AppLoader.positionChanged = true;
    AppLoader.frameX = this.frame.getX();
    AppLoader.frameY = this.frame.getY();
  }


}
