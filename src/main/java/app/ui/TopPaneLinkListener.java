/*
 * Sends the href of each activated link in the top help pane to HelpBrowser.setUrl1, which opens
 * its target in the bottom pane.
 */
package app.ui;

import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

final class TopPaneLinkListener implements HyperlinkListener
{
  private HelpBrowser frame;

  TopPaneLinkListener(HelpBrowser frame)
  {
    this.frame = frame;
  }
  @Override
  public final void hyperlinkUpdate(HyperlinkEvent event)
  {
    if (event.getEventType() == HyperlinkEvent.EventType.ACTIVATED)
    {
      String wurl = event.getDescription();

      HelpBrowser.setUrl1(wurl);
    }
  }
}
