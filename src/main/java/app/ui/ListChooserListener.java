/*
 * Reacts to a pick in MainFrame14's shared chooser2 combo: it records the chosen screen, rebuilds
 * the index and menu data for it, resets paging and the error text, then opens a fresh ListWindow
 * and hides the existing frames.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ListChooserListener
  implements ActionListener
{
  private MainFrame14 frame;

  ListChooserListener(MainFrame14 f)
  {
      frame = f;
  }

  public final void actionPerformed(ActionEvent evt)
  {
       // chooser is true only while the sort button refills chooser2, so any action events raised
       // during that refill are ignored here.
       if (MainFrame14.chooser == false) {
         int selected = MainFrame14.chooser2.getSelectedIndex();

         String selectedScreen = (String) MainFrame14.chooser2.getSelectedItem();
         // Any deferred progress step runs before the new screen is stored, so it is applied to
         // the old session state.
         MainFrame14.runPending();


         AppLoader.sessionMode = selectedScreen;
         String selectedScreenName = selectedScreen;
         AppLoader.screenName = selectedScreenName;
         String flag = frame.flagField.getText();

         IndexMerger.buildIndex(AppLoader.sessionMode);

         String menuChoice = AppLoader.defaultChoice;

         MissMenu.loadMiss((AppLoader.clientCode), (menuChoice), "miss", AppLoader.accessCode);

         AppLoader.pageIndex = 0;
         AppLoader.errorText = " ";

         AppLoader.autoFlag = false;

         ListWindow listwin = new ListWindow();
         FrameBoundsSetter.setFrameBounds(listwin);
         listwin.setIconImage(AppLoader.listBannerImage);
         listwin.setVisible(true);
         // The new window gets its close listener only after it is already visible.
         listwin.addWindowListener(new WindowCloseListener9());

         FrameHider.hideAndDisposeFrames();

     }

  }
}
