/*
 * Draws a full year as twelve small month grids on one tabloid-size PDF page with iText, colouring
 * listed dates and adding two optional note lines. writeCalendarPdf first fills the static
 * coordinate arrays, a three-column by four-row layout of month blocks with six rows of seven
 * cells each. Then, month by month, it sets the static month, firstDay and dayCount fields through
 * firstWeekday and daysInMonth before fillWeekRow writes the cell labels and markDays writes the
 * cell colour codes. These helpers read the shared statics rather than arguments, so each month's
 * values must be set before its helpers run. Finally it opens the document and paints the heading,
 * weekday labels, month names, every cell through paintDays and the notes.
 */
package app.ui;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.BaseFont;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Every member is static. Each call to writeCalendarPdf rewrites the coordinate and label arrays
 * before drawing. The helpers exchange yearNumber, yearText, month and firstDay through these
 * fields instead of through parameters.
 */
public final class CalendarPdfWriter {

    /**
     * Colour codes held in the type arrays and read by paintDays. 0 draws black, 1 draws red and 2
     * draws green. A newly allocated int array holds 0, so a cell starts as TYPE_NO_DAY until
     * markDays sets it.
     */
    private static final int TYPE_NO_DAY = 0;
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_ALT = 2;

    /**
     * The year exactly as the caller passed it. markDays compares the tail of each entry to this
     * string with equals, so the year text must match character for character.
     */
    private static String yearText;
    /**
     * Parsed form of yearText, read by firstWeekday and daysInMonth to position the calendar on
     * the right year.
     */
    private static int yearNumber;
    /**
     * Zero-based month as GregorianCalendar expects it, 0 for January through 11 for December.
     * writeCalendarPdf sets it before each pair of firstWeekday and daysInMonth calls.
     */
    private static int month;
    /**
     * Column of the 1st in the current month, 1 for Monday through 7 for Sunday, as firstWeekday
     * returns it. fillWeekRow gets it as an argument, but markDays reads it from here, so it must
     * hold the same month's value when markDays runs.
     */
    private static int firstDay;
    /**
     * Length of the current month, 28 to 31, handed to fillWeekRow to blank the cells past the
     * last day.
     */
    private static int dayCount;
    /**
     * Prefix of the page heading, also passed unchanged to PdfHeaderWriter.writeHeader.
     */
    private static String title = AppLoader.monthCodeC;
    /**
     * title and year joined by one space, drawn in 24-point bold 70 points above January's first
     * row.
     */
    private static String heading;
    /**
     * Month headers drawn in 18-point bold, 35 points above the first row of their block.
     * monthName1 labels the top-left block and monthName12 the bottom-right one.
     */
    private static String monthName1 = AppLoader.monthCode1;
    private static String monthName2 = AppLoader.monthCode2;
    private static String monthName3 = AppLoader.monthCode3;
    private static String monthName4 = AppLoader.monthCode4;
    private static String monthName5 = AppLoader.monthCode5;
    private static String monthName6 = AppLoader.monthCode6;
    private static String monthName7 = AppLoader.monthCode7;
    private static String monthName8 = AppLoader.monthCode8;
    private static String monthName9 = AppLoader.monthCode9;
    private static String monthName10 = AppLoader.monthCode10;
    private static String monthName11 = AppLoader.monthCode11;
    private static String monthName12 = AppLoader.monthCode12;
    /**
     * Column labels drawn above every month block, weekday1 over column 1 (Monday) through
     * weekday7 over column 7 (Sunday). Each one is pushed right by the amount monthLabelWidth
     * returns for it.
     */
    private static String weekday1 = AppLoader.lastCode1;
    private static String weekday2 = AppLoader.lastCode2;
    private static String weekday3 = AppLoader.lastCode3;
    private static String weekday4 = AppLoader.lastCode4;
    private static String weekday5 = AppLoader.lastCode5;
    private static String weekday6 = AppLoader.lastCode6;
    private static String weekday7 = AppLoader.lastCode7;
    /**
     * Vertical space in points between the last day row of one block row and the first day row of
     * the next. It is set to 75 in writeCalendarPdf before any April, July or October height is
     * computed from it.
     */
    private static int monthBlockGap;
    /**
     * Cell positions in PDF points, with the origin at the bottom-left of the page. Index 0 is
     * never used. Indexes 1 to 42 cover six rows of seven, so row r and column c (both counted
     * from 0) map to index 7r + c + 1. Columns are 20 points apart and rows 15 points apart.
     */
    private static int[] xText1 = new int[43];
    private static int[] yText1 = new int[43];
    /**
     * February's copy of the same layout. The number in each array name is the month, 1 to 12.
     */
    private static int[] xText2 = new int[43];
    private static int[] yText2 = new int[43];
    private static int[] xText3 = new int[43];
    private static int[] yText3 = new int[43];
    private static int[] xText4 = new int[43];
    private static int[] yText4 = new int[43];
    private static int[] xText5 = new int[43];
    private static int[] yText5 = new int[43];
    private static int[] xText6 = new int[43];
    private static int[] yText6 = new int[43];
    private static int[] xText7 = new int[43];
    private static int[] yText7 = new int[43];
    private static int[] xText8 = new int[43];
    private static int[] yText8 = new int[43];
    private static int[] xText9 = new int[43];
    private static int[] yText9 = new int[43];
    private static int[] xText10 = new int[43];
    private static int[] yText10 = new int[43];
    private static int[] xText11 = new int[43];
    private static int[] yText11 = new int[43];
    private static int[] xText12 = new int[43];
    private static int[] yText12 = new int[43];
    /**
     * Text drawn in each cell of a month, filled by fillWeekRow. It is a day number padded with
     * leading spaces to three characters, such as "  7" or " 17", or a blank for cells before the
     * 1st or after the last day.
     */
    private static String[] lastText1 = new String[43];
    private static String[] lastText2 = new String[43];
    private static String[] lastText3 = new String[43];
    private static String[] lastText4 = new String[43];
    private static String[] lastText5 = new String[43];
    private static String[] lastText6 = new String[43];
    private static String[] lastText7 = new String[43];
    private static String[] lastText8 = new String[43];
    private static String[] lastText9 = new String[43];
    private static String[] lastText10 = new String[43];
    private static String[] lastText11 = new String[43];
    private static String[] lastText12 = new String[43];
    /**
     * Colour code per cell, using the TYPE_ constants. markDays sets only the cells of matching
     * dates and leaves every other cell as it is.
     */
    private static int[] type1 = new int[43];
    private static int[] type2 = new int[43];
    private static int[] type3 = new int[43];
    private static int[] type4 = new int[43];
    private static int[] type5 = new int[43];
    private static int[] type6 = new int[43];
    private static int[] type7 = new int[43];
    private static int[] type8 = new int[43];
    private static int[] type9 = new int[43];
    private static int[] type10 = new int[43];
    private static int[] type11 = new int[43];
    private static int[] type12 = new int[43];

