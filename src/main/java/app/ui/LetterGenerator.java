/*
 * Produces a letter for one record as a PDF and opens it. It loads the card, then the address
 * section, then the "lett" table, copying their fields into LetterPdf in that order. It then
 * builds and saves the PDF in the temp folder and hands it to the desktop to open. An expired
 * usage timer stops everything and returns "XX".
 */
package app.ui;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.URI;

/**
 * Generates a PDF letter and opens it through the desktop.
 */
final class LetterGenerator {

    public static String generateLetter(String param1, String param2, String param3,
                                          String param4, String param5, String finalStatC) {
        final String param6 = AppSettings.recordSource;
        if (UsageTimer.isExpired()) {
            ExitDialog.showExitDialog();
            return "XX";
        }
        final String param7 = param4;
        // loadingRecords is true while the card and address load, and it is cleared before the
        // letter table is read.
        AppSettings.loadingRecords = true;
        // The card's lock names the employee and group, as TransactionRouter sets them.
        AppLoader.currentUser = param3; AppLoader.ownerName = param2;
        CardLoader.loadCardEntries(param1, param2, "iden", param6);
        CardLoader.applyCardReply(param1, param2, "iden", param3, param7);
        // The name and greeting are read from CardLoader only after all three card calls have run.
        CardLoader.computeCardValues(param1);
        LetterPdf.nameLine = CardLoader.valueFive + " " + CardLoader.valueTwo;
        final String b = LabelLookup.lookupValue(CardLoader.valueTen, AppSettings.titleNames);
        LetterPdf.greetingLine = b + " " + CardLoader.valueTwo;
        AddressSection.loadSection(param1, param2, "addr", param6);
        AddressSection.parseSection(param1, param2, "addr", param3, param7);
        AddressSection.refreshSection();
        AppSettings.loadingRecords = false;
        // The prefix and its space are added only when the prefix is non-empty. addressLine4 and
        // addressLine5 share one row, and two blank rows follow.
        if (AddressSection.addressPrefix.length() != 0) {
            LetterPdf.addressLines[0] = AddressSection.addressPrefix + " " + AddressSection.addressLine1;
        } else {
            LetterPdf.addressLines[0] = AddressSection.addressLine1;
        }
        LetterPdf.addressLines[1] = AddressSection.addressLine2;
        LetterPdf.addressLines[2] = AddressSection.addressLine3;
        LetterPdf.addressLines[3] = AddressSection.addressLine4 + " " + AddressSection.addressLine5;
        LetterPdf.addressLines[4] = " ";
        LetterPdf.addressLines[5] = " ";
        TableLoader.loadTable(param1, "ALL", "lett", param6);
        TableLoader.parseMetaRecord(param1, param5, finalStatC);
        TableLoader.buildRows();
        AppSettings.loadingRecords = false;
        LetterPdf.setBody(TableLoader.cellValue8, TableLoader.cellValue10);
        LetterPdf.build();
        // Example: param3 "E7" and param5 "2" give tempDir + "E7letter2.pdf".
        final String pdfPath = AppConfig.tempDir + param3 + "letter" + param5 + ".pdf";
        LetterPdf.save(pdfPath);
        try {
            Desktop.getDesktop().browse(new File(pdfPath).toURI());
        } catch (IOException ex) {
            System.err.println("Bad URL for error: " + ex);
        }
        // The same value is returned whether or not the desktop could open the file.
        return "ADFSA";
    }
}
