/*
 * A read-only text area that shows word-wrapped text. setText only stores the text, and the
 * wrapping is done in setBounds at each layout, so what is shown follows the owner window's
 * current width. The wrapped result goes to the real TextArea only when it differs from the last
 * one.
 */
package com.adobe.acrobat.gui;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.TextArea;
import java.awt.Toolkit;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.StringTokenizer;

public final class PopupTextArea
  extends TextArea
  implements FocusListener
{
  private final NotePopupWindow owner;
  private String wordBreakChars;
  private FontMetrics fontMetrics;
  private Font textFont;
  private String pendingText;
  private String lineSeparator;
  private String lastWrapped;
  
  public PopupTextArea(NotePopupWindow aParent)
  {
    owner = aParent;
    
    // Passed to the tokenizer with returnDelims true, so every delimiter comes back as its own
    // token: spaces and punctuation are kept and each one is a possible break point.
    wordBreakChars = " ,.;:-()[]{}+=|/~!@#$%^&*_'<>`\"\n\r";
    
    // Every line break in the wrapped text is written as "\r\n".
    lineSeparator = "\r\n";
    lastWrapped = "";
    
    textFont = new Font("SanSerif", Font.PLAIN, 12);
    fontMetrics = Toolkit.getDefaultToolkit().getFontMetrics(textFont);
    
    setFont(textFont);
    
    addFocusListener(this);
    
    setBackground(Color.white);
    setEditable(false);
  }
  
  public final void focusGained(FocusEvent event)
  {
    owner.focusGained(event);
  }
  
  public final void focusLost(FocusEvent event)
  {
    owner.focusLost(event);
  }
  
  // Re-wraps the pending text to the owner window's width before laying out
  public final void setBounds(int aX, int aY, int aWidth, int aHeight)
  {
    StringTokenizer tok = new StringTokenizer(pendingText, wordBreakChars, true);
    String wrapped = "";
    String newline = lineSeparator;
    
    String s = "";
    // true when the previous token was a "\r"
    boolean justNewline = false;
    while (tok.hasMoreTokens())
    {
      String token;
      if ((token = tok.nextToken()).equals("\n"))
      {
        // A "\n" straight after "\r" is skipped, so "a\r\nb" gives one break, not two; a lone "\n"
        // or "\r" still breaks.
        if (justNewline)
        {
          justNewline = false;
          continue;
        }
        justNewline = false;
        wrapped = new StringBuffer(String.valueOf(wrapped)).append(s).append(newline).toString();
        s = "";
        continue;
      }
      else if (token.equals("\r"))
      {
        justNewline = true;

        wrapped = new StringBuffer(String.valueOf(wrapped)).append(s).append(newline).toString();
        s = "";
        continue;
      }
      justNewline = false;
      
      // The limit is the owner width less 15 pixels: a 200-pixel window wraps at 185.
      int MAXCOL = owner.getSize().width - 15;
      int lineWidth = fontMetrics.stringWidth(new StringBuffer(String.valueOf(s)).append(token).toString());
      fontMetrics.stringWidth(token);
      // When adding the token would pass the limit, the current line is flushed and the token
      // starts the next one. A single token wider than the limit stays whole on its own line.
      if (lineWidth > MAXCOL)
      {
        wrapped = new StringBuffer(String.valueOf(wrapped)).append(s).append(newline).toString();
        s = token;
      }
      else
      {
        s = new StringBuffer(String.valueOf(s)).append(token).toString();
      }
    }
    if (s.length() > 1) {
      wrapped = new StringBuffer(String.valueOf(wrapped)).append(s).toString();
    }
    // Skips setText when the wrapping hasn't changed, because layout calls this method repeatedly.
    if (!wrapped.equals(lastWrapped))
    {
      lastWrapped = wrapped;
      super.setText(wrapped);
    }
    super.setBounds(aX, aY, aWidth, aHeight);
  }
  
  /**
   * Replaces TextArea.setText with storing the text for the next setBounds.
   */
  public final void setText(String text)
  {
    pendingText = text;
  }
}
