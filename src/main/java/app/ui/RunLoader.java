/*
 * Loads the two halves of a run display. loadTextFile reads the first line of a run text file,
 * from a binary folder or over the server, and splits it into part0 to part11. loadGroup parses
 * the "grun" record's entries into keys, values, levels and limits. applyValues then joins the
 * two, formatting each values entry with its matching part into value0 to value11, so it relies on
 * both loads having filled those fields. All state is static and shared between calls.
 */
package app.ui;

public final class RunLoader {

	static String [ ] keys = new String [ 12 ] ; // run keys in result String
	static String [ ] values = new String [ 12 ] ; // run values in result String
	static int [ ] levels = new int [ 12 ] ; // levels in result String
	
	private static int [ ] minValues = new int [ 12 ] ; // minimum values of this section
	private static int [ ] maxValues = new int [ 12 ] ; // maximum values of this section
	private static String groupKey ;
	private static String labelFirst ;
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

	static String loadTextFile ( final String run ,
	final String per , final String jr , final String no ) {

		StateReset.resetState ( ) ;

			String result ;
			// The file name is the four arguments joined plus ".txt"; for example "a", "01", "24"
			// and "3" give "a01243.txt".
			String file =  ( run + per + jr + no + ".txt" ) ;
			// The labeled block lets a successful binary read jump past the server loop.
			runRead : {
			// prefer the binary run file when enabled and present
			if ( AppLoader.binaryRunEnabled ) {
				if ( FolderFileCheck.exists (
				AppLoader.runBinDir , file ) == true ) {
						result = FirstLineReader.readFirstLineConverted ( AppLoader.runBinDir , file ) ;
						break runRead ;
				} else {
					// If showExit returns, control falls through to the server loop below.
					HtmlExitDialog.showExit ( "hd run no error" ) ;
				}
			}
			int tempChoice ;
			// retry until the run file can be read or the user exits
			while ( true ) {
					if ( ServerFileCheck.isReachable ( AppLoader.runPath , file ) ) {
						result = UrlFirstLineReader.fetchFirstLine ( AppLoader.runPath , file ) ;
						break ;
					} else {

		
						// Without a connection the user is asked whether to exit, and a choice of
						// 1 ends the program. With a connection the file itself is missing, so an
						// error dialog is shown and the check repeats.
						if ( ! ConnectionCheck.checkConnection ( ) ) {
							tempChoice = ExitPromptDialog.askExitConfirm ( "run no" ) ;
						} else {
							HtmlExitDialog.showExit ( "run no error" ) ;
							continue ;
						}
						if ( tempChoice != 1 ) {
							continue ;
						}
						System.exit ( 0 ) ;
					}
				}
			}

				// The line needs at least twelve fields; fewer throws
				// ArrayIndexOutOfBoundsException, and extra fields are ignored.
				final String [ ] resultA =   result.split ( ";" ) ;
				part0 = resultA [ 0 ] ;
				part1 = resultA [ 1 ] ;
				part2 = resultA [ 2 ] ;
				part3 = resultA [ 3 ] ;
				part4 = resultA [ 4 ] ;
				part5 = resultA [ 5 ] ;
				part6 = resultA [ 6 ] ;
				part7 = resultA [ 7 ] ;
				part8 = resultA [ 8 ] ;
				part9 = resultA [ 9 ] ;
				part10 = resultA [ 10 ] ;
				part11 = resultA [ 11 ] ;
			
			return "pp04b" ;
	}
	
	static String loadGroup (
	final String default1 , final String l , final String m , final String ableName	) {
		// Reset so that only this call's lookup decides the "error" return.
		AppLoader.errorCount = 0 ;

		final String result =  ResultFileLocator.findResultFile (
		l , m , ableName ) ;
		if ( AppLoader.errorCount > 0 ) {
			return "error" ;
		}

		final String [ ] resultA =  result.split ( ";" ) ;
		final String dirKey = "grun" ;

		groupKey = resultA [ 0 ] ;
		labelFirst = resultA [ AppLoader.firstLabelIndex ] ;
		labelSecond = resultA [ AppLoader.secondLabelIndex ] ;
		labelThird = resultA [ AppLoader.thirdLabelIndex ] ;
		AppLoader.nameMap.put ( dirKey , labelSecond ) ;
		AppLoader.codeMap.put ( dirKey , labelThird ) ;
		AppLoader.currentKey = resultA [ AppLoader.currentKeyIndex ] ;
		sectionType = resultA [ AppLoader.sectionTypeIndex ] ;
		AppLoader.indexMap.put ( groupKey , dirKey ) ;
		AppLoader.indexMap.put ( labelFirst , dirKey ) ;
		AppLoader.indexMap.put ( dirKey.substring ( 0 , 3 ) , dirKey ) ;
		AppLoader.indexMap.put ( dirKey.substring ( 0 , 2 ) , dirKey ) ;
		// "grpp" is registered as one more name for the same "grun" entry.
		AppLoader.indexMap.put ( "grpp" , dirKey ) ;
		
			String segmentStart ;
			int i = 0 ; // sections processed
			final int resultAElementsCount = resultA.length ;
			String index ;
			
			int within = i * AppLoader.entryStride ;
			// The loop is not capped by a count, so the record may hold at most twelve entries to
			// fit the arrays.
			for ( int j = AppLoader.entryStartIndex ; j < resultAElementsCount ; j += AppLoader.entryStride ) {
				keys [ i ] = resultA [ AppLoader.entryStartIndex + within ] ;
				index = keys [ i ] ;
				PrefixIndex.indexByPrefix ( index , dirKey ) ;
				values [ i ] = resultA [ AppLoader.valueOffset + within ] ;
				// Unlike HelpLoader, the first numeric field here is the level, and the second and
				// third are the minimum and maximum.
				levels [ i ] = Integer.parseInt ( resultA [ AppLoader.firstNumberOffset + within ] ) ;
				minValues [ i ] = Integer.parseInt ( resultA [ AppLoader.secondNumberOffset + within ] ) ;
				maxValues [ i ] = Integer.parseInt ( resultA [ AppLoader.thirdNumberOffset + within ] ) ;
				
				segmentStart = resultA [ AppLoader.firstAliasOffset + within ] ;
				if ( segmentStart.length ( ) > 0 ) {
					AppLoader.indexMap.put ( resultA [ AppLoader.firstAliasOffset + within ] , ( " " + i ).substring ( 1 ) ) ;
				}
				segmentStart = resultA [ AppLoader.secondAliasOffset + within  ] ;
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

	/**
	 * Needs loadGroup for values and loadTextFile for part0 to part11 first; each value is
	 * formatted together with its field index.
	 */
	static void applyValues ( ) { // format for display in appropriate field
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
		value6 = FieldFormatter.format (
		values [ 6 ] , 6 , part6 ) ;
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
	}
	
}
