package app.ui;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

/**
 * One PDF letter: the addressee's name line and address lines, the greeting line, and the body and
 * closing text of the letter template. build() lays the letter out on an A4 page, save() writes
 * it to a file. All state is static, so each letter overwrites the previous one.
 */
final class LetterPdf {

    static String nameLine = "";
    static String greetingLine = "";
    static String[] addressLines = new String[6];
    private static String bodyText = "";
    private static String closingText = "";
    private static byte[] pdfBytes = new byte[0];

    static void setBody(String body, String closing) {
        bodyText = body == null ? "" : body;
        closingText = closing == null ? "" : closing;
    }

    static void build() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        Document document = new Document(PageSize.A4, 72, 72, 72, 72);
        try {
            PdfWriter.getInstance(document, out);
            document.open();
            document.add(new Paragraph(nameLine));
            for (int i = 0; i < addressLines.length; i++) {
                if (addressLines[i] != null && addressLines[i].trim().length() > 0) {
                    document.add(new Paragraph(addressLines[i]));
                }
            }
            document.add(new Paragraph(" "));
            document.add(new Paragraph(greetingLine));
            document.add(new Paragraph(" "));
            document.add(new Paragraph(bodyText));
            document.add(new Paragraph(" "));
            document.add(new Paragraph(closingText));
        } catch (DocumentException e) {
            System.err.println("Letter not built: " + e.getMessage());
        }
        document.close();
        pdfBytes = out.toByteArray();
    }

    static void save(String path) {
        try (FileOutputStream file = new FileOutputStream(path)) {
            file.write(pdfBytes);
        } catch (IOException e) {
            System.err.println("Letter not saved to " + path + ": " + e.getMessage());
        }
    }
}
