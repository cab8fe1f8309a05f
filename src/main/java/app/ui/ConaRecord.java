/*
 * Loads a single record of sixteen fields and the spec that names and constrains them, then
 * formats and validates each field for display. parseConaSpec fills the conaNames, conaTexts,
 * weight and limit arrays and registers keys in AppLoader.lookupMap. fetchCona clears and refills
 * the conaField values. renderCona formats those fields into initial1, selectedOption and
 * conaCell2–15 and validates fields 2–15. All state is static and shared with AppLoader, so
 * renderCona works on whatever the last spec and record calls left.
 */
package app.ui;

public final class ConaRecord {

	private static String conaFirst;
	private static String conaSecond;
	private static String conaPrimaryValue;
	private static String conaSecondaryValue;
	static String conaKind;

	/**
	 * Per-field spec data, one slot for each of the sixteen record fields.
	 */
	static String[] conaNames = new String[16];
	static String[] conaTexts = new String[16];
	static int[] conaNums = new int[16];

	private static int[] conaWeights = new int[16];
	private static int[] conaLimits = new int[16];
	private static String[] conaFirstAliases = new String[16];
	private static String[] conaSecondAliases = new String[16];
	static String[] conaExtras = new String[16];
	/**
	 * Raw record values; conaField0 holds the converted date.
	 */
	static String conaField0;
	static String conaField1;
	static String conaField2;
	static String conaField3;
	static String conaField4;
	static String conaField5;
	static String conaField6;
	static String conaField7;
	static String conaField8;
	static String conaField9;
	static String conaField10;
	static String conaField11;
	static String conaField12;
	static String conaField13;
	static String conaField14;
	static String conaField15;
	/**
	 * Display cells: initial1 comes from field 0, selectedOption from field 1, and each conaCellN
	 * from field N.
	 */
	static String initial1;
	static String selectedOption;
	static String conaCell2;
	static String conaCell3;
	static String conaCell4;
	static String conaCell5;
	static String conaCell6;
	static String conaCell7;
	static String conaCell8;
	static String conaCell9;
	static String conaCell10;
	static String conaCell11;
	static String conaCell12;
	static String conaCell13;
	static String conaCell14;
	static String conaCell15;
	/**
	 * Region of the last spec parsed, compared by parseConaSpec to skip a reload.
	 */
	static String conaLastRegion;
	private static String conaSavedName;

	/**
	 * Clears the shared load state and every field and cell, then fills the fields from one record
	 * body. Returns "pp04b", or " " when the loader answers "ZZ".
	 */
	static String fetchCona(String code, String region, String type, String kind, String tag) {

		String result;
		String[] parts;

		AppLoader.statusMessage = "";
		AppLoader.loadCounter = 0;
		AppLoader.errorFlag = 0;
		AppLoader.resultCodeNumber = 0;
		AppLoader.rowCursor = 0;
		AppLoader.flaggedRowCount = 0;
		AppLoader.statusText = " ";
		AppLoader.noFileFlag = 0;
		AppLoader.keptState = 0;
		AppLoader.preserveState = false;
		AppLoader.modeFlag = 0;

		conaField0 = "";
		conaField1 = "";
		conaField2 = "";
		conaField3 = "";
		conaField4 = "";
		conaField5 = "";
		conaField6 = "";
		conaField7 = "";
		conaField8 = "";
		conaField9 = "";
		conaField10 = "";
		conaField11 = "";
		conaField12 = "";
		conaField13 = "";
		conaField14 = "";
		conaField15 = "";
		conaCell2 = "";
		conaCell3 = "";
		conaCell4 = "";
		conaCell5 = "";
		conaCell6 = "";
		conaCell7 = "";
		conaCell8 = "";
		conaCell9 = "";
		conaCell10 = "";
		conaCell11 = "";
		conaCell12 = "";
		conaCell13 = "";
		conaCell14 = "";
		conaCell15 = "";

		// A retry reuses AppLoader.pendingBody instead of loading again.
		if (AppLoader.retrying) result = AppLoader.pendingBody;
		else						result = ConsRecordLoader.loadConsRecord(code,region,type,kind,tag);

		if (result.equals("ZZ")) return " ";

		parts = result.split(";");

		// parts[0] is a stored date, parts 1–15 are taken as they are, and parts[16] must start
		// with "x". With only 10 parts, fields 0–9 are set, reading parts[10] throws, and fields
		// 10–15 stay "" from the clearing above.
		try {
			conaField0 = DateFromDb.fromDbDate(parts[0]);
			conaField1 = parts[1];
			conaField2 = parts[2];
			conaField3 = parts[3];
			conaField4 = parts[4];
			conaField5 = parts[5];
			conaField6 = parts[6];
			conaField7 = parts[7];
			conaField8 = parts[8];
			conaField9 = parts[9];
			conaField10 = parts[10];
			conaField11 = parts[11];
			conaField12 = parts[12];
			conaField13 = parts[13];
			conaField14 = parts[14];
			conaField15 = parts[15];

			if (!parts[16].startsWith("x")) HtmlExitDialog.showExit("Error a cind");
		} catch (ArrayIndexOutOfBoundsException e2) {
			HtmlExitDialog.showExit("Error P2");
		}

		return "pp04b";
	}

