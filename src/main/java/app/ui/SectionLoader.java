/*
 * Holds one screen section of up to fifteen rows. loadSection parses the section record's entries
 * and aliases, parseParts reads the row data into part0 to part14, and applyValues formats and
 * range-checks each row. Row values and limits always come from the "000" record, while keys,
 * levels and aliases come from the requested one. A repeated request for the same section returns
 * early from cached state unless AppLoader.forceReload is set. applyValues depends on both loaders
 * having run, since it pairs values with parts and limits.
 */
package app.ui;

public final class SectionLoader {

	static String [ ] keys = new String [ 15 ] ; // section keys in result String
	static String [ ] values = new String [ 15 ] ; // section values in result String
	/**
	 * Both names refer to one array, so a change made through either is seen through the other.
	 */
	static String [ ] rowModes = values ; // the same values: "H" read-only, "X" row left off the screen
	static int [ ] levels = new int [ 15 ] ; // levels in result String
	private static int [ ] minValues = new int [ 15 ] ; // minimum values of this section
	private static int [ ] maxValues = new int [ 15 ] ; // maximum values of this section
	private static String [ ] firstAliases = new String [ 15 ] ; // aliases of each entry
	private static String [ ] secondAliases = new String [ 15 ] ;
	private static String [ ] thirdAliases = new String [ 15 ] ;
	private static String headerKey ;
	static String labelFirst ;
	private static String labelSecond ;
	private static String labelThird ;
	static String sectionType ;
	static String part0 ; // results split Strings
	static String part1 ;
	static String part2 ;
	static String part3 ;
	static String part4 ;
	static String part5 ;
	static String part6 ;
	static String part7 ;
	static String part8 ;
	static String part9 ;
	static String part10 ;
	static String part11 ;
	static String part12 ;
	static String part13 ;
	static String part14 ;
	static String value0 ; // result formatted for field
	static String value1 ;
	static String value2 ;
	static String value3 ;
	static String value4 ;
	static String value5 ;
	static String value6 ;
	static String value7 ;
	static String value8 ;
	static String value9 ;
	static String value10 ;
	static String value11 ;
	static String value12 ;
	static String value13 ;
	static String value14 ;
	static String lastRequest ; // name passed in last call
	private static String lastSection ; // current key read in last call

	static String parseParts ( final String base ,
	final String workDir , final String section ) {

		// Called before the record is resolved, so the reset happens even when resultMode later
		// makes the method return early.
		StateResetReport.resetStateReport ( ) ; // defined in StateResetReport.java

		final String result = RecordPathResolver.resolveRecordPath (
		base , workDir , section ) ; // defined in RecordPathResolver.java

		// With a nonzero resultMode the method returns " " before splitting, so part0 to part14
		// are not assigned by this call.
		if ( AppLoader.resultMode != 0 ) {
			return " " ;
		}
		// The record must have at least fifteen fields; fewer throws
		// ArrayIndexOutOfBoundsException.
		final String [ ] partsArray = result.split ( ";" ) ;
		part0 = partsArray [ 0 ] ;
		part1 = partsArray [ 1 ] ;
		part2 = partsArray [ 2 ] ;
		part3 = partsArray [ 3 ] ;
		part4 = partsArray [ 4 ] ;
		part5 = partsArray [ 5 ] ;
		part6 = partsArray [ 6 ] ;
		part7 = partsArray [ 7 ] ;
		part8 = partsArray [ 8 ] ;
		part9 = partsArray [ 9 ] ;
		part10 = partsArray [ 10 ] ;
		part11 = partsArray [ 11 ] ;
		part12 = partsArray [ 12 ] ;
		part13 = partsArray [ 13 ] ;
		part14 = partsArray [ 14 ] ;

		return "pp04b" ;
	}

