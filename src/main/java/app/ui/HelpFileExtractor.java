package app.ui;

import java.io.FileOutputStream;
import java.io.IOException;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

/**
 * Writes the loaded help lines into the help PDF that HelpPdfOpener then opens: the title, then
 * one paragraph per help line.
 */
public final class HelpFileExtractor {

    static void extract(String[] lines, String pdfPath, String title) {
        Document document = new Document();
        try {
            PdfWriter.getInstance(document, new FileOutputStream(pdfPath));
            document.open();
            document.add(new Paragraph(title));
            for (String line : lines) {
                if (line != null) {
                    document.add(new Paragraph(line));
                }
            }
        } catch (DocumentException | IOException e) {
            System.err.println("*** help file " + pdfPath + ": " + e.getMessage());
        } finally {
            if (document.isOpen()) {
                document.close();
            }
        }
    }
}
