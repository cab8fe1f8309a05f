/*
 * True for file names ending ".doc" or "docx"; the test is case-sensitive.
 */
package app.ui;

final class PrinterChecker {

    public static boolean isWordName(String fileName) {
        if (fileName.endsWith(".doc") || fileName.endsWith("docx")) {
            return true;
        }
        return false;
    }
}