	static String loadSection (
	final String default1 , final String section ,
	final String workDir , final String default2 ) {

		// As in AnotLoader, a repeat request restores currentKey, and it also restores prefixText
		// from the last labelSecond. lastRequest must be non-null by the first call.
		if ( ! AppLoader.forceReload && lastRequest.equals ( section ) ) {
			AppLoader.currentKey = lastSection ;
			AppLoader.prefixText = labelSecond ;
			return "pp04already" ;
		}
		final String result = ResultFileLocator.findResultFile (
		section , workDir , default2 ) ;
		if ( AppLoader.errorCount > 0 ) {
			return "error" ;
		}
		int flag ;
		final String result2 ;
		// Section "000" serves as the default here, where the other loaders compare with
		// AppLoader.defaultSection.
		if ( default2.equals ( "000" ) ) {
			flag = 1 ; // requested section is the default one
			result2  = "x;" ;
		} else {
			flag = 0 ; // read the default section as well
			result2  = ResultFileLocator.findResultFile (
			section , workDir , "000" ) ;
		}
		if ( AppLoader.errorCount > 0 ) {
			return "error" ;
		}

		// Recorded only after both lookups succeed, so a failed load is retried on the next call.
		lastRequest = section ;
		final String [ ] resultA =  result.split ( ";" ) ;

		final String [ ] resultB =  result2.split ( ";" ) ; // default values

		headerKey = resultA [ 0 ] ;
		labelFirst = resultA [ AppLoader.firstLabelIndex ] ;
		// The second label is kept both here and in AppLoader.prefixText; the cached path restores
		// prefixText from this field.
		labelSecond = AppLoader.prefixText = resultA [ AppLoader.secondLabelIndex ] ;
		labelThird = resultA [ AppLoader.thirdLabelIndex ] ;
		// Labels are keyed by workDir rather than a fixed name, so each directory keeps its own
		// entry.
		AppLoader.nameMap.put ( workDir , labelSecond ) ;
		AppLoader.codeMap.put ( workDir , labelThird ) ;
		AppLoader.currentKey = resultA [ AppLoader.currentKeyIndex ] ;
		lastSection = resultA [ AppLoader.currentKeyIndex ] ;
		String dirKey = workDir ;
		sectionType = resultA [ AppLoader.sectionTypeIndex ] ;
		AppLoader.indexMap.put ( headerKey , dirKey ) ;
		AppLoader.indexMap.put ( labelFirst , dirKey ) ;
		// workDir must have at least three characters, or substring throws
		// StringIndexOutOfBoundsException.
		AppLoader.indexMap.put ( dirKey.substring ( 0 , 3 ) , dirKey ) ;
		AppLoader.indexMap.put ( dirKey.substring ( 0 , 2 ) , dirKey ) ;
		String segmentStart ; // alias of the current entry
		int i = 0 ; // processed elements
		final int resultAElementsCount = resultA.length ;
		String index ;

		int within = i * AppLoader.entryStride ;
		// The loop is not capped by a count, so at most fifteen entries fit. With flag 0 the "000"
		// record must have at least as many entries as the requested one.
		for ( int j = AppLoader.entryStartIndex ; j < resultAElementsCount ; j += AppLoader.entryStride ) {
			keys [ i ] = resultA [ AppLoader.entryStartIndex + within ] ;
			index = keys [ i ] ;
			PrefixIndex.indexByPrefix ( index , dirKey ) ;
			if ( flag == 1 ) {
				values [ i ] = resultA [ AppLoader.valueOffset + within ] ;
				minValues [ i ] = Integer.parseInt ( resultA [ AppLoader.secondNumberOffset + within ] ) ;
				maxValues [ i ] = Integer.parseInt ( resultA [ AppLoader.thirdNumberOffset + within ] ) ;
			} else { // get default labels
				values [ i ] = resultB [ AppLoader.valueOffset + within ] ;
				minValues [ i ] = Integer.parseInt ( resultB [ AppLoader.secondNumberOffset + within ] ) ;
				maxValues [ i ] = Integer.parseInt ( resultB [ AppLoader.thirdNumberOffset + within ] ) ;
			}
			// The level is always read from the requested record, whichever record supplied the
			// value and limits.
			levels [ i ] = Integer.parseInt ( resultA [ AppLoader.firstNumberOffset + within ] ) ;
			segmentStart = resultA [ AppLoader.firstAliasOffset + within ] ;
			if ( segmentStart.length ( ) > 0 ) {
			// Aliases map to the entry number as decimal text, so the third entry maps to "2".
			final String segmentCount = ( "" + i ) ;
				AppLoader.indexMap.put ( resultA [ AppLoader.firstAliasOffset + within ] ,
				segmentCount ) ;
				// An empty alias leaves whatever an earlier load stored in this slot.
				firstAliases [ i ] = segmentStart ;
			}
			segmentStart = resultA [ AppLoader.secondAliasOffset + within ] ;
			if ( segmentStart.length ( ) > 0 ) {
				final String segmentCount = ( "" + i ) ;
				AppLoader.indexMap.put ( resultA [ AppLoader.secondAliasOffset + within ] , segmentCount ) ;
				secondAliases [ i ] = segmentStart ;
			}
			segmentStart = resultA [ AppLoader.thirdAliasOffset + within ] ;
			if ( segmentStart.length ( ) > 0 ) {
				final String segmentCount = ( "" + i ) ;
				AppLoader.indexMap.put ( resultA [ AppLoader.thirdAliasOffset + within ] , segmentCount ) ;
				thirdAliases [ i ] = segmentStart ;
			}
			i ++ ;
			within = i * AppLoader.entryStride ;
		}

		return "pp04b" ;
	}

