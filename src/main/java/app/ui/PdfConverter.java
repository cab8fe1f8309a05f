/*
 * Converts a job's print file on the given drive letter to PDF by launching Ghostscript's gswin32c
 * with the pdfwrite device, after Utils.prepareJob. It does not wait for the process and just
 * returns if launching fails.
 */
package app.ui;

import java.io.File;
import java.io.IOException;

public final class PdfConverter {
    public static void convertToPdf(String d, String jobId) {
        String s1 = d + ":\\payperm\\pbin\\" + jobId + ".prn";
    	File f = new File(s1);
    	Utils.prepareJob(jobId);
    	try
    	{
		String[] command = {
		     d + ":/payperm/pbin/PDF/GPLGS/gswin32c", "-q", "-dBATCH", "-dNOPAUSE", "-sDEVICE=pdfwrite",
		     "-sOutputFile=" + d + ":\\payperm\\pdfs\\" + jobId + ".pdf",
		     d + ":\\payperm\\pbin\\" + jobId + ".prn"};
		Process theProcess = Runtime.getRuntime().exec(command);
		return;
   	}
	catch(IOException ioexception)
	{
		return;
    	}
    }

}