    /**
     * Reads the field spec for a region the same way as the table record's spec, with two
     * differences. Only AppLoader.currentName is restored on the cached path, and field blocks
     * start at the first block of the spec.
     */
    static String parseConaSpec(String code, String region, String type, String kind) {

		String[] arrayR, arrayS;
		String b,vkind,get;
		int ii,jj,idx;

		if (!AppLoader.forceReload) {
			if (conaLastRegion.equals(region)) {
				AppLoader.currentName = conaSavedName;
				return "pp04already";
			}
		}

		b = ResultFileLocator.findResultFile(region, type, kind);

		// errorFlag is not reset in this method, so any nonzero value, whether set by this lookup
		// or earlier, returns "error".
		if (AppLoader.errorFlag > 0) return "error";

		// When kind is the alternate key, the main spec also gives texts, weights and limits;
		// otherwise the alternate spec for the same region and type does.
		if (kind.equals(AppLoader.altSpecKey)) {
			ii = 1;
			get = "x;";
		}
		else {
			ii = 0;
			get = ResultFileLocator.findResultFile(region, type, AppLoader.altSpecKey);
		}

		if (AppLoader.errorFlag > 0) return "error";

		// Recorded only after both lookups succeed, so a failed load is not treated as cached.
		conaLastRegion = region;

		arrayR = b.split(";");
		arrayS = get.split(";");

		String key = "cona";
		conaFirst  = arrayR[0];
		conaSecond = arrayR[AppLoader.secondKeyIndex];
		conaPrimaryValue = arrayR[AppLoader.primaryValueIndex];
		conaSecondaryValue = arrayR[AppLoader.secondaryValueIndex];

		AppLoader.primaryValueMap.put(key, conaPrimaryValue);
		AppLoader.secondaryValueMap.put(key, conaSecondaryValue);
		AppLoader.currentName =  arrayR[AppLoader.resultCodeIndex];
		conaSavedName = arrayR[AppLoader.resultCodeIndex];

		conaKind = arrayR[AppLoader.kindIndex];

		// Both keys and the prefixes "con" and "co" resolve to "cona"; aliases below resolve to a
		// field index instead.
		AppLoader.lookupMap.put(conaFirst,  key);
		AppLoader.lookupMap.put(conaSecond, key);
		AppLoader.lookupMap.put(key.substring(0, 3), key);
		AppLoader.lookupMap.put(key.substring(0, 2), key);

		// blockStart always equals nameOffset + idx, so one field is read for each block start
		// inside the record. With nameOffset 1, a stride of 10 and 161 entries, blocks start at 1,
		// 11, …, 151, giving 16 fields. More than 16 blocks overrun the arrays, and a last block
		// shorter than its offsets throws ArrayIndexOutOfBoundsException.
		int length = arrayR.length;
		jj = 0;
		idx = 0;
		// one block of fieldStride entries per column, as long as the record holds another block start
		for (int blockStart = AppLoader.nameOffset; blockStart < length; blockStart += AppLoader.fieldStride) {

			conaNames[jj] = arrayR[AppLoader.nameOffset + idx];
			PrefixIndex.indexByPrefix(conaNames[jj],key);

			if (ii    == 1) {
				conaTexts[jj] =                arrayR[AppLoader.labelOffset + idx];
                conaWeights[jj] = Integer.parseInt(arrayR[AppLoader.weightOffset + idx]);
                conaLimits[jj] = Integer.parseInt(arrayR[AppLoader.limitOffset + idx]);
			}
			else {
                conaTexts[jj] =                arrayS[AppLoader.labelOffset + idx];
                conaWeights[jj] = Integer.parseInt(arrayS[AppLoader.weightOffset + idx]);
                conaLimits[jj] = Integer.parseInt(arrayS[AppLoader.limitOffset + idx]);
			}

			conaNums[jj] =  Integer.parseInt(arrayR[AppLoader.numberOffset + idx]);

			// Non-empty aliases map to the field index as a string, "0" to "15"; an empty alias
			// leaves the slot and the map untouched.
			if ((vkind = arrayR[AppLoader.firstAliasOffset + idx]).length() > 0) {
				AppLoader.lookupMap.put(arrayR[AppLoader.firstAliasOffset + idx], "" + jj);
				conaFirstAliases[jj] = vkind;
			}

			if ((vkind = arrayR[AppLoader.secondAliasOffset + idx]).length() > 0) {
				AppLoader.lookupMap.put(arrayR[AppLoader.secondAliasOffset + idx], "" + jj);
				conaSecondAliases[jj] = vkind;
			}

			if ((vkind = arrayR[AppLoader.extraAliasOffset + idx]).length() > 0) {
				AppLoader.lookupMap.put(arrayR[AppLoader.extraAliasOffset + idx], "" + jj);
				conaExtras[jj] = vkind;
			}

			jj++;
			idx = AppLoader.fieldStride * jj;
		}

		String result = "pp04b";

		return result;
	}

