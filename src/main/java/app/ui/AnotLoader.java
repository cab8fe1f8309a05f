/*
 * Loads the "anot" record through ResultFileLocator and fills three-slot static arrays from its
 * entries. It returns "pp04b", or "error" when either lookup raises errorCount. A repeat request
 * for the same name skips all reading unless AppLoader.forceReload is set, and restores only
 * AppLoader.currentKey. When a non-default section is asked for, names and minimums come from that
 * section, while values, maximums and levels come from the default section's record at the same
 * positions.
 */
package app.ui;

public final class AnotLoader {

	static String [ ] names = new String [ 3 ] ; // anot names
	private static String [ ] values = new String [ 3 ] ; // anot values
	private static int [ ] minValues = new int [ 3 ] ; // minimum values of this section
	private static int [ ] maxValues = new int [ 3 ] ; // maximum values of this section
	private static int [ ] levels = new int [ 3 ] ; // levels in result String
	private static String headerKey ;
	private static String labelFirst ;
	private static String labelSecond ;
	private static String labelThird ;
	static String sectionType ;
	static String lastRequest ; // name passed in last call
	private static String lastSection ; // current key read in last call

	static String loadAnot (
	final String default1 ,
	final String l ,
	final String m , final String default2 ) {

		// lastRequest must be non-null before the first call, since equals is invoked on it.
		if ( ! AppLoader.forceReload && lastRequest.equals ( l ) ) {
			AppLoader.currentKey = lastSection ;
			return "pp04already" ;
		}
		final String result =  ResultFileLocator.findResultFile (
		l , m , default2 ) ;
		if ( AppLoader.errorCount > 0 ) {
			return "error" ;
		}
		int flag ;
		final String result2 ;
		if ( default2.equals ( AppLoader.defaultSection ) ) {
			flag = 1 ; // requested section is the default one
			// "x;" splits to a single element; it is never indexed, because flag 1 reads only
			// resultA.
			result2  = "x;" ;
		} else {
			flag = 0 ; // read the default section as well
			result2  = ResultFileLocator.findResultFile (
			l , m , AppLoader.defaultSection ) ;
		}
		if ( AppLoader.errorCount > 0 ) {
			return "error" ;
		}

		// Set only after both lookups succeed, so a failed load does not mark l as cached.
		lastRequest = l ;
		final String [ ] resultA =  result.split ( ";" ) ;
		final String [ ] resultB =  result2.split ( ";" ) ; // default values

			headerKey = resultA [ 0 ] ;
			labelFirst = resultA [ AppLoader.firstLabelIndex ] ;
			labelSecond = resultA [ AppLoader.secondLabelIndex ] ;
			labelThird = resultA [ AppLoader.thirdLabelIndex ] ;
			AppLoader.nameMap.put ( "anot" , labelSecond ) ;
			AppLoader.codeMap.put ( "anot" , labelThird ) ;
			AppLoader.currentKey = resultA [ AppLoader.currentKeyIndex ] ;
			lastSection = resultA [ AppLoader.currentKeyIndex ] ;
			final String dirKey = "anot" ;
			sectionType = resultA [ AppLoader.sectionTypeIndex ] ;
			AppLoader.indexMap.put ( headerKey , dirKey ) ;
			AppLoader.indexMap.put ( labelFirst   , dirKey ) ;
			int i = 0 ; // processed elements

			final int resultAElementsCount = resultA.length ;
			String index ;

			int within = i * AppLoader.entryStride ;
			// The loop is not bounded by an entry count, so the record may hold at most three
			// entries. A non-default request also needs the default record to have at least as
			// many entries.
			for ( int j = AppLoader.entryStartIndex ; j < resultAElementsCount ; j += AppLoader.entryStride ) {
				names [ i ] = resultA [ AppLoader.entryStartIndex + within ] ;
				index = names [ i ] ;
				PrefixIndex.indexByPrefix (
				index , dirKey ) ;

				if ( flag == 1 ) {
					values [ i ] = resultA [ AppLoader.valueOffset + within ] ;
					maxValues [ i ] = Integer.parseInt ( resultA [ AppLoader.secondNumberOffset + within ] ) ;
					levels [ i ] = Integer.parseInt ( resultA [ AppLoader.thirdNumberOffset + within ]  ) ;
				} else { // get default labels
					values [ i ] = resultB [ AppLoader.valueOffset + within ] ;
					maxValues [ i ] = Integer.parseInt ( resultB [ AppLoader.secondNumberOffset + within ] ) ;
					levels [ i ] = Integer.parseInt ( resultB [ AppLoader.thirdNumberOffset + within ] ) ;
				}
				minValues [ i ] = Integer.parseInt ( resultA [ AppLoader.firstNumberOffset + within ] ) ;
				i ++ ;
				within = i * AppLoader.entryStride ;
			}

		return "pp04b" ;
	}

}
