/*
 * Renders a job's print file on the given drive letter into a JPEG at 100 dpi by launching
 * Ghostscript's gswin32c after Utils.prepareJob. It returns without waiting for the process, and
 * simply returns if the launch throws an IOException.
 */
package app.ui;

import java.io.File;
import java.io.IOException;

public final class JpegConverter {
    public static void convertToJpeg(String d, String jobId) {
        String s1 = d + ":\\payperm\\pbin\\" + jobId + ".prn";
    	File f = new File(s1);
    	Utils.prepareJob(jobId);
    	try
    	{
		String[] command = {
		     d + ":/payperm/pbin/PDF/GPLGS/gswin32c", "-q", "-dBATCH", "-dNOPAUSE", "-sDEVICE=jpeg",
        	     "-sOutputFile=" + d + ":\\payperm\\jpgs\\" + jobId + ".jpg",
                     "-r100",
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
