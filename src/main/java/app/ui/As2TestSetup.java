/*
 * Fills static parallel arrays with check rows, one row per index, then loads the index entries
 * and passes the rows, the caller's two strings and a fixed region to ReportExporter, which writes
 * as2test.xls in the report directory. runAs2Test must store the reference in AppLoader.referenceC
 * and call IndexLoader2.load() before the export, because the export takes IndexLoader2.entries as
 * an argument. The arrays are static, so each call rewrites the same 56 slots (indices 0 to 55),
 * and slots a row does not set keep what they already held, here null.
 */
package app.ui;

////////////////////////////////////////////////////////////////////////
//AS2 TEST field definitions, exported to as2test.xls
////////////////////////////////////////////////////////////////////////
final class As2TestSetup
  
   {
    //****Description of all input file fields*******
    private static String[] c = new String[200]; //code of field 
    /**
     * v and vv are set only on rows that carry a value; rows such as the first seven leave both
     * null, and vv holds either "*" or a concrete number or date string.
     */
    private static String[] v = new String[200]; //value required
    private static String[] vv = new String[200];  //alternate value required
    /**
     * Only one row, index 25, sets d; every other slot stays null.
     */
    private static String[] d = new String[200]; //date value required
    private static int[] lvi = new int[200]; //level of check
    /**
     * The table writes widths as 01 and 06, which are octal int literals equal to 1 and 6, so a
     * width of 8 or more must be written without a leading zero (08 does not compile and 010 means
     * 8).
     */
    private static int[] le = new int[200]; //length of field
    /**
     * of and nt are 0 on every row the method writes.
     */
    private static int[] of = new int[200]; //offset in input record
    private static int[] nt = new int[200]; //number of "tabs" to ignore
    /**
     * Every row uses either "ABB" or "GGG".
     */
    private static String[] type = new String[200];  //field type indicator
    private static String[] ms = new String[200]; //mask field 
    /**
     * The rows use "1", "2", "3" and "F".
     */
    private static String[] tt = new String[200];  //record type indicator
    /**
     * Overwritten with "gbr" on every run before the export reads it.
     */
    private static String region;  //region code
	  
  public static  void runAs2Test(String g, String refv)
		  
     {
	// Running row index: the first row uses 0 and each later c[++i] advances it before the other
	// assignments on that line, which all use the new index, so rows stay contiguous.
	int i;
 	
        String pa = g;
        String re = refv;
        // The reference goes into shared AppLoader state before the load and export, and is also
        // passed directly as re.
        AppLoader.referenceC = re;
	
	//*****establish check conditions
	   i = 0; 
	// Row 0, the only row before index 46 whose tt is not "F".
	c[i] = "iden";lvi[i]= 4; le[i] = 5; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "1";
       	c[++i] = "refe";lvi[i]= 6; le[i] = 6; of[i]= 0; nt[i] = 0;type[i] = "GGG"; ms[i] = "*"; tt[i] = "F";
        // Rows 2 to 6 carry negative lvi values, from -2 to -11, which are copied as they stand.
        c[++i] = "iden";lvi[i]= -3; le[i] = 01; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
	c[++i] = "iden";lvi[i]= -2; le[i] = 01; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
        c[++i] = "iden";lvi[i]= -11; le[i] = 01; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
   	c[++i] = "addr";lvi[i]= -9; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
  	c[++i] = "iden";lvi[i]= -5; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
       	// From here to index 18 each row names a value in v with "*" in vv.
       	c[++i] = "epay";v[i]= "OVT2";vv[i]= "*"; lvi[i]= 3; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
        c[++i] = "epay";v[i]= "BON";vv[i]= "*"; lvi[i]= 3; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
        c[++i] = "eded";v[i]= "11";vv[i]= "*"; lvi[i]= 3; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
        c[++i] = "echa";v[i]= "930";vv[i]= "*"; lvi[i]= 3; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
        c[++i] = "qual";v[i]= "ccc";vv[i]= "*"; lvi[i]= 3; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
        c[++i] = "skil";v[i]= "bbb";vv[i]= "*"; lvi[i]= 3; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
        c[++i] = "trai";v[i]= "ffff";vv[i]= "*"; lvi[i]= 3; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
        c[++i] = "equii";v[i]= "a";vv[i]= "*"; lvi[i]= 3; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
        c[++i] = "appr";v[i]= "C";vv[i]= "*"; lvi[i]= 3; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
        c[++i] = "use3";v[i]= "ff";vv[i]= "*"; lvi[i]= 3; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
        c[++i] = "use4";v[i]= "uu";vv[i]= "*"; lvi[i]= 3; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
        c[++i] = "nihs";v[i]= "F";vv[i]= "*"; lvi[i]= 3; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
        // Rows 19 and 20 are identical except for lvi, 3 against 4.
        c[++i] = "epay";v[i]= "OVT2";vv[i]= "3199.94"; lvi[i]= 3; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
        c[++i] = "epay";v[i]= "OVT2";vv[i]= "3199.94"; lvi[i]= 4; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
        c[++i] = "epay";v[i]= "OVT1";vv[i]= "*"; lvi[i]= 3; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
        // These absh rows put a date string in vv; row 25 below instead has "*" in vv and its date
        // in d.
        c[++i] = "absh";v[i]= "FPh"; vv[i]= "05/07/2004";lvi[i]= 3; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
        c[++i] = "absh";v[i]= "FUs"; vv[i]= "02/08/2005";lvi[i]= 1; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
        c[++i] = "absh";v[i]= "FUs"; vv[i]= "02/08/2005";lvi[i]= 2; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
		c[++i] = "absh";v[i]= "T"; vv[i]= "*"; d[i]= "04/06/2003";lvi[i]= 2; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
       	c[++i] = "eded";v[i]= "30";vv[i]= "*"; lvi[i]= 3; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
       	c[++i] = "eded";v[i]= "11";vv[i]= "*"; lvi[i]= 3; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
	// The GGG rows set no v, vv or d.
	c[++i] = "emer"; lvi[i]= 8; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "GGG"; ms[i] = "*"; tt[i] = "F";
	c[++i] = "addr"; lvi[i]= 4; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "GGG"; ms[i] = "*"; tt[i] = "F";
        c[++i] = "star"; lvi[i]= 4; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "GGG"; ms[i] = "*"; tt[i] = "F";
	c[++i] = "loca";lvi[i]= 8; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "GGG"; ms[i] = "*"; tt[i] = "F";
	c[++i] = "meth";lvi[i]= 4; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "GGG"; ms[i] = "*"; tt[i] = "F";
        c[++i] = "empl";lvi[i]= 9; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "GGG"; ms[i] = "*"; tt[i] = "F";
	c[++i] = "taxcl"; lvi[i]= 6; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "GGG"; ms[i] = "*"; tt[i] = "F";
        c[++i] = "nino"; lvi[i]= 2; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "GGG"; ms[i] = "*"; tt[i] = "F";
        c[++i] = "mari"; lvi[i]= 6; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "GGG"; ms[i] = "*"; tt[i] = "F";
	c[++i] = "misc"; lvi[i]= 13; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "GGG"; ms[i] = "*"; tt[i] = "F";
        c[++i] = "absc"; lvi[i]= 8; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "GGG"; ms[i] = "*"; tt[i] = "F";
	c[++i] = "holi"; lvi[i]= 8; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "GGG"; ms[i] = "*"; tt[i] = "F";
        c[++i] = "leav"; lvi[i]= 3; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "GGG"; ms[i] = "*"; tt[i] = "F";
        c[++i] = "use1"; lvi[i]= 3; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "GGG"; ms[i] = "*"; tt[i] = "F";
        c[++i] = "use2"; lvi[i]= 4; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "GGG"; ms[i] = "*"; tt[i] = "F";
        c[++i] = "avcp"; lvi[i]= 4; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "GGG"; ms[i] = "*"; tt[i] = "F";
	c[++i] = "pens"; lvi[i]= 11; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "GGG"; ms[i] = "*"; tt[i] = "F";
        c[++i] = "star"; lvi[i]= 7; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "GGG"; ms[i] = "*"; tt[i] = "F";
	// Index 46 has tt "2", 47 has "1" and 48 has "3"; the rows after return to "F" and then "1".
	c[++i] = "iden";lvi[i]= 4; le[i] = 5; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "2";
	c[++i] = "star";lvi[i]= 4; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "GGG"; ms[i] = "*"; tt[i] = "1";
	c[++i] = "iden";lvi[i]= 4; le[i] = 5; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "3";
       	c[++i] = "epay";v[i]= "OVT2";vv[i]= "*"; lvi[i]= 3; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
        c[++i] = "qual";v[i]= "ccc";vv[i]= "*"; lvi[i]= 3; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "F";
       	c[++i] = "epay";v[i]= "OVT2";vv[i]= "*"; lvi[i]= 3; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "1";
        c[++i] = "qual";v[i]= "ccc";vv[i]= "*"; lvi[i]= 3; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "ABB"; ms[i] = "*"; tt[i] = "1";
       	c[++i] = "refe";lvi[i]= 6; le[i] = 6; of[i]= 0; nt[i] = 0;type[i] = "GGG"; ms[i] = "*"; tt[i] = "1";
       	c[++i] = "addr"; lvi[i]= 4; le[i] = 06; of[i]= 0; nt[i] = 0;type[i] = "GGG"; ms[i] = "*"; tt[i] = "1";
	// The "***" code at index 55 ends the table; with 200 slots, up to 144 more rows fit before
	// the terminator would reach the last index, 199.
	c[++i] = "***"; //terminator

	//set region, presently GBR only
	region = "gbr";

	// Must run before the call below, which passes IndexLoader2.entries.
	IndexLoader2.load();

	//build and run report
        String fname = AppLoader.reportFilesDir + "as2test.xls";
	
	// The file name is joined without a separator, so reportFilesDir must already end with one.
	ReportExporter.exportPayrollReport
	    (pa,re,IndexLoader2.entries,fname,c,v,vv,d,lvi,le,"x",ms,tt,region);
     }
    }
