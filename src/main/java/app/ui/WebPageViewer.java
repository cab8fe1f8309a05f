/*
 * Opens a new 600 by 500 window that shows a web page in a read-only HTML pane, with links loading
 * in place through HyperlinkNavigator.
 */
package app.ui;

import java.awt.Container;
import java.io.IOException;
import java.net.URL;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

public final class WebPageViewer {
public static void showWebPage(String urlText) {
 JFrame frame;
 Container frameContainer;
 JEditorPane editorPane;
 URL url;

 frame=new JFrame();
 frame.setSize(600, 500);
 frame.setTitle("Web page");

 frameContainer=frame.getContentPane();
 editorPane=new JEditorPane();
 // MalformedURLException is an IOException, so a malformed address and a failed load are both
 // caught here. The window still opens either way.
 try {
  url=new URL(urlText);
  editorPane.setPage(url);
  editorPane.setContentType("text/html");
 }

 catch(IOException z) {
  System.err.println("Bad URL: "+z);
 }

 editorPane.addHyperlinkListener(new HyperlinkNavigator(editorPane));
 editorPane.setEditable(false);
 frameContainer.add(new JScrollPane(editorPane),"Center");
 frame.setSize(600, 500);
 frame.show();

 return;
}
}
