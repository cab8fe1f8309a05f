/*
 * Loads and checks one multi-record table in three steps that share static state with AppLoader.
 * loadConfig reads the layout answer (names, long names, counts, limits and keys for two header
 * fields and nine record columns), registers lookup names and remembers the last directory so it
 * can skip reparsing. loadBlock resets state, takes the buffered or fetched data and splits it
 * into a date header, a header tail and nine-field records. buildRows reads what both produced,
 * formats and range-checks each record into the output column arrays with optional separator rows,
 * and leaves the row count, first bad record and error field name in AppLoader.
 */
package app.ui;

/**
 * Same flow as UseThreeTable for the "use4" table, with its own arrays sized by maxTotalDocs2 and
 * maxTotalLabels2 and the record count rowCount.
 */
public final class UseFourTable {

  private static String thisName;
  private static String thisLabel;
  private static String thisID;
  private static String thisDirName;
  static String thisDBName;
  static String baseName;
  static String is1LongName;
  static int is1Number;
  static String nameB;
  static String is2LongName;
  static int countB;

  /**
   * Column names for the nine record fields, where index 0 goes with the record ID and 1 with the
   * column that buildRows passes to CellLabeler; slotNames is the same array under another name,
   * not a copy, so a write through either is seen by both.
   */
  static String[] subNames = new String[9];
  static String[] slotNames = subNames;
  static String[] subLongNames = new String[9];
  static String[] slotAltNames = subLongNames;
  static int[] slotCounts = new int[9];

  /**
   * Range limits per column for QueryVals.lineValidateSub; for a non-default id they come from the
   * default id's answer, not the table's own.
   */
  private static int[] subMinValues = new int[9];
  private static int[] subMaxValues = new int[9];


  static String[] keyA = new String[9];
  static String[] keyB = new String[9];
  static String[] keyC = new String[9];

  static String decodedHeader;
  static String headerTail;

  /**
   * Created once, when the class initializes, with AppLoader.maxTotalDocs2 slots; slot i of each
   * array holds one field of record i as loadBlock splits it, and each row* name assigned from
   * another array aliases that array.
   */
  static String[] finalIDs=new String[AppLoader.maxTotalDocs2];
  static String[] rowIds = finalIDs;
  static String[] rowTextA=new String[AppLoader.maxTotalDocs2];
  static String[] finalIs2=new String[AppLoader.maxTotalDocs2];
  static String[] rowTextB = finalIs2;
  static String[] finalIs3=new String[AppLoader.maxTotalDocs2];
  static String[] rowTextC = finalIs3;
  static String[] finalIs4=new String[AppLoader.maxTotalDocs2];
  static String[] rowTextD = finalIs4;
  static String[] finalIs5=new String[AppLoader.maxTotalDocs2];
  static String[] rowTextE = finalIs5;
  static String[] finalIs6=new String[AppLoader.maxTotalDocs2];
  static String[] rowTextF = finalIs6;
  static String[] finalIs7=new String[AppLoader.maxTotalDocs2];
  static String[] rowTextG = finalIs7;
  static String[] finalIs8=new String[AppLoader.maxTotalDocs2];
  static String[] rowTextH = finalIs8;

  static String resultA;
  static String resultB;

  /**
   * Output rows written by buildRows and indexed by jnum, which separator rows can push ahead of
   * the record index; they therefore have their own bound, maxTotalLabels2, and again some names
   * alias the same arrays.
   */
  static String[] docLabel=new String[AppLoader.maxTotalLabels2];
  static String[] rowLabels = docLabel;
  static String[] colB=new String[AppLoader.maxTotalLabels2];
  static String[] secondLevelOut=new String[AppLoader.maxTotalLabels2];
  static String[] colC = secondLevelOut;
  static String[] thirdLevelOut=new String[AppLoader.maxTotalLabels2];
  static String[] colD = thirdLevelOut;
  static String[] fourthLevelOut=new String[AppLoader.maxTotalLabels2];
  static String[] colE = fourthLevelOut;
  static String[] fifthLevelOut=new String[AppLoader.maxTotalLabels2];
  static String[] colF = fifthLevelOut;
  static String[] sixthLevelOut=new String[AppLoader.maxTotalLabels2];
  static String[] colG = sixthLevelOut;
  static String[] colH=new String[AppLoader.maxTotalLabels2];
  static String[] colI=new String[AppLoader.maxTotalLabels2];

