package app.ui;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.print.DocFlavor;
import javax.print.DocPrintJob;
import javax.print.PrintException;
import javax.print.PrintService;
import javax.print.SimpleDoc;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;

public final class PostscriptPrinter{
static boolean printing=false;

/**
 * Returns 0 when the print call wrote the job, otherwise -1. printerName is opened
 * as an output file, and the stream service writes PostScript into that file.
 */
public static int printFile(String psFileName, String printerName)
		throws IOException {
	StreamPrintServiceFactory[] factories;
	PrintService printService;
	FileOutputStream outstream;

	PrintRequestAttributeSet aset = new HashPrintRequestAttributeSet();
	String psFileString = StringUtil.restoreSpaces(psFileName);
	String mimeType = "application/postscript";


	// A null input flavor asks for any factory that can produce PostScript output.
	factories = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
			null, mimeType);
	if (factories.length == 0) {
		System.out.println("Unable to print files of type: " + mimeType);
		return -1;
	}
	// This creates or truncates the file named printerName before anything is printed. If
	// sendDocument throws, this stream is never closed.
	outstream = new FileOutputStream(printerName);

	printService = factories[0].getPrintService(outstream);

	if (!sendDocument(printService, psFileString, aset)) {
		outstream.close();
		return -1;
	}


	outstream.close();
	return 0;
}


/**
 * Returns true when print() wrote the job, false when it threw. The listener clears the printing
 * flag on every event, success included, so the flag cannot tell a finished job from a failed one.
 */
private static boolean sendDocument(PrintService ps, String filename,
		PrintRequestAttributeSet aset) throws FileNotFoundException {
	DocFlavor.INPUT_STREAM myDocFormat = DocFlavor.INPUT_STREAM.AUTOSENSE;
	FileInputStream mydata;
	SimpleDoc mydoc;
	DocPrintJob job;


	String extension;


	// With no '.', lastIndexOf gives -1, so the whole name is used as the extension. Unknown
	// extensions keep AUTOSENSE.
	extension = filename.substring(filename.lastIndexOf('.') + 1);
	extension = extension.toLowerCase();

	if (extension.equals("gif")) {
		myDocFormat = DocFlavor.INPUT_STREAM.GIF;
	} else if (extension.equals("jpeg")) {
		myDocFormat = DocFlavor.INPUT_STREAM.JPEG;
	} else if (extension.equals("jpg")) {
		myDocFormat = DocFlavor.INPUT_STREAM.JPEG;
	} else if (extension.equals("png")) {
		myDocFormat = DocFlavor.INPUT_STREAM.PNG;
	} else if (extension.equals("ps")) {
		myDocFormat = DocFlavor.INPUT_STREAM.POSTSCRIPT;
	} else if (extension.equals("txt")) {
		myDocFormat = DocFlavor.INPUT_STREAM.TEXT_PLAIN_HOST;
	} else  if(extension.equals("pdf")) {
myDocFormat = DocFlavor.INPUT_STREAM.PDF;
}

	// This stream is never closed here; it is left to the print job.
	mydata = new FileInputStream(filename);

	mydoc = new SimpleDoc(mydata, myDocFormat, null);

	job = ps.createPrintJob();
	// Set before listener registration so that callbacks fired during print() can clear it.
	printing = true;
	job.addPrintJobListener(new PrintJobLogger());
	try {
		job. print(mydoc, aset);
	} catch (PrintException pe) {
		System.out.println(pe);

		return false;
	}

	return true;
}
}
