/*
 * Looks up codes in per-prefix list files on the data server, caching loaded entries in
 * AppState.lookupMap, and checks address and domain-name formats.
 */
package app.ui;

public final class ListLookup {
	  static String lastLoaded;

	  /**
	   * A code already in lookupMap is found without any file access; a miss loads the list for
	   * the code's first three characters, so "ABC12" reads ABC.txt under dataRoot plus
	   * profileName.
	   */
	  static boolean lookupCode(String code)
	  {
	    String key = code;
	    if(AppState.lookupMap.get(key) != null) {
	      return true;
	    }

	    String prefix;
	    if(key.length() > 3) {
	      prefix = key.substring(0, 3);
	    } else {
	      prefix = key;
	    }
	    String fileName = prefix + ".txt";

	    if(!ServerFileCheck.isReachable(AppConfig.dataRoot + AppState.profileName + "/", fileName)) {
	      return false;
	    }
	    String list;
	    // A first line of "ZZ" counts as no list.
	    if((list = UrlFirstLineReader.fetchFirstLine(AppConfig.dataRoot + AppState.profileName + "/", fileName)).equals("ZZ")) {
	      return false;
	    }
	    // The raw list is kept in lookupText under its prefix, and every ';'-separated entry goes
	    // into lookupMap, so later codes from the same file hit the cache; a code absent from the
	    // file loads it again on each call.
	    AppState.lookupText.put(prefix, list);
	    boolean found = false;
	    String[] entries = list.split(";");

	    int i = 0;

	    for(i = 0; i < entries.length; i++) {
	      AppState.lookupMap.put(entries[i], "y");
	      if(entries[i].equals(key)) {
	        found = true;
	      }
	    }
	    return found;
	  }

	  /**
	   * Like EmailValidator but allows only letters, digits, '-', '.', '@' and '_'; empty input
	   * fails on the at-sign count.
	   */
	  static boolean isSimpleEmail(String address) {
	    int length = address.length();
	    int atCount = 0;
	    int dotCount = 0;
	    for(int i = 0; i < length; ++i)
	    {
	      char ch;

	      if(((ch = address.charAt(i)) <= '@' || ch >= '[') && (ch <= '`' || ch >= '{')){
	        if(ch <= '/' || ch >= ':'){
	          if(ch != '-' && ch != '.' && ch != '@') {
	            if(ch != '_') {
	              return false;
	            }
	          }
	        }
	      }

	      if(ch == '@') {
	        ++atCount;
	      }
	      if(ch == '.') {
	        ++dotCount;
	      }
	    }
	    if(atCount != 1) {
	      return false;
	    }
	    if(dotCount == 0) {
	      return false;
	    }
	    char last;
	    if((last = address.charAt(length - 1)) == '-' || (last = address.charAt(length - 1)) == '.' || (last = address.charAt(length - 1)) == '@' || (last = address.charAt(length - 1)) == '_') {
	      return false;
	    }
	    return true;
	  }
	    /**
	     * Allows letters, digits, '-', '.', '/' and '_', needs at least two dots and no final '-',
	     * '.' or '_'; empty input throws StringIndexOutOfBoundsException at charAt(-1).
	     */
	    static boolean isDomainName(String domain){
	      int length = domain.length();
	      int dotCount = 0;
	      for(int i = 0; i < length; ++i) {
	        char ch;
	        if(((ch = domain.charAt(i)) <= '@' || ch >= '[') && (ch <= '`' || ch >= '{')) {
	          if(ch <= '/' || ch >= ':') {
	            if(ch != '-' && ch != '.' && ch != '/') {
	              if(ch != '_') {
	                return false;
	              }
	            }
	          }
	        }
	        if(ch == '.') {
	          ++dotCount;
	        }
	      }
	      char last;
	      if((last = domain.charAt(length - 1)) == '-' || (last = domain.charAt(length - 1)) == '.' || (last = domain.charAt(length - 1)) == '_') {
	        return false;
	      }
	      if(dotCount < 2) {
	        return false;
	      }
	      return true;
	    }
}
