package app.ui;

import java.util.Arrays;

/**
 * Shared static state for "qdia" lists: four fields per row, with encoded keys kept sorted for
 * lookup.
 */
public final class QdiaDoc {
    private static int slotCount = 4;
    private static int itemCount;
    private static String qdiaCode;    // Identity fields for the qdia being parsed.
    private static String qdiaTitle;
    private static String[] slotCodes = new String[4];
    private static String[] slotNames = new String[QdiaDoc.slotCount];
    private static int[] slotSizes = new int[QdiaDoc.slotCount];
    private static int[] slotOffsets = new int[QdiaDoc.slotCount];
    private static int[] slotLimits = new int[QdiaDoc.slotCount];

    static String[] pageCodes = new String[AppLoader.qdiaRowCapacity];
    static String[] pageTitles = new String[AppLoader.qdiaRowCapacity];
    static String[] pageFlags = new String[AppLoader.qdiaRowCapacity];
    static String[] pageNotes = new String[AppLoader.qdiaRowCapacity];
    static String qdiaKeyA;
    static String qdiaKeyB;
    static String[] colA = new String[AppLoader.qdiaRowCapacity];
    static String[] colB = new String[AppLoader.qdiaRowCapacity];
    static String[] colC = new String[AppLoader.qdiaRowCapacity];
    static String[] colD = new String[AppLoader.qdiaRowCapacity];
    static String[] encodedKeys = new String[AppLoader.qdiaRowCapacity];
    static String loadedKey;

    // Reads the qdia file whose name is built from the four arguments and
    // splits it into rows of four fields after the two header fields.
    static String parseQdia(String portOrSection, String hostOrAuth, String roleOrAuth, String methodOrData) {
        StateResetGrid.resetStateGrid();
        String slotCodePortion = portOrSection + hostOrAuth + roleOrAuth + methodOrData + ".txt";

        String firstLine;
        // Without featureFlagBF the file is fetched remotely, with the same retry loop as the
        // reference file.
        if (AppLoader.featureFlagBF == false) {
            // Retry until the file is read, the connection check gives up, or the user exits
            do {
                firstLine = UrlFirstLineReader.fetchFirstLine(AppLoader.diaPath2, slotCodePortion);
                if (firstLine.equals("ZZ") == false) {
                    break;
                }
                if (ConnectionCheck.checkConnection()) {
                    // When the connection check gives up, the read is treated as not on file.
                    firstLine = "ZZ";
                    break;
                }
                if (ExitPromptDialog.askExitConfirm("qdia rec") == 1) {
                    System.exit(0);
                }
            } while (true);
        } else {
            firstLine = FirstLineReader.readFirstLineConverted(AppLoader.diaBinDir2, slotCodePortion);
        }
        String data = firstLine;
        if (firstLine.equals("ZZ")) {
            StateResetGrid.resetStateGrid();
            return "xx not on file";
        }

        String[] text = data.split(";");
        // For example, 2 + 3×4 = 14 fields gives 3 items. A partial last group throws in the loop
        // below.
        itemCount = (text.length - 2) / slotCount;
        int length = text.length;
        int index2 = 0;
        int count = 0;
        for (int ii2 = 2; ii2 < length; ii2 += slotCount) { // fields 0 and 1 are the header
            pageCodes[count] = text[index2 + 2];
            pageTitles[count] = text[index2 + 3];
            pageFlags[count] = text[index2 + 4];
            pageNotes[count] = text[index2 + 5];

            count++;
            index2 += slotCount;
        }
        return "pp04b";
    }

    // Loads the "qdia" definition: header codes and the four slot entries.
    static String loadQdia(String s, String port, String authToken, String docType) {
        String qdiaDocs;

        if (!AppLoader.alwaysReloadResults && QdiaDoc.loadedKey.equals(port)) {
            return "pp04already";
        }
        AppLoader.errorCount = 0;

        // The local language file is fetched only so that its errors count; its content is not
        // used.
        qdiaDocs = ResultFileLocator.findResultFile(port, authToken, docType);

        if (docType.equals(AppLoader.localCode) == false) {
            ResultFileLocator.findResultFile(port, authToken, AppLoader.localCode);
        }
        if (AppLoader.errorCount > 0) {
            return "error";
        }

        QdiaDoc.loadedKey = port;
        String[] arrayOfText = qdiaDocs.split(";");
        String str = "qdia";

        QdiaDoc.qdiaCode = arrayOfText[0];
        qdiaTitle = arrayOfText[AppLoader.headerPart1Index];
        AppLoader.resultCodeF = arrayOfText[AppLoader.headerPart4Index];
        AppLoader.keyToCode.put(QdiaDoc.qdiaCode, str);
        AppLoader.keyToCode.put(qdiaTitle, str);
        AppLoader.keyToCode.put(str.substring(0, 3), str);
        AppLoader.keyToCode.put(str.substring(0, 2), str);

        // Slot entries start at 2×slotBlockLength, after the header and one skipped entry, as in the other
        // definitions.
        int i2 = AppLoader.slotBlockLength;
        for (int i = 0; i < slotCount; ++i) {
            i2 += AppLoader.slotBlockLength;
            slotCodes[i] = arrayOfText[AppLoader.slotNameIndex + i2];
            PrefixIndex.indexByPrefix(slotCodes[i], str);
            if (arrayOfText[AppLoader.slotLabelIndex + i2] != null) {
                slotNames[i] = arrayOfText[AppLoader.slotLabelIndex + i2];
            }
            slotSizes[i] = Integer.parseInt(arrayOfText[AppLoader.slotNumberIndex + i2]);
            slotOffsets[i] = Integer.parseInt(arrayOfText[AppLoader.slotSecondNumberIndex + i2]);
            slotLimits[i] = Integer.parseInt(arrayOfText[AppLoader.slotThirdNumberIndex + i2]);
        }

        return "pp04b";
    }

