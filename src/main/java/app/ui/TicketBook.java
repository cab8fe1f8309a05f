/*
 * Turns a semicolon-delimited page response into per-entry column arrays, loads metadata for 20
 * field positions from result files, and builds and validates an output row table, all kept in
 * static fields of this class. parsePageResponse fills pageId, pageTitle and colA–colT and sets
 * AppLoader.entryCount. loadTicketRows fills the names, values, costs, limits, flags and key-index
 * entries for the field positions. buildRowTable reads both sets together to fill rowA–rowT and
 * report problems through ErrorRecorder, so it must run after the other two. Much of the shared
 * state lives in AppLoader, whose errorCount, firstBadRow and entryCount this code reads and
 * rewrites.
 */
package app.ui;

/** Parses page responses into column arrays and builds the validated row table. */
public final class TicketBook
{
    // identitatea paginii
    static String          pageId;
    static String          pageTitle;
    
    /**
     * One array per field position of an entry: colA holds field 0 of every entry read from the
     * page response and colT holds field 19, indexed by entry number and capped at
     * AppLoader.maxEntries.
     */
    static String          colA[]    = new String[AppLoader.maxEntries];
    static String          colB[]    = new String[AppLoader.maxEntries];
    static String          colC[]    = new String[AppLoader.maxEntries];
    static String          colD[]    = new String[AppLoader.maxEntries];
    static String          colE[]    = new String[AppLoader.maxEntries];
    static String          colF[]    = new String[AppLoader.maxEntries];
    static String          colG[]    = new String[AppLoader.maxEntries];
    static String          colH[]    = new String[AppLoader.maxEntries];
    static String          colI[]    = new String[AppLoader.maxEntries];
    static String          colJ[]    = new String[AppLoader.maxEntries];
    static String          colK[]    = new String[AppLoader.maxEntries];
    static String          colL[]    = new String[AppLoader.maxEntries];
    static String          colM[]    = new String[AppLoader.maxEntries];
    static String          colN[]    = new String[AppLoader.maxEntries];
    static String          colO[]    = new String[AppLoader.maxEntries];
    static String          colP[]    = new String[AppLoader.maxEntries];
    static String          colQ[]    = new String[AppLoader.maxEntries];
    static String          colR[]    = new String[AppLoader.maxEntries];
    static String          colS[]    = new String[AppLoader.maxEntries];
    static String          colT[]    = new String[AppLoader.maxEntries];
    
    /**
     * Both are formatted at the start of buildRowTable from the first field name and the row hint;
     * parsePageResponse sets statusCode to "h0" when the record is not on file.
     */
    static String          statusCode;
    static String          statusText;
    /**
     * Output row table filled by buildRowTable, one array per field position, indexed by built
     * row; a marker row inserted for a prefixed D cell also takes a slot, so row numbers can run
     * ahead of entry numbers.
     */
    static String          rowA[]    = new String[AppLoader.maxRows];
    static String          rowB[]    = new String[AppLoader.maxRows];
    static String          rowC[]    = new String[AppLoader.maxRows];
    static String          rowD[]    = new String[AppLoader.maxRows];
    static String          rowE[]    = new String[AppLoader.maxRows];
    static String          rowF[]    = new String[AppLoader.maxRows];
    static String          rowG[]    = new String[AppLoader.maxRows];
    static String          rowH[]    = new String[AppLoader.maxRows];
    static String          rowI[]    = new String[AppLoader.maxRows];
    static String          rowJ[]    = new String[AppLoader.maxRows];
    static String          rowK[]    = new String[AppLoader.maxRows];
    static String          rowL[]    = new String[AppLoader.maxRows];
    static String          rowM[]    = new String[AppLoader.maxRows];
    static String          rowN[]    = new String[AppLoader.maxRows];
    static String          rowO[]    = new String[AppLoader.maxRows];
    static String          rowP[]    = new String[AppLoader.maxRows];
    static String          rowQ[]    = new String[AppLoader.maxRows];
    static String          rowR[]    = new String[AppLoader.maxRows];
    static String          rowS[]    = new String[AppLoader.maxRows];
    static String          rowT[]    = new String[AppLoader.maxRows];
    
