package app.ui;

/*
* Returns the index of the first entry in [ia, ja) that contains the
* '*'-separated parts of p in order, or -1.
 */
public final class PatternMatcher
 {
   /**
    * An empty pattern, or one made only of '*', splits into no parts, so the first index in range
    * matches. A null entry in arr throws. If ia >= ja the result is -1.
    */
   static int indexOfMatch(String[] arr, String p, int ia, int ja) {
	for (int i = ia;i < ja;i++) {	    
	    String s = arr[i];
	   
	   	int np = 0;	 String ss = p;
        	int off = 0;
		// The '*' is swapped for '!' before splitting because split takes a regular expression. A
		// literal '!' in p therefore also acts as a separator.
		ss = StringUtil.replaceChar('*',"!",p);
		String[] parts = ss.split("!");
		int no;
		while (np < parts.length) {
		// Each part is searched for from the end of the last match, so the parts must occur in
		// order and must not overlap. For example, "ab*cd" matches "xabycd" but not "cdab".
		if ((no = s.indexOf(parts[np],off)) < 0) {
			break;
               	}
			off = no + parts[np].length();
			np += 1;
           	}
       		if (np == parts.length) {
		return i;
	   	}
	}
	return -1;
    }
  }
