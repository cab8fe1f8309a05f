/*
 * Accepts an address only when all its characters are allowed, with exactly one at sign, at least
 * one dot, and no final '-', '.', '@' or '_'.
 */
package app.ui;

public final class EmailValidator {
	  static boolean isValidEmail(String address) {
		    int length = address.length();
		    int i = 0;
		    int dotCount = 0;
		    int atCount = 0;
		    String text = address;
		    for(i = 0; i < length; ++i) {
		      char ch;
		      // Letters and digits pass here; otherwise the character must be '-', '.', '@', '_'
		      // or one of the listed symbols, or the method returns false.
		      if(((ch = text.charAt(i)) <= '@' || ch >= '[') && (ch <= '`' || ch >= '{')){
		        if(ch <= '/' || ch >= ':'){
		          if(ch != '-' && ch != '.' && ch != '@'){
		            if(ch != '!' && ch != '#' && ch != '$' && ch != '%' && ch != '&' && ch != '\'' && ch != '*' && ch != '+' && ch != '/' && ch != '=' && ch != '?' && ch != '^' && ch != '`' && ch != '{' && ch != '|' && ch != '}' && ch != '~')
		          if(ch != '_') {
		              return false;
		            }
		        }}}
		      if(ch == '@') {
		        ++atCount;
		      }
		      if(ch == '.') {
		        ++dotCount;
		      }
		    }
		    // An empty address fails here, before the last-character test could index position -1.
		    if(atCount != 1) {
		      return false;
		    }
		    if(dotCount == 0) {
		      return false;
		    }
		    char last;
		    if((last = text.charAt(length - 1)) == '-' || (last = text.charAt(length - 1)) == '.' || (last = text.charAt(length - 1)) == '@' || (last = text.charAt(length - 1)) == '_')
		      return false;
		    if(text.lastIndexOf(".") == -1) {
		      return false;
		    }
		    return true;
		  }
}
