package app.ui;

public final class HtmlWrapper
{

  /**
   * Turns every literal backslash-n pair into <br> and wraps the result in <html> so Swing renders
   * it.
   */
  static String toHtml(String input)
  {

    String  output;

    // Turn escaped newlines into line breaks


    output    = input;

    // One replace already handles every match. The loop only repeats the search.
    while ( output.indexOf("\\n") >= 0 ) {
      output = output.replace("\\n", "<br>");
    }

    return("<html>" + output + "</html>");

  }


}   // end class