    /**
     * Lays out all twelve months of year and writes them to outputPath. entries and altEntries
     * hold dates with the day in characters 0-1, the month in 3-4 and the year from 6 onward;
     * characters 2 and 5 are not read. Each array is read up to its first "***" or its end. Dates
     * in entries are drawn red, dates in altEntries green, and a date in both ends up red. note1
     * and note2 must not be null and are printed below the grid only when non-empty.
     */
    static void writeCalendarPdf(String year, String note1, String note2, String[] entries,
            String[] altEntries, String outputPath) {

        // define the coordinates for January
        xText1[1] = 80;
        // January's columns run from 80 to 200 in steps of 20 and are shared by every row. Column
        // 1 is Monday and column 7 Sunday, as firstWeekday numbers them.
        xText1[2] = 100;
        xText1[3] = 120;
        xText1[4] = 140;
        xText1[5] = 160;
        xText1[6] = 180;
        xText1[7] = 200;

        // January's first day row is at height 700. Each following row is 15 points lower, down to
        // 625 for row six.
        yText1[1] = 700;
        yText1[2] = 700;
        yText1[3] = 700;
        yText1[4] = 700;
        yText1[5] = 700;
        yText1[6] = 700;
        yText1[7] = 700;

        xText1[8] = 80;
        xText1[9] = 100;
        xText1[10] = 120;
        xText1[11] = 140;
        xText1[12] = 160;
        xText1[13] = 180;
        xText1[14] = 200;

        yText1[8] = 685;
        yText1[9] = 685;
        yText1[10] = 685;
        yText1[11] = 685;
        yText1[12] = 685;
        yText1[13] = 685;
        yText1[14] = 685;

        xText1[15] = 80;
        xText1[16] = 100;
        xText1[17] = 120;
        xText1[18] = 140;
        xText1[19] = 160;
        xText1[20] = 180;
        xText1[21] = 200;

        yText1[15] = 670;
        yText1[16] = 670;
        yText1[17] = 670;
        yText1[18] = 670;
        yText1[19] = 670;
        yText1[20] = 670;
        yText1[21] = 670;

        xText1[22] = 80;
        xText1[23] = 100;
        xText1[24] = 120;
        xText1[25] = 140;
        xText1[26] = 160;
        xText1[27] = 180;
        xText1[28] = 200;

        yText1[22] = 655;
        yText1[23] = 655;
        yText1[24] = 655;
        yText1[25] = 655;
        yText1[26] = 655;
        yText1[27] = 655;
        yText1[28] = 655;

        xText1[29] = 80;
        xText1[30] = 100;
        xText1[31] = 120;
        xText1[32] = 140;
        xText1[33] = 160;
        xText1[34] = 180;
        xText1[35] = 200;

        yText1[29] = 640;
        yText1[30] = 640;
        yText1[31] = 640;
        yText1[32] = 640;
        yText1[33] = 640;
        yText1[34] = 640;
        yText1[35] = 640;

        xText1[36] = 80;
        xText1[37] = 100;
        xText1[38] = 120;
        xText1[39] = 140;
        xText1[40] = 160;
        xText1[41] = 180;
        xText1[42] = 200;

        // Row six, cells 36 to 42, sits at 625. yText1[36] is the reference from which the
        // April-to-June block row is placed.
        yText1[36] = 625;
        yText1[37] = 625;
        yText1[38] = 625;
        yText1[39] = 625;
        yText1[40] = 625;
        yText1[41] = 625;
        yText1[42] = 625;

        // define the coordinates for February
        xText2[1] = xText1[7] - 25 + 80;
        // February is shifted right by xText1[7] - 25 = 175 points, so its columns run from 255 to
        // 375. That leaves a 55-point gap after January's last column at 200. The rows reuse
        // January's heights.
        xText2[2] = xText1[7] - 25 + 100;
        xText2[3] = xText1[7] - 25 + 120;
        xText2[4] = xText1[7] - 25 + 140;
        xText2[5] = xText1[7] - 25 + 160;
        xText2[6] = xText1[7] - 25 + 180;
        xText2[7] = xText1[7] - 25 + 200;

        // Heights repeat January's 700 to 625, keeping the three blocks of the top row level.
        yText2[1] = 700;
        yText2[2] = 700;
        yText2[3] = 700;
        yText2[4] = 700;
        yText2[5] = 700;
        yText2[6] = 700;
        yText2[7] = 700;

        xText2[8] = xText1[7] - 25 + 80;
        xText2[9] = xText1[7] - 25 + 100;
        xText2[10] = xText1[7] - 25 + 120;
        xText2[11] = xText1[7] - 25 + 140;
        xText2[12] = xText1[7] - 25 + 160;
        xText2[13] = xText1[7] - 25 + 180;
        xText2[14] = xText1[7] - 25 + 200;

        yText2[8] = 685;
        yText2[9] = 685;
        yText2[10] = 685;
        yText2[11] = 685;
        yText2[12] = 685;
        yText2[13] = 685;
        yText2[14] = 685;

        xText2[15] = xText1[7] - 25 + 80;
        xText2[16] = xText1[7] - 25 + 100;
        xText2[17] = xText1[7] - 25 + 120;
        xText2[18] = xText1[7] - 25 + 140;
        xText2[19] = xText1[7] - 25 + 160;
        xText2[20] = xText1[7] - 25 + 180;
        xText2[21] = xText1[7] - 25 + 200;

        yText2[15] = 670;
        yText2[16] = 670;
        yText2[17] = 670;
        yText2[18] = 670;
        yText2[19] = 670;
        yText2[20] = 670;
        yText2[21] = 670;

        xText2[22] = xText1[7] - 25 + 80;
        xText2[23] = xText1[7] - 25 + 100;
        xText2[24] = xText1[7] - 25 + 120;
        xText2[25] = xText1[7] - 25 + 140;
        xText2[26] = xText1[7] - 25 + 160;
        xText2[27] = xText1[7] - 25 + 180;
        xText2[28] = xText1[7] - 25 + 200;

        yText2[22] = 655;
        yText2[23] = 655;
        yText2[24] = 655;
        yText2[25] = 655;
        yText2[26] = 655;
        yText2[27] = 655;
        yText2[28] = 655;

        xText2[29] = xText1[7] - 25 + 80;
        xText2[30] = xText1[7] - 25 + 100;
        xText2[31] = xText1[7] - 25 + 120;
        xText2[32] = xText1[7] - 25 + 140;
        xText2[33] = xText1[7] - 25 + 160;
        xText2[34] = xText1[7] - 25 + 180;
        xText2[35] = xText1[7] - 25 + 200;

        yText2[29] = 640;
        yText2[30] = 640;
        yText2[31] = 640;
        yText2[32] = 640;
        yText2[33] = 640;
        yText2[34] = 640;
        yText2[35] = 640;

        xText2[36] = xText1[7] - 25 + 80;
        xText2[37] = xText1[7] - 25 + 100;
        xText2[38] = xText1[7] - 25 + 120;
        xText2[39] = xText1[7] - 25 + 140;
        xText2[40] = xText1[7] - 25 + 160;
        xText2[41] = xText1[7] - 25 + 180;
        xText2[42] = xText1[7] - 25 + 200;

        yText2[36] = 625;
        yText2[37] = 625;
        yText2[38] = 625;
        yText2[39] = 625;
        yText2[40] = 625;
        yText2[41] = 625;
        yText2[42] = 625;

        // define the coordinates for March
        xText3[1] = xText2[7] - 25 + 80;
        // March repeats the shift from February's last column, 375 - 25 = 350, giving columns 430
        // to 550.
        xText3[2] = xText2[7] - 25 + 100;
        xText3[3] = xText2[7] - 25 + 120;
        xText3[4] = xText2[7] - 25 + 140;
        xText3[5] = xText2[7] - 25 + 160;
        xText3[6] = xText2[7] - 25 + 180;
        xText3[7] = xText2[7] - 25 + 200;

        yText3[1] = 700;
        yText3[2] = 700;
        yText3[3] = 700;
        yText3[4] = 700;
        yText3[5] = 700;
        yText3[6] = 700;
        yText3[7] = 700;

        xText3[8] = xText2[7] - 25 + 80;
        xText3[9] = xText2[7] - 25 + 100;
        xText3[10] = xText2[7] - 25 + 120;
        xText3[11] = xText2[7] - 25 + 140;
        xText3[12] = xText2[7] - 25 + 160;
        xText3[13] = xText2[7] - 25 + 180;
        xText3[14] = xText2[7] - 25 + 200;

        yText3[8] = 685;
        yText3[9] = 685;
        yText3[10] = 685;
        yText3[11] = 685;
        yText3[12] = 685;
        yText3[13] = 685;
        yText3[14] = 685;

        xText3[15] = xText2[7] - 25 + 80;
        xText3[16] = xText2[7] - 25 + 100;
        xText3[17] = xText2[7] - 25 + 120;
        xText3[18] = xText2[7] - 25 + 140;
        xText3[19] = xText2[7] - 25 + 160;
        xText3[20] = xText2[7] - 25 + 180;
        xText3[21] = xText2[7] - 25 + 200;

        yText3[15] = 670;
        yText3[16] = 670;
        yText3[17] = 670;
        yText3[18] = 670;
        yText3[19] = 670;
        yText3[20] = 670;
        yText3[21] = 670;

        xText3[22] = xText2[7] - 25 + 80;
        xText3[23] = xText2[7] - 25 + 100;
        xText3[24] = xText2[7] - 25 + 120;
        xText3[25] = xText2[7] - 25 + 140;
        xText3[26] = xText2[7] - 25 + 160;
        xText3[27] = xText2[7] - 25 + 180;
        xText3[28] = xText2[7] - 25 + 200;

        yText3[22] = 655;
        yText3[23] = 655;
        yText3[24] = 655;
        yText3[25] = 655;
        yText3[26] = 655;
        yText3[27] = 655;
        yText3[28] = 655;

        xText3[29] = xText2[7] - 25 + 80;
        xText3[30] = xText2[7] - 25 + 100;
        xText3[31] = xText2[7] - 25 + 120;
        xText3[32] = xText2[7] - 25 + 140;
        xText3[33] = xText2[7] - 25 + 160;
        xText3[34] = xText2[7] - 25 + 180;
        xText3[35] = xText2[7] - 25 + 200;

        yText3[29] = 640;
        yText3[30] = 640;
        yText3[31] = 640;
        yText3[32] = 640;
        yText3[33] = 640;
        yText3[34] = 640;
        yText3[35] = 640;

        xText3[36] = xText2[7] - 25 + 80;
        xText3[37] = xText2[7] - 25 + 100;
        xText3[38] = xText2[7] - 25 + 120;
        xText3[39] = xText2[7] - 25 + 140;
        xText3[40] = xText2[7] - 25 + 160;
        xText3[41] = xText2[7] - 25 + 180;
        xText3[42] = xText2[7] - 25 + 200;

        yText3[36] = 625;
        yText3[37] = 625;
        yText3[38] = 625;
        yText3[39] = 625;
        yText3[40] = 625;
        yText3[41] = 625;
        yText3[42] = 625;

        // define the coordinates for April
        monthBlockGap = 75;
        // The second block row starts again at January's columns, 80 to 200; only the heights
        // change.
        xText4[1] = 80;
        xText4[2] = 100;
        xText4[3] = 120;
        xText4[4] = 140;
        xText4[5] = 160;
        xText4[6] = 180;
        xText4[7] = 200;

        // April's first row is 75 points below January's last row: 625 - 75 = 550.
        yText4[1] = yText1[36] - monthBlockGap;
        yText4[2] = yText1[36] - monthBlockGap;
        yText4[3] = yText1[36] - monthBlockGap;
        yText4[4] = yText1[36] - monthBlockGap;
        yText4[5] = yText1[36] - monthBlockGap;
        yText4[6] = yText1[36] - monthBlockGap;
        yText4[7] = yText1[36] - monthBlockGap;

        xText4[8] = 80;
        xText4[9] = 100;
        xText4[10] = 120;
        xText4[11] = 140;
        xText4[12] = 160;
        xText4[13] = 180;
        xText4[14] = 200;

        // Each later row subtracts another 15, so April's six rows sit at 550, 535, 520, 505, 490
        // and 475.
        yText4[8] = yText1[36] - 15 - monthBlockGap;
        yText4[9] = yText1[36] - 15 - monthBlockGap;
        yText4[10] = yText1[36] - 15 - monthBlockGap;
        yText4[11] = yText1[36] - 15 - monthBlockGap;
        yText4[12] = yText1[36] - 15 - monthBlockGap;
        yText4[13] = yText1[36] - 15 - monthBlockGap;
        yText4[14] = yText1[36] - 15 - monthBlockGap;

        xText4[15] = 80;
        xText4[16] = 100;
        xText4[17] = 120;
        xText4[18] = 140;
        xText4[19] = 160;
        xText4[20] = 180;
        xText4[21] = 200;

        yText4[15] = yText1[36] - 30 - monthBlockGap;
        yText4[16] = yText1[36] - 30 - monthBlockGap;
        yText4[17] = yText1[36] - 30 - monthBlockGap;
        yText4[18] = yText1[36] - 30 - monthBlockGap;
        yText4[19] = yText1[36] - 30 - monthBlockGap;
        yText4[20] = yText1[36] - 30 - monthBlockGap;
        yText4[21] = yText1[36] - 30 - monthBlockGap;
        yText4[16] = yText1[36] - 30 - monthBlockGap;

        xText4[22] = 80;
        xText4[23] = 100;
        xText4[24] = 120;
        xText4[25] = 140;
        xText4[26] = 160;
        xText4[27] = 180;
        xText4[28] = 200;

        yText4[22] = yText1[36] - 45 - monthBlockGap;
        yText4[23] = yText1[36] - 45 - monthBlockGap;
        yText4[24] = yText1[36] - 45 - monthBlockGap;
        yText4[25] = yText1[36] - 45 - monthBlockGap;
        yText4[26] = yText1[36] - 45 - monthBlockGap;
        yText4[27] = yText1[36] - 45 - monthBlockGap;
        yText4[28] = yText1[36] - 45 - monthBlockGap;

        xText4[29] = 80;
        xText4[30] = 100;
        xText4[31] = 120;
        xText4[32] = 140;
        xText4[33] = 160;
        xText4[34] = 180;
        xText4[35] = 200;

        yText4[29] = yText1[36] - 60 - monthBlockGap;
        yText4[30] = yText1[36] - 60 - monthBlockGap;
        yText4[31] = yText1[36] - 60 - monthBlockGap;
        yText4[32] = yText1[36] - 60 - monthBlockGap;
        yText4[33] = yText1[36] - 60 - monthBlockGap;
        yText4[34] = yText1[36] - 60 - monthBlockGap;
        yText4[35] = yText1[36] - 60 - monthBlockGap;

        xText4[36] = 80;
        xText4[37] = 100;
        xText4[38] = 120;
        xText4[39] = 140;
        xText4[40] = 160;
        xText4[41] = 180;
        xText4[42] = 200;

        // Row six at 475 is the reference for the July-to-September block row below.
        yText4[36] = yText1[36] - 75 - monthBlockGap;
        yText4[37] = yText1[36] - 75 - monthBlockGap;
        yText4[38] = yText1[36] - 75 - monthBlockGap;
        yText4[39] = yText1[36] - 75 - monthBlockGap;
        yText4[40] = yText1[36] - 75 - monthBlockGap;
        yText4[41] = yText1[36] - 75 - monthBlockGap;
        yText4[42] = yText1[36] - 75 - monthBlockGap;

        // define the coordinates for May
        xText5[1] = xText4[7] - 25 + 80;
        // May starts from April's last column, 200, with the same 175-point shift, so it lines up
        // under February at 255 to 375.
        xText5[2] = xText4[7] - 25 + 100;
        xText5[3] = xText4[7] - 25 + 120;
        xText5[4] = xText4[7] - 25 + 140;
        xText5[5] = xText4[7] - 25 + 160;
        xText5[6] = xText4[7] - 25 + 180;
        xText5[7] = xText4[7] - 25 + 200;

        // May's heights are computed exactly as April's, so the second block row stays level.
        yText5[1] = yText1[36] - monthBlockGap;
        yText5[2] = yText1[36] - monthBlockGap;
        yText5[3] = yText1[36] - monthBlockGap;
        yText5[4] = yText1[36] - monthBlockGap;
        yText5[5] = yText1[36] - monthBlockGap;
        yText5[6] = yText1[36] - monthBlockGap;
        yText5[7] = yText1[36] - monthBlockGap;

        xText5[8] = xText4[7] - 25 + 80;
        xText5[9] = xText4[7] - 25 + 100;
        xText5[10] = xText4[7] - 25 + 120;
        xText5[11] = xText4[7] - 25 + 140;
        xText5[12] = xText4[7] - 25 + 160;
        xText5[13] = xText4[7] - 25 + 180;
        xText5[14] = xText4[7] - 25 + 200;

        yText5[8] = yText1[36] - 15 - monthBlockGap;
        yText5[9] = yText1[36] - 15 - monthBlockGap;
        yText5[10] = yText1[36] - 15 - monthBlockGap;
        yText5[11] = yText1[36] - 15 - monthBlockGap;
        yText5[12] = yText1[36] - 15 - monthBlockGap;
        yText5[13] = yText1[36] - 15 - monthBlockGap;
        yText5[14] = yText1[36] - 15 - monthBlockGap;

        xText5[15] = xText4[7] - 25 + 80;
        xText5[16] = xText4[7] - 25 + 100;
        xText5[17] = xText4[7] - 25 + 120;
        xText5[18] = xText4[7] - 25 + 140;
        xText5[19] = xText4[7] - 25 + 160;
        xText5[20] = xText4[7] - 25 + 180;
        xText5[21] = xText4[7] - 25 + 200;

        yText5[15] = yText1[36] - 30 - monthBlockGap;
        yText5[16] = yText1[36] - 30 - monthBlockGap;
        yText5[17] = yText1[36] - 30 - monthBlockGap;
        yText5[18] = yText1[36] - 30 - monthBlockGap;
        yText5[19] = yText1[36] - 30 - monthBlockGap;
        yText5[20] = yText1[36] - 30 - monthBlockGap;
        yText5[21] = yText1[36] - 30 - monthBlockGap;

        xText5[22] = xText4[7] - 25 + 80;
        xText5[23] = xText4[7] - 25 + 100;
        xText5[24] = xText4[7] - 25 + 120;
        xText5[25] = xText4[7] - 25 + 140;
        xText5[26] = xText4[7] - 25 + 160;
        xText5[27] = xText4[7] - 25 + 180;
        xText5[28] = xText4[7] - 25 + 200;

        yText5[22] = yText1[36] - 45 - monthBlockGap;
        yText5[23] = yText1[36] - 45 - monthBlockGap;
        yText5[24] = yText1[36] - 45 - monthBlockGap;
        yText5[25] = yText1[36] - 45 - monthBlockGap;
        yText5[26] = yText1[36] - 45 - monthBlockGap;
        yText5[27] = yText1[36] - 45 - monthBlockGap;
        yText5[28] = yText1[36] - 45 - monthBlockGap;

        xText5[29] = xText4[7] - 25 + 80;
        xText5[30] = xText4[7] - 25 + 100;
        xText5[31] = xText4[7] - 25 + 120;
        xText5[32] = xText4[7] - 25 + 140;
        xText5[33] = xText4[7] - 25 + 160;
        xText5[34] = xText4[7] - 25 + 180;
        xText5[35] = xText4[7] - 25 + 200;

        yText5[29] = yText1[36] - 60 - monthBlockGap;
        yText5[30] = yText1[36] - 60 - monthBlockGap;
        yText5[31] = yText1[36] - 60 - monthBlockGap;
        yText5[32] = yText1[36] - 60 - monthBlockGap;
        yText5[33] = yText1[36] - 60 - monthBlockGap;
        yText5[34] = yText1[36] - 60 - monthBlockGap;
        yText5[35] = yText1[36] - 60 - monthBlockGap;

        xText5[36] = xText4[7] - 25 + 80;
        xText5[37] = xText4[7] - 25 + 100;
        xText5[38] = xText4[7] - 25 + 120;
        xText5[39] = xText4[7] - 25 + 140;
        xText5[40] = xText4[7] - 25 + 160;
        xText5[41] = xText4[7] - 25 + 180;
        xText5[42] = xText4[7] - 25 + 200;

        yText5[36] = yText1[36] - 75 - monthBlockGap;
        yText5[37] = yText1[36] - 75 - monthBlockGap;
        yText5[38] = yText1[36] - 75 - monthBlockGap;
        yText5[39] = yText1[36] - 75 - monthBlockGap;
        yText5[40] = yText1[36] - 75 - monthBlockGap;
        yText5[41] = yText1[36] - 75 - monthBlockGap;
        yText5[42] = yText1[36] - 75 - monthBlockGap;

        // define the coordinates for June
        xText6[1] = xText5[7] - 25 + 80;
        // June lines up under March at 430 to 550, built from May's last column, 375.
        xText6[2] = xText5[7] - 25 + 100;
        xText6[3] = xText5[7] - 25 + 120;
        xText6[4] = xText5[7] - 25 + 140;
        xText6[5] = xText5[7] - 25 + 160;
        xText6[6] = xText5[7] - 25 + 180;
        xText6[7] = xText5[7] - 25 + 200;

        yText6[1] = yText1[36] - monthBlockGap;
        yText6[2] = yText1[36] - monthBlockGap;
        yText6[3] = yText1[36] - monthBlockGap;
        yText6[4] = yText1[36] - monthBlockGap;
        yText6[5] = yText1[36] - monthBlockGap;
        yText6[6] = yText1[36] - monthBlockGap;
        yText6[7] = yText1[36] - monthBlockGap;

        xText6[8] = xText5[7] - 25 + 80;
        xText6[9] = xText5[7] - 25 + 100;
        xText6[10] = xText5[7] - 25 + 120;
        xText6[11] = xText5[7] - 25 + 140;
        xText6[12] = xText5[7] - 25 + 160;
        xText6[13] = xText5[7] - 25 + 180;
        xText6[14] = xText5[7] - 25 + 200;

        yText6[8] = yText1[36] - 15 - monthBlockGap;
        yText6[9] = yText1[36] - 15 - monthBlockGap;
        yText6[10] = yText1[36] - 15 - monthBlockGap;
        yText6[11] = yText1[36] - 15 - monthBlockGap;
        yText6[12] = yText1[36] - 15 - monthBlockGap;
        yText6[13] = yText1[36] - 15 - monthBlockGap;
        yText6[14] = yText1[36] - 15 - monthBlockGap;

        xText6[15] = xText5[7] - 25 + 80;
        xText6[16] = xText5[7] - 25 + 100;
        xText6[17] = xText5[7] - 25 + 120;
        xText6[18] = xText5[7] - 25 + 140;
        xText6[19] = xText5[7] - 25 + 160;
        xText6[20] = xText5[7] - 25 + 180;
        xText6[21] = xText5[7] - 25 + 200;

        yText6[15] = yText1[36] - 30 - monthBlockGap;
        yText6[16] = yText1[36] - 30 - monthBlockGap;
        yText6[17] = yText1[36] - 30 - monthBlockGap;
        yText6[18] = yText1[36] - 30 - monthBlockGap;
        yText6[19] = yText1[36] - 30 - monthBlockGap;
        yText6[20] = yText1[36] - 30 - monthBlockGap;
        yText6[21] = yText1[36] - 30 - monthBlockGap;

        xText6[22] = xText5[7] - 25 + 80;
        xText6[23] = xText5[7] - 25 + 100;
        xText6[24] = xText5[7] - 25 + 120;
        xText6[25] = xText5[7] - 25 + 140;
        xText6[26] = xText5[7] - 25 + 160;
        xText6[27] = xText5[7] - 25 + 180;
        xText6[28] = xText5[7] - 25 + 200;

        yText6[22] = yText1[36] - 45 - monthBlockGap;
        yText6[23] = yText1[36] - 45 - monthBlockGap;
        yText6[24] = yText1[36] - 45 - monthBlockGap;
        yText6[25] = yText1[36] - 45 - monthBlockGap;
        yText6[26] = yText1[36] - 45 - monthBlockGap;
        yText6[27] = yText1[36] - 45 - monthBlockGap;
        yText6[28] = yText1[36] - 45 - monthBlockGap;

        xText6[29] = xText5[7] - 25 + 80;
        xText6[30] = xText5[7] - 25 + 100;
        xText6[31] = xText5[7] - 25 + 120;
        xText6[32] = xText5[7] - 25 + 140;
        xText6[33] = xText5[7] - 25 + 160;
        xText6[34] = xText5[7] - 25 + 180;
        xText6[35] = xText5[7] - 25 + 200;

        yText6[29] = yText1[36] - 60 - monthBlockGap;
        yText6[30] = yText1[36] - 60 - monthBlockGap;
        yText6[31] = yText1[36] - 60 - monthBlockGap;
        yText6[32] = yText1[36] - 60 - monthBlockGap;
        yText6[33] = yText1[36] - 60 - monthBlockGap;
        yText6[34] = yText1[36] - 60 - monthBlockGap;
        yText6[35] = yText1[36] - 60 - monthBlockGap;

        xText6[36] = xText5[7] - 25 + 80;
        xText6[37] = xText5[7] - 25 + 100;
        xText6[38] = xText5[7] - 25 + 120;
        xText6[39] = xText5[7] - 25 + 140;
        xText6[40] = xText5[7] - 25 + 160;
        xText6[41] = xText5[7] - 25 + 180;
        xText6[42] = xText5[7] - 25 + 200;

        yText6[36] = yText1[36] - 75 - monthBlockGap;
        yText6[37] = yText1[36] - 75 - monthBlockGap;
        yText6[38] = yText1[36] - 75 - monthBlockGap;
        yText6[39] = yText1[36] - 75 - monthBlockGap;
        yText6[40] = yText1[36] - 75 - monthBlockGap;
        yText6[41] = yText1[36] - 75 - monthBlockGap;
        yText6[42] = yText1[36] - 75 - monthBlockGap;

        // define the coordinates for July
        xText7[1] = 80;
        // Third block row, again at January's columns.
        xText7[2] = 100;
        xText7[3] = 120;
        xText7[4] = 140;
        xText7[5] = 160;
        xText7[6] = 180;
        xText7[7] = 200;

        // July is measured from April's last row: 475 - 75 = 400 for the first row, down to 325
        // for row six.
        yText7[1] = yText4[36] - monthBlockGap;
        yText7[2] = yText4[36] - monthBlockGap;
        yText7[3] = yText4[36] - monthBlockGap;
        yText7[4] = yText4[36] - monthBlockGap;
        yText7[5] = yText4[36] - monthBlockGap;
        yText7[6] = yText4[36] - monthBlockGap;
        yText7[7] = yText4[36] - monthBlockGap;

        xText7[8] = 80;
        xText7[9] = 100;
        xText7[10] = 120;
        xText7[11] = 140;
        xText7[12] = 160;
        xText7[13] = 180;
        xText7[14] = 200;

        yText7[8] = yText4[36] - 15 - monthBlockGap;
        yText7[9] = yText4[36] - 15 - monthBlockGap;
        yText7[10] = yText4[36] - 15 - monthBlockGap;
        yText7[11] = yText4[36] - 15 - monthBlockGap;
        yText7[12] = yText4[36] - 15 - monthBlockGap;
        yText7[13] = yText4[36] - 15 - monthBlockGap;
        yText7[14] = yText4[36] - 15 - monthBlockGap;

        xText7[15] = 80;
        xText7[16] = 100;
        xText7[17] = 120;
        xText7[18] = 140;
        xText7[19] = 160;
        xText7[20] = 180;
        xText7[21] = 200;

        yText7[15] = yText4[36] - 30 - monthBlockGap;
        yText7[16] = yText4[36] - 30 - monthBlockGap;
        yText7[17] = yText4[36] - 30 - monthBlockGap;
        yText7[18] = yText4[36] - 30 - monthBlockGap;
        yText7[19] = yText4[36] - 30 - monthBlockGap;
        yText7[20] = yText4[36] - 30 - monthBlockGap;
        yText7[21] = yText4[36] - 30 - monthBlockGap;
        yText7[16] = yText4[36] - 30 - monthBlockGap;

        xText7[22] = 80;
        xText7[23] = 100;
        xText7[24] = 120;
        xText7[25] = 140;
        xText7[26] = 160;
        xText7[27] = 180;
        xText7[28] = 200;

        yText7[22] = yText4[36] - 45 - monthBlockGap;
        yText7[23] = yText4[36] - 45 - monthBlockGap;
        yText7[24] = yText4[36] - 45 - monthBlockGap;
        yText7[25] = yText4[36] - 45 - monthBlockGap;
        yText7[26] = yText4[36] - 45 - monthBlockGap;
        yText7[27] = yText4[36] - 45 - monthBlockGap;
        yText7[28] = yText4[36] - 45 - monthBlockGap;

        xText7[29] = 80;
        xText7[30] = 100;
        xText7[31] = 120;
        xText7[32] = 140;
        xText7[33] = 160;
        xText7[34] = 180;
        xText7[35] = 200;

        yText7[29] = yText4[36] - 60 - monthBlockGap;
        yText7[30] = yText4[36] - 60 - monthBlockGap;
        yText7[31] = yText4[36] - 60 - monthBlockGap;
        yText7[32] = yText4[36] - 60 - monthBlockGap;
        yText7[33] = yText4[36] - 60 - monthBlockGap;
        yText7[34] = yText4[36] - 60 - monthBlockGap;
        yText7[35] = yText4[36] - 60 - monthBlockGap;

        xText7[36] = 80;
        xText7[37] = 100;
        xText7[38] = 120;
        xText7[39] = 140;
        xText7[40] = 160;
        xText7[41] = 180;
        xText7[42] = 200;

        yText7[36] = yText4[36] - 75 - monthBlockGap;
        yText7[37] = yText4[36] - 75 - monthBlockGap;
        yText7[38] = yText4[36] - 75 - monthBlockGap;
        yText7[39] = yText4[36] - 75 - monthBlockGap;
        yText7[40] = yText4[36] - 75 - monthBlockGap;
        yText7[41] = yText4[36] - 75 - monthBlockGap;
        yText7[42] = yText4[36] - 75 - monthBlockGap;

        // define the coordinates for August
        xText8[1] = xText7[7] - 25 + 80;
        // August sits under May at 255 to 375, with rows from 400 down.
        xText8[2] = xText7[7] - 25 + 100;
        xText8[3] = xText7[7] - 25 + 120;
        xText8[4] = xText7[7] - 25 + 140;
        xText8[5] = xText7[7] - 25 + 160;
        xText8[6] = xText7[7] - 25 + 180;
        xText8[7] = xText7[7] - 25 + 200;

        yText8[1] = yText4[36] - monthBlockGap;
        yText8[2] = yText4[36] - monthBlockGap;
        yText8[3] = yText4[36] - monthBlockGap;
        yText8[4] = yText4[36] - monthBlockGap;
        yText8[5] = yText4[36] - monthBlockGap;
        yText8[6] = yText4[36] - monthBlockGap;
        yText8[7] = yText4[36] - monthBlockGap;

        xText8[8] = xText7[7] - 25 + 80;
        xText8[9] = xText7[7] - 25 + 100;
        xText8[10] = xText7[7] - 25 + 120;
        xText8[11] = xText7[7] - 25 + 140;
        xText8[12] = xText7[7] - 25 + 160;
        xText8[13] = xText7[7] - 25 + 180;
        xText8[14] = xText7[7] - 25 + 200;

        yText8[8] = yText4[36] - 15 - monthBlockGap;
        yText8[9] = yText4[36] - 15 - monthBlockGap;
        yText8[10] = yText4[36] - 15 - monthBlockGap;
        yText8[11] = yText4[36] - 15 - monthBlockGap;
        yText8[12] = yText4[36] - 15 - monthBlockGap;
        yText8[13] = yText4[36] - 15 - monthBlockGap;
        yText8[14] = yText4[36] - 15 - monthBlockGap;

        xText8[15] = xText7[7] - 25 + 80;
        xText8[16] = xText7[7] - 25 + 100;
        xText8[17] = xText7[7] - 25 + 120;
        xText8[18] = xText7[7] - 25 + 140;
        xText8[19] = xText7[7] - 25 + 160;
        xText8[20] = xText7[7] - 25 + 180;
        xText8[21] = xText7[7] - 25 + 200;

        yText8[15] = yText4[36] - 30 - monthBlockGap;
        yText8[16] = yText4[36] - 30 - monthBlockGap;
        yText8[17] = yText4[36] - 30 - monthBlockGap;
        yText8[18] = yText4[36] - 30 - monthBlockGap;
        yText8[19] = yText4[36] - 30 - monthBlockGap;
        yText8[20] = yText4[36] - 30 - monthBlockGap;
        yText8[21] = yText4[36] - 30 - monthBlockGap;

        xText8[22] = xText7[7] - 25 + 80;
        xText8[23] = xText7[7] - 25 + 100;
        xText8[24] = xText7[7] - 25 + 120;
        xText8[25] = xText7[7] - 25 + 140;
        xText8[26] = xText7[7] - 25 + 160;
        xText8[27] = xText7[7] - 25 + 180;
        xText8[28] = xText7[7] - 25 + 200;

        yText8[22] = yText4[36] - 45 - monthBlockGap;
        yText8[23] = yText4[36] - 45 - monthBlockGap;
        yText8[24] = yText4[36] - 45 - monthBlockGap;
        yText8[25] = yText4[36] - 45 - monthBlockGap;
        yText8[26] = yText4[36] - 45 - monthBlockGap;
        yText8[27] = yText4[36] - 45 - monthBlockGap;
        yText8[28] = yText4[36] - 45 - monthBlockGap;

        xText8[29] = xText7[7] - 25 + 80;
        xText8[30] = xText7[7] - 25 + 100;
        xText8[31] = xText7[7] - 25 + 120;
        xText8[32] = xText7[7] - 25 + 140;
        xText8[33] = xText7[7] - 25 + 160;
        xText8[34] = xText7[7] - 25 + 180;
        xText8[35] = xText7[7] - 25 + 200;

        yText8[29] = yText4[36] - 60 - monthBlockGap;
        yText8[30] = yText4[36] - 60 - monthBlockGap;
        yText8[31] = yText4[36] - 60 - monthBlockGap;
        yText8[32] = yText4[36] - 60 - monthBlockGap;
        yText8[33] = yText4[36] - 60 - monthBlockGap;
        yText8[34] = yText4[36] - 60 - monthBlockGap;
        yText8[35] = yText4[36] - 60 - monthBlockGap;

        xText8[36] = xText7[7] - 25 + 80;
        xText8[37] = xText7[7] - 25 + 100;
        xText8[38] = xText7[7] - 25 + 120;
        xText8[39] = xText7[7] - 25 + 140;
        xText8[40] = xText7[7] - 25 + 160;
        xText8[41] = xText7[7] - 25 + 180;
        xText8[42] = xText7[7] - 25 + 200;

        yText8[36] = yText4[36] - 75 - monthBlockGap;
        yText8[37] = yText4[36] - 75 - monthBlockGap;
        yText8[38] = yText4[36] - 75 - monthBlockGap;
        yText8[39] = yText4[36] - 75 - monthBlockGap;
        yText8[40] = yText4[36] - 75 - monthBlockGap;
        yText8[41] = yText4[36] - 75 - monthBlockGap;
        yText8[42] = yText4[36] - 75 - monthBlockGap;

        // define the coordinates for September
        xText9[1] = xText8[7] - 25 + 80;
        // September sits under June at 430 to 550, on the same heights as July.
        xText9[2] = xText8[7] - 25 + 100;
        xText9[3] = xText8[7] - 25 + 120;
        xText9[4] = xText8[7] - 25 + 140;
        xText9[5] = xText8[7] - 25 + 160;
        xText9[6] = xText8[7] - 25 + 180;
        xText9[7] = xText8[7] - 25 + 200;

        yText9[1] = yText4[36] - monthBlockGap;
        yText9[2] = yText4[36] - monthBlockGap;
        yText9[3] = yText4[36] - monthBlockGap;
        yText9[4] = yText4[36] - monthBlockGap;
        yText9[5] = yText4[36] - monthBlockGap;
        yText9[6] = yText4[36] - monthBlockGap;
        yText9[7] = yText4[36] - monthBlockGap;

        xText9[8] = xText8[7] - 25 + 80;
        xText9[9] = xText8[7] - 25 + 100;
        xText9[10] = xText8[7] - 25 + 120;
        xText9[11] = xText8[7] - 25 + 140;
        xText9[12] = xText8[7] - 25 + 160;
        xText9[13] = xText8[7] - 25 + 180;
        xText9[14] = xText8[7] - 25 + 200;

        yText9[8] = yText4[36] - 15 - monthBlockGap;
        yText9[9] = yText4[36] - 15 - monthBlockGap;
        yText9[10] = yText4[36] - 15 - monthBlockGap;
        yText9[11] = yText4[36] - 15 - monthBlockGap;
        yText9[12] = yText4[36] - 15 - monthBlockGap;
        yText9[13] = yText4[36] - 15 - monthBlockGap;
        yText9[14] = yText4[36] - 15 - monthBlockGap;

        xText9[15] = xText8[7] - 25 + 80;
        xText9[16] = xText8[7] - 25 + 100;
        xText9[17] = xText8[7] - 25 + 120;
        xText9[18] = xText8[7] - 25 + 140;
        xText9[19] = xText8[7] - 25 + 160;
        xText9[20] = xText8[7] - 25 + 180;
        xText9[21] = xText8[7] - 25 + 200;

        yText9[15] = yText4[36] - 30 - monthBlockGap;
        yText9[16] = yText4[36] - 30 - monthBlockGap;
        yText9[17] = yText4[36] - 30 - monthBlockGap;
        yText9[18] = yText4[36] - 30 - monthBlockGap;
        yText9[19] = yText4[36] - 30 - monthBlockGap;
        yText9[20] = yText4[36] - 30 - monthBlockGap;
        yText9[21] = yText4[36] - 30 - monthBlockGap;

        xText9[22] = xText8[7] - 25 + 80;
        xText9[23] = xText8[7] - 25 + 100;
        xText9[24] = xText8[7] - 25 + 120;
        xText9[25] = xText8[7] - 25 + 140;
        xText9[26] = xText8[7] - 25 + 160;
        xText9[27] = xText8[7] - 25 + 180;
        xText9[28] = xText8[7] - 25 + 200;

        yText9[22] = yText4[36] - 45 - monthBlockGap;
        yText9[23] = yText4[36] - 45 - monthBlockGap;
        yText9[24] = yText4[36] - 45 - monthBlockGap;
        yText9[25] = yText4[36] - 45 - monthBlockGap;
        yText9[26] = yText4[36] - 45 - monthBlockGap;
        yText9[27] = yText4[36] - 45 - monthBlockGap;
        yText9[28] = yText4[36] - 45 - monthBlockGap;

        xText9[29] = xText8[7] - 25 + 80;
        xText9[30] = xText8[7] - 25 + 100;
        xText9[31] = xText8[7] - 25 + 120;
        xText9[32] = xText8[7] - 25 + 140;
        xText9[33] = xText8[7] - 25 + 160;
        xText9[34] = xText8[7] - 25 + 180;
        xText9[35] = xText8[7] - 25 + 200;

        yText9[29] = yText4[36] - 60 - monthBlockGap;
        yText9[30] = yText4[36] - 60 - monthBlockGap;
        yText9[31] = yText4[36] - 60 - monthBlockGap;
        yText9[32] = yText4[36] - 60 - monthBlockGap;
        yText9[33] = yText4[36] - 60 - monthBlockGap;
        yText9[34] = yText4[36] - 60 - monthBlockGap;
        yText9[35] = yText4[36] - 60 - monthBlockGap;

        xText9[36] = xText8[7] - 25 + 80;
        xText9[37] = xText8[7] - 25 + 100;
        xText9[38] = xText8[7] - 25 + 120;
        xText9[39] = xText8[7] - 25 + 140;
        xText9[40] = xText8[7] - 25 + 160;
        xText9[41] = xText8[7] - 25 + 180;
        xText9[42] = xText8[7] - 25 + 200;

        yText9[36] = yText4[36] - 75 - monthBlockGap;
        yText9[37] = yText4[36] - 75 - monthBlockGap;
        yText9[38] = yText4[36] - 75 - monthBlockGap;
        yText9[39] = yText4[36] - 75 - monthBlockGap;
        yText9[40] = yText4[36] - 75 - monthBlockGap;
        yText9[41] = yText4[36] - 75 - monthBlockGap;
        yText9[42] = yText4[36] - 75 - monthBlockGap;

        // define the coordinates for October
        xText10[1] = 80;
        // Fourth block row, again at January's columns.
        xText10[2] = 100;
        xText10[3] = 120;
        xText10[4] = 140;
        xText10[5] = 160;
        xText10[6] = 180;
        xText10[7] = 200;

        // October is measured from July's last row: 325 - 75 = 250 for row one, ending at 175 for
        // row six. yText10[42] (175) also places the two note lines.
        yText10[1] = yText7[36] - monthBlockGap;
        yText10[2] = yText7[36] - monthBlockGap;
        yText10[3] = yText7[36] - monthBlockGap;
        yText10[4] = yText7[36] - monthBlockGap;
        yText10[5] = yText7[36] - monthBlockGap;
        yText10[6] = yText7[36] - monthBlockGap;
        yText10[7] = yText7[36] - monthBlockGap;

        xText10[8] = 80;
        xText10[9] = 100;
        xText10[10] = 120;
        xText10[11] = 140;
        xText10[12] = 160;
        xText10[13] = 180;
        xText10[14] = 200;

        yText10[8] = yText7[36] - 15 - monthBlockGap;
        yText10[9] = yText7[36] - 15 - monthBlockGap;
        yText10[10] = yText7[36] - 15 - monthBlockGap;
        yText10[11] = yText7[36] - 15 - monthBlockGap;
        yText10[12] = yText7[36] - 15 - monthBlockGap;
        yText10[13] = yText7[36] - 15 - monthBlockGap;
        yText10[14] = yText7[36] - 15 - monthBlockGap;

        xText10[15] = 80;
        xText10[16] = 100;
        xText10[17] = 120;
        xText10[18] = 140;
        xText10[19] = 160;
        xText10[20] = 180;
        xText10[21] = 200;

        yText10[15] = yText7[36] - 30 - monthBlockGap;
        yText10[16] = yText7[36] - 30 - monthBlockGap;
        yText10[17] = yText7[36] - 30 - monthBlockGap;
        yText10[18] = yText7[36] - 30 - monthBlockGap;
        yText10[19] = yText7[36] - 30 - monthBlockGap;
        yText10[20] = yText7[36] - 30 - monthBlockGap;
        yText10[21] = yText7[36] - 30 - monthBlockGap;
        yText10[16] = yText7[36] - 30 - monthBlockGap;

        xText10[22] = 80;
        xText10[23] = 100;
        xText10[24] = 120;
        xText10[25] = 140;
        xText10[26] = 160;
        xText10[27] = 180;
        xText10[28] = 200;

        yText10[22] = yText7[36] - 45 - monthBlockGap;
        yText10[23] = yText7[36] - 45 - monthBlockGap;
        yText10[24] = yText7[36] - 45 - monthBlockGap;
        yText10[25] = yText7[36] - 45 - monthBlockGap;
        yText10[26] = yText7[36] - 45 - monthBlockGap;
        yText10[27] = yText7[36] - 45 - monthBlockGap;
        yText10[28] = yText7[36] - 45 - monthBlockGap;

        xText10[29] = 80;
        xText10[30] = 100;
        xText10[31] = 120;
        xText10[32] = 140;
        xText10[33] = 160;
        xText10[34] = 180;
        xText10[35] = 200;

        yText10[29] = yText7[36] - 60 - monthBlockGap;
        yText10[30] = yText7[36] - 60 - monthBlockGap;
        yText10[31] = yText7[36] - 60 - monthBlockGap;
        yText10[32] = yText7[36] - 60 - monthBlockGap;
        yText10[33] = yText7[36] - 60 - monthBlockGap;
        yText10[34] = yText7[36] - 60 - monthBlockGap;
        yText10[35] = yText7[36] - 60 - monthBlockGap;

        xText10[36] = 80;
        xText10[37] = 100;
        xText10[38] = 120;
        xText10[39] = 140;
        xText10[40] = 160;
        xText10[41] = 180;
        xText10[42] = 200;

        yText10[36] = yText7[36] - 75 - monthBlockGap;
        yText10[37] = yText7[36] - 75 - monthBlockGap;
        yText10[38] = yText7[36] - 75 - monthBlockGap;
        yText10[39] = yText7[36] - 75 - monthBlockGap;
        yText10[40] = yText7[36] - 75 - monthBlockGap;
        yText10[41] = yText7[36] - 75 - monthBlockGap;
        yText10[42] = yText7[36] - 75 - monthBlockGap;

        // define the coordinates for November
        xText11[1] = xText10[7] - 25 + 80;
        // November sits under August at 255 to 375.
        xText11[2] = xText10[7] - 25 + 100;
        xText11[3] = xText10[7] - 25 + 120;
        xText11[4] = xText10[7] - 25 + 140;
        xText11[5] = xText10[7] - 25 + 160;
        xText11[6] = xText10[7] - 25 + 180;
        xText11[7] = xText10[7] - 25 + 200;

        yText11[1] = yText7[36] - monthBlockGap;
        yText11[2] = yText7[36] - monthBlockGap;
        yText11[3] = yText7[36] - monthBlockGap;
        yText11[4] = yText7[36] - monthBlockGap;
        yText11[5] = yText7[36] - monthBlockGap;
        yText11[6] = yText7[36] - monthBlockGap;
        yText11[7] = yText7[36] - monthBlockGap;

        xText11[8] = xText10[7] - 25 + 80;
        xText11[9] = xText10[7] - 25 + 100;
        xText11[10] = xText10[7] - 25 + 120;
        xText11[11] = xText10[7] - 25 + 140;
        xText11[12] = xText10[7] - 25 + 160;
        xText11[13] = xText10[7] - 25 + 180;
        xText11[14] = xText10[7] - 25 + 200;

        yText11[8] = yText7[36] - 15 - monthBlockGap;
        yText11[9] = yText7[36] - 15 - monthBlockGap;
        yText11[10] = yText7[36] - 15 - monthBlockGap;
        yText11[11] = yText7[36] - 15 - monthBlockGap;
        yText11[12] = yText7[36] - 15 - monthBlockGap;
        yText11[13] = yText7[36] - 15 - monthBlockGap;
        yText11[14] = yText7[36] - 15 - monthBlockGap;

        xText11[15] = xText10[7] - 25 + 80;
        xText11[16] = xText10[7] - 25 + 100;
        xText11[17] = xText10[7] - 25 + 120;
        xText11[18] = xText10[7] - 25 + 140;
        xText11[19] = xText10[7] - 25 + 160;
        xText11[20] = xText10[7] - 25 + 180;
        xText11[21] = xText10[7] - 25 + 200;

        yText11[15] = yText7[36] - 30 - monthBlockGap;
        yText11[16] = yText7[36] - 30 - monthBlockGap;
        yText11[17] = yText7[36] - 30 - monthBlockGap;
        yText11[18] = yText7[36] - 30 - monthBlockGap;
        yText11[19] = yText7[36] - 30 - monthBlockGap;
        yText11[20] = yText7[36] - 30 - monthBlockGap;
        yText11[21] = yText7[36] - 30 - monthBlockGap;

        xText11[22] = xText10[7] - 25 + 80;
        xText11[23] = xText10[7] - 25 + 100;
        xText11[24] = xText10[7] - 25 + 120;
        xText11[25] = xText10[7] - 25 + 140;
        xText11[26] = xText10[7] - 25 + 160;
        xText11[27] = xText10[7] - 25 + 180;
        xText11[28] = xText10[7] - 25 + 200;

        yText11[22] = yText7[36] - 45 - monthBlockGap;
        yText11[23] = yText7[36] - 45 - monthBlockGap;
        yText11[24] = yText7[36] - 45 - monthBlockGap;
        yText11[25] = yText7[36] - 45 - monthBlockGap;
        yText11[26] = yText7[36] - 45 - monthBlockGap;
        yText11[27] = yText7[36] - 45 - monthBlockGap;
        yText11[28] = yText7[36] - 45 - monthBlockGap;

        xText11[29] = xText10[7] - 25 + 80;
        xText11[30] = xText10[7] - 25 + 100;
        xText11[31] = xText10[7] - 25 + 120;
        xText11[32] = xText10[7] - 25 + 140;
        xText11[33] = xText10[7] - 25 + 160;
        xText11[34] = xText10[7] - 25 + 180;
        xText11[35] = xText10[7] - 25 + 200;

        yText11[29] = yText7[36] - 60 - monthBlockGap;
        yText11[30] = yText7[36] - 60 - monthBlockGap;
        yText11[31] = yText7[36] - 60 - monthBlockGap;
        yText11[32] = yText7[36] - 60 - monthBlockGap;
        yText11[33] = yText7[36] - 60 - monthBlockGap;
        yText11[34] = yText7[36] - 60 - monthBlockGap;
        yText11[35] = yText7[36] - 60 - monthBlockGap;

        xText11[36] = xText10[7] - 25 + 80;
        xText11[37] = xText10[7] - 25 + 100;
        xText11[38] = xText10[7] - 25 + 120;
        xText11[39] = xText10[7] - 25 + 140;
        xText11[40] = xText10[7] - 25 + 160;
        xText11[41] = xText10[7] - 25 + 180;
        xText11[42] = xText10[7] - 25 + 200;

        yText11[36] = yText7[36] - 75 - monthBlockGap;
        yText11[37] = yText7[36] - 75 - monthBlockGap;
        yText11[38] = yText7[36] - 75 - monthBlockGap;
        yText11[39] = yText7[36] - 75 - monthBlockGap;
        yText11[40] = yText7[36] - 75 - monthBlockGap;
        yText11[41] = yText7[36] - 75 - monthBlockGap;
        yText11[42] = yText7[36] - 75 - monthBlockGap;

        // define the coordinates for December
        xText12[1] = xText11[7] - 25 + 80;
        // December sits under September at 430 to 550, on October's heights.
        xText12[2] = xText11[7] - 25 + 100;
        xText12[3] = xText11[7] - 25 + 120;
        xText12[4] = xText11[7] - 25 + 140;
        xText12[5] = xText11[7] - 25 + 160;
        xText12[6] = xText11[7] - 25 + 180;
        xText12[7] = xText11[7] - 25 + 200;

        yText12[1] = yText7[36] - monthBlockGap;
        yText12[2] = yText7[36] - monthBlockGap;
        yText12[3] = yText7[36] - monthBlockGap;
        yText12[4] = yText7[36] - monthBlockGap;
        yText12[5] = yText7[36] - monthBlockGap;
        yText12[6] = yText7[36] - monthBlockGap;
        yText12[7] = yText7[36] - monthBlockGap;

        xText12[8] = xText11[7] - 25 + 80;
        xText12[9] = xText11[7] - 25 + 100;
        xText12[10] = xText11[7] - 25 + 120;
        xText12[11] = xText11[7] - 25 + 140;
        xText12[12] = xText11[7] - 25 + 160;
        xText12[13] = xText11[7] - 25 + 180;
        xText12[14] = xText11[7] - 25 + 200;

        yText12[8] = yText7[36] - 15 - monthBlockGap;
        yText12[9] = yText7[36] - 15 - monthBlockGap;
        yText12[10] = yText7[36] - 15 - monthBlockGap;
        yText12[11] = yText7[36] - 15 - monthBlockGap;
        yText12[12] = yText7[36] - 15 - monthBlockGap;
        yText12[13] = yText7[36] - 15 - monthBlockGap;
        yText12[14] = yText7[36] - 15 - monthBlockGap;

        xText12[15] = xText11[7] - 25 + 80;
        xText12[16] = xText11[7] - 25 + 100;
        xText12[17] = xText11[7] - 25 + 120;
        xText12[18] = xText11[7] - 25 + 140;
        xText12[19] = xText11[7] - 25 + 160;
        xText12[20] = xText11[7] - 25 + 180;
        xText12[21] = xText11[7] - 25 + 200;

        yText12[15] = yText7[36] - 30 - monthBlockGap;
        yText12[16] = yText7[36] - 30 - monthBlockGap;
        yText12[17] = yText7[36] - 30 - monthBlockGap;
        yText12[18] = yText7[36] - 30 - monthBlockGap;
        yText12[19] = yText7[36] - 30 - monthBlockGap;
        yText12[20] = yText7[36] - 30 - monthBlockGap;
        yText12[21] = yText7[36] - 30 - monthBlockGap;

        xText12[22] = xText11[7] - 25 + 80;
        xText12[23] = xText11[7] - 25 + 100;
        xText12[24] = xText11[7] - 25 + 120;
        xText12[25] = xText11[7] - 25 + 140;
        xText12[26] = xText11[7] - 25 + 160;
        xText12[27] = xText11[7] - 25 + 180;
        xText12[28] = xText11[7] - 25 + 200;

        yText12[22] = yText7[36] - 45 - monthBlockGap;
        yText12[23] = yText7[36] - 45 - monthBlockGap;
        yText12[24] = yText7[36] - 45 - monthBlockGap;
        yText12[25] = yText7[36] - 45 - monthBlockGap;
        yText12[26] = yText7[36] - 45 - monthBlockGap;
        yText12[27] = yText7[36] - 45 - monthBlockGap;
        yText12[28] = yText7[36] - 45 - monthBlockGap;

        xText12[29] = xText11[7] - 25 + 80;
        xText12[30] = xText11[7] - 25 + 100;
        xText12[31] = xText11[7] - 25 + 120;
        xText12[32] = xText11[7] - 25 + 140;
        xText12[33] = xText11[7] - 25 + 160;
        xText12[34] = xText11[7] - 25 + 180;
        xText12[35] = xText11[7] - 25 + 200;

        yText12[29] = yText7[36] - 60 - monthBlockGap;
        yText12[30] = yText7[36] - 60 - monthBlockGap;
        yText12[31] = yText7[36] - 60 - monthBlockGap;
        yText12[32] = yText7[36] - 60 - monthBlockGap;
        yText12[33] = yText7[36] - 60 - monthBlockGap;
        yText12[34] = yText7[36] - 60 - monthBlockGap;
        yText12[35] = yText7[36] - 60 - monthBlockGap;

        xText12[36] = xText11[7] - 25 + 80;
        xText12[37] = xText11[7] - 25 + 100;
        xText12[38] = xText11[7] - 25 + 120;
        xText12[39] = xText11[7] - 25 + 140;
        xText12[40] = xText11[7] - 25 + 160;
        xText12[41] = xText11[7] - 25 + 180;
        xText12[42] = xText11[7] - 25 + 200;

        yText12[36] = yText7[36] - 75 - monthBlockGap;
        yText12[37] = yText7[36] - 75 - monthBlockGap;
        yText12[38] = yText7[36] - 75 - monthBlockGap;
        yText12[39] = yText7[36] - 75 - monthBlockGap;
        yText12[40] = yText7[36] - 75 - monthBlockGap;
        yText12[41] = yText7[36] - 75 - monthBlockGap;
        yText12[42] = yText7[36] - 75 - monthBlockGap;

        // Get the heading
        heading = title + " " + year;

        // yearText must be set before the first markDays call, which compares each entry's year to
        // it.
        yearText = year;
        // firstWeekday and daysInMonth read yearNumber. A non-numeric year throws
        // NumberFormatException here, outside the try block, so no output file is opened.
        yearNumber = Integer.parseInt(year);
        // get the month number of January
        month = 0;

        // get the weekday of the first in January
        firstDay = firstWeekday();

        // get the number of days of January
        dayCount = daysInMonth();

        // The order for each month matters. month is set first, firstDay and dayCount are derived
        // from it, then fillWeekRow writes the labels and markDays writes the colours. markDays
        // uses the static firstDay, so calling it before firstDay is updated would shift the marks
        // by the previous month's offset.
        fillWeekRow(firstDay, dayCount, lastText1);
        // The month is passed as a two-digit string because it is compared with characters 3-4 of
        // each entry. "01" matches there; "1" never would.
        markDays(entries, altEntries, "01", type1);

        // get the month number of February
        month = 1;
        // get the weekday of the first in February
        firstDay = firstWeekday();

        // get the number of days of February
        dayCount = daysInMonth();

        // February's length comes from the calendar, so in a leap year dayCount is 29 and
        // fillWeekRow shows the 29th.
        fillWeekRow(firstDay, dayCount, lastText2);
        markDays(entries, altEntries, "02", type2);

        // get the month number of March
        month = 2;
        // get the weekday of the first in March
        firstDay = firstWeekday();

        // get the number of days of March
        dayCount = daysInMonth();
        fillWeekRow(firstDay, dayCount, lastText3);
        markDays(entries, altEntries, "03", type3);

        // get the month number of April
        month = 3;
        // get the weekday of the first in April
        firstDay = firstWeekday();

        // get the number of days of April
        dayCount = daysInMonth();
        fillWeekRow(firstDay, dayCount, lastText4);
        markDays(entries, altEntries, "04", type4);

        // get the month number of May
        month = 4;
        // get the weekday of the first in May
        firstDay = firstWeekday();

        // get the number of days of May
        dayCount = daysInMonth();
        fillWeekRow(firstDay, dayCount, lastText5);
        markDays(entries, altEntries, "05", type5);

        // get the month number of June
        month = 5;
        // get the weekday of the first in June
        firstDay = firstWeekday();

        // get the number of days of June
        dayCount = daysInMonth();
        fillWeekRow(firstDay, dayCount, lastText6);
        markDays(entries, altEntries, "06", type6);

        // get the month number of July
        month = 6;
        // get the weekday of the first in July
        firstDay = firstWeekday();

        // get the number of days of July
        dayCount = daysInMonth();
        fillWeekRow(firstDay, dayCount, lastText7);
        markDays(entries, altEntries, "07", type7);

        // get the month number of August
        month = 7;
        // get the weekday of the first in August
        firstDay = firstWeekday();

        // get the number of days of August
        dayCount = daysInMonth();
        fillWeekRow(firstDay, dayCount, lastText8);
        markDays(entries, altEntries, "08", type8);

        // get the month number of September
        month = 8;
        // get the weekday of the first in September
        firstDay = firstWeekday();

        // get the number of days of September
        dayCount = daysInMonth();
        fillWeekRow(firstDay, dayCount, lastText9);
        markDays(entries, altEntries, "09", type9);

        // get the month number of October
        month = 9;
        // get the weekday of the first in October
        firstDay = firstWeekday();

        // get the number of days of October
        dayCount = daysInMonth();
        fillWeekRow(firstDay, dayCount, lastText10);
        markDays(entries, altEntries, "10", type10);

        // get the month number of November
        month = 10;
        // get the weekday of the first in November
        firstDay = firstWeekday();

        // get the number of days of November
        dayCount = daysInMonth();
        fillWeekRow(firstDay, dayCount, lastText11);
        markDays(entries, altEntries, "11", type11);

        // get the month number of December
        month = 11;
        // get the weekday of the first in December
        firstDay = firstWeekday();

        // get the number of days of December
        dayCount = daysInMonth();
        fillWeekRow(firstDay, dayCount, lastText12);
        // After December, every label and type array is filled. The statics month, firstDay and
        // dayCount are left holding December's values.
        markDays(entries, altEntries, "12", type12);

        // write the calendar into the PDF document
        try {
            // Default document; its page size is replaced before the writer is created.
            Document document = new Document();
            // Tabloid is 792 by 1224 points. All coordinates used here, from x 80 to 550 and from
            // y 100 for the second note up to 770 for the heading, fall inside the page.
            document.setPageSize(PageSize.TABLOID);

            // The writer must be attached before open(). Creating the FileOutputStream creates or
            // truncates outputPath; if it cannot, FileNotFoundException, a kind of IOException,
            // lands in the catch below.
            PdfWriter writer = PdfWriter.getInstance(
                    document, new FileOutputStream(outputPath));

            // Receives the bare title and the year string rather than the joined heading, and runs
            // while the document is still unopened.
            PdfHeaderWriter.writeHeader(document, title, yearText);

            document.open();
            // All text below goes onto the direct content at absolute page coordinates instead of
            // being added as flowing document elements.
            PdfContentByte cb = writer.getDirectContent();

            // Built-in Type 1 fonts with the Cp1252 encoding and no embedding. Label and note text
            // must use characters from that code page to be shown.
            BaseFont helvetica = BaseFont.createFont("Helvetica", "Cp1252", false);
            BaseFont.createFont("Times-Roman", "Cp1252", false);
            // The bold face is used for the heading, weekday labels, month names and notes; the
            // regular face is used only for day numbers.
            BaseFont helveticaBold = BaseFont.createFont("Helvetica-Bold", "Cp1252", false);

            // Every showTextAligned call below relies on this text block, which stays open until
            // endText.
            cb.beginText();
            cb.setFontAndSize(helvetica, 20.0F);
            cb.setFontAndSize(helveticaBold, 24.0F);
            // The heading's left edge is at (80, 770), 70 points above January's first row.
            // Alignment 0 is left-aligned, so x is where the text starts.
            cb.showTextAligned(0, heading, xText1[1], yText1[1] + 70, 0.0F);
            // Rightward nudges for the seven labels, computed once and reused for all twelve
            // months.
            int sw1 = monthLabelWidth(weekday1);
            int sw2 = monthLabelWidth(weekday2);
            int sw3 = monthLabelWidth(weekday3);
            int sw4 = monthLabelWidth(weekday4);
            int sw5 = monthLabelWidth(weekday5);
            int sw6 = monthLabelWidth(weekday6);
            int sw7 = monthLabelWidth(weekday7);
            // writing weekday labels for January
            cb.setFontAndSize(helveticaBold, 12.0F);
            // Labels go 20 points above a block's first row, 720 for the top block row. Each is
            // shifted right by its nudge, so a label "M" over January's column 1 starts at 80 + 3
            // = 83.
            cb.showTextAligned(0, weekday1, xText1[1] + sw1, yText1[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday2, xText1[2] + sw2, yText1[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday3, xText1[3] + sw3, yText1[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday4, xText1[4] + sw4, yText1[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday5, xText1[5] + sw5, yText1[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday6, xText1[6] + sw6, yText1[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday7, xText1[7] + sw7, yText1[1] + 20, 0.0F);

            // writing weekday labels for February
            cb.showTextAligned(0, weekday1, xText2[1] + sw1, yText2[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday2, xText2[2] + sw2, yText2[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday3, xText2[3] + sw3, yText2[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday4, xText2[4] + sw4, yText2[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday5, xText2[5] + sw5, yText2[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday6, xText2[6] + sw6, yText2[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday7, xText2[7] + sw7, yText2[1] + 20, 0.0F);

            // writing weekday labels for March
            cb.showTextAligned(0, weekday1, xText3[1] + sw1, yText3[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday2, xText3[2] + sw2, yText3[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday3, xText3[3] + sw3, yText3[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday4, xText3[4] + sw4, yText3[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday5, xText3[5] + sw5, yText3[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday6, xText3[6] + sw6, yText3[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday7, xText3[7] + sw7, yText3[1] + 20, 0.0F);

            // writing weekday labels for April
            cb.setFontAndSize(helveticaBold, 12.0F);
            // April's labels sit at 550 + 20 = 570, with the same nudges as the blocks above.
            cb.showTextAligned(0, weekday1, xText4[1] + sw1, yText4[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday2, xText4[2] + sw2, yText4[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday3, xText4[3] + sw3, yText4[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday4, xText4[4] + sw4, yText4[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday5, xText4[5] + sw5, yText4[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday6, xText4[6] + sw6, yText4[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday7, xText4[7] + sw7, yText4[1] + 20, 0.0F);

            // writing weekday labels for May
            cb.showTextAligned(0, weekday1, xText5[1] + sw1, yText5[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday2, xText5[2] + sw2, yText5[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday3, xText5[3] + sw3, yText5[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday4, xText5[4] + sw4, yText5[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday5, xText5[5] + sw5, yText5[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday6, xText5[6] + sw6, yText5[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday7, xText5[7] + sw7, yText5[1] + 20, 0.0F);

            // writing weekday labels for June
            cb.showTextAligned(0, weekday1, xText6[1] + sw1, yText6[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday2, xText6[2] + sw2, yText6[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday3, xText6[3] + sw3, yText6[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday4, xText6[4] + sw4, yText6[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday5, xText6[5] + sw5, yText6[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday6, xText6[6] + sw6, yText6[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday7, xText6[7] + sw7, yText6[1] + 20, 0.0F);

            // writing weekday labels for July
            cb.setFontAndSize(helveticaBold, 12.0F);
            // July's labels sit at 400 + 20 = 420.
            cb.showTextAligned(0, weekday1, xText7[1] + sw1, yText7[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday2, xText7[2] + sw2, yText7[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday3, xText7[3] + sw3, yText7[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday4, xText7[4] + sw4, yText7[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday5, xText7[5] + sw5, yText7[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday6, xText7[6] + sw6, yText7[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday7, xText7[7] + sw7, yText7[1] + 20, 0.0F);

            // writing weekday labels for August
            cb.showTextAligned(0, weekday1, xText8[1] + sw1, yText8[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday2, xText8[2] + sw2, yText8[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday3, xText8[3] + sw3, yText8[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday4, xText8[4] + sw4, yText8[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday5, xText8[5] + sw5, yText8[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday6, xText8[6] + sw6, yText8[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday7, xText8[7] + sw7, yText8[1] + 20, 0.0F);

            // writing weekday labels for September
            cb.showTextAligned(0, weekday1, xText9[1] + sw1, yText9[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday2, xText9[2] + sw2, yText9[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday3, xText9[3] + sw3, yText9[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday4, xText9[4] + sw4, yText9[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday5, xText9[5] + sw5, yText9[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday6, xText9[6] + sw6, yText9[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday7, xText9[7] + sw7, yText9[1] + 20, 0.0F);

            // writing weekday labels for October
            cb.setFontAndSize(helveticaBold, 12.0F);
            // October's labels sit at 250 + 20 = 270.
            cb.showTextAligned(0, weekday1, xText10[1] + sw1, yText10[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday2, xText10[2] + sw2, yText10[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday3, xText10[3] + sw3, yText10[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday4, xText10[4] + sw4, yText10[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday5, xText10[5] + sw5, yText10[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday6, xText10[6] + sw6, yText10[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday7, xText10[7] + sw7, yText10[1] + 20, 0.0F);

            // writing weekday labels for November
            cb.showTextAligned(0, weekday1, xText11[1] + sw1, yText11[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday2, xText11[2] + sw2, yText11[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday3, xText11[3] + sw3, yText11[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday4, xText11[4] + sw4, yText11[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday5, xText11[5] + sw5, yText11[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday6, xText11[6] + sw6, yText11[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday7, xText11[7] + sw7, yText11[1] + 20, 0.0F);

            // writing weekday labels for December
            cb.showTextAligned(0, weekday1, xText12[1] + sw1, yText12[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday2, xText12[2] + sw2, yText12[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday3, xText12[3] + sw3, yText12[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday4, xText12[4] + sw4, yText12[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday5, xText12[5] + sw5, yText12[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday6, xText12[6] + sw6, yText12[1] + 20, 0.0F);
            cb.showTextAligned(0, weekday7, xText12[7] + sw7, yText12[1] + 20, 0.0F);

            // writing month headers
            cb.setFontAndSize(helveticaBold, 18.0F);
            // Month names start at each block's first column, 35 points above its first row.
            // January's is at (80, 735), 15 points above its weekday labels.
            cb.showTextAligned(0, monthName1, xText1[1], yText1[1] + 35, 0.0F);
            cb.showTextAligned(0, monthName2, xText2[1], yText2[1] + 35, 0.0F);
            cb.showTextAligned(0, monthName3, xText3[1], yText3[1] + 35, 0.0F);
            cb.showTextAligned(0, monthName4, xText4[1], yText4[1] + 35, 0.0F);
            cb.showTextAligned(0, monthName5, xText5[1], yText5[1] + 35, 0.0F);
            cb.showTextAligned(0, monthName6, xText6[1], yText6[1] + 35, 0.0F);
            cb.showTextAligned(0, monthName7, xText7[1], yText7[1] + 35, 0.0F);
            cb.showTextAligned(0, monthName8, xText8[1], yText8[1] + 35, 0.0F);
            cb.showTextAligned(0, monthName9, xText9[1], yText9[1] + 35, 0.0F);
            cb.showTextAligned(0, monthName10, xText10[1], yText10[1] + 35, 0.0F);
            cb.showTextAligned(0, monthName11, xText11[1], yText11[1] + 35, 0.0F);
            cb.showTextAligned(0, monthName12, xText12[1], yText12[1] + 35, 0.0F);

            // writing the day numbers of all months
            cb.setFontAndSize(helvetica, 10.0F);
            // One pass over cells 1 to 42 draws the same cell index in all twelve months. Blank
            // cells are drawn too, as spaces. paintDays resets the colour to black after every
            // coloured cell, so the drawing order does not affect colours.
            for (int i = 1; i < 43; i++) {
                // All three arrays of a month are read at the same index, so each cell's label,
                // colour code and position stay matched.
                paintDays(cb, type1[i], lastText1[i], xText1[i], yText1[i]);
                paintDays(cb, type2[i], lastText2[i], xText2[i], yText2[i]);
                paintDays(cb, type3[i], lastText3[i], xText3[i], yText3[i]);
                paintDays(cb, type4[i], lastText4[i], xText4[i], yText4[i]);
                paintDays(cb, type5[i], lastText5[i], xText5[i], yText5[i]);
                paintDays(cb, type6[i], lastText6[i], xText6[i], yText6[i]);
                paintDays(cb, type7[i], lastText7[i], xText7[i], yText7[i]);
                paintDays(cb, type8[i], lastText8[i], xText8[i], yText8[i]);
                paintDays(cb, type9[i], lastText9[i], xText9[i], yText9[i]);
                paintDays(cb, type10[i], lastText10[i], xText10[i], yText10[i]);
                paintDays(cb, type11[i], lastText11[i], xText11[i], yText11[i]);
                paintDays(cb, type12[i], lastText12[i], xText12[i], yText12[i]);
            }

            // Notes use 10-point bold and go through paintDays for their colour. note1 is drawn as
            // type 1 (red) and note2 as type 2 (green), the same colours as entries and
            // altEntries.
            cb.setFontAndSize(helveticaBold, 10.0F);
            // note1 is placed 60 points below October's last row, at 175 - 60 = 115, starting at x
            // 80.
            if (note1.length() > 0)
                paintDays(cb, 1, note1, xText1[1], yText10[42] - 60);
            // note2 goes 15 points lower, at 100, the same spacing as the day rows.
            if (note2.length() > 0)
                paintDays(cb, 2, note2, xText1[1], yText10[42] - 75);
            // endText closes the text block before the document is closed.
            cb.endText();

            // Closing finishes the page and the PDF. If anything in the try block throws, control
            // jumps to a catch block and this call is not reached.
            document.close();

        } catch (DocumentException de) {
            // Failures are reported only as a message on standard error. The method returns
            // normally either way, so a caller cannot tell success from failure by the return.
            System.err.println(de.getMessage());
        } catch (IOException ioe) {
            System.err.println(ioe.getMessage());
        }

    }

    /**
     * Sets the colour code of one month's listed dates in typ. An entry counts only when
     * characters 3-4 equal mm and the text from character 6 onward equals yearText. altEntries are
     * applied first and entries second, so a date in both becomes TYPE_NORMAL. Cells with no
     * matching entry are left as they are.
     */
    private static void markDays(String[] entries, String[] altEntries, String mm, int[] typ) {
        int aDay;
        int i = 0;
        // Scanning stops at the first "***" or the array end, whichever comes first; anything
        // after the sentinel is ignored. A null element throws, and so does one with fewer than
        // five characters, because of the month substring.
        while (i < altEntries.length && !altEntries[i].equals("***")) {
            if (altEntries[i].substring(3, 5).equals(mm) && altEntries[i].substring(6).equals(yearText)) {
                // Integer.parseInt accepts a leading zero, so "07" gives 7. Non-digits throw
                // NumberFormatException, which leaves writeCalendarPdf because markDays runs
                // before its try block.
                aDay = Integer.parseInt(altEntries[i].substring(0, 2));
                // The cell index uses the same rule as fillWeekRow, firstDay + day - 1. With the
                // 1st on a Wednesday (firstDay 3), the 10th lands in cell 12, the cell fillWeekRow
                // labelled " 10". A result above 42 throws ArrayIndexOutOfBoundsException.
                typ[firstDay + aDay - 1] = TYPE_ALT;
            }
            i++;
        }
        i = 0;
        // This pass runs after the altEntries pass, which is why TYPE_NORMAL wins for dates listed
        // in both arrays.
        while (i < entries.length && !entries[i].equals("***")) {
            if (entries[i].substring(3, 5).equals(mm) && entries[i].substring(6).equals(yearText)) {
                aDay = Integer.parseInt(entries[i].substring(0, 2));
                typ[firstDay + aDay - 1] = TYPE_NORMAL;
            }
            i++;
        }
    }

    /**
     * Draws one string at (xt, yt), left-aligned, in a colour chosen by ty: black for TYPE_NO_DAY,
     * red for TYPE_NORMAL and green for every other value. Font and size are whatever the caller
     * last set on cb. cb must be inside a beginText/endText block.
     */
    private static void paintDays(PdfContentByte cb, int ty, String tx, int xt, int yt) {
        if (ty == TYPE_NO_DAY) {
            // No colour is set here; this relies on every coloured branch resetting the fill to
            // black after drawing.
            cb.showTextAligned(0, tx, xt, yt, 0.0F);
        } else if (ty == TYPE_NORMAL) {
            cb.setColorFill(new Color(255, 0, 0));
            cb.showTextAligned(0, tx, xt, yt, 0.0F);
            // Resetting to black keeps the next TYPE_NO_DAY cell, and any later text, from taking
            // the colour drawn here.
            cb.setColorFill(new Color(0, 0, 0));
        } else {
            // Reached for TYPE_ALT and for any code other than 0 and 1.
            cb.setColorFill(new Color(0, 255, 0));
            cb.showTextAligned(0, tx, xt, yt, 0.0F);
            cb.setColorFill(new Color(0, 0, 0));
        }
    }

    /**
     * Returns the rightward nudge in points for a weekday label: 3 for exactly "M" or "W", and 5
     * for every other string, including longer names. The comparison is case-sensitive, so "m"
     * gets 5. A null label throws.
     */
    private static int monthLabelWidth(String s) {
        int len;
        if (s.equals("M") || s.equals("W")) {
            len = 3;
        } else {
            len = 5;
        }
        return len;
    }

    /**
     * Returns the column of the 1st of month in yearNumber, with Monday as 1 and Sunday as 7. It
     * remaps Calendar.DAY_OF_WEEK, which runs from Sunday 1 to Saturday 7. Both statics must be
     * set before the call.
     */
    private static int firstWeekday() {
        // A new GregorianCalendar starts at the current time in the default time zone. set then
        // replaces the year, month and day, which is all the weekday depends on.
        GregorianCalendar g = new GregorianCalendar();
        g.set(yearNumber, month, 1);
        int day;
        int d = g.get(Calendar.DAY_OF_WEEK);

        // Sunday moves from 1 to 7, the last column, making the week start on Monday.
        if (d == Calendar.SUNDAY) {
            day = 7;
        } else if (d == Calendar.SATURDAY) {
            day = 6;
        } else {
            // Monday (2) through Friday (6) drop by one to 1 through 5. The Saturday branch above
            // gives the same result as this shift would, 7 - 1 = 6.
            day = d - 1;
        }

        return day;
    }

    /**
     * Returns the length of month in yearNumber through getActualMaximum, which accounts for leap
     * years: 28 or 29 for February, and 30 or 31 for the other months.
     */
    private static int daysInMonth() {
        GregorianCalendar g = new GregorianCalendar();
        // Day 1 exists in every month, so the calendar stays in the requested month when the
        // maximum is taken.
        g.set(yearNumber, month, 1);

        // number of days in the month
        return g.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * Writes the 42 cell labels of one month into lastText. Cells 1 to 7 are set per case from
     * first (1 Monday to 7 Sunday). From cell 8 on, cell k takes dayLabel[offset + k - 8] with
     * offset = 9 - first, which shows day k - first + 1, the same mapping markDays uses. Cells 8
     * to 27 can only hold days up to 27, so they need no length check. Cells 28 to 40 are checked
     * against days, and cells 41 and 42 are always blank.
     */
    private static void fillWeekRow(int first, int days, String lastText[]) {
        // labels and day numbers; 99 marks cells without a day
        String dayLabel[] = {" ", "  1", "  2", "  3", "  4", "  5", "  6", "  7", "  8", "  9", " 10", " 11", " 12", " 13",
                " 14", " 15", " 16", " 17", " 18", " 19", " 20", " 21", " 22", " 23", " 24", " 25", " 26", " 27", " 28",
                " 29", " 30", " 31", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ", " ",
                " ", " ", " ", " ", " ", " ", " ", " ", " "};
        // dayNumber runs parallel to dayLabel, so dayNumber[i] is the day that dayLabel[i] shows.
        // The 99 entries are larger than any month length, so they fail every check below and
        // leave the cell blank.
        int dayNumber[] = {99, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26,
                27, 28, 29, 30, 31, 99, 99, 99, 99, 99, 99, 99, 99, 99, 99, 99, 99, 99, 99, 99, 99, 99, 99, 99, 99, 99,
                99, 99, 99, 99};

        // label index shown in the first cell of the second week
        int offset = 0;

        // A Monday 1st fills the first row with days 1 to 7, and offset 8 makes cell 8 show the
        // 8th. If first is outside 1 to 7, no branch runs: cells 1 to 7 keep their previous text
        // and offset stays 0.
        if (first == 1) {
            lastText[1] = dayLabel[1];
            lastText[2] = dayLabel[2];
            lastText[3] = dayLabel[3];
            lastText[4] = dayLabel[4];
            lastText[5] = dayLabel[5];
            lastText[6] = dayLabel[6];
            lastText[7] = dayLabel[7];
            offset = 8;

        } else if (first == 2) {
            lastText[1] = " ";
            lastText[2] = dayLabel[1];
            lastText[3] = dayLabel[2];
            lastText[4] = dayLabel[3];
            lastText[5] = dayLabel[4];
            lastText[6] = dayLabel[5];
            lastText[7] = dayLabel[6];
            // With a Tuesday start, cell 1 is blank, cells 2 to 7 show days 1 to 6, and cell 8
            // continues with day 7.
            offset = 7;

        } else if (first == 3) {
            lastText[1] = " ";
            lastText[2] = " ";
            lastText[3] = dayLabel[1];
            lastText[4] = dayLabel[2];
            lastText[5] = dayLabel[3];
            lastText[6] = dayLabel[4];
            lastText[7] = dayLabel[5];
            offset = 6;

        } else if (first == 4) {
            lastText[1] = " ";
            lastText[2] = " ";
            lastText[3] = " ";
            lastText[4] = dayLabel[1];
            lastText[5] = dayLabel[2];
            lastText[6] = dayLabel[3];
            lastText[7] = dayLabel[4];
            offset = 5;

        } else if (first == 5) {
            lastText[1] = " ";
            lastText[2] = " ";
            lastText[3] = " ";
            lastText[3] = " ";
            lastText[4] = " ";
            lastText[5] = dayLabel[1];
            lastText[6] = dayLabel[2];
            lastText[7] = dayLabel[3];
            // With a Friday start, only days 1 to 3 fit in the first row, and cell 8 resumes at
            // day 4.
            offset = 4;

        } else if (first == 6) {
            lastText[1] = " ";
            lastText[2] = " ";
            lastText[3] = " ";
            lastText[4] = " ";
            lastText[5] = " ";
            lastText[6] = dayLabel[1];
            lastText[7] = dayLabel[2];
            offset = 3;

        } else if (first == 7) {
            lastText[1] = " ";
            lastText[2] = " ";
            lastText[3] = " ";
            lastText[4] = " ";
            lastText[5] = " ";
            lastText[6] = " ";
            lastText[7] = dayLabel[1];
            // A Sunday start puts only the 1st in the first row. Cell 8 shows the 2nd, and a
            // 31-day month ends in cell 37.
            offset = 2;
        }

        // Second row. With a Thursday start (offset 5), cells 8 to 14 show days 5 to 11.
        lastText[8] = dayLabel[offset];
        lastText[9] = dayLabel[offset + 1];
        lastText[10] = dayLabel[offset + 2];
        lastText[11] = dayLabel[offset + 3];
        lastText[12] = dayLabel[offset + 4];
        lastText[13] = dayLabel[offset + 5];
        lastText[14] = dayLabel[offset + 6];

        // Third row continues from offset + 7, so consecutive cells always hold consecutive days.
        lastText[15] = dayLabel[offset + 7];
        lastText[16] = dayLabel[offset + 8];
        lastText[17] = dayLabel[offset + 9];
        lastText[18] = dayLabel[offset + 10];
        lastText[19] = dayLabel[offset + 11];
        lastText[20] = dayLabel[offset + 12];
        lastText[21] = dayLabel[offset + 13];

        // The fourth row stops at cell 27, the last cell whose day can never exceed 28. Cell 28
        // and the cells after it are checked below.
        lastText[22] = dayLabel[offset + 14];
        lastText[23] = dayLabel[offset + 15];
        lastText[24] = dayLabel[offset + 16];
        lastText[25] = dayLabel[offset + 17];
        lastText[26] = dayLabel[offset + 18];
        lastText[27] = dayLabel[offset + 19];

        // days beyond the length of the month stay blank
        if (dayNumber[offset + 20] <= days) {
            lastText[28] = dayLabel[offset + 20];
        } else {
            lastText[28] = " ";
        }
        // For a 28-day February starting on Monday (offset 8), cell 28 reads dayNumber[28] = 28
        // and shows it, while this cell reads 29 > 28 and stays blank. In a leap year it shows the
        // 29th.
        if (dayNumber[offset + 21] <= days) {
            lastText[29] = dayLabel[offset + 21];
        } else {
            lastText[29] = " ";
        }
        if (dayNumber[offset + 22] <= days) {
            lastText[30] = dayLabel[offset + 22];
        } else {
            lastText[30] = " ";
        }
        if (dayNumber[offset + 23] <= days) {
            lastText[31] = dayLabel[offset + 23];
        } else {
            lastText[31] = " ";
        }
        if (dayNumber[offset + 24] <= days) {
            lastText[32] = dayLabel[offset + 24];
        } else {
            lastText[32] = " ";
        }
        if (dayNumber[offset + 25] <= days) {
            lastText[33] = dayLabel[offset + 25];
        } else {
            lastText[33] = " ";
        }
        if (dayNumber[offset + 26] <= days) {
            lastText[34] = dayLabel[offset + 26];
        } else {
            lastText[34] = "  ";
        }
        // For a 30-day month starting on Saturday (offset 3), this cell reads dayNumber[30] and
        // shows the 30th. Cell 36 then reads 31 > 30 and stays blank.
        if (dayNumber[offset + 27] <= days) {
            lastText[35] = dayLabel[offset + 27];
        } else {
            lastText[35] = " ";
        }
        if (dayNumber[offset + 28] <= days) {
            lastText[36] = dayLabel[offset + 28];
        } else {
            lastText[36] = " ";
        }
        if (dayNumber[offset + 29] <= days) {
            lastText[37] = dayLabel[offset + 29];
        } else {
            lastText[37] = " ";
        }
        if (dayNumber[offset + 30] <= days) {
            lastText[38] = dayLabel[offset + 30];
        } else {
            lastText[38] = " ";
        }
        if (dayNumber[offset + 31] <= days) {
            lastText[39] = dayLabel[offset + 31];
        } else {
            lastText[39] = " ";
        }
        // Cell 40 reads at most dayNumber[40]. The last real day never goes past cell 37, so this
        // check and the two before it always end in a blank.
        if (dayNumber[offset + 32] <= days) {
            lastText[40] = dayLabel[offset + 32];
        } else {
            lastText[40] = " ";
        }

        // A real day reaches at most cell 37 (a Sunday 1st in a 31-day month), so the last two
        // cells are set blank directly.
        lastText[41] = " ";
        lastText[42] = " ";
    }
}