	/**
	 * Formats every field into its cell, validates fields 2–15 against their weight and limit, and
	 * sets errorText to the name of the field at errorIndex.
	 */
	static void renderCona() {

		// With no file in mode 0, cells 6, 7, 8, 11, 12 and 13 show "N", and nothing is formatted
		// or validated.
		if (AppLoader.modeFlag == 0) {
			if (AppLoader.noFileFlag == 1) {
				conaCell6 = "N"; conaCell7 = "N"; conaCell8 = "N"; conaCell11 = "N"; conaCell12 = "N"; conaCell13 = "N";
				return;
			}
		}

		initial1 = FieldFormatter.format(conaNames[0],conaTexts[0],0,conaField0);
		// Field 1 is labelled through table011a rather than formatted.
		selectedOption = CellLabeler.label(AppLoader.table011a,conaNames[1],conaTexts[1],1,conaField1);
		conaCell2 = FieldFormatter.format(conaNames[2],conaTexts[2],2,conaField2);
		conaCell3 = FieldFormatter.format(conaNames[3],conaTexts[3],3,conaField3);
		conaCell4 = FieldFormatter.format(conaNames[4],conaTexts[4],4,conaField4);
		conaCell5 = FieldFormatter.format(conaNames[5],conaTexts[5],5,conaField5);
		conaCell6 = FieldFormatter.format(conaNames[6],conaTexts[6],6,conaField6);
		conaCell7 = FieldFormatter.format(conaNames[7],conaTexts[7],7,conaField7);
		conaCell8 = FieldFormatter.format(conaNames[8],conaTexts[8],8,conaField8);
		conaCell9 = FieldFormatter.format(conaNames[9],conaTexts[9],9,conaField9);
		conaCell10 = FieldFormatter.format(conaNames[10],conaTexts[10],10,conaField10);
		conaCell11 = FieldFormatter.format(conaNames[11],conaTexts[11],11,conaField11);
		conaCell12 = FieldFormatter.format(conaNames[12],conaTexts[12],12,conaField12);
		conaCell13 = FieldFormatter.format(conaNames[13],conaTexts[13],13,conaField13);
		conaCell14 = FieldFormatter.format(conaNames[14],conaTexts[14],14,conaField14);
		conaCell15 = FieldFormatter.format(conaNames[15],conaTexts[15],15,conaField15);

		// Fields 0 and 1 are formatted but not validated here.
		CellValidator.validate(conaTexts[2],2,conaField2,conaWeights[2],conaLimits[2]);
		CellValidator.validate(conaTexts[3],3,conaField3,conaWeights[3],conaLimits[3]);
		CellValidator.validate(conaTexts[4],4,conaField4,conaWeights[4],conaLimits[4]);
		CellValidator.validate(conaTexts[5],5,conaField5,conaWeights[5],conaLimits[5]);
		CellValidator.validate(conaTexts[6],6,conaField6,conaWeights[6],conaLimits[6]);
		CellValidator.validate(conaTexts[7],7,conaField7,conaWeights[7],conaLimits[7]);
		CellValidator.validate(conaTexts[8],8,conaField8,conaWeights[8],conaLimits[8]);
		CellValidator.validate(conaTexts[9],9,conaField9,conaWeights[9],conaLimits[9]);
		CellValidator.validate(conaTexts[10],10,conaField10,conaWeights[10],conaLimits[10]);
		CellValidator.validate(conaTexts[11],11,conaField11,conaWeights[11],conaLimits[11]);
		CellValidator.validate(conaTexts[12],12,conaField12,conaWeights[12],conaLimits[12]);
		CellValidator.validate(conaTexts[13],13,conaField13,conaWeights[13],conaLimits[13]);
		CellValidator.validate(conaTexts[14],14,conaField14,conaWeights[14],conaLimits[14]);
		CellValidator.validate(conaTexts[15],15,conaField15,conaWeights[15],conaLimits[15]);

		// errorIndex must then be a field index from 0 to 15.
		if (AppLoader.errorFlag !=0) AppLoader.errorText = conaNames[AppLoader.errorIndex];
		else                      	 AppLoader.errorText = " ";

	}

}
