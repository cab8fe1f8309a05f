/*
 * Tells whether a field name is one of a fixed set of names, compared exactly and case-sensitively
 * with String.equals.
 */
package app.ui;

public final class DateFieldNames {
	  static boolean isDateField(String name) {

		    // "lastupdated" is tested on its own; any other name must match one entry of the long
		    // list, else false; a null name throws NullPointerException.
		    if(! name.equals("lastupdated")) {
		      if(! name.equals("effectivedate") && ! name.equals("leav") && ! name.equals("loca") && ! name.equals("star") && ! name.equals("dateofbirth") && ! name.equals("leavedate") && ! name.equals("leave") && ! name.equals("startdate") && ! name.equals("start") && ! name.equals("medicalnextdate1") && ! name.equals("medicalpreviousdate1") && ! name.equals("medicalnextdate2") && ! name.equals("medicalpreviousdate2") && ! name.equals("memberqps") && ! name.equals("workerpostponeend") && ! name.equals("ejpostponeend") && ! name.equals("optout") && ! name.equals("enendpension") && ! name.equals("workerjoin") && ! name.equals("pensionnotice") && ! name.equals("contractenddate") && ! name.equals("contractissued")) {
		        return false;
		      }
		    }
		    return true;
		  }
}
