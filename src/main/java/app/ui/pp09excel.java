/*
 * Writes one computed payslip, held in PayslipCalculator's label, credit and debit row arrays,
 * into five jxl worksheets. loadCodes must have run for the current code: it reads the pay and
 * deduction tables and gives each code a column, which writeSheets then uses to place per-code
 * totals. writeSheets walks the rows in order: pay lines, then three fixed deduction rows, then
 * table deduction lines. It adds one detail row per line to the detail sheets and then one summary
 * row each to the pay, deduction and info sheets. Row cursors are static, so successive calls
 * stack payslips downward.
 */
package app.ui;

import java.util.Hashtable;

import jxl.write.Label;
import jxl.write.NumberFormat;
import jxl.write.WritableCellFormat;
import jxl.write.WritableSheet;
import jxl.write.WriteException;

public class pp09excel {
   /**
    * Code whose tables are currently in the maps; loadCodes compares against it to avoid
    * rereading.
    */
   private static String loadedCode = "";
   /**
    * First column for code-specific values on the pay sheets; columns 0 to 14 hold the shared
    * columns written by writeCommonColumns.
    */
   private static int payColumn = 16;
   /**
    * On the deduction sheets, columns 16 to 18 hold three fixed amounts and table codes start at
    * this value plus 5, so columns 19 and 20 stay empty.
    */
   private static int deductionColumn = 16;
   /**
    * The info sheet writes its 17 text results from this column, that is columns 16 to 32.
    */
   private static int summaryColumn = 16;
   /**
    * Cursor into the PayslipCalculator row arrays, carried from the pay phase into the deduction
    * phase of writeSheets.
    */
   private static int lineIndex;
   static int summaryRow;
   /**
    * Next free row on the pay and deduction detail sheets; these persist between calls so each
    * payslip appends below the previous one.
    */
   private static int payRow;
   private static int deductionRow;
   /**
    * Number of table entries whose code is not NA, which sets how many total columns the summary
    * sheets receive.
    */
   private static int payCount;
   private static int deductionCount;
   /**
    * Keyed by code: the label text and, as a decimal string, the column assigned to that code.
    */
   private static Hashtable<String, String> payLabels = new Hashtable<>();
   private static Hashtable<String, String> payColumns = new Hashtable<>();
   private static Hashtable<String, String> deductionLabels = new Hashtable<>();
   private static Hashtable<String, String> deductionColumns = new Hashtable<>();

   // Reads the pay and deduction code tables once per code and gives each used entry its own column.
   static void loadCodes(String code) {
      // Entries after the first six come in code/label pairs, and an NA code takes no column.
      // Example: 12 entries give (12 - 6) / 2 = 3 pairs; if the middle one is NA, payCount becomes
      // 2 and the other two codes get columns 16 and 17.
      if (!loadedCode.equals(code)) {
         loadedCode = code;
         String[] payEntries = TbFileLoader.loadTbFile("pay", AppLoader.sessionDataB).split(";");
         int column = payColumn;
         payCount = (payEntries.length - 6) / 2;
         
         for (int index = 6; index < payEntries.length; index += 2) {
            if (payEntries[index].equals("NA")) {
               --payCount;
            } else {
               payLabels.put(payEntries[index], payEntries[index + 1]);
               payColumns.put(payEntries[index], "" + column);
               ++column;
            }
         }

         String[] deductionEntries = TbFileLoader.loadTbFile("ded", AppLoader.sessionDataB).split(";");
         deductionCount = (deductionEntries.length - 6) / 2;
         // Starts at 21 so the five deduction-sheet columns from 16 stay free for the fixed
         // amounts written in writeSheets.
         column = deductionColumn + 5;

         for (int index = 6; index < deductionEntries.length; index += 2) {
            if (deductionEntries[index].equals("NA")) {
               --deductionCount;
            } else {
               deductionLabels.put(deductionEntries[index], deductionEntries[index + 1]);
               deductionColumns.put(deductionEntries[index], "" + column);
               ++column;
            }
         }
      }
   }

