/*
 * Forwards the href of each activated link in the bottom help pane to HelpBrowser.handleLink,
 * which resolves and displays it.
 */
package app.ui;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

final class BottomPaneLinkListener implements HyperlinkListener
{
  private HelpBrowser frame;

  BottomPaneLinkListener(HelpBrowser frame)
  {
    this.frame = frame;
  }
  @Override
  public final void hyperlinkUpdate(HyperlinkEvent event)
  {
    if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
    {
      // The raw href text, which may be relative.
      String wurl = event.getDescription();

       frame.handleLink(wurl);
     }
  }
}
