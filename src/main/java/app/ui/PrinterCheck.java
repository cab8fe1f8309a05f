package app.ui;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;

/**
 * The program's printer helper: is a printer of this name installed.
 */
public final class PrinterCheck {

    private PrinterCheck() {
    }

    public static boolean isInstalled(String printerName) {
        for (PrintService service : PrintServiceLookup.lookupPrintServices(null, null)) {
            if (service.getName().equalsIgnoreCase(printerName)) {
                return true;
            }
        }
        return false;
    }
}
