/*
 * Returns true only when the text holds no at sign.
 */
package app.ui;

public final class AtSignCheck {
	  static boolean containsAt(String text)
	  {
	    if(text.indexOf("@") >= 0) {
	      return false;
	    }
	    return true;
	  }
}
