/*
 * Turns one semicolon-separated layout line into thirteen parallel column arrays, and one
 * semicolon-separated data record into thirteen metadata strings. It then formats those strings
 * into cell values. loadAbs fills the column arrays and registers lookup keys in the shared
 * AppState maps. parseAbsMeta fills absMeta1 to absMeta13. buildAbsRows reads the results of both,
 * so both must have run before it. All state is held in static fields and in AppState and
 * AppLoader flags such as errorCount and notOnFile, so it persists between calls.
 */
package app.ui;

public final class AbscLoader {

// Layout fields

private static String absId, absAlias, absOption, absStyle;
static String absKey;
/**
 * Parallel arrays indexed by column position, so index i in each array describes the same column.
 * Each has 13 slots, so a layout line with more than 13 column groups makes loadAbs throw
 * ArrayIndexOutOfBoundsException.
 */
static String[] absNames;
static String[] absLabels;
static int[] absWidths;
private static int[] absOffsets;
private static int[] absLimits;
private static String[] absAliases;
private static String[] absGroups;
static String[] absSources;

// Metadata record fields
static String absMeta1, absMeta2, absMeta3, absMeta4, absMeta5, absMeta6, absMeta7;
/**
 * absMeta1 to absMeta13 hold record fields 0 to 12 in order. Only absMeta1 is converted, through
 * DateFromDb; the rest are stored as they arrive.
 */
static String absMeta8, absMeta9, absMeta10, absMeta11, absMeta12, absMeta13;

// Formatted cell values
static String absCell1, absCell2, absCell3, absCell4, absCell5, absCell6, absCell7;
/**
 * Each absCellN is formatted by buildAbsRows from absMetaN together with column N-1's name and
 * label.
 */
static String absCell8, absCell9, absCell10, absCell11, absCell12, absCell13;

// Loaded key and title
static String absCurrentId;
/**
 * Cached title, handed back when loadAbs is asked for the id it already holds.
 */
static String absTitle;

static {
    absNames = new String[13];
    absLabels = new String[13];
    absWidths = new int[13];
    absOffsets = new int[13];
    absLimits = new int[13];
    absAliases = new String[13];
    absGroups = new String[13];
    absSources = new String[13];
}

// Loads the metadata record; reports malformed records
static String parseAbsMeta(String language, String key, String w3, String w2, String csrfToken)
{
	String responseText;

	// State is reset before identity validation, and the validation outcome is read from
	// AppState.authFailed straight afterwards.
	StateReset.resetState();
	IdentityValidator.validateIdentity(language, key, w2, csrfToken);
        // Nonzero authFailed returns a single space instead of "pp04b", and no absMeta field is
        // touched.
        if (AppState.authFailed != 0) {
                  return(" ");
            }

	// On a retry the body stored in AppState.pendingBody is reused instead of fetching the screen
	// info again.
	if (AppState.retrying) {
	    responseText = AppState.pendingBody;
             }
	else {
	    responseText = ScreenInfoFetcher.fetchScreenInfo(language, key, w3, w2, csrfToken);
	}
            // notOnFile is checked whichever source supplied the text. Nonzero returns " " before
            // anything is parsed.
            if (AppLoader.notOnFile != 0) {
                return(" ");
            	}

        try{
            // The record needs at least 14 parts: values at 0 to 12 and a marker at 13.
            // String.split drops trailing empty strings, so a record ending in empty fields yields
            // fewer parts and lands in the catch below.
            String[] metaParts = responseText.split(";");

            absMeta1 = DateFromDb.fromDbDate(metaParts[0]);
            absMeta2 = metaParts[1];
            absMeta3 = metaParts[2];
            absMeta4 = metaParts[3];
            absMeta5 = metaParts[4];
            absMeta6 = metaParts[5];
            absMeta7 = metaParts[6];
            absMeta8 = metaParts[7];
            absMeta9 = metaParts[8];
            absMeta10 = metaParts[9];
            absMeta11 = metaParts[10];
            absMeta12 = metaParts[11];
            absMeta13 = metaParts[12];

            // A fourteenth part that does not start with "x" shows the "Error cind" exit dialog.
            // The thirteen fields are already assigned by then.
            if (!(metaParts[13].startsWith("x"))) {
		HtmlExitDialog.showExit("Error cind");
            }
    }
        catch (ArrayIndexOutOfBoundsException ex) {
                // A short record throws at the first missing index. Fields before that index hold
                // new values; the later ones keep the values from the previous record.
                HtmlExitDialog.showExit("Error P2");
   	}
  // This is reached after either exit dialog whenever that call returns, so the caller still
  // receives "pp04b".
  return("pp04b");}

// Loads the layout and its columns
static String loadAbs(String siteHost, String pageId, String w_key, String x_key)
{
	String w_key2;

	// The same pageId without forceReload restores the title and subtitle prefix from the cached
	// fields and skips parsing. absCurrentId must be non-null here, because equals is called on
	// it.
	if (!AppState.forceReload && (absCurrentId.equals(pageId))) {
        AppState.resultText = absTitle;
        AppLoader.subtitlePrefix = absOption;
        return("pp04already");
    }
	// Get the layout line
	w_key2 = ResultFileLocator.findResultFile( pageId, w_key, x_key);
	if (AppState.errorCount > 0) {
      return("error");
	}

	String x_key2;
	int admin;

	// When x_key is the admin tag, the layout line itself carries labels, offsets and limits
	// (admin = 1), and "x;" only fills x_key2. Otherwise a second lookup under the admin tag
	// supplies those three values at the same positions.
	if (x_key.equals(AppState.adminTag)) {
        admin = 1;
        x_key2 = "x;";
    }
    else {
        admin = 0;
        x_key2 = ResultFileLocator.findResultFile(pageId, w_key, AppState.adminTag);
    }
    if (AppState.errorCount > 0) {return("error");}

			    // The cached id changes only after both lookups succeed, so a failed load leaves
			    // the previous layout fully in place.
			    absCurrentId = pageId;

 	   String[] metaParts = w_key2.split(";");
	   // Holds the parts of the admin-tag line, not a length. It is read only when admin is 0.
	   String[] metaArrayLen = x_key2.split(";");
                String hashKey = "absc";

		absId = metaParts[0];
		absAlias = metaParts[AppState.aliasPos];
		// The option value is also copied into AppLoader.subtitlePrefix, the value restored on a
		// cached hit.
		absOption = AppLoader.subtitlePrefix = metaParts[AppState.optionPos];
		absStyle = metaParts[AppState.stylePos];

		// register lookup keys
		AppState.aliasNameMap.put (hashKey,absOption);
		AppState.aliasTitleMap.put (hashKey,absStyle);

		AppState.resultText = metaParts[AppState.titlePos];
		absTitle = metaParts[AppState.titlePos];
		absKey = metaParts[AppState.keyPos];

	// Four keys lead to "absc": the layout id, its alias, "abs" and "ab" (the first three and two
	// characters of hashKey).
	AppState.keyAliasMap.put (absId,hashKey);
	AppState.keyAliasMap.put (absAlias,hashKey);
	AppState.keyAliasMap.put (hashKey.substring(0,3),hashKey);
	AppState.keyAliasMap.put (hashKey.substring(0,2),hashKey);


  int i46 = 0;
  int metaArrayLen2 = metaParts.length;
  int absIndex = 0;
  int line040 = 0;
  // Column groups are colStride parts wide and start at namePos. i46 only bounds the loop, while
  // line040 (colStride times absIndex) is the offset within each group. For example, with namePos
  // 4, colStride 9 and 31 parts, i46 takes 4, 13 and 22, giving three columns at offsets 0, 9 and
  // 18. The other positions in the last group must also fall within the line.
  for (i46=(AppState.namePos); i46 < metaArrayLen2; i46+= AppState.colStride){
	  absNames[absIndex] = metaParts[AppState.namePos+line040];
	  // Each column name is indexed by prefix under the "absc" key.
	  PrefixIndex.indexByPrefix(absNames[absIndex], hashKey);
	  if (admin == 1) {
	    absLabels[absIndex] = metaParts[AppState.labelPos+line040];
	    absOffsets[absIndex] = Integer.parseInt(metaParts[AppState.offsetPos+line040]);
	    absLimits[absIndex] = Integer.parseInt(metaParts[AppState.limitPos+line040]);
      }  else {
	     // The non-admin path reads the admin-tag line at the same offsets, so both lines must
	     // share one group layout.
	     absLabels[absIndex] = metaArrayLen[AppState.labelPos+line040];
	     absOffsets[absIndex] = Integer.parseInt(metaArrayLen[AppState.offsetPos+line040]);
	     absLimits[absIndex] = Integer.parseInt(metaArrayLen[AppState.limitPos+line040]);
  }
	     // Widths always come from the requested layout line, whichever path supplied the labels.
	     absWidths[absIndex] = Integer.parseInt(metaParts[AppState.widthPos+line040]);

	     String aliasKey;
	     // Non-empty alias, group and source keys map to the column index as text, for example
	     // "3", unlike the layout-level keys, which map to "absc". An empty entry leaves that
	     // array slot holding whatever an earlier load put there.
	     if ((aliasKey = metaParts[AppState.aliasKeyPos+line040]).length() > 0)  {
	         AppState.keyAliasMap.put (metaParts[AppState.aliasKeyPos+line040], String.valueOf(absIndex));
	         absAliases[absIndex] = aliasKey;
	     }
	     String groupKey;
         if ((groupKey = metaParts[AppState.groupKeyPos+line040]).length() > 0) {
             AppState.keyAliasMap.put (metaParts[AppState.groupKeyPos+line040], String.valueOf(absIndex));
	         absGroups[absIndex] = groupKey;
         }
         String sourceKey;
         if ((sourceKey = metaParts[AppState.sourceKeyPos+line040]).length() > 0) {
             AppState.keyAliasMap.put (metaParts[AppState.sourceKeyPos+line040], String.valueOf(absIndex));
	         absSources[absIndex] = sourceKey;
         	}
		absIndex++;
	 line040 = AppState.colStride*absIndex;
	}return("pp04b");}


