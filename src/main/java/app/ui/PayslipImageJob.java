package app.ui;

import java.io.File;
import java.io.IOException;

/**
 * Produces a JPEG of a document under basePath + "payperm/jpgs" by one of three routes chosen from
 * its name. A PDF is copied into payperm/pbin and rendered by Ghostscript. A name
 * PrinterChecker.isWordName accepts is printed through WinPrintDriver, and any other document goes
 * to a work file through PostscriptPrinter; both of these produce a .prn file that JpegConverter
 * turns into the image. All state sits in static fields that createPrintJob sets before calling a
 * helper. Each wait polls once a second for at most 61 tries, and a failure shows errorMessage and
 * deletes the intermediate files.
 */
final public class PayslipImageJob { 
                                                                                                                                                                                            
    /**
     * The document path exactly as passed, with its spaces kept; it is the source file for the PDF
     * copy.
     */
    private static String documentText;          
    /**
     * The same path with spaces turned into "^", handed to the name checks and the print routines.
     */
    private static String encodedText;          
    private static String basePath;        
    /**
     * First character of basePath, used to build drive-rooted paths for the external tools;
     * "C:/work/" gives "C".
     */
    private static String driveLetter;        
    /**
     * Prefix plus file stem with spaces as "^"; it names the .pdf, .prn and .jpg files of one job.
     */
    private static String fileId;        
    private static String fileIdPrefix;  
    /**
     * Set by whichever helper fails and shown by createPrintJob; it is cleared at the start of
     * each job.
     */
    private static String errorMessage = "";  
    /**
     * Once the "zemscript" printer is found, this stays true for later jobs, so they skip the
     * install check.
     */
    private static boolean printerReady;
 

