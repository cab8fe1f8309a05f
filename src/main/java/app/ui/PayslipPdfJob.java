package app.ui;

import java.io.File;
import java.io.IOException;

/**
 * Produces a PDF of a document under basePath + "payperm/pdfs". The document is printed to a .prn
 * file, either through WinPrintDriver for names PrinterChecker.isWordName accepts, or through
 * PostscriptPrinter for all others. PdfConverter then turns the .prn into the PDF. State is kept
 * in static fields that createPdfJob fills before a helper runs. Each wait polls once a second for
 * up to 61 tries, and on failure errorMessage is shown and leftovers in pbin are deleted.
 */
final public class PayslipPdfJob { 
                                                                                                                                                                                            
    /**
     * Unlike the image job, this field is overwritten with the caret form, so the helpers never
     * see the original spaces.
     */
    private static String documentText;          
    private static String basePath;        
    private static String driveLetter;        
    private static String fileId;        
    private static String fileIdPrefix;  
    /**
     * Cleared at the start of each job and filled by the helper that fails.
     */
    private static String errorMessage = "";  
    /**
     * This cache is kept apart from PayslipImageJob's, so each class checks for "zemscript" once
     * itself.
     */
    private static boolean printerReady;
 

    /**
     * pathBf must end with a separator, since paths are joined by concatenation; sp is the
     * document path, and idBf is the prefix for fileId.
     */
    static void createPdfJob(String sp, String pathBf, String idBf) {   
       basePath = pathBf;
       if(!PathCheck.exists(basePath + "payperm/pdfs")) { 
           FolderMaker.make(basePath + "payperm/pdfs");
       } 
       boolean fg = false;
       errorMessage = "";
       documentText = sp;
       fileIdPrefix = idBf;
       driveLetter = basePath.substring(0,1);
       // fileId is taken from the name while it still has spaces, and those spaces are converted
       // on the next lines.
       fileId =  fileIdPrefix + StringUtil.fileStem(documentText);
       documentText = documentText.replaceAll(" ","^");
       fileId = fileId.replaceAll(" ","^");
       if(PrinterChecker.isWordName(documentText)) { 
           fg = printPdfWithDriver(); 
       }
       else {
           fg = printPdfWithWorkFile();
       }
       if(!fg) {
            ErrorMessageDialog.showNotice(" "+errorMessage);
            FileRemover.remove(basePath + "payperm/pbin/" + fileId+".pdf");
            FileRemover.remove(basePath + "payperm/pbin/" + fileId+".prn");
            return;
        }
        // The original sp is tested, because documentText no longer contains spaces.
        if(sp.indexOf(" ") < 0) {
            return;
        }
        // The finished PDF may still be locked, so the rename back to the spaced name is retried
        // each second, up to 61 times.
        int kj = 0;
        while (true) {
            int delay = 1000;
            try {
               Thread.sleep(delay);
            }
            catch (InterruptedException e) {   
            } 
            kj=kj+1;
            String zR = StringUtil.restoreSpaces(fileId);
            File file = new File(basePath + "payperm/pdfs/"+fileId+".pdf");
            File file2 = new File(basePath + "payperm/pdfs/"+zR+".pdf");
            if(file.renameTo(file2)) {
                return; 
            }
            if(kj > 60) {
                return;
            }
        }
    }