    // Formats every row; flagged rows get an extra "!!!" row before them.
    static void computeQdia() {
        if (AppLoader.stateZH == 0) {
            if (AppLoader.modeZE == 1) {
                return;
            }
        }

        int ij = 0;
        AppLoader.errorIndex = 0; // 1-based index of the first row with an error
        AppLoader.markerRowCount = 0;
        for (int i = 0; i < AppLoader.qdiaRowCapacity; i++) {
            // The first null or empty code ends the list.
            if (pageCodes[i] == null) {
                break;
            }
            if (pageCodes[i].length() == 0) {
                break;
            }

            // A flagged code gets an extra "!!!" row before it and loses its first three
            // characters. Because pageCodes itself is changed, a second run over the same data
            // would not strip the code again.
            if (BlankCheck.startsWithPrefix(pageCodes[i])) {
                if (AppLoader.markRowsPass == 1) {
                    AppLoader.markerRowCount++;
                    colA[ij] = "!!!";
                    colB[ij] = "";
                    QdiaDoc.colC[ij] = "";
                    colD[ij] = "";
                    // The extra rows shift output rows ahead of input rows, so ij can reach past
                    // qdiaRowCapacity.
                    ij++;

                    pageCodes[i] = pageCodes[i].substring(3);
                } else {
                    // Flagged codes are an error unless markRowsPass is 1.
                    ErrorRecorder.recordError(AppLoader.messageGI, 0);
                }
            }

            colA[ij] = FieldFormatter.format(slotNames[0], 0, pageCodes[i]);
            colB[ij] = FieldFormatter.format(slotNames[1], 1, pageTitles[i]);

            QdiaDoc.colC[ij] = FieldFormatter.format(slotNames[2], 2, pageFlags[i]);
            colD[ij] = FieldFormatter.format(slotNames[3], 3, pageNotes[i]);

            if (AppLoader.errorCount != 0) {
                if (AppLoader.errorIndex == 0) {
                    AppLoader.errorIndex = ij + 1;
                }
            }
            ij++;
        }

        if (AppLoader.markerRowCount != 0) {
            DisplayLabelLookup.setDisplayLabel(AppLoader.markerRowLabelIndex);
        }

        if (AppLoader.errorCount != 0) {
            AppLoader.resultText = slotCodes[AppLoader.errorSlot];
        } else {
            AppLoader.resultText = " ";
        }
    }

    // Stores each row in the prefix map and builds its encoded key
    // (the two halves of the code swapped, followed by the entry).
    public static void storeKeys(String suffix) {
        for (int i = 0; i < itemCount; i++) {
            AppLoader.prefixMap.put(suffix + colA[i], colB[i]);
            encodedKeys[i] = colA[i].substring(2, 4) + colA[i].substring(0, 2) + colB[i];
        }
    }

    // Sets the entry for a key, adding the key and resorting when it is new.
    public static void addKey(String a, String b, String suffix, String entry) {
        // Keys are matched on b+a. Only one entry character (index 4) is compared, so entries are
        // expected to be one character long.
        int i;
        String sd = a + b;
        String codeVar = b + a;

        for (i = 0; i < itemCount; i++) {
            if (encodedKeys[i].startsWith(codeVar)) {
                // Key is already on file
                if (entry.equals(encodedKeys[i].substring(4, 5))) {
                    return; // same entry is already on file
                } else {
                    encodedKeys[i] = codeVar + entry;
                    AppLoader.prefixMap.put(suffix + sd, entry);
                    return;
                }
            }
        }

        // A new key is appended at itemCount, then the used part of the array is sorted again.
        encodedKeys[i] = codeVar + entry;
        AppLoader.prefixMap.put(suffix + sd, entry);
        itemCount++;

        Arrays.sort(encodedKeys, 0, itemCount);
    }

    // Builds the semicolon-delimited text of the header keys and all entries.
    public static String encodeKeys() {
        int i;
        String str = qdiaKeyA + ";" + qdiaKeyB + ";";

        for (i = 0; i < itemCount; i++) {
            // Undoes the swap from storeKeys: "CDABx" is written as "ABCD;x;s1;s2;".
            str = str + encodedKeys[i].substring(2, 4) + encodedKeys[i].substring(0, 2) + ";" +
                encodedKeys[i].substring(4) + ";" + // entry
                "s1;" +
                "s2;";
        }
        return str;
    }
}