  /**
   * State of the last layout parse: loadConfig skips reparsing when lastDirName matches and then
   * restores whoisKey from lastID.
   */
  static String lastDirName;
  static String lastID;


static String loadBlock(String user, String dirName, String readType, 
			     String id, String pass){

  // gets the display table and parses it into the arrays of final results


  String ret="pp04b";		/* no problems */

  // the rows the last read or save left are cleared first, as the other loaders clear them
  StateReset.resetState();
  AppLoader.rowCount=0;

  // After a failed identity check or an aborted read the method returns a single space instead of
  // "pp04b", with rowCount already zero.
  IdentityValidator.validateIdentity(user,dirName, id, pass); 
  if(AppLoader.badInit!=0)return " "; 

  String response;
  if(AppLoader.tryBuffer){
    /* a preloaded buffer is used instead of fetching the page */
    response=AppLoader.inputBuffer;
  }
  else {
    response=ScreenInfoFetcher.fetchScreenInfo(user,dirName, readType, id, pass); 
  }
  if(AppLoader.readAbort!=0)return " "; 

  if(AppLoader.rangeKeysOn)response=RangeKeys.mulKey(response,9);
  // String.split drops trailing empty strings, so the non-empty end marker is what keeps empty
  // trailing fields of the last record in the array.
  String[] split=response.split(";");
  int numParts=split.length;

  try {
    int i;
    int j;
    int jend;
    
    /* date */
    decodedHeader=DateFromDb.fromDbDate(split[0]);
    
    /* dna */
    headerTail=split[1];

    /* records of 9 fields each, the last part is the end marker */
    jend=numParts-1;
    // Worked example: two records give 2 + 18 + 1 = 21 parts and jend 20; passes start at j 2 and
    // 11, j 20 stops the loop, and i ends at 2, the record count.
    for(i=0,j=2;j<jend;i++,j+=9 ){
        finalIDs[i]=split[j];
        rowTextA[i]=split[j+1];
        finalIs2[i]=split[j+2];
        finalIs3[i]=split[j+3];
        finalIs4[i]=split[j+4];
        finalIs5[i]=split[j+5];
        finalIs6[i]=split[j+6];
        finalIs7[i]=split[j+7];
        finalIs8[i]=split[j+8];
    }

    AppLoader.rowCount=i;

    // Checked only once the records are read, so a complete set of records with a wrong end marker
    // reports Error cind, while a short last record has already failed with Error P2.
    if(!split[numParts-1].startsWith("x")){
      HtmlExitDialog.showExit("Error cind");
    }
  }
  catch(ArrayIndexOutOfBoundsException y){
     // Raised when fewer than two parts arrive, when there are more records than maxTotalDocs2
     // slots, or when parts run out mid-record; with 15 parts the second pass reads split[11] to
     // split[19] and split[15] throws.
     HtmlExitDialog.showExit("Error P2");
  }

  return ret;
}

static String loadConfig(String user, String dirName, String readType, 
				   String id){
  AppLoader.numErrors=AppLoader.errorCount=0;
  /*
   * gets the base info for the table requested
   * initializes the arrays of table elements
   */

  String ret="pp04b";		/* no problems */

  // Unless forceReload is set, a repeat call for the same directory only restores whoisKey and
  // returns "pp04already"; the arrays keep the earlier layout even when id or readType differ.
  if(!AppLoader.forceReload){
    if(lastDirName.equals(dirName)){
      AppLoader.whoisKey=lastID;
      return "pp04already";
    }
  }

  int useDefault;
  String petsOverride;
  String response=
    ResultFileLocator.findResultFile(dirName, readType, id);
  if(AppLoader.numErrors>0)return "error";

  /* with the default id everything comes from the base answer,
   * otherwise long names and limits come from the default id's answer
   */
  if(id.equals(AppLoader.userDefaultID)){
    useDefault=1;
    // This value splits to the single part "x" and is never indexed, because each overrideSplit
    // read sits in a useDefault==0 branch.
    petsOverride="x;";
  }
  else {
    useDefault=0;
    petsOverride=ResultFileLocator.findResultFile(dirName, readType, 
					    AppLoader.userDefaultID);
  }
  if(AppLoader.numErrors>0)return "error";

  lastDirName=dirName;
  String[] split=response.split(";");
  String[] overrideSplit=petsOverride.split(";");
  String tableName="use4";

  thisName=split[0];
  thisLabel=split[AppLoader.aliasPartIndex];
  thisID=split[AppLoader.tableIdPartIndex];
  thisDirName=split[AppLoader.dirNamePartIndex];
  AppLoader.tableIDs.put(tableName,thisID);
  AppLoader.tableDirNames.put(tableName,thisDirName);
  AppLoader.whoisKey=split[AppLoader.whoisKeyPartIndex];
  lastID=split[AppLoader.whoisKeyPartIndex];
  thisDBName=split[AppLoader.dbNamePartIndex];

  // Registers the table under its name, its alias and the short forms "use" and "us", the first
  // three and two characters of "use4".
  AppLoader.idNames.put(thisName,tableName);
  AppLoader.idNames.put(thisLabel,tableName);
  AppLoader.idNames.put(tableName.substring(0,3),tableName);
  AppLoader.idNames.put(tableName.substring(0,2),tableName);

  baseName=split[AppLoader.nameIndex];
  if(useDefault==1)is1LongName=split[AppLoader.longNameIndex];
  else is1LongName=overrideSplit[AppLoader.longNameIndex];
  is1Number=Integer.parseInt(split[AppLoader.numberIndex]);
  int offset=AppLoader.entryLength;
  nameB=split[AppLoader.nameIndex+offset];
  is2LongName=split[AppLoader.longNameIndex+offset];
  countB=Integer.parseInt(split[AppLoader.numberIndex+offset]);
  // Entries 0 and 1 sit at offsets 0 and entryLength; column i is entry i+2, so column 0 starts at
  // 2*entryLength and column 8 at 10*entryLength. A non-numeric count or limit throws
  // NumberFormatException out of this method.
  for(int i=0;i<9;i++){
    offset+=AppLoader.entryLength;
    subNames[i]=split[AppLoader.nameIndex+offset];
    PrefixIndex.indexByPrefix(subNames[i],tableName);

    if(useDefault==1){
      subLongNames[i]=split[AppLoader.longNameIndex+offset];
      subMinValues[i]=Integer.parseInt(split[AppLoader.minValueIndex+offset]);
      subMaxValues[i]=Integer.parseInt(split[AppLoader.maxValueIndex+offset]);
    }
    else {
      subLongNames[i]=overrideSplit[AppLoader.longNameIndex+offset];
      subMinValues[i]=Integer.parseInt(overrideSplit[AppLoader.minValueIndex+offset]);
      subMaxValues[i]=Integer.parseInt(overrideSplit[AppLoader.maxValueIndex+offset]);
    }
    slotCounts[i]=Integer.parseInt(split[AppLoader.numberIndex+offset]);
    String keyValue;
    if((keyValue=split[AppLoader.keyAIndex+offset]).length()>0){
      AppLoader.idNames.put(split[AppLoader.keyAIndex+offset],""+i);
      keyA[i]=keyValue;
    }
    if((keyValue=split[AppLoader.keyBIndex+offset]).length()>0){
      AppLoader.idNames.put(split[AppLoader.keyBIndex+offset],""+i);
      keyB[i]=keyValue;
    }
    if((keyValue=split[AppLoader.keyCIndex+offset]).length()>0){
      AppLoader.idNames.put(split[AppLoader.keyCIndex+offset],""+i);
      keyC[i]=keyValue;
    }
  }
  return ret;
}

static void buildRows(){

  // Nothing is built, and errorFieldName keeps its previous value, when the read aborted and
  // modeFlag is 0.
  if(AppLoader.modeFlag==0&&AppLoader.readAbort==1)return;

  resultA=FieldFormatter.format(baseName,is1LongName,-1,decodedHeader);
  resultB=CellLabeler.label(AppLoader.is2Choices,nameB,is2LongName,-2,headerTail);

  int badRecord=0;
  int jnum=0;

  AppLoader.firstBadRecord=0;
  AppLoader.numBlankLines=0;

  // Scans every slot up to maxTotalDocs2, not just rowCount.
  for(int i=0;i<AppLoader.maxTotalDocs2;i++){
    // A blank or starred ID with fields 2 to 8 all empty marks the record bad, whatever rowTextA
    // holds; with data in any of those fields the line is only reported as ignoredLinesAlt and is
    // still formatted.
    if(BlankOrStarCheck.isBlankOrStarred(finalIDs[i])){
      if(finalIs2[i].length()<=0&&
	   finalIs3[i].length()<=0&&
	   finalIs4[i].length()<=0&&
	   finalIs5[i].length()<=0&&
	   finalIs6[i].length()<=0&&
	   finalIs7[i].length()<=0&&
	   finalIs8[i].length()<=0 ){
	badRecord=1;
      }
      else {
	ErrorRecorder.recordError(AppLoader.ignoredLinesAlt,0);
      }
    }

    if(badRecord==1){
      // A bad record stops the scan when nextId returns 0 for this slot; otherwise it is reported
      // and still formatted below.
      if(InputProcess.nextId(finalIDs,i,"")==0)break;
      ErrorRecorder.recordError(AppLoader.ignoredLinesNextAlt,0);
      badRecord=0;
    }

    /* a line with a short code gets a blank line before it */
    if(BlankCheck.startsWithPrefix(finalIDs[i]) ){
      if(AppLoader.acceptBlanks==1){
	AppLoader.numBlankLines++;
	docLabel[jnum]="!!!";
	colB[jnum]="";
	secondLevelOut[jnum]="";
	thirdLevelOut[jnum]="";
	fourthLevelOut[jnum]="";
	fifthLevelOut[jnum]="";
	sixthLevelOut[jnum]="";
	jnum++;
	finalIDs[i]=finalIDs[i].substring(3);
      }
      else {
	ErrorRecorder.recordError(AppLoader.errLineStart,0);
      }
    }

    int lineNum=jnum+1;
    if(!BlankOrStarCheck.isBlankOrStarred(finalIDs[i])){
      docLabel[jnum]=FieldFormatter.format(finalIDs[i]+" @ "+lineNum,subLongNames[0],0,finalIDs[i]);
    }
    else {
      docLabel[jnum]=finalIDs[i];
    }

    colB[jnum]=CellLabeler.label(AppLoader.use4Choices,
				  docLabel[jnum]+" / "+subNames[1]+" @ "+lineNum,
				  subLongNames[1],1,rowTextA[i]);
    secondLevelOut[jnum]=FieldFormatter.format(docLabel[jnum]+" / "+subNames[2]+" @ "+lineNum,
				     subLongNames[2],2,finalIs2[i]);
    thirdLevelOut[jnum]=FieldFormatter.format(docLabel[jnum]+" / "+subNames[3]+" @ "+lineNum,
				    subLongNames[3],3,finalIs3[i]);
    fourthLevelOut[jnum]=FieldFormatter.format(docLabel[jnum]+" / "+subNames[4]+" @ "+lineNum,
				     subLongNames[4],4,finalIs4[i]);
    fifthLevelOut[jnum]=FieldFormatter.format(docLabel[jnum]+" / "+subNames[5]+" @ "+lineNum,
				    subLongNames[5],5,finalIs5[i]);
    sixthLevelOut[jnum]=FieldFormatter.format(docLabel[jnum]+" / "+subNames[6]+" @ "+lineNum,
				    subLongNames[6],6,finalIs6[i]);
    colH[jnum]=FieldFormatter.format(docLabel[jnum]+" / "+subNames[7]+" @ "+lineNum,
				      subLongNames[7],7,finalIs7[i]);
    colI[jnum]=FieldFormatter.format(docLabel[jnum]+" / "+subNames[8]+" @ "+lineNum,
				    subLongNames[8],8,finalIs8[i]);

    if(secondLevelOut[jnum].length()==0 &&
       thirdLevelOut[jnum].length()==0 &&
       fourthLevelOut[jnum].length()==0 &&
       fifthLevelOut[jnum].length()==0 &&
       sixthLevelOut[jnum].length()==0 &&
       colH[jnum].length()==0 &&
       colI[jnum].length()==0 ){
      ErrorRecorder.recordError(AppLoader.errNoDataAlt,0);
    }

    QueryVals.lineValidateSub(docLabel[jnum]+" / "+subNames[0]+" @ "+lineNum,
			      subLongNames[0],0,finalIDs[i],subMinValues[0],subMaxValues[0]);
    QueryVals.lineValidateSub(docLabel[jnum]+" / "+subNames[2]+" @ "+lineNum,
			      subLongNames[2],2,finalIs2[i],subMinValues[2],subMaxValues[2]);
    QueryVals.lineValidateSub(docLabel[jnum]+" / "+subNames[3]+" @ "+lineNum,
			      subLongNames[3],3,finalIs3[i],subMinValues[3],subMaxValues[3]);
    QueryVals.lineValidateSub(docLabel[jnum]+" / "+subNames[4]+" @ "+lineNum,
			      subLongNames[4],4,finalIs4[i],subMinValues[4],subMaxValues[4]);
    QueryVals.lineValidateSub(docLabel[jnum]+" / "+subNames[5]+" @ "+lineNum,
			      subLongNames[5],5,finalIs5[i],subMinValues[5],subMaxValues[5]);
    QueryVals.lineValidateSub(docLabel[jnum]+" / "+subNames[6]+" @ "+lineNum,
			      subLongNames[6],6,finalIs6[i],subMinValues[6],subMaxValues[6]);
    QueryVals.lineValidateSub(docLabel[jnum]+" / "+subNames[7]+" @ "+lineNum,
			      subLongNames[7],7,finalIs7[i],subMinValues[7],subMaxValues[7]);
    QueryVals.lineValidateSub(docLabel[jnum]+" / "+subNames[8]+" @ "+lineNum,
			      subLongNames[8],8,finalIs8[i],subMinValues[8],subMaxValues[8]);

    // numErrors is cumulative and not reset in this method, so firstBadRecord becomes the 1-based
    // row at whose end it is first non-zero, which is row 1 if an error was counted before the
    // loop.
    if(AppLoader.numErrors!=0)
      if(AppLoader.firstBadRecord==0)
	AppLoader.firstBadRecord=jnum+1;

    jnum++;

  }

  String permissionLevel;
  if(AppLoader.numErrors==0&&
     (permissionLevel=(String )AppLoader.dispositionValues.get("use4"))!=null){
    switch(Integer.parseInt(permissionLevel)){
    case 1:
    case 3:
      break;
    case 2:
      ErrorRecorder.recordError(AppLoader.errSingleAlt,1);
      break;
    default:
      ErrorRecorder.recordError(955,2);
      break;
    }
  }

  // rowCount here is still loadBlock's record count: a scan that stopped at 3 output rows out of
  // 10 records gives 4 < 10 and advances progress.
  if(jnum+1<AppLoader.rowCount)ProgressAdvancer.advanceTo(AppLoader.progressAdvanceAlt);

  if(jnum!=0)AppLoader.rowCount=jnum;

  if(AppLoader.rowCount==0){
    AppLoader.firstBadRecord=1;
    ErrorRecorder.recordError(AppLoader.errNoRecordsAlt,0);
  }

  if(AppLoader.numBlankLines!=0)DisplayLabelLookup.setDisplayLabel(AppLoader.blankLineWord);

  /* name of the field holding the error; -1 and -2 are the two top lines */
  AppLoader.errorFieldName=" ";
  // errorFieldIndex -1 names baseName, any other negative value nameB, and 0 to 8 a column.
  if(AppLoader.numErrors!=0){
    if(AppLoader.errorFieldIndex<0){
      if(AppLoader.errorFieldIndex==-1){
	AppLoader.errorFieldName=baseName;
	return;
      }
      AppLoader.errorFieldName=nameB;
      return;
    }
    AppLoader.errorFieldName=subNames[AppLoader.errorFieldIndex];
  }
}

}