   static void writeSheets(WritableSheet paySheet, WritableSheet payDetailSheet, WritableSheet deductionSheet, WritableSheet deductionDetailSheet, WritableSheet infoSheet) {
      // Sized so every column index assigned in loadCodes is a valid slot. With payCount 3 the
      // array has 19 entries and slots 16 to 18 are used; the lower slots stay zero. Totals are
      // local, so nothing carries over between payslips.
      double[] payTotals = new double[payColumn + payCount];
      // The extra 5 matches the offset at which deduction columns start.
      double[] deductionTotals = new double[deductionColumn + deductionCount + 5];
      NumberFormat amountFormat = new NumberFormat("#0.00");
      WritableCellFormat amountCellFormat = new WritableCellFormat(amountFormat);
      NumberFormat totalFormat = new NumberFormat("#0.00");
      WritableCellFormat totalCellFormat = new WritableCellFormat(totalFormat);

      try {
         // Column 0 of each summary row and each detail row gets the same blank text; columns 1 to
         // 14 come from writeCommonColumns.
         Label payLabel = new Label(0, summaryRow, AppLoader.blankText);
         Label deductionLabel = new Label(0, summaryRow, AppLoader.blankText);
         Label infoLabel = new Label(0, summaryRow, AppLoader.blankText);
         paySheet.addCell(payLabel);
         deductionSheet.addCell(deductionLabel);
         infoSheet.addCell(infoLabel);
         writeCommonColumns(summaryRow, paySheet);
         writeCommonColumns(summaryRow, deductionSheet);
         writeCommonColumns(summaryRow, infoSheet);
         new jxl.write.Number(payColumn, payRow, 0.0, amountCellFormat);
         new jxl.write.Number(payColumn, payRow, 0.0, totalCellFormat);
         // Row 0 of the PayslipCalculator arrays is not read here; the scan begins at row 1.
         lineIndex = 1;

         // Pay lines run until a label starting with a blank or a blank/starred label follows.
         while(lineIndex < 22 && !PayslipCalculator.rowLabels[lineIndex + 1].startsWith(" ") && !BlankOrStarCheck.isBlankOrStarred(PayslipCalculator.rowLabels[lineIndex + 1])) {
            // Each key must exist in the pay map loaded by loadCodes. A missing key makes parseInt
            // throw an unchecked exception, which the WriteException handler does not catch.
            String code = KeyParser.parseKey(PayslipCalculator.rowLabels[lineIndex]);
            int payIndex = Integer.parseInt(payColumns.get(code));
            double amount = 0.0;
            // A credit or debit text counts only when it is longer than one character. When both
            // qualify the debit value wins, and when neither does the amount is 0.
            if (PayslipCalculator.rowCredit[lineIndex].length() > 1) {
               amount = Double.parseDouble(PayslipCalculator.rowCredit[lineIndex]);
            }

            if (PayslipCalculator.rowDebit[lineIndex].length() > 1) {
               amount = Double.parseDouble(PayslipCalculator.rowDebit[lineIndex]);
            }

            payTotals[payIndex] += amount;
            payDetailSheet.addCell(new Label(0, payRow, AppLoader.blankText));
            writeCommonColumns(payRow, payDetailSheet);
            payDetailSheet.addCell(new Label(payColumn, payRow, code));
            // The detail row shows the running total for that code within this payslip, so a code
            // seen twice shows the sum on its second row.
            payDetailSheet.addCell(new jxl.write.Number(payColumn + 1, payRow, payTotals[payIndex], amountCellFormat));
            ++payRow;
            ++lineIndex;
         }

         // Skips the row whose follower ended the loop and the follower itself. Example: with
         // labels 2 to 4 normal and label 5 blank, rows 1 to 3 are pay lines, the loop stops at 4,
         // and the fixed deduction rows become 6, 7 and 8.
         lineIndex += 2;
         double firstAmount = 0.0;
         if (PayslipCalculator.rowCredit[lineIndex].length() > 1) {
            firstAmount = Double.parseDouble(PayslipCalculator.rowCredit[lineIndex]);
         }

         if (PayslipCalculator.rowDebit[lineIndex].length() > 1) {
            firstAmount = Double.parseDouble(PayslipCalculator.rowDebit[lineIndex]);
         }

         deductionDetailSheet.addCell(new Label(0, deductionRow, AppLoader.blankText));
         writeCommonColumns(deductionRow, deductionDetailSheet);
         // The three fixed rows are taken by position rather than by table key, and each is
         // written even when its amount is 0.
         deductionDetailSheet.addCell(new Label(deductionColumn, deductionRow, "0001s"));
         deductionDetailSheet.addCell(new jxl.write.Number(deductionColumn + 1, deductionRow, firstAmount, amountCellFormat));
         ++deductionRow;
         ++lineIndex;
         double secondAmount = 0.0;
         if (PayslipCalculator.rowCredit[lineIndex].length() > 1) {
            secondAmount = Double.parseDouble(PayslipCalculator.rowCredit[lineIndex]);
         }

         if (PayslipCalculator.rowDebit[lineIndex].length() > 1) {
            secondAmount = Double.parseDouble(PayslipCalculator.rowDebit[lineIndex]);
         }

         deductionDetailSheet.addCell(new Label(0, deductionRow, AppLoader.blankText));
         writeCommonColumns(deductionRow, deductionDetailSheet);
         deductionDetailSheet.addCell(new Label(deductionColumn, deductionRow, "0002s"));
         deductionDetailSheet.addCell(new jxl.write.Number(deductionColumn + 1, deductionRow, secondAmount, amountCellFormat));
         ++deductionRow;
         ++lineIndex;
         double thirdAmount = 0.0;
         if (PayslipCalculator.rowCredit[lineIndex].length() > 1) {
            thirdAmount = Double.parseDouble(PayslipCalculator.rowCredit[lineIndex]);
         }

         if (PayslipCalculator.rowDebit[lineIndex].length() > 1) {
            thirdAmount = Double.parseDouble(PayslipCalculator.rowDebit[lineIndex]);
         }

         deductionDetailSheet.addCell(new Label(0, deductionRow, AppLoader.blankText));
         writeCommonColumns(deductionRow, deductionDetailSheet);
         // Only the third fixed row carries its parsed key, appended after " - " to the fixed
         // label.
         String thirdCode = KeyParser.parseKey(PayslipCalculator.rowLabels[lineIndex]);
         deductionDetailSheet.addCell(new Label(deductionColumn, deductionRow, "0003s" + " - " + thirdCode));
         deductionDetailSheet.addCell(new jxl.write.Number(deductionColumn + 1, deductionRow, thirdAmount, amountCellFormat));
         ++deductionRow;
         ++lineIndex;

         // Remaining rows up to index 22, until the next label is blank or starred, are looked up
         // in the deduction column map. Unlike the pay loop, a label starting with a space does
         // not stop it.
         while(lineIndex < 22 && !BlankOrStarCheck.isBlankOrStarred(PayslipCalculator.rowLabels[lineIndex + 1])) {
            String deductionCode = KeyParser.parseKey(PayslipCalculator.rowLabels[lineIndex]);
            int deductionIndex = Integer.parseInt(deductionColumns.get(deductionCode));
            double deductionAmount = 0.0;
            if (PayslipCalculator.rowCredit[lineIndex].length() > 1) {
               deductionAmount = Double.parseDouble(PayslipCalculator.rowCredit[lineIndex]);
            }

            if (PayslipCalculator.rowDebit[lineIndex].length() > 1) {
               deductionAmount = Double.parseDouble(PayslipCalculator.rowDebit[lineIndex]);
            }

            deductionTotals[deductionIndex] += deductionAmount;
            deductionDetailSheet.addCell(new Label(0, deductionRow, AppLoader.blankText));
            writeCommonColumns(deductionRow, deductionDetailSheet);
            deductionDetailSheet.addCell(new Label(deductionColumn, deductionRow, deductionCode));
            deductionDetailSheet.addCell(new jxl.write.Number(deductionColumn + 1, deductionRow, deductionTotals[deductionIndex], amountCellFormat));
            ++deductionRow;
            ++lineIndex;
         }

         int end = payColumn + payCount;

         int column;
         for(column = payColumn; column < end; ++column) {
            // Writes one total per non-NA pay code, in the columns loadCodes assigned.
            paySheet.addCell(new jxl.write.Number(column, summaryRow, payTotals[column], totalCellFormat));
         }

         // The three fixed amounts fill columns 16 to 18, and table deduction totals follow from
         // column 21.
         deductionSheet.addCell(new jxl.write.Number(deductionColumn, summaryRow, firstAmount, amountCellFormat));
         deductionSheet.addCell(new jxl.write.Number(deductionColumn + 1, summaryRow, secondAmount, amountCellFormat));
         deductionSheet.addCell(new jxl.write.Number(deductionColumn + 2, summaryRow, thirdAmount, amountCellFormat));
         end = deductionColumn + deductionCount + 5;

         for(column = deductionColumn + 5; column < end; ++column) {
            deductionSheet.addCell(new jxl.write.Number(column, summaryRow, deductionTotals[column], amountCellFormat));
         }

         // Seventeen MethodLoader results go into consecutive columns 16 to 32 of the info sheet.
         infoSheet.addCell(new Label(summaryColumn, summaryRow, MethodLoader.result2));
         infoSheet.addCell(new Label(summaryColumn + 1, summaryRow, MethodLoader.result3));
         infoSheet.addCell(new Label(summaryColumn + 2, summaryRow, MethodLoader.result4));
         infoSheet.addCell(new Label(summaryColumn + 3, summaryRow, MethodLoader.result5));
         infoSheet.addCell(new Label(summaryColumn + 4, summaryRow, MethodLoader.result6));
         infoSheet.addCell(new Label(summaryColumn + 5, summaryRow, MethodLoader.result7));
         infoSheet.addCell(new Label(summaryColumn + 6, summaryRow, MethodLoader.result8));
         infoSheet.addCell(new Label(summaryColumn + 7, summaryRow, MethodLoader.result9));
         infoSheet.addCell(new Label(summaryColumn + 8, summaryRow, MethodLoader.result10));
         infoSheet.addCell(new Label(summaryColumn + 9, summaryRow, MethodLoader.result11));
         infoSheet.addCell(new Label(summaryColumn + 10, summaryRow, MethodLoader.result12));
         infoSheet.addCell(new Label(summaryColumn + 11, summaryRow, MethodLoader.result13));
         infoSheet.addCell(new Label(summaryColumn + 12, summaryRow, MethodLoader.result14));
         infoSheet.addCell(new Label(summaryColumn + 13, summaryRow, MethodLoader.result15));
         infoSheet.addCell(new Label(summaryColumn + 14, summaryRow, MethodLoader.result16));
         infoSheet.addCell(new Label(summaryColumn + 15, summaryRow, MethodLoader.result17));
         infoSheet.addCell(new Label(summaryColumn + 16, summaryRow, MethodLoader.result18));
         // Advances only after every cell is written. A WriteException earlier skips the rest of
         // this row and leaves summaryRow unchanged, so the next call writes to the same row.
         ++summaryRow;
      } catch (WriteException e) {
      }

   }

