package app.ui;

/**
 * Decides whether an employee number lies inside the session's allowed range and outside its
 * excluded range. Prefix bounds apply whenever the matching prefix settings are nonempty. The
 * allowed numeric span is checked only when its lower bound is nonzero. The excluded span rejects
 * a number only when the prefix checks have not already placed it outside that span.
 */
final public class RangeFilter { 
    /**
     * Example with no prefixes, allowed 100 to 500 and excluded 200 to 250: "230" is refused,
     * "260" is accepted and "50" is refused. A numeric part that is not an integer makes parseInt
     * throw NumberFormatException.
     */
    static boolean isInRange(String F) { 
       //   F is the employee number
       //   rcP is its letter prefix (empty if none), rcNu its numeric part
        if(SessionLoader.employeeNumberAllowedFrom == 0 && SessionLoader.employeeNumberNotAllowedFrom == 0
        ) {
           return true;
       }
       String rcP;
       int rcNu;
       if(StringUtil.hasLetterPrefix(F)) {
           rcP = F.substring(0,1);
           rcNu = Integer.parseInt(F.substring(1));
       }
       else {
           rcP = ""; 
           rcNu = Integer.parseInt(F);
       }
       // A plain number is refused as soon as an allowed lower prefix is configured.
       if (SessionLoader.employeeNumberAllowedFromPrefix.length() != 0 &&
            rcP.length() == 0) { 
           return false;
       }    
       if (SessionLoader.employeeNumberAllowedFromPrefix.length() != 0 &&
            StringUtil.isPrefixBelow(rcP,SessionLoader.employeeNumberAllowedFromPrefix)) { 
           return false;
       }
       if (SessionLoader.employeeNumberAllowedToPrefix.length() != 0 &&
            StringUtil.isPrefixAbove(rcP,SessionLoader.employeeNumberAllowedToPrefix)) { 
           return false;
       }
       if (SessionLoader.employeeNumberAllowedFrom != 0 &&
          (rcNu < SessionLoader.employeeNumberAllowedFrom || rcNu > SessionLoader.employeeNumberAllowedTo)) {   
           return false;
       }
       // With no excluded lower bound, a number that passed the allowed checks is accepted.
       if (SessionLoader.employeeNumberNotAllowedFrom == 0) { 
           return true;
       }
       // A number without a prefix, or a prefix outside the excluded prefix bounds, cannot fall in
       // the excluded range.
       if (SessionLoader.employeeNumberNotAllowedFromPrefix.length() != 0 &&
            rcP.length() == 0) { 
           return true;
       }
       if (SessionLoader.employeeNumberNotAllowedFromPrefix.length() != 0 &&
            StringUtil.isPrefixBelow(rcP,SessionLoader.employeeNumberNotAllowedFromPrefix)) { 
           return true;
       }
       if (SessionLoader.employeeNumberNotAllowedToPrefix.length() != 0 &&
           StringUtil. isPrefixAbove(rcP,SessionLoader.employeeNumberNotAllowedToPrefix)) { 
           return true;
       }
       if (rcNu >= SessionLoader.employeeNumberNotAllowedFrom &&
           rcNu <= SessionLoader.employeeNumberNotAllowedTo) {   
           return false;
       }
       return true; 
    } 
}