    /**
     * Parsed from the result file at AppLoader.flagOffset by loadTicketRows.
     */
    static int             slotCount              =  0;
    /**
     * Fixed-position tokens of the last loaded result file; the first two become keys in
     * AppLoader.keyIndex, and the third and fourth are stored in firstTable and secondTable.
     */
    static String          firstToken;
    static String         secondToken;
    static String          thirdToken;
    static String         fourthToken;
    
    /**
     * Taken from the default-language file when the requested part is another language, and used
     * to format statusText.
     */
    static String          rowHint;
    /**
     * Per-position metadata for the 20 fields, loaded by loadTicketRows; buildRowTable uses names
     * as labels, values as format inputs and flags alongside them.
     */
    static String names[] = new String[20];
    static String          values[] = new String[20];
    static int                    flags[] = new int[20];
    /**
     * Cost and limit for each field position, passed with each cell to CellValidator.
     */
    private static int[]   costs  = new int[20];
    private static int[]   limits = new int[20];
    /**
     * A slot is written only when the result file gives a non-empty value, so an empty value
     * leaves whatever an earlier load stored.
     */
    static String          tags[]  = new String[20];
    static String          notes[]  = new String[20];
    static String          extras[]  = new String[20];
  
    /**
     * Parsed at flagOffset from the same stride-offset record that supplies rowHint.
     */
    static int             rowTotal;
    
    static String          currentCode;
    
     /**
      * Session key of the last successful load; together with lastPageCode it lets loadTicketRows
      * skip reloading the same session.
      */
     static String          lastKey;
    static String          lastPageCode;

