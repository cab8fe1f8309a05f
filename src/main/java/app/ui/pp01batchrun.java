/*
 * Runs a batch of record changes from a semicolon-separated input file with no dialogs. main first
 * fixes the session (paths, company settings, country, selection arrays) and switches AppState
 * into unattended batch mode. It then reads the file one line at a time: TEMPLATE lines set up to
 * four column offsets, lines starting with '!' are skipped, and every other line is checked,
 * merged with the stored fields ScreenInfoOtherLoader returns for it, and handed to
 * RecordDispatcher. Steps pass state to each other through the static fields here and in AppState,
 * so the per-record steps must run in the order written. The first record that fails any check
 * ends the whole run through return, and later lines are never read.
 */
package app.ui;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class pp01batchrun {

	public pp01batchrun() {
		super();
	}
	
	/**
	 * The first five columns of the record being processed (key, date, reference, category,
	 * function) are kept here from the checks through to the dispatch calls at the end of the
	 * loop, and each new record overwrites them.
	 */
	private static String recordKey;
	private static String recordDate;
	private static String recordReference;
	/**
	 * Set to x for any function that does not start with H. The function check below accepts only
	 * functions that don't, so every record that reaches dispatch carries x.
	 */
	private static String modeMarker;
	private static String func;	
	private static String category;
	
	/**
	 * Template state from the most recent TEMPLATE line. templateOK turns true on the first line
	 * with at least one count and is never cleared. templateDim ends as the number of counts
	 * given, and template1 to template4 hold the prefix built from each count. A later TEMPLATE
	 * line with fewer counts leaves the higher slots as they were.
	 */
	private static boolean templateOK=false;
	private static int templateDim=0;
	private static String template1="";
	private static String template2="";
	private static String template3="";
	private static String template4="";

	/**
	 * args is never read; everything the run needs comes from the hard-coded values below and the
	 * batch file path AppLoader holds.
	 */
	public static void main(String[] args) {

		// Zs is the filler written into the last field of a created record. It is only read in
		// create mode, where it is always reassigned first.
		String Zs=" ";
		String x="AAA";
		String code="ALL";
		String country="gbr";
		
		AppLoader.initPaths(x);
		AppLoader.setBatchFilePaths();
		Init.start();
		MenuStateReset.resetState();
		CompanySettingsLoader.loadSettings(x);
		AppLoader.sessionCountry = country;
		AppState.selection = "ALL";
		AppLoader.initialize(x,code);
		// The selection arrays are overwritten after initialize with fixed entries, and each count
		// is set to the number of entries written, so the values, codes, groups and labels lists
		// are 3, 1, 1 and 1 long.
		SystemInfoLoader.values[0]="ALL";
		SystemInfoLoader.values[1]="003";
		SystemInfoLoader.values[2]="001";
		SystemInfoLoader.valueCount=3;
		SystemInfoLoader.codes[0]="ALL";
		SystemInfoLoader.codeCount=1;
		SystemInfoLoader.groups[0]="ALL";
		SystemInfoLoader.groupCount=1;
		SystemInfoLoader.labels[0]="FE";
		SystemInfoLoader.labelCount=1;
		// The selection is written again after initialize and the array set-up, so it is ALL when
		// loadConfig runs.
		AppState.selection = "ALL";
		ConfigLoader.loadConfig(x);
		// The batch flags are set after all loaders have run and stay set for the whole loop;
		// nothing in this method clears them.
		AppLoader.retrying = AppState.batchMode = true;
		AppState.unattended = true;
		AppState.noDialogs = true;
		AppState.noConfirm = true;
		AppState.scope = "ALL";

		try {
			// The reader is opened on the path AppLoader holds after the set-up calls. A missing
			// file raises FileNotFoundException, which is an IOException, so the catch below
			// reports it and no record is read.
			FileReader fr = new FileReader(AppLoader.inputBatchFile);
			BufferedReader br = new BufferedReader(fr);

			// Each raw line lands in AppState.lineBuffer, which the record branch later reuses as
			// its working buffer for the payload columns.
			while ((AppState.lineBuffer = br.readLine()) != null) {
				// A line TEMPLATE;2;1 gives P of length 3: template1 is built from 2, template2
				// from 1, and templateDim drops from 3 to 2, the number of counts. A bare TEMPLATE
				// with no counts changes only templateDim, which stays at 1. Counts after the
				// fourth build no prefix but still raise templateDim. A non-numeric count throws
				// NumberFormatException, which the IOException handler does not catch.
				if (AppState.lineBuffer.startsWith("TEMPLATE")) {
					String[] P = AppState.lineBuffer.split(";");
					templateDim=P.length;
					if (templateDim>1) {
						template1 = TextRepeater.repeat(";",Integer.parseInt(P[1]));
						templateOK=true;
						if (templateDim>2) template2 = TextRepeater.repeat(";",Integer.parseInt(P[2]));
						if (templateDim>3) template3 = TextRepeater.repeat(";",Integer.parseInt(P[3]));
						if (templateDim>4) template4 = TextRepeater.repeat(";",Integer.parseInt(P[4]));
						templateDim--;
					}
				} else {
				// Lines starting with '!' are skipped with no effect. An empty line splits to a
				// single field, so it stops the run at the column check below.
				if (!AppState.lineBuffer.startsWith("!")){
					// String.split drops trailing empty fields, so a line that ends in empty
					// columns counts fewer columns than it has separators; k;d;r;c;D;; has five
					// columns and fails the check below.
					String[] fFields = AppState.lineBuffer.split(";");
					int lastCol = fFields.length - 1;
					AppState.changeFlag = 0;
					
					// Six columns are the minimum: the five fixed columns 0 to 4 and at least one
					// payload column from index 5 on.
					if (lastCol + 1 < 6) {
						ErrorRecorder.recordError(AppState.msgTooFewColumns,998);
						StatusUpdater.updateStatus();
						ErrorLogger.log("RECORD ERROR FORMAT");
						return;
					} 
					
					pp01batchrun.recordKey = fFields[0];
					pp01batchrun.recordDate = fFields[1];
					pp01batchrun.recordReference = fFields[2];
					pp01batchrun.category = fFields[3];
					pp01batchrun.func = fFields[4];
					if (!pp01batchrun.func.substring(0,1).equals("H")) pp01batchrun.modeMarker="x";
					
					// Only D, DS, T, E, C and X are accepted; any other function records the
					// bad-function error, and return ends the run.
					if (!pp01batchrun.func.equals("D") &	!pp01batchrun.func.equals("DS") &	!pp01batchrun.func.equals("T") &	!pp01batchrun.func.equals("E") & !pp01batchrun.func.equals("C") &	 !pp01batchrun.func.equals("X")) {
						ErrorRecorder.recordError(AppState.msgBadFunction,998);
						StatusUpdater.updateStatus();
						ErrorLogger.log("RECORD ERROR FORMAT");
						return;
					} 
					
					// A T record needs an earlier TEMPLATE line in the same file, since templateOK
					// starts false and only a TEMPLATE line sets it.
					if (pp01batchrun.func.equals("T") & !templateOK) {
						ErrorRecorder.recordError(AppState.msgNoTemplate,998);
						StatusUpdater.updateStatus();
						ErrorLogger.log("RECORD ERROR FORMAT");
						return;
					} 
					
					// A T record must carry exactly one payload column per template count. With
					// templateDim 2 the line needs 5 + 2 = 7 columns, and 6 or 8 columns stop the
					// run through this check or the one below.
					if (pp01batchrun.func.equals("T") & lastCol + 1 < 5 + templateDim) {
						ErrorRecorder.recordError(AppState.msgTemplateTooFew,998);
						StatusUpdater.updateStatus();
						ErrorLogger.log("RECORD ERROR FORMAT");
						return;
					} 
					
					
					if (pp01batchrun.func.equals("T") & lastCol + 1 > 5 + templateDim) {
						ErrorRecorder.recordError(AppState.msgTemplateTooMany,998);
						StatusUpdater.updateStatus();
						ErrorLogger.log("RECORD ERROR FORMAT");
						return;
					} 
					
					
					// The first four columns are published to the shared state that the loaders
					// and dispatchers read. The date column goes into AppState.selection,
					// replacing the ALL set during start-up.
					AppLoader.recordKey = pp01batchrun.recordKey;
					AppState.selection = pp01batchrun.recordDate;
					AppState.recordReference = pp01batchrun.recordReference;
					AppState.category = pp01batchrun.category;
					
					// lineBuffer is rebuilt from the payload columns only, each followed by ';',
					// so payload columns a, b and c give a;b;c;. Columns 0 to 4 are no longer part
					// of it.
					AppState.lineBuffer = "";
					for (int IX=5; IX<=lastCol; IX++) {
							AppState.lineBuffer = 	AppState.lineBuffer + fFields[IX] + ";";
					}
					
					// For T records each payload value is placed behind its template prefix, which
					// moves it to a later field. If the counts 2 and 1 produce ;; and ; then the
					// payload a;b; becomes ;;a;b;, which splits to empty, empty, a, b, so a lands
					// at field 2 and b right after it. Only templateDim 1 to 4 is handled; any
					// other value leaves the payload as it is.
					if (pp01batchrun.func.equals("T") & templateDim==4) {
						String[] P = AppState.lineBuffer.split(";");
						AppState.lineBuffer = template1+P[0]+template2+P[1]+template3+P[2]+template4+P[3]+";";
					}
					if (pp01batchrun.func.equals("T") & templateDim==3) {
						String[] P = AppState.lineBuffer.split(";");
						AppState.lineBuffer = template1+P[0]+template2+P[1]+template3+P[2]+";";
					}
					if (pp01batchrun.func.equals("T") & templateDim==2) {
						String[] P = AppState.lineBuffer.split(";");
						AppState.lineBuffer = template1+P[0]+template2+P[1]+";";
					}
					if (pp01batchrun.func.equals("T") & templateDim==1) {
						String[] P = AppState.lineBuffer.split(";");
						AppState.lineBuffer = template1+P[0]+";";
					}					
					
					
					// X switches to create mode and does not load stored fields, so currentFields
					// is not refreshed for this record. createMode is only set here, and nothing
					// in this method sets it back to 0.
					if (pp01batchrun.func.equals("X")) {
						AppState.createMode = 1;
					} else {
						AppState.currentFields = ScreenInfoOtherLoader.loadScreenInfoOther(pp01batchrun.recordDate,pp01batchrun.category,pp01batchrun.recordReference,pp01batchrun.modeMarker).split(";");
					}
					// nFields and dim both start as the payload field count after any template
					// rewrite. The keyed branches may pad inputFields for E records without
					// updating either, so later code sees the unpadded count.
					AppState.inputFields = AppState.lineBuffer.split(";");
					int nFields = AppState.inputFields.length;
					
					// This local func shadows the static field and holds the same value. The
					// switch reads this local, while the code after the switch reads
					// pp01batchrun.func.
					String func = pp01batchrun.func;
					int dim = AppState.inputFields.length;
					
					// The category code is mapped through CodeLookup and then looked up in
					// AppState.screenTypes. A category with no entry skips the switch with EE -2
					// and stops the run.
					String cat = CodeLookup.lookupCode(AppState.category);
					
					// EE carries the outcome. -99 means no case has decided yet, and any negative
					// value stops the run after the switch. A positive value is the field count of
					// the output record, used as the merge loop's bound and as the create fill
					// length.
					int EE = -99;
					String SStat = (String) AppState.screenTypes.get(cat);
					if (SStat == null) EE = -2;
					else {
					// The screen type number is the entry without its first character, parsed as
					// an integer; a non-numeric tail throws NumberFormatException out of main.
					String func2 = SStat.substring(1);
					int M = Integer.parseInt(func2);
					
					// Per-record flags are cleared before the switch so a setting chosen for one
					// screen type does not carry into the next record. editEnd is not cleared, but
					// the paths that reach the merge loop with a positive EE set it themselves.
					AppState.editStart=0;
					AppState.skipHeaderCopy = false;
					AppState.fillH0 = false;
					AppState.fillZero = false;
					AppState.hasKeyColumns = false;
					
					AppState.createConfirm = 0;					
					
					
					// Each screen type either sets editEnd and EE for a fixed layout, handles a
					// keyed table of repeating rows (the cases that set hasKeyColumns), or records
					// an error. A fixed layout accepts the record only if its field count fits.
					// For case 10 with 5 payload fields, editEnd is 5 and EE is 19, so fields 0 to
					// 4 come from the input and fields 5 to 18 from the stored record.
					switch (M) {
					case 10:
							AppState.fillH0 = StarTable.tableReady;
							if (dim <=18) {
									AppState.editEnd=dim;
									EE = 19;
							}
							break;
					// Case 11 checks the create rules first: C is refused outside create mode, and
					// in create mode only C or X pass, and they mark createConfirm. The layout
					// checks below run only while EE is still -99, so they do not overwrite a
					// create-rule error.
					case 11:
							if (func.equals("C") & AppState.createMode == 0 ) {
									ErrorRecorder.recordError(AppState.msgCreateNotAllowed,998);
									EE=-9;
							} else if (AppState.createMode == 1) {
									if (!func.equals("C") & !func.equals("X")) {
											ErrorRecorder.recordError(AppState.msgCreateOnly,998);
											EE=-9;
									} else {
											AppState.createConfirm = 1;
									}	
							}

							if (EE == -99) {
									if (func.equals("E")) {
											ErrorRecorder.recordError(AppState.msgEditNotAllowed,998);
											EE=-5;
									} else {
									AppState.fillH0 = false;
									if (dim <=16) {
											AppState.editEnd=dim;
											EE=17;
									}
									}							
							}
							break;
					
					// These screen types refuse E records; the other functions fit when the
					// payload has at most 13 fields. Here EE equals the limit itself, while case
					// 10 sets EE one above its limit.
					case 12:
					case 15:
							if (func.equals("E")) {
									ErrorRecorder.recordError(AppState.msgEditNotAllowed,998);
									EE=-5;
							} else {
							AppState.fillH0 = false;
							if (dim <=13) {
									AppState.editEnd=dim;
									EE=13;
							}
							}							
							break;
					
					case 28:
					case 55:
					case 57:
							if (func.equals("E")) {
									ErrorRecorder.recordError(AppState.msgEditNotAllowed,998);
									EE=-5;
							} else {
							AppState.fillH0 = false;
							if (dim <=11) {
									AppState.editEnd=dim;
									EE=11;
							}
							}							
							break;
					
					case 13:
							if (func.equals("E")) {
									ErrorRecorder.recordError(AppState.msgEditNotAllowed,998);
									EE=-5;
							} else {
									AppState.fillH0 = false;
									if (dim <=26) {
											AppState.editEnd=dim;
											EE=26;
									}
							}							
							break;
					
					case 14:
							if (func.equals("E")) {
									ErrorRecorder.recordError(AppState.msgEditNotAllowed,998);
									EE=-5;
							} else {
									AppState.fillH0 = false;
									if (dim <=22) {
											AppState.editEnd=dim;
											EE=22;
									}
							}	
							break;
					
					case 16:
							if (func.equals("E")) {
									ErrorRecorder.recordError(AppState.msgEditNotAllowed,998);
									EE=-5;
							} else {
									AppState.fillH0 = false;
									if (dim <=19) {
											AppState.editEnd=dim;
											EE=19;
									}
							}							
							break;
					
					case 40:
							if (func.equals("E")) {
									ErrorRecorder.recordError(AppState.msgEditNotAllowed,998);
									EE=-5;
							} else {
									AppState.fillH0 = false;
									if (dim <=25) {
											AppState.editEnd=dim;
											EE=25;
									}
							}							
							break;
					
					// Screen types 7, 20 and 98 are always refused, each with its own message; 7
					// and 98 give -20, and 20 gives -3.
					case 7:
							ErrorRecorder.recordError(AppState.msgScreenType7,998);
							EE=-20;
							break;
					
					case 20:
							ErrorRecorder.recordError(AppState.msgScreenType20,998);
							EE=-3;
							break;
					
					case 98:
							ErrorRecorder.recordError(AppState.msgScreenType98,998);
							EE=-20;
							break;
												
					// fillH0 comes from a readiness flag of another class and only affects the
					// filler written in create mode.
					case 24:
							AppState.fillH0 = AvcPageLoader.ready;
							if (dim <=23) {
									AppState.editEnd=dim;
									EE=24;
							}
							break;	
							
					case 21:	
							AppState.fillH0 = TaxCodeSection.sectionReady;
							if (dim <=32) {
									AppState.editEnd=dim;
									EE=33;
							}
							break;	
							
					case 18:	
							AppState.fillH0 = EmploymentSection.sectionReady;
							if (dim <=33) {
									AppState.editEnd=dim;
									EE=34;
							}
							break;	
							
				    case 23:	
							AppState.fillH0 = RecordLoader3.reuseCache;
							if (dim <=23) {
									AppState.editEnd=dim;
									EE=24;
							}
							break;	
						
					case 22:	
							AppState.fillH0 = NinoForm.firstRun;
							if (dim <=19) {
									AppState.editEnd=dim;
									EE=20;
							}
							break;

					
					// Case 50 refuses E. Otherwise fillZero makes a created record end in 0
					// instead of the fill value.
					case 50:
							if (func.equals("E")) {
									ErrorRecorder.recordError(AppState.msgEditNotAllowed,998);
									EE=-5;
							} else {
							AppState.fillZero = true;
							AppState.fillH0 = false;
							if (dim <=12) {
									AppState.editEnd=dim;
									EE=13;
							}
							}							
							break;
					
					case 61:	
							AppState.fillH0 = LeaveParser.leaveReady;
							if (dim <=15) {
									AppState.editEnd=dim;
									EE=16;
							}
							break;	
					
					// Keyed screen: fields 0 and 1 of the record are header fields, and the stored
					// record holds rows of 9 fields from index 2 on, each row found by the key in
					// payload field 2. T records, more than 11 fields, and a missing or empty key
					// are refused, checked in that order.
					case 36:	
							AppState.hasKeyColumns=true;
							
							if (func.equals("T")) {
									ErrorRecorder.recordError(AppState.msgTemplateNotAllowed,998);
									EE=-5;
							} else
							if (dim > 11) {
									ErrorRecorder.recordError(AppState.msgTooManyColumns,998);
									EE=-5;
							} else	
							if (dim < 3 || AppState.inputFields[2].length()==0) {
									ErrorRecorder.recordError(AppState.msgMissingKey36,998);
									EE=-4;
							} else {
							
							// E appends a new row, so its input is padded to the full 11 fields.
							// With dim 5, 11-5-1 = 5 extra separators and the fill value make
							// fields 5 to 9 empty and field 10 the fill value. Ending on a
							// non-empty field is what keeps split from dropping the empty padding.
							if (func.equals("E") & dim<11) {
									AppState.lineBuffer = AppState.lineBuffer + TextRepeater.repeat(";",11-dim-1)+AppState.fillValue+";";
									AppState.inputFields = AppState.lineBuffer.split(";");
							}
							
							// Outside create mode E appends: editStart is the stored length L and
							// EE = editEnd = L + 9, so the merge loop writes input fields 2 to 10
							// as one new row after the existing ones.
							if (func.equals("E") & AppState.createMode == 0 ) {
									EE = AppState.currentFields.length + 9;
									AppState.editStart = AppState.currentFields.length;
									AppState.editEnd = EE;
							} else if (AppState.createMode == 1) {
									// In create mode EE is the full layout width; editStart and
									// editEnd are not needed because the create path skips the
									// merge loop.
									EE = 11;
							} else {
							
									// findIndexByStride gets the key and the row width 9. A
									// negative result means no row matched, which ends the run.
									int ix = TableLookup.findIndexByStride(AppState.inputFields[2],9);
									if (ix < 0) {
											ErrorRecorder.recordError(AppState.msgKeyNotFound36,998);
											EE=-5;
									} else {
											// Row ix starts at field ix*9+2. With ix 1 and dim 7,
											// editStart is 11 and editEnd is 11-1+7-1 = 16, so
											// fields 11 to 15 take input fields 2 to 6, and every
											// other stored field up to the stored length is copied
											// unchanged.
											AppState.editStart = (ix * 9) + 2;
											AppState.editEnd = (AppState.editStart - 1) + dim - 1;
											EE = AppState.currentFields.length;
									}	
							}
							}
							break;

					// Cases 30, 31, 32, 93 and 94 repeat the keyed handling of case 36 with their
					// own messages: rows are 9 fields wide and records hold at most 11 fields.
					case 30:	
							AppState.hasKeyColumns=true;
							if (func.equals("T")) {
									ErrorRecorder.recordError(AppState.msgTemplateNotAllowed,998);
									EE=-5;
							} else
							if (dim > 11) {
									ErrorRecorder.recordError(AppState.msgTooManyColumns,998);
									EE=-5;
							} else	
							if (dim < 3 || AppState.inputFields[2].length()==0) {
									ErrorRecorder.recordError(AppState.msgMissingKey30,998);
									EE=-4;
							} else {
							if (func.equals("E") & dim<11) {
									AppState.lineBuffer = AppState.lineBuffer + TextRepeater.repeat(";",11-dim-1)+AppState.fillValue+";";
									AppState.inputFields = AppState.lineBuffer.split(";");
							}
							if (func.equals("E") & AppState.createMode == 0 ) {
									EE = AppState.currentFields.length + 9;
									AppState.editStart = AppState.currentFields.length;
									AppState.editEnd = EE;
							} else if (AppState.createMode == 1) {
									EE = 11;
							} else {
							
									int ix = TableLookup.findIndexByStride(AppState.inputFields[2],9);
									if (ix < 0) {
											ErrorRecorder.recordError(AppState.msgKeyNotFound30,998);
											EE=-5;
									} else {
											AppState.editStart = (ix * 9) + 2;
											AppState.editEnd = (AppState.editStart - 1) + dim - 1;
											EE = AppState.currentFields.length;
									}	
							}
							}
							break;
					case 31:	
						
					
							AppState.hasKeyColumns=true;
							if (func.equals("T") ) {
									ErrorRecorder.recordError(AppState.msgTemplateNotAllowed,998);
									EE=-5;
							} else
							if (dim > 11) {
									ErrorRecorder.recordError(AppState.msgTooManyColumns,998);
									EE=-5;
							} else	
							if (dim < 3 || AppState.inputFields[2].length()==0) {
									ErrorRecorder.recordError(AppState.msgMissingKey31,998);
									EE=-4;
							} else {
							if (func.equals("E") & dim<11) {
									AppState.lineBuffer = AppState.lineBuffer + TextRepeater.repeat(";",11-dim-1)+AppState.fillValue+";";
									AppState.inputFields = AppState.lineBuffer.split(";");
							}
							if (func.equals("E") & AppState.createMode == 0 ) {
									EE = AppState.currentFields.length + 9;
									AppState.editStart = AppState.currentFields.length;
									AppState.editEnd = EE;
							} else if (AppState.createMode == 1) {
									EE = 11;
							} else {
							
									int ix = TableLookup.findIndexByStride(AppState.inputFields[2],9);
									if (ix < 0) {
											ErrorRecorder.recordError(AppState.msgKeyNotFound31,998);
											EE=-5;
									} else {
											AppState.editStart = (ix * 9) + 2;
											AppState.editEnd = (AppState.editStart - 1) + dim - 1;
											EE = AppState.currentFields.length;
									}	
							}
							}
							break;							
							
							
					case 32:	
							AppState.hasKeyColumns=true;
							if (func.equals("T")) {
									ErrorRecorder.recordError(AppState.msgTemplateNotAllowed,998);
									EE=-5;
							} else
							if (dim > 11) {
									ErrorRecorder.recordError(AppState.msgTooManyColumns,998);
									EE=-5;
							} else	
							if (dim < 3 || AppState.inputFields[2].length()==0) {
									ErrorRecorder.recordError(AppState.msgMissingKey32,998);
									EE=-4;
							} else {
							if (func.equals("E") & dim<11) {
									AppState.lineBuffer = AppState.lineBuffer + TextRepeater.repeat(";",11-dim-1)+AppState.fillValue+";";
									AppState.inputFields = AppState.lineBuffer.split(";");
							}
							if (func.equals("E") & AppState.createMode == 0 ) {
									EE = AppState.currentFields.length + 9;
									AppState.editStart = AppState.currentFields.length;
									AppState.editEnd = EE;
							} else if (AppState.createMode == 1) {
									EE = 11;
							} else {
							
									int ix = TableLookup.findIndexByStride(AppState.inputFields[2],9);
									if (ix < 0) {
											ErrorRecorder.recordError(AppState.msgKeyNotFound32,998);
											EE=-5;
									} else {
											AppState.editStart = (ix * 9) + 2;
											AppState.editEnd = (AppState.editStart - 1) + dim - 1;
											EE = AppState.currentFields.length;
									}	
							}
							}
							break;					
					
					// Case 33 keeps the keyed handling with rows 8 fields wide and records of at
					// most 10 fields. ix << 3 is ix * 8, so row 2 starts at field 18.
					case 33:	
							AppState.hasKeyColumns=true;
							if (func.equals("T")) {
									ErrorRecorder.recordError(AppState.msgTemplateNotAllowed,998);
									EE=-5;
							} else
							if (dim > 10) {
									ErrorRecorder.recordError(AppState.msgTooManyColumns,998);
									EE=-5;
							} else	
							if (dim < 3 || AppState.inputFields[2].length()==0) {
									ErrorRecorder.recordError(AppState.msgMissingKey33,998);
									EE=-4;
							} else {
							if (func.equals("E") & dim<10) {
									AppState.lineBuffer = AppState.lineBuffer + TextRepeater.repeat(";",10-dim-1)+AppState.fillValue+";";
									AppState.inputFields = AppState.lineBuffer.split(";");
							}
							if (func.equals("E") & AppState.createMode == 0 ) {
									EE = AppState.currentFields.length + 8;
									AppState.editStart = AppState.currentFields.length;
									AppState.editEnd = EE;
							} else if (AppState.createMode == 1) {
									EE = 10;
							} else {
							
									int ix = TableLookup.findIndexByStride(AppState.inputFields[2],8);
									if (ix < 0) {
											ErrorRecorder.recordError(AppState.msgKeyNotFound33,998);
											EE=-5;
									} else {
											AppState.editStart = (ix << 3) + 2;
											AppState.editEnd = (AppState.editStart - 1) + dim - 1;
											EE = AppState.currentFields.length;
									}	
							}
							}
							break;					
					
					case 58:
							AppState.fillH0 = false;
							if (dim <=25) {
									AppState.editEnd=dim;
									EE=26;
							}
							break;
							
					case 91:
					case 92:
						if (func.equals("E")) {
								ErrorRecorder.recordError(AppState.msgEditNotAllowed,998);
								EE=-5;
						} else {
						AppState.fillH0 = false;
						if (dim <=23) {
								AppState.editEnd=dim;
								EE=23;
						}
						}							
						break;					
					
					// Rows here are 22 fields wide and records hold at most 24 fields, so row 1
					// starts at field 24.
					case 59:
							AppState.hasKeyColumns=true;
							if (func.equals("T")) {
									ErrorRecorder.recordError(AppState.msgTemplateNotAllowed,998);
									EE=-5;
							} else
							if (dim > 24) {
									ErrorRecorder.recordError(AppState.msgTooManyColumns,998);
									EE=-5;
							} else	
							if (dim < 3 || AppState.inputFields[2].length()==0) {
									ErrorRecorder.recordError(AppState.msgMissingKey59,998);
									EE=-4;
							} else {
							
							if (func.equals("E") & dim<24) {
									AppState.lineBuffer = AppState.lineBuffer + TextRepeater.repeat(";",24-dim-1)+AppState.fillValue+";";
									AppState.inputFields = AppState.lineBuffer.split(";");
							}
							
							if (func.equals("E") & AppState.createMode == 0 ) {
									EE = AppState.currentFields.length + 22;
									AppState.editStart = AppState.currentFields.length;
									AppState.editEnd = EE;
							} else if (AppState.createMode == 1) {
									EE = 24;
							} else {
							
									int ix = TableLookup.findIndexByStride(AppState.inputFields[2],22);
									if (ix < 0) {
											ErrorRecorder.recordError(AppState.msgKeyNotFound59,998);
											EE=-5;
									} else {
											AppState.editStart = (ix * 22) + 2;
											AppState.editEnd = (AppState.editStart - 1) + dim - 1;
											EE = AppState.currentFields.length;
									}	
							}
							}
							break;
							
					// Cases 25 and 27 use rows of 18 fields (records up to 20), and cases 26 and
					// 29 use rows of 20 (records up to 22). skipHeaderCopy keeps stored header
					// fields 0 and 1 from being replaced, and in create mode it lets the h0 header
					// rewrite below run.
					case 25 :
							AppState.skipHeaderCopy=true;
							AppState.hasKeyColumns=true;
							
							if (func.equals("T")) {
									ErrorRecorder.recordError(AppState.msgTemplateNotAllowed,998);
									EE=-5;
							} else
							if (dim > 20) {
									ErrorRecorder.recordError(AppState.msgTooManyColumns,998);
									EE=-5;
							} else	
							if (dim < 3 || AppState.inputFields[2].length()==0) {
									ErrorRecorder.recordError(AppState.msgMissingKey25,998);
									EE=-4;
							} else {
							
							if (func.equals("E") & dim<20) {
									AppState.lineBuffer = AppState.lineBuffer + TextRepeater.repeat(";",20-dim-1)+AppState.fillValue+";";
									AppState.inputFields = AppState.lineBuffer.split(";");
							}
							
							if (func.equals("E") & AppState.createMode == 0 ) {
									EE = AppState.currentFields.length + 18;
									AppState.editStart = AppState.currentFields.length;
									AppState.editEnd = EE;
							} else if (AppState.createMode == 1) {
									EE = 20;
							} else {
							
									int ix = TableLookup.findIndexByStride(AppState.inputFields[2],18);
									if (ix < 0) {
											ErrorRecorder.recordError(AppState.msgKeyNotFound25,998);
											EE=-5;
									} else {
											AppState.editStart = (ix * 18) + 2;
											AppState.editEnd = (AppState.editStart - 1) + dim - 1;
											EE = AppState.currentFields.length;
									}	
							}
							}
							break;

					case 26:
							AppState.skipHeaderCopy=true;
							AppState.hasKeyColumns=true;
							
							if (func.equals("T")) {
									ErrorRecorder.recordError(AppState.msgTemplateNotAllowed,998);
									EE=-5;
							} else
							if (dim > 22) {
									ErrorRecorder.recordError(AppState.msgTooManyColumns,998);
									EE=-5;
							} else	
							if (dim < 3 || AppState.inputFields[2].length()==0) {
									ErrorRecorder.recordError(AppState.msgMissingKey26,998);
									EE=-4;
							} else {
							
							if (func.equals("E") & dim<22) {
									AppState.lineBuffer = AppState.lineBuffer + TextRepeater.repeat(";",22-dim-1)+AppState.fillValue+";";
									AppState.inputFields = AppState.lineBuffer.split(";");
							}
							
							if (func.equals("E") & AppState.createMode == 0 ) {
									EE = AppState.currentFields.length + 20;
									AppState.editStart = AppState.currentFields.length;
									AppState.editEnd = EE;
							} else if (AppState.createMode == 1) {
									EE = 22;
							} else {
							
									int ix = TableLookup.findIndexByStride(AppState.inputFields[2],20);
									if (ix < 0) {
											ErrorRecorder.recordError(AppState.msgKeyNotFound26,998);
											EE=-5;
									} else {
											AppState.editStart = (ix * 20) + 2;
											AppState.editEnd = (AppState.editStart - 1) + dim - 1;
											EE = AppState.currentFields.length;
									}	
							}
							}
							break;							
										
					case 27 :
							AppState.skipHeaderCopy=true;
							AppState.hasKeyColumns=true;
							
							if (func.equals("T")) {
									ErrorRecorder.recordError(AppState.msgTemplateNotAllowed,998);
									EE=-5;
							} else
							if (dim > 20) {
									ErrorRecorder.recordError(AppState.msgTooManyColumns,998);
									EE=-5;
							} else	
							if (dim < 3 || AppState.inputFields[2].length()==0) {
									ErrorRecorder.recordError(AppState.msgMissingKey27,998);
									EE=-4;
							} else {
							
							if (func.equals("E") & dim<20) {
									AppState.lineBuffer = AppState.lineBuffer + TextRepeater.repeat(";",20-dim-1)+AppState.fillValue+";";
									AppState.inputFields = AppState.lineBuffer.split(";");
							}
							
							if (func.equals("E") & AppState.createMode == 0 ) {
									EE = AppState.currentFields.length + 18;
									AppState.editStart = AppState.currentFields.length;
									AppState.editEnd = EE;
							} else if (AppState.createMode == 1) {
									EE = 20;
							} else {
							
									int ix = TableLookup.findIndexByStride(AppState.inputFields[2],18);
									if (ix < 0) {
											ErrorRecorder.recordError(AppState.msgKeyNotFound27,998);
											EE=-5;
									} else {
											AppState.editStart = (ix * 18) + 2;
											AppState.editEnd = (AppState.editStart - 1) + dim - 1;
											EE = AppState.currentFields.length;
									}	
							}
							}
							break;
							
					case 29:
							AppState.skipHeaderCopy=true;
							AppState.hasKeyColumns=true;
							
							if (func.equals("T")) {
									ErrorRecorder.recordError(AppState.msgTemplateNotAllowed,998);
									EE=-5;
							} else
							if (dim > 22) {
									ErrorRecorder.recordError(AppState.msgTooManyColumns,998);
									EE=-5;
							} else	
							if (dim < 3 || AppState.inputFields[2].length()==0) {
									ErrorRecorder.recordError(AppState.msgMissingKey29,998);
									EE=-4;
							} else {
							
							if (func.equals("E") & dim<22) {
									AppState.lineBuffer = AppState.lineBuffer + TextRepeater.repeat(";",22-dim-1)+AppState.fillValue+";";
									AppState.inputFields = AppState.lineBuffer.split(";");
							}
							
							if (func.equals("E") & AppState.createMode == 0 ) {
									EE = AppState.currentFields.length + 20;
									AppState.editStart = AppState.currentFields.length;
									AppState.editEnd = EE;
							} else if (AppState.createMode == 1) {
									EE = 22;
							} else {
							
									int ix = TableLookup.findIndexByStride(AppState.inputFields[2],20);
									if (ix < 0) {
											ErrorRecorder.recordError(AppState.msgKeyNotFound29,998);
											EE=-5;
									} else {
											AppState.editStart = (ix * 20) + 2;
											AppState.editEnd = (AppState.editStart - 1) + dim - 1;
											EE = AppState.currentFields.length;
									}	
							}
							}
							break;							
							
					case 94:
							AppState.hasKeyColumns=true;
							if (func.equals("T")) {
									ErrorRecorder.recordError(AppState.msgTemplateNotAllowed,998);
									EE=-5;
							} else
							if (dim > 11) {
									ErrorRecorder.recordError(AppState.msgTooManyColumns,998);
									EE=-5;
							} else	
							if (dim < 3 || AppState.inputFields[2].length()==0) {
									ErrorRecorder.recordError(AppState.msgMissingKey94,998);
									EE=-4;
							} else {
							if (func.equals("E") & dim<11) {
									AppState.lineBuffer = AppState.lineBuffer + TextRepeater.repeat(";",11-dim-1)+AppState.fillValue+";";
									AppState.inputFields = AppState.lineBuffer.split(";");
							}
							if (func.equals("E") & AppState.createMode == 0 ) {
									EE = AppState.currentFields.length + 9;
									AppState.editStart = AppState.currentFields.length;
									AppState.editEnd = EE;
							} else if (AppState.createMode == 1) {
									EE = 11;
							} else {
							
									int ix = TableLookup.findIndexByStride(AppState.inputFields[2],9);
									if (ix < 0) {
											ErrorRecorder.recordError(AppState.msgKeyNotFound94,998);
											EE=-5;
									} else {
											AppState.editStart = (ix * 9) + 2;
											AppState.editEnd = (AppState.editStart - 1) + dim - 1;
											EE = AppState.currentFields.length;
									}	
							}
							}
							break;
							
					case 93:
							AppState.hasKeyColumns=true;
							if (func.equals("T")) {
									ErrorRecorder.recordError(AppState.msgTemplateNotAllowed,998);
									EE=-5;
							} else
							if (dim > 11) {
									ErrorRecorder.recordError(AppState.msgTooManyColumns,998);
									EE=-5;
							} else	
							if (dim < 3 || AppState.inputFields[2].length()==0) {
									ErrorRecorder.recordError(AppState.msgMissingKey93,998);
									EE=-4;
							} else {
							if (func.equals("E") & dim<11) {
									AppState.lineBuffer = AppState.lineBuffer + TextRepeater.repeat(";",11-dim-1)+AppState.fillValue+";";
									AppState.inputFields = AppState.lineBuffer.split(";");
							}
							if (func.equals("E") & AppState.createMode == 0 ) {
									EE = AppState.currentFields.length + 9;
									AppState.editStart = AppState.currentFields.length;
									AppState.editEnd = EE;
							} else if (AppState.createMode == 1) {
									EE = 11;
							} else {
							
									int ix = TableLookup.findIndexByStride(AppState.inputFields[2],9);
									if (ix < 0) {
											ErrorRecorder.recordError(AppState.msgKeyNotFound93,998);
											EE=-5;
									} else {
											AppState.editStart = (ix * 9) + 2;
											AppState.editEnd = (AppState.editStart - 1) + dim - 1;
											EE = AppState.currentFields.length;
									}	
							}
							}
							break;					

					
					
					// Case 52 uses rows of 8 fields, but its key sits in payload field 3 rather
					// than 2. A second key sits in field 4 for one-letter functions, or in field 5
					// for DS, the only two-letter function accepted.
					case 52:
							AppState.hasKeyColumns=true;
							if (func.equals("T")) {
									ErrorRecorder.recordError(AppState.msgTemplateNotAllowed,998);
									EE=-5;
							} else
							if (dim < 2) {
									ErrorRecorder.recordError(AppState.msgTooFewFields52,998);
									StatusUpdater.updateStatus();
									ErrorLogger.log("RECORD ERROR FORMAT");
									break;
							} else
							if (dim > 10) {
									ErrorRecorder.recordError(AppState.msgTooManyColumns,998);
									EE=-5;
							} else	
							if (dim < 4 || AppState.inputFields[3].length()==0) {
									ErrorRecorder.recordError(AppState.msgMissingKey52,998);
									EE=-4;
							} else
							if (func.length()==1 && (dim < 5 || AppState.inputFields[4].length() ==0)) {
									ErrorRecorder.recordError(AppState.msgMissingSubKey52,998);
									EE=-6;
							} else		
							if (func.length()==2 && (dim < 6 || AppState.inputFields[5].length()==0)) {
									ErrorRecorder.recordError(AppState.msgMissingAltKey52,998);
									EE=-6;
							} else {
							if (func.equals("E") & dim<10) {
									AppState.lineBuffer = AppState.lineBuffer + TextRepeater.repeat(";",10-dim-1)+AppState.fillValue+";";
									AppState.inputFields = AppState.lineBuffer.split(";");
							}
							if (func.equals("E") & AppState.createMode == 0 ) {
									EE = AppState.currentFields.length + 8;
									AppState.editStart = AppState.currentFields.length;
									AppState.editEnd = EE;
							} else if (AppState.createMode == 1) {
									EE = 10;
							} else {	
								int ix;
								// DS finds the row by field 5 alone; every other function finds it
								// by the pair in fields 3 and 4. The row start is ix*8+2, as in
								// case 33.
								if (func.length()==2) {
									ix = TableLookup.findIndexByKey(AppState.inputFields[5]);
								} else {

									ix = TableLookup.findIndexByPair(AppState.inputFields[3],AppState.inputFields[4]);
								}

									if (ix < 0) {
											ErrorRecorder.recordError(AppState.msgKeyNotFound52,998);
											EE=-5;
									} else {
											AppState.editStart = (ix << 3) + 2;
											AppState.editEnd = (AppState.editStart - 1) + dim - 1;
											EE = AppState.currentFields.length;
									}	
							}
							}
							break;	
													
					// Any screen type number not listed is refused with -3.
					default:
							ErrorRecorder.recordError(AppState.msgUnknownScreen,998);
							EE=-3;
							break;
					}
					
					// A screen type that set no result had too many fields
					if (EE == -99) {
							ErrorRecorder.recordError(AppState.msgTooManyFields,998);
							EE=-1;
					}
					}
					

					// A negative EE ends main, not just this record, so the remaining lines of the
					// batch file are never read.
					if (EE<0) {
							StatusUpdater.updateStatus();
							ErrorLogger.log("RECORD ERROR FORMAT");
							return;
					}
					
					AppState.outputRecord = ""; 
					int II=0;
					
					// Outside create mode, non-empty payload fields 0 and 1 replace the stored
					// header fields, and an empty one keeps the stored value. The nFields > 1
					// guard keeps a one-field payload from reading past the end of inputFields.
					if (AppState.createMode ==0 & !AppState.skipHeaderCopy) {
						if (!(AppState.inputFields[0].length()==0)) AppState.currentFields[0] = AppState.inputFields[0];
					}
					if (AppState.createMode ==0 & !AppState.skipHeaderCopy & nFields >1) {
						if (!(AppState.inputFields[1].length()==0)) AppState.currentFields[1] = AppState.inputFields[1];
					}
					
					// Keyed screens start reading input at field 2, since fields 0 and 1 are the
					// header handled above and the row data starts at payload field 2.
					if (AppState.hasKeyColumns) II = 2;
					
					// E always counts as a change; the merge loop below only compares values for
					// the other functions.
					if (pp01batchrun.func.equals("E")) {
					  AppState.changeFlag=1;
					}
					
					// J holds the payload as it now stands, including any padding added for E.
					String[] J = AppState.lineBuffer.split(";");
					
					// In create mode on a screen that skips the header copy, a non-empty first
					// field is replaced by h0 after the progress step and a RECORD log line, and
					// fields 1 to nFields-1 follow unchanged.
					if (AppState.createMode ==1 && AppState.skipHeaderCopy && !(J[0].length()==0) && !pp01batchrun.func.equals("H")) {
							ProgressAdvancer.advanceTo(AppState.recordStep);
							StatusUpdater.updateStatus();
							ErrorLogger.log("RECORD");
							AppState.lineBuffer="h0;";
							for (int IX=1; IX<nFields; IX++) {
									AppState.lineBuffer = 	AppState.lineBuffer + J[IX] + ";";
							}
					} 
					
					// The create filler is the fill value by default and h0 when the screen set
					// fillH0. Case 50 uses 0, which overrides both.
					if (AppState.createMode ==1) {
							if (!AppState.fillH0) Zs=AppState.fillValue;
							else Zs = "h0";
					}
					
					if (AppState.createMode ==1 & AppState.fillZero) Zs="0";
					
					
					if (AppState.createMode ==1) {
							// Create mode pads the payload to EE fields with Zs last. With EE 19
							// and nFields 5, 13 extra separators put empty fields at 5 to 17 and
							// Zs at 18. The padded line becomes the output record as is, with no
							// merge against stored fields.
							AppState.changeFlag=1;
							// Fill up
							AppState.lineBuffer = AppState.lineBuffer + TextRepeater.repeat(";",EE - nFields - 1) + Zs+";";
							AppState.inputFields = AppState.lineBuffer.split(";");
							AppState.outputRecord = AppState.lineBuffer;
					} else {	
	
					// Merge for edits: positions editStart to editEnd-1 take input fields in order
					// starting from II, every other position copies the stored field, and the
					// result has EE fields. For the positions outside that window, currentFields
					// must have at least EE entries.
					for (int IX=0; IX<EE; IX++) {
							// changeFlag is raised only by a non-empty input that differs from the
							// stored value. With stored x;y;z and input a;;z, the first field
							// raises it and the other two do not.
							if (IX >= AppState.editStart & IX < AppState.editEnd) if (!pp01batchrun.func.equals("E") && !(AppState.inputFields[II].length()==0) && !AppState.inputFields[II].equals(AppState.currentFields[IX])) AppState.changeFlag=1;
							// For functions other than E, an empty input keeps the stored field,
							// so a blank column means leave it unchanged; E takes the input as
							// given, empty included. II advances on both paths, so input and
							// record positions stay in step.
							if (IX >= AppState.editStart & IX < AppState.editEnd) if ((AppState.inputFields[II].length()==0) & !pp01batchrun.func.equals("E")) {
									AppState.outputRecord = AppState.outputRecord+AppState.currentFields[IX]+";"; II++;
							} else {
									AppState.outputRecord = AppState.outputRecord+AppState.inputFields[II]+";";II++;
							}
							else AppState.outputRecord = AppState.outputRecord+AppState.currentFields[IX]+";";
					}
					
					}
					
					
					// Every accepted record is passed to RecordDispatcher. CommandDispatcher2 runs
					// only when AppState.dispatchMode is 0 after that call.
					// The loaders take the merged record as the record read (as UploadFrame hands them a line
					// of its file), its cind field last.
					AppLoader.pendingBody = AppState.outputRecord + "x;";
					RecordDispatcher.processRecord(pp01batchrun.recordKey,pp01batchrun.recordDate,pp01batchrun.category,pp01batchrun.recordReference,pp01batchrun.modeMarker);
					if (AppState.dispatchMode == 0) {
							CommandDispatcher2.dispatchCommand(pp01batchrun.recordKey,pp01batchrun.recordDate,pp01batchrun.category,pp01batchrun.recordReference,pp01batchrun.modeMarker);
					} 
				}
				}
			}

		} catch (IOException e) {
			// Only an IOException from opening or reading the file is caught here. It is printed
			// to standard error and main returns normally, with the records read before the
			// failure already dispatched. Runtime exceptions such as NumberFormatException
			// propagate out of main.
			System.err.println("*** Error of " + e.toString());
		}

	}
	
}
