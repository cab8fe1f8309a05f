/*
 * Saves a screenshot as a one-page PDF at filename: ScreenCapturer supplies the image, and
 * PdfHeaderWriter adds a header before the document is opened.
 */
package app.ui;

import java.awt.image.BufferedImage;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ScreenPrinter {
    public static void printScreen(String filename) throws IOException {
        String outputFilePath = filename;

        com.lowagie.text.Document document = new com.lowagie.text.Document();
        new com.lowagie.text.Rectangle(AppLoader.pageWidth, AppLoader.pageHeight);

        // Every print uses the EXECUTIVE page size.
        document.setPageSize(com.lowagie.text.PageSize.EXECUTIVE);
        try {
            BufferedImage image = ScreenCapturer.captureScreen();
            com.lowagie.text.pdf.PdfWriter writer;
            writer = com.lowagie.text.pdf.PdfWriter.getInstance(document, new FileOutputStream(outputFilePath));
            // Called after the writer is attached but before open, while the document has not yet
            // started.
            PdfHeaderWriter.writeHeader(document, "Screen print", "Employee");
            document.open();
            com.lowagie.text.pdf.PdfContentByte cb;
            cb = writer.getDirectContent();

            com.lowagie.text.Image croppedImage =
                    com.lowagie.text.Image.getInstance(image, null);
            // Position 0,0 is the page's bottom-left corner in PDF coordinates, and no scaling is
            // applied here.
            croppedImage.setAbsolutePosition(0.0F, 0.0F);
            cb.addImage(croppedImage);
        } catch (com.lowagie.text.DocumentException de) {
            System.err.println(de.getMessage());
        } catch (IOException ioe) {
            System.err.println(ioe.getMessage());
        }

        document.close();
    }
}
