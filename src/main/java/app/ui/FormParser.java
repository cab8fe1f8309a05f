/*
 * Reads a ';'-separated header record into six owner fields and parallel four-column row arrays
 * (loadHeader). Reads the label and item slot definitions of a form from a second record
 * (loadRecord). buildRows then formats both into header strings and cell arrays. All state is
 * static and shared with AppLoader, whose counters, flags and column indexes steer each step.
 * buildRows reads rowValues, rowLabels and the code arrays without null checks, so both loaders
 * must have run before it.
 */
package app.ui;

/** Parses ';'-delimited Excel form strings into label/item slots and result fields. */
public final class FormParser {
    /**
     * Item slots per form and fields per header row; it is also the loop stride in loadHeader and
     * sizes the item arrays when the class initializes.
     */
    private static int slotCount = 4;

    /**
     * Fields 0 to 5 are the owner fields, and each later group of four is one row, so 14 fields
     * give rows at 6 and 10 and a count of 2. String.split drops trailing empty fields, so a last
     * row ending in empty fields runs past the array end. The row count must also stay within
     * AppLoader.maxRows.
     */
    static String loadHeader(String title, String resultDir, String postCode) {
        String CZ,CY,CX,CW,CV,Cb;
        StateResetSimple.resetStateSimple();
        String S=ExcelFileFetcher.fetchExcelFile(resultDir, postCode);
        String[] V=S.split(";");
        CZ=V[0]; ownerId =CZ; CY=V[1]; ownerName =CY; CX=V[2]; ownerRole =CX; CW=V[3]; FormParser.ownerMail =CW; CV=V[4]; ownerPhone =CV; Cb=V[5]; ownerFax =Cb;
        int P=V.length;
        int N=0;
        for (int O=6;O<P;O+=slotCount,N++) {
            CZ=V[O]; rowLabels [N]=CZ;
            CY=V[O+1]; rowValues [N]=CY;
            CX=V[O+2]; rowNotes [N]=CX;
            CW=V[O+3]; rowExtras[N]=CW;
        }
        // Number of rows read
        AppLoader.rowCount=N;
        return("pp04b");
    }

    /**
     * Returns "pp04already" with no state touched when itemKey repeats and AppLoader.reloadAlways
     * is off. Returns "error" when either lookup raises AppLoader.errorCount. Otherwise fills the
     * slot arrays and returns "pp04b".
     */
    static String loadRecord(String title, String itemKey, String postCode, String formType) {
        String reply, refReply;
        String[] af05, bf05;
        String name;
        int mode;
        if (!AppLoader.reloadAlways) {
            if (lastSelector.equals(itemKey)) return("pp04already");
        }
        reply=ResultFileLocator.findResultFile(itemKey, postCode, formType);
        if (AppLoader.errorCount >0) return("error");
        // Codes and limits come from the default form type unless it is the one requested
        if (!formType.equals(AppLoader.defaultRef)) {
            mode=0;
            refReply=ResultFileLocator.findResultFile(itemKey, postCode, AppLoader.defaultRef);
        }else {
            // Mode 1 takes codes and limits from the requested record itself, so bf05 is never
            // indexed and the placeholder needs no columns.
            mode=1;
            // Dummy header
            refReply="x;";
        }
        if (AppLoader.errorCount >0) return("error");
        // Set only after both lookups pass the error check, so a failed load is not cached and the
        // same key is fetched again next call.
        lastSelector=itemKey;
        af05=reply.split(";"); bf05=refReply.split(";");
        name="excel"; sheetName =af05[0]; sheetTitle =af05[ AppLoader.titleColumn]; sheetRef =af05[ AppLoader.refColumn];
        AppLoader.kindMap.put(sheetName,name);
        AppLoader.kindMap.put(sheetTitle,name);
        // name.substring(0,2) is "ex", so the sheet name, its title and "ex" all map to "excel".
        AppLoader.kindMap.put(name.substring(0,2),name);
        // Each slot spans AppLoader.columnStride fields, six label slots first and then slotCount
        // item slots, with the column indexes as offsets within a slot. With a stride of 5 and
        // labelColumn 1, label 5 is read at field 26 and item 0 at field 31.
        int cHY=0;
        for (int N=0;N<6;N++) {
            labels [N]=af05[cHY+AppLoader.labelColumn];
            if (mode==1) {
                labelCodes [N]=af05[cHY+AppLoader.codeColumn];
                labelLo [N]=Integer.parseInt(af05[cHY+AppLoader.lowColumn]);
                labelHi [N]=Integer.parseInt(af05[cHY+AppLoader.highColumn]);
            }else {
                labelCodes [N]=bf05[cHY+AppLoader.codeColumn];
                labelLo [N]=Integer.parseInt(bf05[cHY+AppLoader.lowColumn]);
                labelHi [N]=Integer.parseInt(bf05[cHY+AppLoader.highColumn]);
            }
            // Kinds always come from the requested record; only codes and limits switch source
            // with mode.
            labelKinds [N]=Integer.parseInt(af05[cHY+AppLoader.kindColumn]);
            cHY=cHY+ AppLoader.columnStride;
        }
        for (int N=0;N<slotCount;N++) {
            items[N]=af05[cHY+AppLoader.labelColumn];
            if (mode==1) {
                itemCodes[N]=af05[cHY+AppLoader.codeColumn];
                itemLo[N]=Integer.parseInt(af05[cHY+AppLoader.lowColumn]);
                itemHi[N]=Integer.parseInt(af05[cHY+AppLoader.highColumn]);
            }else {
                itemCodes[N]=bf05[cHY+AppLoader.codeColumn];
                itemLo[N]=Integer.parseInt(bf05[cHY+AppLoader.lowColumn]);
                itemHi[N]=Integer.parseInt(bf05[cHY+AppLoader.highColumn]);
            }
            itemKinds[N]=Integer.parseInt(af05[cHY+AppLoader.kindColumn]);
            cHY=cHY+AppLoader.columnStride;
        }
        return("pp04b");
    }