    /**
     * Returns " " when identity validation fails or the record is not on file, otherwise "pp04b",
     * even after a parse error exit has been shown. On a retry the stored AppLoader.pendingBody is
     * parsed again instead of fetching the screen.
     */
    static String parsePageResponse(String key, String user, String pageCode, String answerDir, String resultFile)
    {
        RequestReset.reset();
        AppLoader.entryCount = 0;
        IdentityValidator.validateIdentity(key, user, answerDir, resultFile);
        // Stops before any fetch; entryCount was already reset to 0, so later steps see no
        // entries.
        if(AppLoader.identityError != 0) return " ";
    int            colOff   = 0;
    int           entryIdx                  = 0;

        String res;
        if (AppLoader.retrying) {
			res = AppLoader.pendingBody;
		} else {
			res = ScreenInfoFetcher
					.fetchScreenInfo(key, user, pageCode, answerDir, resultFile);
		}
        // "h0" in both fields marks the absent record; the column arrays keep their previous
        // contents.
        if(AppLoader.notOnFile != 0) {statusCode = "h0"; pageId = "h0"; return " ";}
        // Decoding happens before the split, so the ";" delimiters are looked for in the decoded
        // text.
        if(AppLoader.encodedResponses) res = ResponseDecoder.decode(res, 20);
              String parts[]  = res.split(";");
        try {
        pageId = parts[0];
        pageTitle = parts[1];

        String segs[] = parts;

        // cnt leaves out the final field, which is a trailer checked for a leading "x". With 43
        // fields, entry 0 reads fields 2–21, entry 1 reads 22–41, and the loop stops at i = 42,
        // leaving field 42 as the trailer.
        int cnt = segs.length - 1;

        // fiecare intrare ocupa 20 de campuri dupa cele doua de antet
        for(int i = 2; i < cnt; i=i+20) {
			// colOff always equals i - 2, so entry k reads fields 20k+2 to 20k+21; a short final
			// entry, or more entries than maxEntries, throws ArrayIndexOutOfBoundsException and
			// ends in the "Error P2" exit.
			colA[entryIdx] = segs[colOff + 2];
			colB[entryIdx] = segs[colOff + 3];
			colC[entryIdx] = segs[colOff + 4];
			colD[entryIdx] = segs[colOff + 5];
			colE[entryIdx] = segs[colOff + 6];
			colF[entryIdx] = segs[colOff + 7];
			colG[entryIdx] = segs[colOff + 8];
			colH[entryIdx] = segs[colOff + 9];
			colI[entryIdx] = segs[colOff + 10];
			colJ[entryIdx] = segs[colOff + 11];
			colK[entryIdx] = segs[colOff + 12];
			colL[entryIdx] = segs[colOff + 13];
			colM[entryIdx] = segs[colOff + 14];
			colN[entryIdx] = segs[colOff + 15];
			colO[entryIdx] = segs[colOff + 16];
			colP[entryIdx] = segs[colOff + 17];
			colQ[entryIdx] = segs[colOff + 18];
			colR[entryIdx] = segs[colOff + 19];
			colS[entryIdx] = segs[colOff + 20];
			colT[entryIdx] = segs[colOff + 21];
  
      entryIdx++;
      colOff = colOff + 20;
        }

			// pageId is parsed by two parsers for a tag and a number each; Integer.parseInt throws
			// NumberFormatException, which this catch does not handle.
			AppLoader.tagCodeA = CodeParser3.parseTag(pageId);
			AppLoader.tagNumA = Integer
					.parseInt(CodeParser3.parseLeading(pageId));
			AppLoader.tagCodeB = PeriodCodeParser
					.parseTag(pageId);
			AppLoader.tagNumB = Integer
					.parseInt(PeriodCodeParser.parseSuffix(pageId));

			// Only a result file of exactly "x" sets the range bounds and rangeFlag, with the
			// start taken from CodeParser3 and the end from PeriodCodeParser.
			if (resultFile.equals("x")) {

				AppLoader.rangeStartA = AppLoader.tagNumA;
				AppLoader.rangeStartB = Integer.parseInt(CodeParser3
						.parseInner(pageId));
				AppLoader.rangeEndA = AppLoader.tagNumB;
				AppLoader.rangeEndB = Integer
						.parseInt(PeriodCodeParser
								.parseInner(pageId));
				AppLoader.rangeFlag = true;
			}

			if (resultFile.startsWith("p")) {
				PeriodCodeParser
						.formatPeriod(pageId);
			}

        // Reached only when every entry parsed; after an exception entryCount stays at the 0 set
        // at the top.
        AppLoader.entryCount = entryIdx;

        // The exit is shown for a bad trailer, but the parsed entries and entryCount are kept.
        if (!parts[parts.length - 1].startsWith("x")) {
			HtmlExitDialog.showExit("Error cind");
		}
		} catch (ArrayIndexOutOfBoundsException e) {
			HtmlExitDialog.showExit("Error P2");
		}

         return "pp04b";
    }   
      
    
/**
 * Loads field metadata for the session and page. Returns "pp04already" when the session is cached
 * and no reload is forced, "error" when a result-file lookup raises AppLoader.errorCount, and
 * "pp04b" otherwise.
 */
static String loadTicketRows(String cars, String session, String pageCode, String part)
{
     
   if  ( (AppLoader.forceReload == false ) && lastKey.equals(session)  )   
   {
   AppLoader.currentPageCode = TicketBook.lastPageCode;
   return "pp04already";
   }

    // The "x;" placeholder stays when part is the default language; dateArray is then never
    // indexed.
    String            dataStr = "x;";

    int               idx  = 0, NN;

    int               isUSD;

    String pageData = ResultFileLocator.findResultFile(session, pageCode, part);

    if (AppLoader.errorCount > 0) return "error";


    // For a non-default part, names, flags, tags, notes and extras come from the part's file while
    // rowHint, values, costs and limits come from the default-language file, so both files must
    // share the same offsets.
    if (part.equals(AppLoader.defaultLang)) {
		isUSD = 1;
	} else {
		isUSD = 0;
		dataStr = ResultFileLocator.findResultFile(session,
				pageCode, AppLoader.defaultLang);
	}

    if (AppLoader.errorCount > 0) return "error";


    // Set only after both lookups succeed, so a failed lookup is retried on the next call instead
    // of being served from cache.
    lastKey = session;

    String[] resArray = pageData.split(";");
    String[] dateArray = dataStr.split(";");

    firstToken = resArray[0];
     secondToken = resArray[AppLoader.secondTokenIndex];
    thirdToken = resArray[AppLoader.thirdTokenIndex];
     fourthToken = resArray[AppLoader.fourthTokenIndex];
    AppLoader.firstTable.put("eded",thirdToken);
    AppLoader.secondTable.put("eded",fourthToken);

    AppLoader.currentPageCode = resArray[AppLoader.pageCodeIndex];
     lastPageCode = resArray[AppLoader.pageCodeIndex];
    currentCode = resArray[AppLoader.currentCodeIndex];

    // Each key maps to "eded", the key also used in firstTable, secondTable and dedMap; the two
    // substrings add its first three and first two characters as keys.
    AppLoader.keyIndex.put(firstToken, "eded");
    AppLoader.keyIndex.put(secondToken, "eded");
    AppLoader.keyIndex.put("eded".substring(0,3), "eded");
    AppLoader.keyIndex.put("eded".substring(0,2), "eded");
     slotCount = Integer.parseInt(resArray[AppLoader.flagOffset]);

    // Record 1 (offset stride) holds rowHint and rowTotal; the loop adds stride before each read,
    // so field i comes from record i + 2. With a stride of 10 and nameOffset 3, names[0] is at
    // index 23 and names[1] at 33.
    idx  = AppLoader.stride;

    if (isUSD == 1) {
		rowHint = resArray[AppLoader.valueOffset
				+ idx];
	} else {
		rowHint = dateArray[AppLoader.valueOffset
				+ idx];
	}

    rowTotal = Integer.parseInt(resArray[AppLoader.flagOffset
			+ idx]);

    for (int i = 0; i < 20; i++) {
        idx = idx + AppLoader.stride;
			names[i] = resArray[AppLoader.nameOffset
					+ idx];
            PrefixIndex.indexByPrefix(names[i], "eded");

			if (isUSD == 1) {
				values[i] = resArray[AppLoader.valueOffset
						+ idx];
				costs[i] = Integer
						.parseInt(resArray[AppLoader.costOffset
								+ idx]);
				limits[i] = Integer
						.parseInt(resArray[AppLoader.limitOffset
								+ idx]);

			} else {
				values[i] = dateArray[AppLoader.valueOffset
						+ idx];
				costs[i] = Integer
						.parseInt(dateArray[AppLoader.costOffset
								+ idx]);
				limits[i] = Integer
						.parseInt(dateArray[AppLoader.limitOffset
								+ idx]);
			}
				
            // Flags always come from the requested part's file, whatever its language.
            flags[i] = Integer.parseInt(resArray[AppLoader.flagOffset + idx]);
        
    // A non-empty tag, note or extra is mapped in keyIndex to its field position as a decimal
    // string, so field 7 maps to "7"; a later field with the same text replaces that mapping.
    if( (resArray[AppLoader.tagOffset + idx ].length() > 0 ) )
    {
        NN = i;
        String words = "" + NN;
        AppLoader.keyIndex.put(resArray[AppLoader.tagOffset + idx],words);
        tags[i] = resArray[AppLoader.tagOffset + idx];
    }
    if( (resArray[AppLoader.noteOffset + idx ].length() > 0 ) )
    {
        NN = i;
        String words = "" + NN;
        AppLoader.keyIndex.put(resArray[AppLoader.noteOffset + idx],words);
        notes[i] = resArray[AppLoader.noteOffset + idx];
    }
    if( (resArray[AppLoader.extraOffset + idx ].length() > 0 ) )
    {
        NN = i;
        String words = "" + NN;
        AppLoader.keyIndex.put(resArray[AppLoader.extraOffset + idx],words);
        extras[i] = resArray[AppLoader.extraOffset + idx];
    }

         };


    return "pp04b";

}