	static void applyValues ( ) { // format for display in appropriate field
		// When nothing is held and resultMode is 1, neither formatting nor validation happens, and
		// lastValue is left unchanged.
		if ( AppLoader.resultHold == 0 && AppLoader.resultMode == 1 ) {
			return ;
		} else { // apply and validate new data
			value0 = FieldFormatter.format (
			values [ 0 ] , 0 , part0 ) ;
			value1 = FieldFormatter.format (
			values [ 1 ] , 1 , part1 ) ;
			value2 = FieldFormatter.format (
			values [ 2 ] , 2 , part2 ) ;
			value3 = FieldFormatter.format (
			values [ 3 ] , 3 , part3 ) ;
			value4 = FieldFormatter.format (
			values [ 4 ] , 4 , part4 ) ;
			value5 = FieldFormatter.format (
			values [ 5 ] , 5 , part5 ) ;
			value6 = FieldFormatter.format (
			values [ 6 ] , 6 , part6 ) ;
			value7 = FieldFormatter.format (
			values [ 7 ] , 7 , part7 ) ;
			value8 = FieldFormatter.format (
			values [ 8 ] , 8 , part8 ) ;
			value9 = FieldFormatter.format (
			values [ 9 ] , 9 , part9 ) ;
			value10 = FieldFormatter.format (
			values [ 10 ] , 10 , part10 ) ;
			value11 = FieldFormatter.format (
			values [ 11 ] , 11 , part11 ) ;
			value12 = FieldFormatter.format (
			values [ 12 ] , 12 , part12 ) ;
			value13 = FieldFormatter.format (
			values [ 13 ] , 13 , part13 ) ;
			value14 = FieldFormatter.format (
			values [ 14 ] , 14 , part14 ) ;
		}
		// Only rows 2 to 14 are range-checked; rows 0 and 1 are formatted but not validated.
		CellValidator.validate (
		values [ 2 ] , 2 ,
		part2 , minValues [ 2 ] , maxValues [ 2 ] ) ;
		CellValidator.validate (
		values [ 3 ] , 3 ,
		part3 , minValues [ 3 ] , maxValues [ 3 ] ) ;
		CellValidator.validate (
		values [ 4 ] , 4 ,
		part4 , minValues [ 4 ] , maxValues [ 4 ] ) ;
		CellValidator.validate (
		values [ 5 ] , 5 ,
		part5 , minValues [ 5 ] , maxValues [ 5 ] ) ;
		CellValidator.validate (
		values [ 6 ] , 6 ,
		part6 , minValues [ 6 ] , maxValues [ 6 ] ) ;
		CellValidator.validate (
		values [ 7 ] , 7 ,
		part7 , minValues [ 7 ] , maxValues [ 7 ] ) ;
		CellValidator.validate (
		values [ 8 ] , 8 ,
		part8 , minValues [ 8 ] , maxValues [ 8 ] ) ;
		CellValidator.validate (
		values [ 9 ] , 9 ,
		part9 , minValues [ 9 ] , maxValues [ 9 ] ) ;
		CellValidator.validate (
		values [ 10 ] , 10 ,
		part10 , minValues [ 10 ] , maxValues [ 10 ] ) ;
		CellValidator.validate (
		values [ 11 ] , 11 ,
		part11 , minValues [ 11 ] , maxValues [ 11 ] ) ;
		CellValidator.validate (
		values [ 12 ] , 12 ,
		part12 , minValues [ 12 ] , maxValues [ 12 ] ) ;
		CellValidator.validate (
		values [ 13 ] , 13 ,
		part13 , minValues [ 13 ] , maxValues [ 13 ] ) ;
		CellValidator.validate (
		values [ 14 ] , 14 ,
		part14 , minValues [ 14 ] , maxValues [ 14 ] ) ;

		// errorCount is read after all validations. When it is nonzero, the key of row
		// AppLoader.lastIndex is reported; otherwise lastValue becomes a single space.
		if ( AppLoader.errorCount != 0 ) {
			AppLoader.lastValue = keys [ AppLoader.lastIndex ] ;
		} else {
			AppLoader.lastValue = " " ;
		}
	} // end applyValues

}
