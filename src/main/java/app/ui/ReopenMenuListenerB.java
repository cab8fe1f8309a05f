/*
 * Handles window closing the same way as ReopenMenuListener: a sized MainFrame25 with the banner
 * icon is shown before FrameHider hides and disposes frames.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class ReopenMenuListenerB extends WindowAdapter {

   @Override
   public final void windowClosing(WindowEvent event) {
      MainFrame25 menuFrame;
      FrameBoundsSetter.setFrameBounds(menuFrame = new MainFrame25());
      menuFrame.setIconImage(AppLoader.bannerImage);
      menuFrame.setVisible(true);
      FrameHider.hideAndDisposeFrames();
   }
}
