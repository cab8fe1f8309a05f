package app.ui;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Paragraph;
import com.lowagie.text.pdf.PdfWriter;

/**
 * One payslip as a PDF: begin clears it, the submission run fills its lines (SubmissionRunner),
 * and writeTo writes the file.
 */
public final class PayrollOutput {

    /** The most item or deduction rows a payslip holds. */
    static final int ROW_LIMIT = 30;

    /** Title, payee, employer, period and reference lines, and the totals. */
    static String titleLine = "";
    static String subtitleLine = "";
    static String payeeName = "";
    static String payeeLine = "";
    static String periodLine = "";
    static String employerName = "";
    static String employerAddress = "";
    static String referenceNumber = "";
    static String taxCodeOne = "";
    static String taxCodeTwo = "";
    static String taxCodeThree = "";
    static String subtotalDebitLine = "";
    static String totalCreditLine = "";
    static String netPay = "";
    static String grossPay = "";
    static String paidAmount = "";
    static String holidayAmount = "";
    static String summaryLine = "";
    static String subtotal = "";
    static String taxable = "";
    static String deduction = "";
    static String bonus = "";
    static String netPayment = "";
    static String reliefAmount = "";
    static String extraLine = "";
    static String methodLine = "";
    static String methodTitle = "";
    /** The payee's address lines, the item rows (name and amount), the deduction rows and the summary rows. */
    static String[] addressLines = new String[6];
    static String[] headerNames = new String[ROW_LIMIT];
    static String[] headerValues = new String[ROW_LIMIT];
    static String[] rowNames = new String[ROW_LIMIT];
    static String[] rowValues = new String[ROW_LIMIT];
    static String[] outputRows = new String[6];
    static String[] outputNames = new String[ROW_LIMIT];
    static String[] outputValues = new String[ROW_LIMIT];
    static String[] outputTotals = new String[ROW_LIMIT];
    static String[] outputStatus = new String[ROW_LIMIT];
    /** The layout the payslip was begun with (the user's default). */
    private static String layout = "";

    static {
        clear();
    }

    /** Starts a new payslip in the given layout; every line is cleared. */
    static void begin(String layoutName) {
        layout = layoutName;
        clear();
    }

    private static void clear() {
        titleLine = "";
        subtitleLine = "";
        payeeName = "";
        payeeLine = "";
        periodLine = "";
        employerName = "";
        employerAddress = "";
        referenceNumber = "";
        taxCodeOne = "";
        taxCodeTwo = "";
        taxCodeThree = "";
        subtotalDebitLine = "";
        totalCreditLine = "";
        netPay = "";
        grossPay = "";
        paidAmount = "";
        holidayAmount = "";
        summaryLine = "";
        subtotal = "";
        taxable = "";
        deduction = "";
        bonus = "";
        netPayment = "";
        reliefAmount = "";
        extraLine = "";
        methodLine = "";
        methodTitle = "";
        Arrays.fill(addressLines, "");
        Arrays.fill(headerNames, "");
        Arrays.fill(headerValues, "");
        Arrays.fill(rowNames, "");
        Arrays.fill(rowValues, "");
        Arrays.fill(outputRows, "");
        Arrays.fill(outputNames, "");
        Arrays.fill(outputValues, "");
        Arrays.fill(outputTotals, "");
        Arrays.fill(outputStatus, "");
    }

    /**
     * Writes the payslip to a PDF file at path: the title lines, employer, payee and address, the
     * period, the item and deduction rows and the totals. A file that cannot be written is
     * reported and skipped.
     */
    static void writeTo(String path) {
        Document document = new Document();
        try {
            PdfWriter.getInstance(document, new FileOutputStream(path));
            document.addSubject(layout);
            document.open();
            String[] heading = {titleLine, subtitleLine, employerName, employerAddress, payeeName, payeeLine};
            addLines(document, heading);
            addLines(document, addressLines);
            String[] period = {periodLine, referenceNumber, taxCodeOne, taxCodeTwo, taxCodeThree};
            addLines(document, period);
            addRows(document, headerNames, headerValues);
            addRows(document, rowNames, rowValues);
            addRows(document, outputNames, outputValues);
            String[] totals = {subtotalDebitLine, totalCreditLine, "gross " + grossPay, "taxable " + taxable,
                    "deduction " + deduction, "bonus " + bonus, "relief " + reliefAmount, "holiday " + holidayAmount,
                    "paid " + paidAmount, "subtotal " + subtotal, "net " + netPay, "net payment " + netPayment,
                    summaryLine, extraLine, methodTitle, methodLine};
            addLines(document, totals);
            document.close();
        } catch (DocumentException | IOException e) {
            System.err.println("ERROR payslip not written " + path + " " + e.getMessage());
        }
    }

    private static void addLines(Document document, String[] lines) throws DocumentException {
        for (String line : lines) {
            if (line.trim().length() > 0) {
                document.add(new Paragraph(line));
            }
        }
    }

    private static void addRows(Document document, String[] names, String[] values) throws DocumentException {
        for (int row = 0; row < names.length && !BlankOrStarCheck.isBlankOrStarred(names[row]); row++) {
            document.add(new Paragraph(names[row] + "  " + values[row]));
        }
    }
}
