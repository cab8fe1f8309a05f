/*
 * Reads period codes from the part of a string that starts at its first "p"; for the three
 * parsers, that part ends before the next "i". parseSuffix takes the text after the last "p",
 * parseInner the text between the first and last "p", and parseTag the letter at the last "p".
 * Each of these returns "0" when s has no "p". formatPeriod instead reads the "i" part and the
 * optional "y" part and writes the result to AppLoader.periodLabel.
 */
package app.ui;

public final class PeriodCodeParser {
	
	static String parseSuffix(String s) {
             int q = s.indexOf("p");
             if(q < 0)
                 return "0";
             String output = s.substring(q);
             q = output.indexOf("i");
             if(q > 0)	                             	        // keep only the part before "i"
			 output = output.substring(0, q); 
 	        if(output.startsWith ("e"))
	          return output.substring(2);
	        if(output.startsWith ("b"))
	          return output.substring(2);
	        // Since output begins with "p", this finds at least index 0: "h3p12i4" trims to "p12"
	        // and returns "12".
	        q = output.lastIndexOf("p");
	        if(q < 0)
        	    return "0";
         	else
             	return output.substring(q + 1);
    }

    static String parseInner(String s)
     {
             String output;
             int q = s.indexOf("p");
             if(q < 0)
                 return "0";
              output = s.substring(q); 
             q = output.indexOf("i");

             if(q > 0)	                      	        // keep only the part before "i"
			  output = output.substring(0, q); 

          	  if(output.startsWith ("e"))
	          return "0";

         	if(output.startsWith ("b"))
          		return "0";

        	// Needs two "p" characters: "x1p4p7i2" trims to "p4p7" and yields substring(1, 2),
        	// which is "4".
        	int count = StringUtil.countChar('p', output);
        	if(count == 1)
            	 	return "0";
        	else
            	 	output = output.substring(1, output.lastIndexOf("p"));
        	return output;
     }

    static String parseTag(String s)
    {
             int q = s.indexOf("p");
             if(q < 0)
                 return "0";
             String output = s.substring(q);

             q = output.indexOf("i");
             if(q > 0)	                      	        // keep only the part before "i"
		output = output.substring(0, q);
 	        if(output.startsWith ("e"))
	          return "e";
	        if(output.startsWith ("b"))
         	  return "b";
         	// Because output starts at a "p", this returns "p" for any s containing one.
         	q = output.lastIndexOf("p");
         	if(q < 0)
             		return "0";
         	else
                	output = output.substring(q, q+1);
		return output;
    }


// sets the period label from the "i" part and the optional "y" year part
        static void formatPeriod(String s)
        {
                int i;
                String year;
                int j;
                int nextYear;
		String iSft;
       		i = s.indexOf("i");
            	if(i < 0)
                {
                	// no period code
                 	AppLoader.periodLabel="";
                	return;     
                }
            	else
                {
                        // Searching from i means only a "y" after the period mark counts as the
                        // year.
                        j = s.indexOf("y",i);
                        if(j>0)   //has year
                        {
                            iSft = s.substring(i+1,j);
                            year = s.substring(j+1);
                            // Throws NumberFormatException if the text after "y" is not a whole
                            // number, leaving periodLabel unchanged.
                            int yearInt = Integer.parseInt(year);
 			    nextYear = yearInt + 1;
                        }
                        else
                        {
			    // This keeps the leading "i": "p3i2" gives "Period i2", while "p3i4y7" gives
			    // "Period 4 year 7/8".
			    iSft = s.substring(i);
                            year = "";
                            nextYear = 0;
			}

                    if (j > 0)	    // year present
		        AppLoader.periodLabel = ("Period " + iSft + " year " + year + "/" + nextYear);
		    else
			AppLoader.periodLabel = ("Period " + iSft);
		}
       		return;
	}

      
}
