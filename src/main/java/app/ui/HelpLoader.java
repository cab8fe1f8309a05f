/*
 * Fetches the help record through ResultFileLocator and, when another section is asked for, also
 * looks up the default section. It then parses the header and the fixed-stride entries into the
 * static arrays. Header labels go to AppLoader.nameMap and codeMap under "help", and the second
 * label also becomes AppLoader.headerPrefix. indexMap maps the header key, the first label, "hel"
 * and "he" to "help", and each non-empty alias to its entry number. The method returns "pp04b" on
 * success and "error" as soon as either lookup raises errorCount.
 */
package app.ui;

/**
 * Arrays are sized from maxHelpItems, so a help record with more entries than that overflows.
 */
public final class HelpLoader {

	static String [ ] names = new String [ AppLoader.maxHelpItems ] ; // help names in result String
	static String [ ] values = new String [ AppLoader.maxHelpItems ] ; // help values in result String
	private static int [ ] minValues = new int [ AppLoader.maxHelpItems ] ; // minimum values of this section
	private static int [ ] maxValues = new int [ AppLoader.maxHelpItems ] ; // maximum values of this section
	private static int [ ] levels = new int [ AppLoader.maxHelpItems ] ; // levels in result String
	static int count ; // number of entries
	private static String helpKey ;
	private static String labelFirst ;
	private static String labelSecond ;
	static String labelThird ;
	static String sectionType ;

	static String loadHelp (
	final String default1 ,
	final String upperC , final String m , final String default2 ) {
			
		String result ;
		// Cleared first, so that only failures from this call's lookups produce "error".
		AppLoader.errorCount = 0 ;
		result = ResultFileLocator.findResultFile (
		upperC , m , default2 ) ;
		if ( AppLoader.errorCount > 0 ) {
			return "error" ;
		}

// get default help
		if ( ! default2.equals ( AppLoader.defaultSection ) ) {
			// Only this lookup's effect on errorCount is used; the default record itself is
			// discarded.
			ResultFileLocator.findResultFile (
			upperC , m , AppLoader.defaultSection ) ;
		}
		if ( AppLoader.errorCount > 0 ) {
			return "error" ;
		}
			String [ ] resultA = result.split ( ";" ) ;

			// For example, if the header took 7 fields and each entry 9, a record of 40 fields
			// gives (40 - 7) / 9 = 3 entries, and the 6 leftover fields are ignored.
			count = ( resultA.length - AppLoader.headerLength ) / AppLoader.entryStride ;

			final String dirKey = "help" ;

			helpKey = resultA [ 0 ] ;
			labelFirst = resultA [ AppLoader.firstLabelIndex ] ;
			labelSecond = AppLoader.headerPrefix = resultA [ AppLoader.secondLabelIndex ] ;
			labelThird = resultA [ AppLoader.thirdLabelIndex ] ;
			AppLoader.nameMap.put ( dirKey , labelSecond ) ;
			AppLoader.codeMap.put ( dirKey , labelThird ) ;
			AppLoader.currentKey = resultA [ AppLoader.currentKeyIndex ] ;
			sectionType = resultA [ AppLoader.sectionTypeIndex ] ;
			AppLoader.indexMap.put ( helpKey , dirKey ) ;
			AppLoader.indexMap.put ( labelFirst , dirKey ) ;
			AppLoader.indexMap.put ( dirKey.substring ( 0 , 3 ) , dirKey ) ;
			AppLoader.indexMap.put ( dirKey.substring ( 0 , 2 ) , dirKey ) ;

			String segmentStart ; // alias of the current entry
			int i = 0 ; // processed elements
			final int resultAElementsCount = resultA.length ;
			int within = i * AppLoader.entryStride ;
			for ( int j = AppLoader.entryStartIndex ; j < resultAElementsCount && i < count ; j += AppLoader.entryStride ) {
				names [ i ] = resultA [ AppLoader.entryStartIndex + within ] ;
				PrefixIndex.indexByPrefix (
				names [ i ] , dirKey ) ;
				if ( resultA [ AppLoader. valueOffset + within ] != null ) {
					values [ i ] = resultA [ AppLoader.valueOffset + within ] ;
				}
				// Each entry holds minimum, maximum and level in that order. A non-numeric field
				// throws NumberFormatException and leaves the arrays partly filled.
				minValues [ i ] = Integer.parseInt ( resultA [ AppLoader.firstNumberOffset + within ] ) ;
				maxValues [ i ] = Integer.parseInt ( resultA [ AppLoader.secondNumberOffset + within ] ) ;
				levels [ i ] = Integer.parseInt ( resultA [ AppLoader.thirdNumberOffset + within ] ) ;
				segmentStart = resultA [ AppLoader.firstAliasOffset + within ] ;
				if ( segmentStart.length ( ) > 0 ) {
					// Aliases map to the entry's decimal index, so entry 12 becomes "12"; an empty
					// alias is skipped.
					AppLoader.indexMap.put ( resultA [ AppLoader.firstAliasOffset + within ] , ( " " + i ).substring ( 1 ) ) ;
				}
				segmentStart = resultA [ AppLoader.secondAliasOffset + within ] ;
				if ( segmentStart.length ( ) > 0 ) {
					AppLoader.indexMap.put ( resultA [ AppLoader.secondAliasOffset + within ] , ( " " + i ).substring ( 1 ) ) ;
				}
				segmentStart = resultA [ AppLoader.thirdAliasOffset + within ] ;
				if ( segmentStart.length ( ) > 0 ) {
					AppLoader.indexMap.put ( resultA [ AppLoader.thirdAliasOffset + within ] , ( " " + i ).substring ( 1 ) ) ;
				}
				i ++ ;
				within = i * AppLoader.entryStride ;
			}

		return "pp04b" ;
	}

}
