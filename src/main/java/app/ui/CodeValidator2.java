/*
 * Checks an entered code against the character rule chosen by the first letter of
 * AppState.codeFormat, then against the inclusive bounds minCodeLength and maxCodeLength; each
 * rejection records error 2 for field 995.
 */
package app.ui;

public final class CodeValidator2 {
	static boolean isValidCode(String input){  
	    char format = AppState.codeFormat.charAt(0); 
	    String code = input;
	    int length = code.length(), i = 0;
		char ch; 
		    switch(format) {
		      case 'K':  
		        for(i = 0, length = code.length(); i < length; ++i) {
		          // Only A-Z, a-z and 0-9 pass: a character is rejected when it lies outside all
		          // three ranges.
		          if((ch = code.charAt(i)) <= '@' || ch >= '[') {
		            if(ch <= '`' || ch >= '{') {
		              if(ch <= '/' || ch >= ':') {
		                ErrorRecorder.recordError(2, 995);
		                return false;
		              }
		            }
		          }
		        }
		        break;
		      case 'N': 
		        for(i = 0, length = code.length(); i < length; ++i) {
		          if((ch = code.charAt(i)) <= '/' || ch >= ':') {
		                ErrorRecorder.recordError(2, 995);
		                return false;
		              }
		        		}
		        break;
		      // Any other letter records 955 but does not return, so the length bounds alone
		      // decide the result.
		      default:
		        ErrorRecorder.recordError(955, 995);
		    }
		         if(length < AppState.minCodeLength) {
			              ErrorRecorder.recordError(2, 995);
			                    return false;
			            } 
			            if(length > AppState.maxCodeLength) {
			        	  ErrorRecorder.recordError(2, 995);
			        	  return false;
			            }
			         
		    return true;
	}
}
