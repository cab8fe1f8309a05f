/*
 * Reads one semicolon-separated record through ResultFileLocator and, for a non-default section,
 * also looks up the default section. It then copies the record's header and fixed-stride entries
 * into the static arrays below. Header labels go into AppLoader.nameMap and codeMap under "ahel".
 * AppLoader.indexMap learns the header key, the first label, "ahe" and "ah" as names of "ahel",
 * and each non-empty entry alias as its entry number. All results live in shared static state, so
 * a second call overwrites the first.
 */
package app.ui;

/**
 * Same logic as HelpLoader, but under the key "ahel"; its arrays are sized as HelpLoader's, by
 * maxHelpItems.
 */
public final class AhelLoader {

	static String [ ] names = new String [ AppLoader.maxHelpItems ] ; // ahel names in result String
	static String [ ] values = new String [ AppLoader.maxHelpItems ] ; // ahel values in result String
	private static int [ ] minValues = new int [ AppLoader.maxHelpItems ] ; // minimum values of this section
	private static int [ ] maxValues = new int [ AppLoader.maxHelpItems ] ; // maximum values of this section
	private static int [ ] levels = new int [ AppLoader.maxHelpItems ] ; // levels in result String
	static int count ; // number of entries
	private static String ahelKey ;
	private static String labelFirst ;
	private static String labelSecond ;
	private static String labelThird ;
	static String sectionType ;

	static String loadAhel (
	final String default1 , final String upperC ,
	final String m , final String default2 ) {

		String result ;
		result =  ResultFileLocator.findResultFile (
		upperC , m , default2 ) ;
		// errorCount is not reset here, so a count left over from an earlier call also returns
		// "error" before anything is parsed.
		if ( AppLoader.errorCount > 0 ) {
			return "error" ;
		}

		// The default section is only looked up and its record is not kept; the check below
		// returns "error" if that lookup raised errorCount.
		if ( ! default2.equals ( AppLoader.defaultSection ) ) {
			ResultFileLocator.findResultFile (
			upperC , m , AppLoader.defaultSection ) ;
		}
		if ( AppLoader.errorCount > 0 ) {
			return "error" ;
		}

			String [ ] resultA = result.split ( ";" ) ;

			// Integer division drops a trailing partial entry: with a header of 7 fields and 9
			// fields per entry, 34 fields give (34 - 7) / 9 = 3 entries.
			count = ( resultA.length - AppLoader.headerLength ) / AppLoader.entryStride ;

			final String dirKey = "ahel" ;

			ahelKey = resultA [ 0 ] ;
			labelFirst = resultA [ AppLoader.firstLabelIndex ] ;
			labelSecond = resultA [ AppLoader.secondLabelIndex ] ;
			labelThird = resultA [ AppLoader.thirdLabelIndex ] ;
			AppLoader.nameMap.put ( dirKey , labelSecond ) ;
			AppLoader.codeMap.put ( dirKey , labelThird ) ;
			AppLoader.currentKey = resultA [ AppLoader.currentKeyIndex ] ;
			sectionType = resultA [ AppLoader.sectionTypeIndex ] ;
			AppLoader.indexMap.put ( ahelKey , dirKey ) ;
			AppLoader.indexMap.put ( labelFirst , dirKey ) ;
			AppLoader.indexMap.put ( dirKey.substring ( 0 , 3 ) , dirKey ) ;
			AppLoader.indexMap.put ( dirKey.substring ( 0 , 2 ) , dirKey ) ;

			String segmentStart ; // alias of the current entry
			int i = 0 ; // processed elements
			final int resultAElementsCount = resultA.length ;
			int within = i * AppLoader.entryStride ;
			// j always equals entryStartIndex + within, so the j test stops once an entry's first
			// field lies past the end, and the count test caps the loop at the whole entries
			// counted above.
			for ( int j = AppLoader.entryStartIndex ; j < resultAElementsCount && i < count ; j += AppLoader.entryStride ) {
				names [ i ] = resultA [ AppLoader.entryStartIndex + within ] ;
				PrefixIndex.indexByPrefix (
				names [ i ] , dirKey ) ;
				if ( resultA [ AppLoader. valueOffset + within ] != null ) {
					values [ i ] = resultA [ AppLoader.valueOffset + within ] ;
				}
				minValues [ i ] = Integer.parseInt ( resultA [ AppLoader.firstNumberOffset + within ] ) ;
				maxValues [ i ] = Integer.parseInt ( resultA [ AppLoader.secondNumberOffset + within ] ) ;
				levels [ i ] = Integer.parseInt ( resultA [ AppLoader.thirdNumberOffset + within ] ) ;
				segmentStart = resultA [ AppLoader.firstAliasOffset + within ] ;
				if ( segmentStart.length ( ) > 0 ) {
					// Prepending a space and then dropping it turns i into its decimal text, so an
					// alias of entry 2 maps to "2".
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
