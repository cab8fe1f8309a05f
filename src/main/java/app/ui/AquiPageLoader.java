package app.ui;

/**
 * Same loading scheme as the APPR loader, but the number of parameter records follows from the
 * result length rather than a fixed nine.
 */
public final class AquiPageLoader {
	// Initialized AQUI parameters:
	private static int pageCount = 7;
	private static String rootName, rootAlias, rootGroup, rootExtra;
	// Top level parameters:
	static String pageType;
	// Lower level definitions:
	static String[] labels = new String[7];
	/**
	 * Sized for seven parameters. A result holding more records than that overruns these arrays
	 * with an index exception.
	 */
	private static String[] formats = new String[pageCount];
	private static int[] lengths = new int[pageCount];
	private static int[] minValues = new int[pageCount];
	private static int[] maxValues = new int[pageCount];
	private static String[] aliasA = new String[pageCount];
	private static String[] aliasB = new String[pageCount];
	private static String[] aliasC = new String[pageCount];
	// History:
	static String sourceKey;
	private static String currentKey;
	/*---------------------------------------------------------------------------
	Purpose: reads the page definition results for the page (and, unless the
		language is the alternative language, the alternative results too) and
		stores the labels, formats, limits and aliases.
	Inputs:
		pageSource	Site name
		pageRef		Page ID
		langCode	Language code to use primarily
	Returns: "pp04b" once loaded, "pp04already" if the page was already
		loaded, "error" on error.
	---------------------------------------------------------------------------*/
	static String loadPageSource(String pageSource, String pageRef,
			String typeHint, String langCode) {
		// Checks page history for match; returns previously stored results if
		//   match found.
		if (AppSettings.alwaysReload || !sourceKey.equals(pageRef)) {
		} else {
			AppSettings.resultText = currentKey;
			return "pp04already";
		}
		// Reads results using page name and other input data.
		String pageInfoStr = ResultFileLocator.findResultFile(pageRef, typeHint, langCode);
		if (AppSettings.errorCount > 0) {
			return "error";
		}
		// Uses the primary list alone when the language is the alternative
		//   language; otherwise also reads the alternative list.
		int main2 = 0;
		String orderStr = null;
		if (langCode.equals(AppSettings.altLang)) {
			main2 = 1;
			orderStr = "x;";
		} else {
			orderStr = ResultFileLocator.findResultFile(pageRef, typeHint, AppSettings.altLang);
		}
		if (AppSettings.errorCount > 0) {
			return "error";
		}
		// Set only after both reads succeed, so a failed load is retried next time.
		sourceKey = pageRef;
		// Splits results into array of values.
		String[] pageInfos = pageInfoStr.split(";");
		String[] orderVector = orderStr.split(";");
		// Extracts Page type and parameter values.
		rootName = pageInfos[0];
		rootAlias = pageInfos[AppSettings.aliasIndex];
		rootGroup = pageInfos[AppSettings.displayIndex];
		rootExtra = pageInfos[AppSettings.detailIndex];
		AppSettings.displayMap.put("aqui", rootGroup);
		AppSettings.detailMap.put("aqui", rootExtra);
		AppSettings.resultText = pageInfos[AppSettings.resultIndex];
		currentKey = pageInfos[AppSettings.resultIndex];
		pageType = pageInfos[AppSettings.pageTypeIndex];
		// Sets page table aliases.
		AppSettings.aliasMap.put(rootName, "aqui");
		AppSettings.aliasMap.put(rootAlias, "aqui");
		AppSettings.aliasMap.put("aqui".substring(0, "aqu".length()), "aqui");
		AppSettings.aliasMap.put("aqui".substring(0, "aq".length()), "aqui");
		// Extracts Page Root parameters.
		int pageMainIndex = 0;
		// Determines the size of the results.
		int pageEnd = pageInfos.length;
		// For each parameter record:
		for (int seqNum = 0, offset = AppSettings.labelOffset; offset < pageEnd; seqNum++, offset += AppSettings.recordStride) {
			// Extracts parameter values for the page Root.
			labels[seqNum] = pageInfos[AppSettings.labelOffset + pageMainIndex];
			// Indexes the parameter label against list of Root labels.
			String label = labels[seqNum];
			Object o = null;
			PrefixIndex.indexByPrefix(label, "aqui");
			// Extracts other parameters for Page.
			if (main2 == 1) {
				formats[seqNum] = pageInfos[AppSettings.formatOffset
						+ pageMainIndex];
				minValues[seqNum] = Integer
						.parseInt(pageInfos[AppSettings.minValueOffset
								+ pageMainIndex]);
				maxValues[seqNum] = Integer
						.parseInt(pageInfos[AppSettings.maxValueOffset
								+ pageMainIndex]);
			} else {
				// In a language other than the alternative one, formats and limits come from the
				// alternative list, while labels and lengths stay with the primary list.
				formats[seqNum] = orderVector[AppSettings.formatOffset + pageMainIndex];
				minValues[seqNum] = Integer
						.parseInt(orderVector[AppSettings.minValueOffset + pageMainIndex]);
				maxValues[seqNum] = Integer
						.parseInt(orderVector[AppSettings.maxValueOffset + pageMainIndex]);
			}
			lengths[seqNum] = Integer.parseInt(pageInfos[AppSettings.lengthOffset
					+ pageMainIndex]);
			// Sets aliases globally (if present).
			{
				String aliX = pageInfos[AppSettings.aliasAOffset + pageMainIndex];
				// Empty aliases are skipped. Each alias maps to its parameter index as a string.
				if (aliX.length() > 0) {
					String seq = "" + seqNum;
					AppSettings.aliasMap.put(
							pageInfos[AppSettings.aliasAOffset + pageMainIndex], seq);
					aliasA[seqNum] = aliX;
				}
				aliX = pageInfos[AppSettings.aliasBOffset + pageMainIndex];
				if (aliX.length() > 0) {
					String seq = "" + seqNum;
					AppSettings.aliasMap.put(
							pageInfos[AppSettings.aliasBOffset + pageMainIndex], seq);
					aliasB[seqNum] = aliX;
				}
				aliX = pageInfos[AppSettings.aliasCOffset + pageMainIndex];
				if (aliX.length() > 0) {
					String seq = "" + seqNum;
					AppSettings.aliasMap.put(
							pageInfos[AppSettings.aliasCOffset + pageMainIndex], seq);
					aliasC[seqNum] = aliX;
				}
			}
			pageMainIndex += AppSettings.recordStride;
		}
		return "pp04b";
	}
}