    /**
     * Builds the row table from the parsed columns and field metadata, records validation errors,
     * and updates AppLoader.entryCount, firstBadRow, markedRowCount and resultText.
     */
    static void buildRowTable() {
				
		int nR=0;
		int forwardIdx=0;
        // Skips the build only when the record is not on file and the screen was not edited.
        if ((AppLoader.modeFlag == 0) && (AppLoader.notOnFile == 1))
            return;

		statusCode = FieldFormatter.format(names[0], "Z", 0, pageId);
		statusText = FieldFormatter.format(rowHint, 1, pageTitle);
        AppLoader.firstBadRow = 0;
        AppLoader.markedRowCount = 0;

        // entry indexeaza intrarile citite, nR randurile construite
        for (int entry = 0; ((entry < AppLoader.maxEntries) && !BlankOrStarCheck.isBlankOrStarred(colA[entry])); entry++) //pt fiecare intrare
        { if (colA[entry].equals("NA")) {
			// An "NA" entry with any of D, G, F, K, N or M filled records errNaEmpty; a wholly
			// empty one sets forwardIdx.
			if ((colD[entry].length() > 0)
					|| (colG[entry].length() > 0)
					|| (colF[entry].length() > 0)
					|| (colK[entry].length() > 0)
					|| (colN[entry].length() > 0)
					|| (colM[entry].length() > 0)) {
				ErrorRecorder.recordError(
						AppLoader.errNaEmpty, 0);
			} else {
			forwardIdx = 1;
			}

		}
        // An empty "NA" entry ends the table when findNextDifferentToken returns 0; otherwise
        // errNaNext is recorded, forwardIdx is cleared and the entry is still built as a row.
        if( forwardIdx == 1)   
	{
	if (TokenScanner.findNextDifferentToken(colA, entry, "NA") == 0) break; else {ErrorRecorder.recordError(AppLoader.errNaNext,0);
	forwardIdx = 0; }
	}


        // In markedRowsMode 1, a prefixed D cell inserts a marker row with "!!!" in D ahead of the
        // entry's own row, then the three-character prefix is stripped from colD so the entry row
        // uses the rest.
        if(BlankCheck.startsWithPrefix(colD[entry]))
        {
        if(AppLoader.markedRowsMode == 1)
        {
        AppLoader.markedRowCount ++;
        
        rowA[nR] = "NA";
        rowB[nR]  = "";
        rowC[nR]  = "";

        rowD[nR]  = "!!!";
        rowE[nR]  = "";
        rowF[nR]  = "";
        rowG[nR]  = "";
        nR ++;
        colD[entry] = colD[entry].substring(3);	
        }
        else ErrorRecorder.recordError(AppLoader.errEmptyPage,0);
        }

        // cellNum is the 1-based row number used in labels of the form "rowA / field name @
        // cellNum", so the third built row gives labels ending in "@ 3".
        int cellNum = nR + 1;
				
			rowA[nR]= CellLabeler.label(AppLoader.table280, colA[entry] + " " + names[0], values[0], 0, colA[entry]);
			rowB[nR]= CellLabeler.label(AppLoader.table072, rowA[nR] + " / " + names[1] + " @ " + cellNum, values[1], 1, colB[entry]);
            // C and J are left empty when no name was loaded for that position.
            if(names[2] != null)
			rowC[nR]= FieldFormatter.format(rowA[nR] + " / " + names[2] + " @ " + cellNum, values[2], 2,colC[entry]);            
            else rowC[nR] = "";
			// A D cell with a known three-character prefix is copied without formatting.
			if (!ThreeCharPrefixCheck.hasKnownPrefix(colD[entry]))
				rowD[nR] = FieldFormatter
						.format(rowA[nR] + " / " + names[3] + " @ " + cellNum, values[3], 3,
								colD[entry]);
			else
				rowD[nR] = colD[entry]; // format special prefix nume
                        
			rowE[nR] = FieldFormatter
					.format(rowA[nR] + " / " + names[4] + " @ " + cellNum, values[4], 4, colE[entry]);  
			rowF[nR] = FieldFormatter
					.format(rowA[nR] + " / " + names[5] + " @ " + cellNum, values[5], 5, colF[entry]);            
            // The zero-price lookup for G and N applies only after the first row; on row 0 they are
            // formatted from the entry.
            if(nR != 0)  // dupa ce am atins prima lima
            {
			// From the second row on, G takes the zero-price value for the row's B when B has more
			// than one character and F is filled; N below does the same with M.
			if(StringLengthAboveOneCheck.hasMoreThanOneChar(rowB[nR] )&& (rowF[nR].length() != 0) )
                    rowG[nR] = ZeroPriceLookup.zeroPriceFor(rowB[nR]);
            else  rowG[nR] = FieldFormatter.format(rowA[nR] + " / " + names[6] + " @ " + cellNum, values[6], 6, colG[entry]);
            }
            else rowG[nR] = FieldFormatter.format(rowA[nR] + " / " + names[6] + " @ " + cellNum, values[6], 6, colG[entry]);
		         
			// The pair checks run only while no error is recorded, so only the first
			// missing-partner error is reported; the F-without-G check skips row 0, where G came
			// straight from the entry.
			if (AppLoader.errorCount == 0 && (rowG[nR].length() != 0)
                    && (rowF[nR].length() == 0)) {
				ErrorRecorder.recordError(
						AppLoader.errTrailingName, 5);
			}
			if (AppLoader.errorCount == 0 && (nR != 0) && (rowF[nR].length() != 0)
                    && (rowG[nR].length() == 0) ) {
				ErrorRecorder.recordError(
						AppLoader.errTrailingValue, 6);
			}
                        
			rowH[nR] = FieldFormatter
					.format(rowA[nR] + " / " + names[7] + " @ " + cellNum, values[7], 7,colH[entry]);
			rowI[nR]= FieldFormatter
					.format(rowA[nR] + " / " + names[8] + " @ " + cellNum, values[8], 8,colI[entry]);            
            
            if(names[9] != null)
			rowJ[nR]= FieldFormatter
					.format(rowA[nR] + " / " + names[9] + " @ " + cellNum, values[9], 9,colJ[entry]);
                
            else rowJ[nR] = "";
			rowK[nR] = FieldFormatter
					.format(rowA[nR] + " / " + names[10] + " @ " + cellNum, values[10], 10,
							colK[entry]);
			rowL[nR] = FieldFormatter
					.format(rowA[nR] + " / " + names[11] + " @ " + cellNum, values[11], 11, colL[entry]);  
			rowM[nR] = FieldFormatter.format(rowA[nR] + " / " + names[12] + " @ " + cellNum, values[12], 12,colM[entry]);
                       
            if( nR != 0)
            {
			if(StringLengthAboveOneCheck.hasMoreThanOneChar(rowB[nR]) && (rowM[nR].length() != 0)  )
                     rowN[nR] = ZeroPriceLookup.zeroPriceFor(rowB[nR]);
            else rowN[nR] = FieldFormatter.format(rowA[nR] + " / " + names[13] + " @ " + cellNum, values[13], 13,colN[entry]);
            }
            else rowN[nR] = FieldFormatter.format(rowA[nR] + " / " + names[13] + " @ " + cellNum, values[13], 13,colN[entry]);
               
			if (AppLoader.errorCount == 0 && (rowN[nR].length() != 0)
                    && (rowM[nR].length() == 0)) {
				ErrorRecorder.recordError(
						AppLoader.errTrailingName12, 12);
			}
			if (AppLoader.errorCount == 0 && (nR != 0) && (rowM[nR].length() != 0)
                    && (rowN[nR].length() == 0)) {
				ErrorRecorder.recordError(
						AppLoader.errTrailingValue13, 13);
			}            
            
			rowO[nR] = FieldFormatter.format(rowA[nR] + " / " + names[14] + " @ " + cellNum, values[14], 14,colO[entry]);
			rowP[nR] = FieldFormatter.format(rowA[nR] + " / " + names[15] + " @ " + cellNum, values[15], 15,colP[entry]);
                        
			rowQ[entry] = FieldFormatter
					.format(rowA[nR] + " / " + names[16] + " @ " + cellNum, values[16], 16, colQ[entry]);
			rowR[entry] = FieldFormatter.format(rowA[nR] + " / " + names[17] + " @ " + cellNum, values[17], 17,colR[entry]);
			rowS[entry] = FieldFormatter
					.format(rowA[nR] + " / " + names[18] + " @ " + cellNum, values[18], 18, colS[entry]);  
			rowT[entry] = FieldFormatter.format(rowA[nR] + " / " + names[19] + " @ " + cellNum, values[19], 19,colT[entry]);
                        
			// A row with D, K, F and M all empty records errEmptyRow; the CellValidator calls that
			// follow check the raw column values, not the formatted row values, against each
			// position's cost and limit.
			if( (rowD[nR].length() == 0) && (rowK[nR].length() == 0) &&
					(rowF[nR].length() == 0) && (rowM[nR].length() == 0) )
                    	ErrorRecorder.recordError(
						AppLoader.errEmptyRow, 0);
                        
    //pentru celula 3           
			CellValidator.validate(rowA[nR] + " / " + names[2] + " @ " + cellNum, values[2], 2, colC[entry], costs[2], limits[2]);                        
    //pentru celula 4            
			CellValidator.validate(rowA[nR] + " / " + names[3] + " @ " + cellNum, values[3], 3, colD[entry], costs[3], limits[3]);
    //pentru celula 5          
			CellValidator.validate(rowA[nR] + " / " + names[4] + " @ " + cellNum, values[4], 4, colE[entry], costs[4], limits[4]);                        
    //pentru celula 6          
			CellValidator.validate(rowA[nR] + " / " + names[5] + " @ " + cellNum, values[5], 5, colF[entry], costs[5], limits[5]);                        
    //pentru celula 7          
			CellValidator.validate(rowA[nR] + " / " + names[6] + " @ " + cellNum, values[6], 6, colG[entry], costs[6], limits[6]);                        
    //pentru celula 8              
			CellValidator.validate(rowA[nR] + " / " + names[7] + " @ " + cellNum, values[7], 7, colH[entry], costs[7], limits[7]);                        
    //pentru celula 9                
		CellValidator.validate(rowA[nR] + " / " + names[8] + " @ " + cellNum, values[8], 8, colI[entry], costs[8], limits[8]);                      
    //pentru celula 10 
			CellValidator.validate(rowA[nR] + " / " + names[9] + " @ " + cellNum, values[9], 9, colJ[entry], costs[9], limits[9]);                        
    //pentru celula 11             
			CellValidator.validate(rowA[nR] + " / " + names[10] + " @ " + cellNum, values[10], 10, colK[entry], costs[10], limits[10]);                        
    //pentru celula 12            
			CellValidator.validate(rowA[nR] + " / " + names[11] + " @ " + cellNum, values[11], 11, colL[entry], costs[11], limits[11]);                        
    //pentru celula 13            
			CellValidator.validate(rowA[nR] + " / " + names[12] + " @ " + cellNum, values[12], 12, colM[entry], costs[12], limits[12]);
              
    //pentru celula 14                
			CellValidator.validate(rowA[nR] + " / " + names[13] + " @ " + cellNum, values[13], 13, colN[entry], costs[13], limits[13]);                        
    //pentru celula 15                
			CellValidator.validate(rowA[nR] + " / " + names[14] + " @ " + cellNum, values[14], 14, colO[entry], costs[14], limits[14]);                        
    //pentru celula 16                
			CellValidator.validate(rowA[nR] + " / " + names[15] + " @ " + cellNum, values[15], 15, colP[entry], costs[15], limits[15]);                      
    //pentru celula 17                                                

			CellValidator.validate(rowA[nR] + " / " + names[16] + " @ " + cellNum, values[16], 16, colQ[entry], costs[16], limits[16]);                      
    //pentru celula 16, din nou
               
			CellValidator.validate(rowA[nR] + " / " + names[15] + " @ " + cellNum, values[15], 15, colP[entry], costs[15], limits[15]);
					
			// A G or N value that differs from the entered value advances to a mismatch step
			// instead of recording an error.
			if(StringLengthAboveOneCheck.hasMoreThanOneChar( rowB[nR] ) && (colG[nR].length() != 0 ) && (!rowG[nR].equals(colG[nR])) )
			{
                        
			ProgressAdvancer.advanceTo(AppLoader.valueMismatchStep);    
               
			} 
            
			if(StringLengthAboveOneCheck.hasMoreThanOneChar( rowB[nR] ) && (colN[nR].length() != 0 ) && (!rowN[nR].equals(colN[nR])) )
			{
                        
			ProgressAdvancer.advanceTo(AppLoader.secondValueMismatchStep);    
               
			} 
            
			// firstBadRow keeps the 1-based number of the first row after which errorCount was
			// nonzero; later rows do not change it.
			if ((AppLoader.errorCount != 0) && (AppLoader.firstBadRow == 0)) {AppLoader.firstBadRow = nR+1;}
			nR++;
        }// pt fiecare intrare

        String     res;
        // The dedMap value matters only with no errors recorded: 1 and 3 pass, 2 marks row 1 and
        // records errDuplicate, and any other number records error 955; a non-numeric value throws
        // NumberFormatException.
        res = (String) AppLoader.dedMap.get("eded");
        if ((AppLoader.errorCount == 0) && (res != null))
            switch (Integer.parseInt(res)) {
                case 1:;
                case 3:;

                break;

                case 2: AppLoader.firstBadRow = 1;

                   if (AppLoader.errorCount == 0) {
					 ErrorRecorder.recordError(
							 AppLoader.errDuplicate, 0);
				}; break;
                 default: ErrorRecorder.recordError(
						 955, 2);
			}

        // With 5 parsed entries and 3 built rows, 4 < 5, so the dropped-entries step is reached;
        // with 4 built rows it is not.
        if ((nR + 1) < (AppLoader.entryCount )) {
			ProgressAdvancer.advanceTo(AppLoader.droppedEntriesStep);
		};

		// entryCount becomes the built row count, marker rows included; with no row built it keeps
		// the parsed count, and only a parsed count of 0 records errNoEntries.
		if (nR != 0) {
			AppLoader.entryCount = nR;
		}
        if (AppLoader.entryCount == 0) {
			AppLoader.firstBadRow = 1; ErrorRecorder.recordError(AppLoader.errNoEntries,0);
		};

        if (AppLoader.markedRowCount != 0) {
			DisplayLabelLookup.setDisplayLabel(AppLoader.displayLabelA);
		}
        // resultText is the field name at AppLoader.errorRow when errors exist, otherwise a single
        // space.
        if (AppLoader.errorCount != 0) AppLoader.resultText = names[AppLoader.errorRow];
        else  AppLoader.resultText = " ";
		
	}
                        		
}
