/*
 * Sets an iText document's title and subject from the arguments, fixed creator and keywords text,
 * and an author built from AppLoader.currentUser.
 */
package app.ui;

public final class PdfHeaderWriter {
	
	public static void writeHeader(com.lowagie.text.Document iTextPdf, String pdfTitle, String ph2) {
		iTextPdf.addTitle(pdfTitle);
		iTextPdf.addSubject(ph2);
		iTextPdf.addCreator("Zentrix.example HR and Payroll system");
		iTextPdf.addKeywords ("Program version  " + "372.0");
		iTextPdf.addAuthor("quser " + AppLoader.currentUser);
	}
	
}
