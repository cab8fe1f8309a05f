/*
 * Hides each application frame except those that WindowChecker.isExcludedWindow says to keep.
 */
package app.ui;

import java.awt.Frame;

import javax.swing.JFrame;

public final class MainWindow extends JFrame {
static void hideAllFrames() {
 Frame[] frames=Frame.getFrames();
 for (Frame frame : frames) {
  if (WindowChecker.isExcludedWindow(frame)) {
   continue;
  }

  // Frame.hide is the older form of setVisible(false), so frames are hidden but not disposed.
  frame.hide();
 }

 return;
}
}