    /**
     * Formats the loaded record into the absCell fields, applies the section status, validates
     * most cells, and may add column 6's amount into column 7 or 8.
     */
    static void buildAbsRows(){
    	  String shortName;

          // The early return happens only when modeFlag is zero and notOnFile is 1. With modeFlag
          // set, formatting goes ahead even for a record not on file.
          if (!(AppLoader.modeFlag != 0)) {
              if (AppLoader.notOnFile == 1) {
                  return;
              }
          }
          absCell1 = FieldFormatter.format(absNames[0], absLabels[0], 0, absMeta1);
          // Columns 1 and 4 go through CellLabeler, with label formats A and B respectively. All
          // other columns use FieldFormatter.
          absCell2 = CellLabeler.label(AppState.labelFormatA, absNames[1], absLabels[1], 1, absMeta2);
          absCell3 = FieldFormatter.format(absNames[2], absLabels[2], 2, absMeta3);
          absCell4 = FieldFormatter.format(absNames[3], absLabels[3], 3, absMeta4);
          absCell5 = CellLabeler.label(AppState.labelFormatB, absNames[4], absLabels[4], 4, absMeta5);
          absCell6 = FieldFormatter.format(absNames[5], absLabels[5], 5, absMeta6);
          absCell7 = FieldFormatter.format(absNames[6], absLabels[6], 6, absMeta7);
          absCell8 = FieldFormatter.format(absNames[7], absLabels[7], 7, absMeta8);
          absCell9 = FieldFormatter.format(absNames[8], absLabels[8], 8, absMeta9);
          absCell10 = FieldFormatter.format(absNames[9], absLabels[9], 9, absMeta10);
          absCell11 = FieldFormatter.format(absNames[10], absLabels[10], 10, absMeta11);
          absCell12 = FieldFormatter.format(absNames[11], absLabels[11], 11, absMeta12);
          absCell13 = FieldFormatter.format(absNames[12], absLabels[12], 12, absMeta13);

              // The section status under "absc" is read only when no error is recorded so far. A
              // status of 1 or 3 is accepted, 2 records AppState.errorCode, and any other number
              // records 955. A missing entry skips the check, and a non-numeric entry throws
              // NumberFormatException.
              if (AppState.errorCount == 0) {
          String secVal = (String) AppState.sectionMap.get("absc");
          if (secVal != null) {
              int secAC = Integer.parseInt(secVal);
      switch(secAC) {
          case 1: {
              // ok.  fall out
          } break;
          case 2: {
              ErrorRecorder.recordError(AppState.errorCode, 1);
          } break;
          case 3: {
              // ok, fall out, let it be.
          } break;
          default: {
              ErrorRecorder.recordError(955, 2);
          } break;
              }
              }
              }

              // Only indices 2, 3 and 5 to 11 are checked against their offsets and limits.
              // Columns 0, 1, 4 and 12 are not validated here.
              CellValidator.validate(absLabels[2], 2, absMeta3, absOffsets[2], absLimits[2]);
              CellValidator.validate(absLabels[3], 3, absMeta4, absOffsets[3], absLimits[3]);
              CellValidator.validate(absLabels[5], 5, absMeta6, absOffsets[5], absLimits[5]);
              CellValidator.validate(absLabels[6], 6, absMeta7, absOffsets[6], absLimits[6]);
              CellValidator.validate(absLabels[7], 7, absMeta8, absOffsets[7], absLimits[7]);
              CellValidator.validate(absLabels[8], 8, absMeta9, absOffsets[8], absLimits[8]);
              CellValidator.validate(absLabels[9], 9, absMeta10, absOffsets[9], absLimits[9]);
              CellValidator.validate(absLabels[10], 10, absMeta11, absOffsets[10], absLimits[10]);
              CellValidator.validate(absLabels[11], 11, absMeta12, absOffsets[11], absLimits[11]);

              // Cell 6 must hold an integer, or NumberFormatException is thrown here.
              int point16 = Integer.parseInt(absCell6);

              // The amount is added only when caching or retrying, with no errors, and when cell 5
              // is neither "SML" nor "SPL". A cell 5 starting with "P" adds into cell 7, anything
              // else into cell 8. For example, cell 5 "PX", cell 6 "4" and cell 7 "10" give cell 7
              // "14".
              if (AppState.cacheEnabled || AppState.retrying) {
                  if (AppState.errorCount == 0) {
                              shortName = absCell5;
				if (!(shortName.equals("SML") || shortName.equals("SPL"))) {
				if (absCell5.startsWith("P")) {
                    int helper = Integer.parseInt(absCell7);
                    helper = helper+point16;
                    absCell7 = String.valueOf(helper);  // accumulate
                } else {
                    int helper2 = Integer.parseInt(absCell8);
                    helper2 = helper2+point16;
                    absCell8 = String.valueOf(helper2);  // accumulate
                }
				}
            }
        }
        // With any error, resultValue becomes the column name at resultIndex; otherwise it is a
        // single space.
        if (AppState.errorCount != 0) {AppState.resultValue = absNames[AppState.resultIndex];
        } else {AppState.resultValue = " ";
   }
}
}
