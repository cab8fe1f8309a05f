/*
 * When this window closes, a new MainFrame18 is built, sized by FrameBoundsSetter, given the logo
 * icon and shown.
 */
package app.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

final class OpenNewWindowAdapter extends WindowAdapter
{
  public final void windowClosing(WindowEvent e)
  {
    MainFrame18 win = new MainFrame18();
    FrameBoundsSetter.setFrameBounds(win);
    win.setIconImage(AppConfig.logoImage);
    win.setVisible(true);
  }
}