    /**
     * When checkFlag is 0 and skipFlag is 1, the previous header strings, cells and displayText
     * stay as they were.
     */
    static void buildRows() {
        if ((AppLoader.checkFlag ==0)&&(AppLoader.skipFlag ==1)) return;
        formattedId =FieldFormatter.format(labelCodes[0],-1,ownerId);
        formattedName =FieldFormatter.format(labelCodes[1],-2,ownerName);
        formattedRole =FieldFormatter.format(labelCodes[2],-3,ownerRole);
        formattedMail =FieldFormatter.format(labelCodes[3],-4, FormParser.ownerMail);
        formattedPhone =FieldFormatter.format(labelCodes[4],-5,ownerPhone);
        formattedFax =FieldFormatter.format(labelCodes[5],-6,ownerFax);
        int dst=0;
        AppLoader.firstErrorRow =0;
        AppLoader.markedRowCount =0;
        // src walks the row arrays and dst the cell arrays; each marker row inserts an extra "!!!"
        // cell, so dst runs ahead of src.
        int src=0;
        while (src<AppLoader.maxRows) {
            if (rowValues[src].equals("NA")) break;
            // Row 0 may be blank or starred; any later such value ends the table, as does "NA" in
            // any row or reaching AppLoader.maxRows.
            if (BlankOrStarCheck.isBlankOrStarred(rowValues[src])&&(src!=0)) break;
            // With markers on, a "!!!" cell is inserted and three characters are cut from the
            // label in place, so a repeat call does not see the prefix again. markedRowIndex keeps
            // the last such cell. With markers off, an error is recorded and the label is
            // formatted unchanged.
            if (BlankCheck.startsWithPrefix(rowLabels[src])) {
                if (AppLoader.markersEnabled ==1) {
                    // Save location of row with !!!
                    AppLoader.markedRowIndex =dst;
                    // Number of rows with !!!
                    AppLoader.markedRowCount++;
                    cellText[dst]="!!!"; cellBase[dst]=""; cellNote[dst]=""; cellExtra[dst]="";
                    dst++;
                    rowLabels [src]=rowLabels [src].substring(3);
                }else ErrorRecorder.recordError(AppLoader.errorBase,4);
            }
            cellText[dst]= FieldFormatter.format(itemCodes[0],0, rowLabels [src]);
            cellBase[dst]= FieldFormatter.format(itemCodes[1],1, rowValues [src]);
            cellNote[dst]= FieldFormatter.format(itemCodes[2],2, rowNotes [src]);
            cellExtra[dst]= FieldFormatter.format(itemCodes[3],3, rowExtras[src]);
            // The 1-based cell where errorCount is first seen nonzero: an error raised at cell 2
            // gives 3. A count already nonzero on entry gives 1.
            if ((AppLoader.errorCount !=0)&&(AppLoader.firstErrorRow ==0)) AppLoader.firstErrorRow =dst+1;
            dst++;
            src++;
        }
        if (AppLoader.markedRowCount !=0) DisplayLabelLookup.setDisplayLabel(AppLoader.displayIndex);
        AppLoader.displayText =" ";
        if (AppLoader.errorCount !=0) {
            // A negative index selects a label, otherwise an item
            if (AppLoader.selectedRow <0) {
                // -1 selects label 0 and -6 selects label 5, matching the negative indexes passed
                // with the header fields above.
                int Q=0-(AppLoader.selectedRow)-1;
                AppLoader.displayText = labels[Q];
            } else AppLoader.displayText = items[AppLoader.selectedRow];
        }
    }
    static String[] labels=new String[6];
    static String[] labelCodes=new String[6];
    static int[] labelKinds=new int[6];
    private static int[] labelLo=new int[6];
    private static int[] labelHi=new int[6];
    static String[] items=new String[slotCount];
    static String[] itemCodes=new String[slotCount];
    static int[] itemKinds=new int[slotCount];
    private static int[] itemLo=new int[slotCount];
    private static int[] itemHi=new int[slotCount];
    static String ownerId,ownerName,ownerRole,ownerMail,ownerPhone,ownerFax;
    static String[] rowLabels=new String[ AppLoader.maxRows];
    static String[] rowValues=new String[ AppLoader.maxRows];
    static String[] rowNotes=new String[ AppLoader.maxRows];
    static String[] rowExtras=new String[ AppLoader.maxRows];
    static String[] rowSpare=new String[ AppLoader.maxRows];
    static String formattedId,formattedName,formattedRole,formattedMail,formattedPhone,formattedFax;
    static String[] cellText=new String[ AppLoader.maxCells];
    static String[] cellBase=new String[ AppLoader.maxCells];
    static String[] cellNote=new String[ AppLoader.maxCells];
    static String[] cellExtra=new String[ AppLoader.maxCells];
    static String[] spareSlots=new String[ AppLoader.maxCells];
    static String lastSelector;
    private static String sheetName, sheetTitle;
    static String sheetRef;
}
