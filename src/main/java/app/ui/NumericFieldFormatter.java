/*
 * Checks a decimal entry and pads it to the format's number of places; each failure records its
 * AppState code for fieldId and returns the value as it stands.
 */
package app.ui;

public final class NumericFieldFormatter {
	static String formatDecimal(String format, int fieldId, String input) {
		 String value = input;  
		    int length = input.length();  int separatorCount = 0;
		int minusCount = 0;
		    int places;   
		    // a format without digits after its letter means two decimal places
		    if (format.length() == 1) {
		      places = 2;
		    } else {
		      places = Integer.parseInt(format.substring(1));
		    }
		      char ch;
		    // With a format starting "J", a leading '!' passes the value through unchecked; an
		    // empty input throws at charAt(0).
		    if (((ch = value.charAt(0)) == '!') && format.startsWith("J")) {
		      return value;
		    }
		         for(int i = 0; i < length; i++){
		            if(((ch = value.charAt(i)) <= '/' || ch >= ':') && (ch != ',' && ch != '-' && ch != '.')) {
		                ErrorRecorder.recordError(AppState.decimalInvalidCode, fieldId);
		                 return value;
		            }
		            if(ch == ',' || ch == '.')
		              separatorCount++;
		            if(ch == '-')
		              minusCount++;
		          }

		          if(separatorCount == 0) {
		            ErrorRecorder.recordError(AppState.decimalMissingCode, fieldId);
		            return value;
		          }
		          if(separatorCount > 1) {
		            ErrorRecorder.recordError(AppState.decimalMultipleCode, fieldId);
		            return value;
		          }
		          if(minusCount > 1) {
		            ErrorRecorder.recordError(AppState.decimalDashCode, fieldId);
		            return value;
		          }
		          int position;
		          // A comma becomes the point; the length is unchanged, so the next line still
		          // counts the digits after it.
		          if((position = value.indexOf(",")) != -1) {
		            value = value.substring(0, position) + "." + value.substring(position + 1);
		          }
		          // Too many digits after the point give decimalPlacesCode at the default two
		          // places and decimalTooManyCode otherwise.
		          if((position = length - value.indexOf(".") - 1) > places) {
		        	    if(places == 2) {
		                    ErrorRecorder.recordError(AppState.decimalPlacesCode, fieldId);
		                    return value;  
		                  }
		            ErrorRecorder.recordError(AppState.decimalTooManyCode, fieldId);
		            return value;
		          }
		          // Example: format "D3" with "1,5" gives "1.5", one digit after the point, so
		          // length is 2 and two characters of AppLoader.zeroPadding are appended; an "f"
		          // format rejects any shortfall instead.
		          length = places - position;  
		          if(format.startsWith("f") && length != 0) {
		            ErrorRecorder.recordError(AppState.fixedDecimalCode, fieldId);
		            return value;
		          }
		         
		          if(length > 0) {
		              value = value + AppLoader.zeroPadding.substring(0, length);
		          }
		          return value;
	}
}