   /**
    * Fills the columns shared by every row: text fields in columns 1 and 3 to 10, and three
    * two-decimal amounts in columns 12 to 14. Columns 2 and 11 are left empty.
    */
   private static void writeCommonColumns(int row, WritableSheet sheet) {
      NumberFormat numberFormat = new NumberFormat("#0.00");
      WritableCellFormat cellFormat = new WritableCellFormat(numberFormat);

      try {
         sheet.addCell(new Label(1, row, AppLoader.columnOneText));
         sheet.addCell(new Label(3, row, PayslipCalculator.ninoText));
         sheet.addCell(new Label(4, row, LocationData.slotFourValue));
         sheet.addCell(new Label(5, row, LocationData.slotFiveValue));
         sheet.addCell(new Label(6, row, LocationData.slotSixValue));
         sheet.addCell(new Label(7, row, LocationData.slotEightValue));
         sheet.addCell(new Label(8, row, LocationData.slotNineValue));
         sheet.addCell(new Label(9, row, LocationData.slotTenValue));
         sheet.addCell(new Label(10, row, LocationData.slotElevenValue));
         // Gross-to-date and net pay are parsed unconditionally, so they must hold numeric text.
         // The middle amount uses the same credit-then-debit rule as writeSheets.
         double subtotal = Double.parseDouble(PayslipCalculator.grossToDateText);
         sheet.addCell(new jxl.write.Number(12, row, subtotal, cellFormat));
         double total = 0.0;
         if (PayslipCalculator.deductionsCreditText.length() > 1) {
            total = Double.parseDouble(PayslipCalculator.deductionsCreditText);
         }

         if (PayslipCalculator.deductionsDebitText.length() > 1) {
            total = Double.parseDouble(PayslipCalculator.deductionsDebitText);
         }

         sheet.addCell(new jxl.write.Number(13, row, total, cellFormat));
         double net = Double.parseDouble(PayslipCalculator.netPayText);
         // The net value follows the subtotal and total columns.
         sheet.addCell(new jxl.write.Number(14, row, net, cellFormat));
      } catch (WriteException e) {
      }

   }
}
