/*
 * Follows links clicked in an HTML pane by loading each link's target into that same pane, so the
 * new page replaces the current one in place.
 */
package app.ui;

import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.event.HyperlinkEvent;
import javax.swing.event.HyperlinkListener;

final class HyperlinkNavigator implements HyperlinkListener {
 private JEditorPane editorPane;

HyperlinkNavigator(JEditorPane editorPane) {
 this.editorPane=editorPane;
}

public final void hyperlinkUpdate(HyperlinkEvent linkEvent) {
 URL url;

 // Only ACTIVATED events, which are clicks, load a page; ENTERED and EXITED hover events fall
 // through.
 if (linkEvent.getEventType() == HyperlinkEvent.EventType.ACTIVATED) {
   try  {
   url=linkEvent.getURL();
   editorPane.setPage(url);
   }

   catch(IOException x) {
    // A failed load leaves the current page showing and only logs to standard error.
    System.err.println("Error loading: "+x);
   }
 }

 return;
}
}