    /**
     * Makes sure the "zemscript" printer exists, running pdriver.exe and waiting for it when
     * missing. It then needs wi.exe, prints documentText to fileId.prn, and waits for PdfConverter
     * to write pdfs/fileId.pdf.
     */
    private static boolean printPdfWithDriver() {
      if(!printerReady) {
        printerReady = PrinterCheck.isInstalled("zemscript");
      }
      // When the printer was already ready, fg starts true and the install wait loop is skipped.
      boolean fg = false;
      if(printerReady) {
          fg = true;
      }
      if(!printerReady) {
         String po = basePath + "payperm/pbin/PDF/" + "pdriver.exe"; 
         boolean is = PathCheck.exists(po);
         if(!is) { 
             errorMessage = "could not find set up printer routine";
             return false;
         }
         System.out.println("*** Creating printer");
         PdfDriver.runPdfDriver(driveLetter);
      }
      int kq = 0;
      while(!fg) {
         int delay = 1000;
         try{
             Thread.sleep(delay);
         }catch(InterruptedException e){ 
         }
         kq=kq+1;
         printerReady = PrinterCheck.isInstalled("zemscript");
         if(printerReady) {
            break; 
         }
         if(kq > 60) {
             errorMessage = "could not create printer"; 
             return false;
         }
      }
      String po = basePath + "payperm/pbin/PDF/" + "wi.exe"; 
      boolean is = PathCheck.exists(po);
      if(!is) {
          errorMessage = "could not find PDF routine";
          return false;
      }
      String dnam = basePath + "payperm/pbin/" + fileId + ".prn";
      WinPrintDriver.runWinDriver(documentText,dnam);
      int kj = 0;
      while (true) {
            int delay = 1000;
            try {
               Thread.sleep(delay);
            }
            catch (InterruptedException e) {   
            } 
            kj=kj+1;
            // Once the .prn is found, the inner loop decides the outcome by itself and never
            // returns to the outer wait.
            if(PathCheck.exists(basePath + "payperm/pbin/"+ fileId + ".prn")) {
                System.out.println("Found ps file second count is "+kj);
                PdfConverter.convertToPdf(driveLetter, fileId);
                int kk = 0;
                while (true) {
                    int delay1 = 1000;
                    try {
                       Thread.sleep(delay1);
                    }
                    catch (InterruptedException e) {   
                    } 
                    kk=kk+1;
                    // The .prn is deleted only after the PDF exists, so a failed conversion leaves
                    // it for the cleanup in createPdfJob.
                    if(PathCheck.exists(basePath + "payperm/pdfs/"+fileId + ".pdf")) {
                        System.out.println("Found PDF file second count is "+kk);
                        FileRemover.remove(basePath + "payperm/pbin/" + fileId + ".prn");
                        return true; 
                    }
                    if(kk > 60) {
                        errorMessage = "PDF could not be created";
                        return false;
                    }
                }
            }
            if(kj > 60) {
                break;
            }
        }
        // Reached only when no .prn appeared within 61 tries.
        errorMessage = "could not find pdf routine";
        return false;
    }
    
    /**
     * Uses the same setup and the same PDF polling as printPdfWithDriver, but
     * PostscriptPrinter.printFile writes the .prn directly instead of wi.exe.
     */
    private static boolean printPdfWithWorkFile() {  
      if(!printerReady) {
        printerReady = PrinterCheck.isInstalled("zemscript");
      }
      boolean fg = false;
      if(printerReady) {
          fg = true;
      }
      if(!printerReady) {
         String po = basePath + "payperm/pbin/PDF/" + "pdriver.exe"; 
         boolean is = PathCheck.exists(po);
         if(!is) {
             errorMessage = "could not find set up printer routine";
             return false;
         }
         System.out.println("*** Creating printer");
         PdfDriver.runPdfDriver(driveLetter);
      }
      int kq = 0;
      while(!fg) {
         int delay = 1000;
         try{
             Thread.sleep(delay);
         }catch(InterruptedException e){ 
         }
         kq=kq+1;
         printerReady = PrinterCheck.isInstalled("zemscript");
         if(printerReady) {
            break; 
         }
         if(kq > 60) {
             errorMessage = "could not create printer";
             return false;
         }
      }
      try {
         int kj = PostscriptPrinter.printFile(documentText, basePath + "payperm/pbin/"+fileId+".prn");
         // A negative return from printFile and an IOException are both reported as failure before
         // any polling starts.
         if(kj < 0) {
             errorMessage = "could not create work file";
             return false;
         }
      }
      catch(IOException e) { 
          errorMessage = "could not create work printer";
          return false;
      }
      int kj = 0;
      while (true) {
            int delay = 1000;
            try {
               Thread.sleep(delay);
            }
            catch (InterruptedException e) {   
            } 
            kj=kj+1;
            if(PathCheck.exists(basePath + "payperm/pbin/"+ fileId + ".prn")) {

                System.out.println("Found ps file second count is "+kj);
                PdfConverter.convertToPdf(driveLetter, fileId);
                int kk = 0;
                while (true) {
                    int delay1 = 1000;
                    try {
                       Thread.sleep(delay1);
                    }
                    catch (InterruptedException e) {   
                    } 
                    kk=kk+1;
                    if(PathCheck.exists(basePath + "payperm/pdfs/"+fileId + ".pdf")) {
                        FileRemover.remove(basePath + "payperm/pbin/" + fileId + ".prn");
                        return true; 
                    }
                    if(kk > 60) {
                        errorMessage = "PDF could not be created";
                        return false;
                    }
                }
            }
            if(kj > 60) {
                break;
            }
        }
        errorMessage = "could not find pdf routine";
        return false;  
    }
}
