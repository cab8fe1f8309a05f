/*
 * Loads the layout of the "veri" table: the fallback record's answer is split into a name, an
 * alias, the whois key and a run of fixed-length entries whose names, long names, counts and
 * limits fill the arrays. A response starting with "ZZ" goes to the fatal exit dialog first.
 */
package app.ui;

public final class VerifyTable {

  private static int numTables=3;

  private static String curName;
  private static String curID;

  static String[] findMajor=new String[3];
  private static String[] findmajorNames=new String[VerifyTable.numTables];
  private static int[] findNumbers=new int[VerifyTable.numTables];
  private static int[] findMinValues=new int[VerifyTable.numTables];
  private static int[] findMaxValues=new int[VerifyTable.numTables];


static String loadVerify(String user, String dirName, String readType){

  String response=FallbackRecordLoader.loadFallbackRecord(user, dirName, readType);
  if(response.startsWith("ZZ")){
    FatalExitDialog.exitWithMessage(AppConfig.exitCode,"veri");
  }

  String tableName="veri";
  String[] split=response.split(";");
  curName=split[0];
  curID=split[AppLoader.aliasPartIndex];
  AppLoader.whoisKey=split[AppLoader.whoisKeyPartIndex];
  AppLoader.idNames.put(curName,tableName);
  AppLoader.idNames.put(curID,tableName);
  AppLoader.idNames.put(tableName.substring(0,3),tableName);
  AppLoader.idNames.put(tableName.substring(0,2),tableName);

  int numParts=split.length;
  int n=0;
  int offset=0;
  // Entry n starts at offset n*entryLength; the loop tests only the name position, so each entry
  // it starts must be complete, and the three-slot arrays take at most three entries.
  for(int pos=AppLoader.nameIndex;pos<numParts;pos+=AppLoader.entryLength){
    findMajor[n]=split[AppLoader.nameIndex+offset];
    PrefixIndex.indexByPrefix(findMajor[n],tableName);
    findmajorNames[n]=split[AppLoader.longNameIndex+offset];
    findNumbers[n]=Integer.parseInt(split[AppLoader.numberIndex+offset]);
    findMinValues[n]=Integer.parseInt(split[AppLoader.minValueIndex+offset]);
    findMaxValues[n]=Integer.parseInt(split[AppLoader.maxValueIndex+offset]);
    n++;
    offset=AppLoader.entryLength*n;
  }
  return "pp04b";
}
}
