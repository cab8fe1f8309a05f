/*
 * Draws single lines of text into a PDF content stream with iText. It can draw a title looked up
 * in AppLoader.textTable at a fixed height, a value from AppLoader.valueTable at coordinates given
 * by the caller, or a page number near the page foot. Each method opens and closes its own text
 * block, so calls may follow in any order on the same content byte. A font error is printed and
 * that text is skipped.
 */
package app.ui;

import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.BaseFont;

import java.io.IOException;

// =========================================================
// PURPOSE: Writes a title, a positioned text or a page number onto a PDF page
// =========================================================
final class PdfTextWriter {
    /**
     * Title baseline in points measured up from the bottom edge, since PDF y grows upward.
     */
    static int titleY = 790;
    /**
     * Baseline of the page number: 16 points above the bottom edge.
     */
    private static int footerY = 16;

    static void drawTitle(String key, com.lowagie.text.pdf.PdfContentByte pcb) {
        // The table value is the text that gets drawn; a key with no value draws nothing and
        // returns at once.
        String borderColor = (String)AppLoader.textTable.get(key);
        int y = titleY;
        if (borderColor == null) {
            return;
        }
        try {
            BaseFont bf_helv = BaseFont.createFont("Helvetica", "Cp1252", false);
            BaseFont bf_times = BaseFont.createFont("Times-Roman", "Cp1252", false);
            BaseFont bf_helvBold = BaseFont.createFont("Helvetica-Bold", "Cp1252", false);
            pcb.beginText();
            pcb.setFontAndSize(bf_helv, 14.0f);
            // Alignment 0 is left-aligned, so the title starts at x = 40 on the titleY baseline
            // with no rotation.
            pcb.showTextAligned(0, borderColor, 40.0f, (float)y, 0.0f);
            pcb.endText();
        }
        catch (DocumentException e) {
            System.err.println(e.getMessage());
        }
        catch (IOException ioe) {
            System.err.println(ioe.getMessage());
        }
    }

    static void drawText(String key, int xPos, int yPos, com.lowagie.text.pdf.PdfContentByte pcb) {
        // Text comes from valueTable, whereas drawTitle reads textTable.
        String textValue = (String)AppLoader.valueTable.get(key);
        try {
            BaseFont bf_helv = BaseFont.createFont("Helvetica", "Cp1252", false);
            BaseFont bf_times = BaseFont.createFont("Times-Roman", "Cp1252", false);
            BaseFont bf_helvBold = BaseFont.createFont("Helvetica-Bold", "Cp1252", false);
            pcb.beginText();
            pcb.setFontAndSize(bf_times, 14.0f);
            // xPos and yPos are in points, with y measured up from the bottom; this text uses
            // Times-Roman 14 rather than the title's Helvetica.
            pcb.showTextAligned(0, textValue, xPos, yPos, 0.0f);
            pcb.endText();
        }
        catch (DocumentException e) {
            System.err.println(e.getMessage());
        }
        catch (IOException ioe) {
            System.err.println(ioe.getMessage());
        }
    }

    static void drawPageNumber(int pageNum, com.lowagie.text.pdf.PdfContentByte pcb) {
        int y = footerY;
        String pageNumStr = "" + pageNum;
        try {
            BaseFont bf_helv = BaseFont.createFont("Helvetica", "Cp1252", false);
            BaseFont bf_times = BaseFont.createFont("Times-Roman", "Cp1252", false);
            BaseFont bf_helvBold = BaseFont.createFont("Helvetica-Bold", "Cp1252", false);
            pcb.beginText();
            pcb.setFontAndSize(bf_helv, 8.0f);
            // Left-aligned at x = 300, so the number starts at that point instead of being centred
            // on it.
            pcb.showTextAligned(0, pageNumStr, 300.0f, y, 0.0f);
            pcb.endText();
        }
        catch (DocumentException e) {
            System.err.println(e.getMessage());
        }
        catch (IOException ioe) {
            System.err.println(ioe.getMessage());
        }
    }
}
