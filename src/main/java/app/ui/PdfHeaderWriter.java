package app.ui;

public final class PdfHeaderWriter {
	
	/**
	 * Sets the title, subject, creator, version and current user in the PDF metadata.
	 */
	public static void writeHeader(com.lowagie.text.h iTextPdf, String pdfTitle, String ph2) {
		iTextPdf.a(pdfTitle);
		iTextPdf.b(ph2);
		iTextPdf.c("Zentrix.example HR and Payroll system");
		iTextPdf.e ("Program version  " + "372.0");
		iTextPdf.d("quser " + AppLoader.currentUser);
	}
	
}
