/*
 * Deletes one disposition's numbered RTF page files in AppLoader.rBinDir, stopping at the first
 * page number whose file is absent.
 */
package app.ui;

public final class RtfCleaner {
static void deleteRtfPages(String disposition) {
 String filePath;

 // Page numbers run from 1 to pageCount minus one.
 for (int rtfPage=1; rtfPage < AppLoader.pageCount; rtfPage++) {
  filePath=AppLoader.rBinDir+disposition+"p"+rtfPage+".rtf";

  if (!PathCheck.exists(filePath)) {
   return;
  }

  FileRemover.remove(filePath);
 }
}
}
