/*
 * Shows text fetched from a URL in an error-style dialog with one OK button, wrapped in HTML using
 * AppLoader's font size, colour and face.
 */
package app.ui;

import javax.swing.JOptionPane;

public final class MessageDialog
{
  private static String[] buttons = {null};

  static void show(String url, String title)
  {
    buttons[0] = "OK";

    String message = UrlTextFetcher.fetchText(url).replaceAll("<b>", "<STRONG>");


    final int optionType = 0;

    JOptionPane.showOptionDialog(null, "<html><font size=" + AppLoader.htmlFontSize + " " +
                "color=#" + AppLoader.htmlFontColor + " " +
                "face=\"" + AppLoader.htmlFontFace + "\">" + message,
            title, optionType , JOptionPane.ERROR_MESSAGE, null, buttons, buttons);
  }
}
