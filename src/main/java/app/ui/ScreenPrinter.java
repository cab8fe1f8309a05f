package app.ui;

import java.awt.image.BufferedImage;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ScreenPrinter {
    /**
     * Writes a one-page PDF holding a screenshot, with its header, to filename. If the capture
     * returned null, the image conversion is given null.
     */
    public static void printScreen(String filename) throws IOException {
        String outputFilePath = filename;

        com.lowagie.text.h document = new com.lowagie.text.h();
        com.lowagie.text.C.a(AppLoader.pageWidth, AppLoader.pageHeight);

        document.a(com.lowagie.text.C.e);
        try {
            BufferedImage image = ScreenCapturer.captureScreen();
            com.lowagie.text.pdf.bn writer;
            writer = com.lowagie.text.pdf.bn.a(document, new FileOutputStream(outputFilePath));
            PdfHeaderWriter.writeHeader(document, "Screen print", "Employee");
            document.a();
            com.lowagie.text.pdf.ac cb;
            cb = writer.h();

            com.lowagie.text.t croppedImage =
                    com.lowagie.text.t.a(com.lowagie.text.pdf.aY.a(image), null);
            croppedImage.a(0.0F, 0.0F);
            cb.a(croppedImage);
        } catch (com.lowagie.text.i de) {
            System.err.println(de.getMessage());
        } catch (IOException ioe) {
            System.err.println(ioe.getMessage());
        }

        // The document is closed even when an exception was caught above.
        document.c();
    }
}