    /**
     * pathBf must end with a separator, because every path is built by plain string concatenation
     * onto it.
     */
    static void createPrintJob(String xex, String pathBf, String idBf) {   
       basePath = pathBf;
       if(!PathCheck.exists(basePath + "payperm/jpgs")) { 
           FolderMaker.make(basePath + "payperm/jpgs");
       } 
       boolean fg = false;
       errorMessage = "";
       documentText = xex;
       encodedText = xex;
       fileIdPrefix = idBf;
       driveLetter = basePath.substring(0,1); 
       // Example: idBf "7_" and a stem of "my slip" give "7_my^slip" after the replacement below.
       fileId =  fileIdPrefix + StringUtil.fileStem(encodedText);
       encodedText = encodedText.replaceAll(" ","^");
       fileId = fileId.replaceAll(" ","^");
       if(PdfNameCheck.isPdfName(encodedText)) { 
          fg = convertWithGhostscript(); 
       } 
       // This tests the same unchanged name as the check above, negated, so exactly one route
       // runs.
       if(!PdfNameCheck.isPdfName(encodedText)){ 
           if(PrinterChecker.isWordName(encodedText)) { 
              fg = printWithDriver();
           }
           else {
              fg = printWithWorkFile();
           }
        }
        // Both possible intermediates are deleted whichever route failed; deleting a file that was
        // never made is part of this cleanup.
        if(!fg) {
            ErrorMessageDialog.showNotice(" "+errorMessage);
            FileRemover.remove(basePath + "payperm/pbin/" + fileId+".pdf");
            FileRemover.remove(basePath + "payperm/pbin/" + fileId+".prn");
            return;
        }
        // Only a name with a space needs renaming, because otherwise the caret form already equals
        // the final name.
        if(xex.indexOf(" ") < 0) {
            return;
        }
        // The rename is retried each second, since the image may still be held open; after 61
        // failures the method returns without any notice.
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
            File file = new File(basePath + "payperm/jpgs/"+fileId+".jpg");
            File file2 = new File(basePath + "payperm/jpgs/"+zR+".jpg");
            if(file.renameTo(file2)) {
                return; 
            }
            if(kj > 60) {
                return;
            }
        }
    }

    /**
     * The PDF is copied to pbin/fileId.pdf, and gswin32c is started from pbin/PDF/GPLGS to render
     * it at 100 dpi into jpgs/fileId.jpg. The command uses drive-root paths while the copy and the
     * poll use basePath, so they meet only when basePath is that drive's root.
     */
    private static boolean convertWithGhostscript() { 
        FileByteCopier.copyBytes(documentText, basePath + "payperm/pbin/"+fileId+".pdf");
        String driveRm = driveLetter;
        String name = fileId;
        File file = new File(driveRm+":\\payperm\\pbin\\"+name+".pdf");
        String po = StringUtil.restoreSpaces(name);
        try{
            String command = 
                driveRm
                +":"+ "/"+"payperm/pbin/"+ "PDF/GPLGS/gswin32c -q -dBATCH -dNOPAUSE -sDEVICE=jpeg -sOutputFile="
                +driveRm+":\\payperm\\jpgs\\"+name+".jpg"+" -r100" + " "+ driveRm+":\\payperm\\pbin\\"+name+".pdf";
            // The process is not waited on; completion is found by polling for the image. When
            // exec throws, the poll just times out.
            Process p = Runtime.getRuntime().exec(command);
        }
        catch ( IOException e ) {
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
            // On success the copied PDF is removed, leaving only the image.
            if(PathCheck.exists(basePath + "payperm/jpgs/" + fileId + ".jpg")) { 
                FileRemover.remove(basePath + "payperm/pbin/"+fileId+".pdf");
                return true;
            }
            if(kj > 60) {
                break;
            }
        }
        errorMessage = "JPEG could not be created";
        return false;
    }

    /**
     * The "zemscript" printer must exist first; if it is missing, pdriver.exe is run through
     * PdfDriver and the install is polled for. After that wi.exe must exist, WinPrintDriver prints
     * to fileId.prn, and JpegConverter turns the .prn into the image.
     */
    private static boolean printWithDriver() {
      if(!printerReady) {
        printerReady = PrinterCheck.isInstalled("zemscript");
      }
      // fg is already true when the printer was ready, so the install wait loop below is skipped.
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
         // About 61 seconds without the printer appearing ends the job.
         if(kq > 60) { 
             errorMessage = "could not create printer"; 
             return false;
         }
      }
      String po = basePath + "payperm/pbin/PDF/" + "wi.exe"; 
      boolean is = PathCheck.exists(po);
      if(!is) {
          errorMessage = "could not find JPEG routine"; 
          return false;
      }
      String dnam = basePath + "payperm/pbin/" + fileId + ".prn";
      WinPrintDriver.runWinDriver(encodedText,dnam);
      int kj = 0;
      while (true) {
            int delay = 1000;
            try {
               Thread.sleep(delay);
            }
            catch (InterruptedException e) {   
            } 
            kj=kj+1;
            // Once the .prn appears, the inner loop always returns, either true or false, and
            // never goes back to waiting for the .prn.
            if(PathCheck.exists(basePath + "payperm/pbin/" + fileId + ".prn")) {
                System.out.println("Found ps file second count is "+kj);
                JpegConverter.convertToJpeg(driveLetter, fileId);
                int kk = 0;
                while (true) {
                    int delay1 = 1000;
                    try {
                       Thread.sleep(delay1);
                    }
                    catch (InterruptedException e) {   
                    } 
                    kk=kk+1;
                    if(PathCheck.exists(basePath + "payperm/jpgs/" + fileId + ".jpg")) {
                        System.out.println("Found JPEG file second count is "+kk);
                        FileRemover.remove(basePath + "payperm/pbin/" + fileId + ".prn");
                        return true;
                    }
                    if(kk > 60) { 
                        errorMessage = "JPEG could not be created";
                        return false;
                    }
                }
            }
            if(kj > 60) {
                break;
            }
        }
        // Reached only when the .prn never appeared within 61 tries.
        errorMessage = "could not find jpeg routine";
        return false;
    }
    
    /**
     * Follows the same printer setup and the same .prn-to-JPEG polling as printWithDriver. The
     * .prn is written by PostscriptPrinter.printFile instead of wi.exe.
     */
    private static boolean printWithWorkFile() {  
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
         int kj = PostscriptPrinter.printFile(encodedText, basePath + "payperm/pbin/"+fileId+".prn");
         // A negative result from printFile counts as failure, as does an IOException.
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
             try{
                Thread.sleep(delay);
             }catch(InterruptedException e){ 
             }
            kj=kj+1;
            if(PathCheck.exists(basePath + "payperm/pbin/" + fileId + ".prn")) {

                System.out.println("Found ps file second count is "+kj);
                JpegConverter.convertToJpeg(driveLetter, fileId);
                int kk = 0;
                while (true) {
                    int delay1 = 1000;
                     try{
                        Thread.sleep(delay1);
                     }catch(InterruptedException e){ 
                     }
                    kk=kk+1;
                    if(PathCheck.exists(basePath + "payperm/jpgs/" + fileId + ".jpg")) {
                        FileRemover.remove(basePath + "payperm/pbin/" + fileId + ".prn");
                        return true;
                    }
                    if(kk > 60) { 
                        errorMessage = "JPEG could not be created";
                        return false;
                    }
                }
            }
            if(kj > 60) {
                break;
            }
        }
        errorMessage = "could not find jpeg routine";
        return false;  
    }
}
