/*
 * True for names ending ".pdf" or "PDF", case-sensitive; ".Pdf" returns false.
 */
package app.ui;

final class PdfNameCheck {

    public static boolean isPdfName(String fileName) {
        if (fileName.endsWith(".pdf") || fileName.endsWith("PDF")) {
            return true;
        }
        return false;
    }

}
