/*
 * Reads the status file and copies its mode marker and numeric settings into AppLoader.
 */
package app.ui;

public final class StatusParser
{
    static String parseStatus(String input)
    {
        String[] parts = app.ui.CtbFileFetcher.fetchCtbFile("000", "x").split(";");
        String marker = parts[0];
        // "E" sets the day-first, conversion and E flags and clears A; "A" does the reverse; any
        // other marker leaves all four flags as they were.
        if (marker.equals("E")) {
            app.ui.AppLoader.dayFirstDates = app.ui.AppLoader.convertDates = app.ui.AppLoader.statusModeE = true;
            app.ui.AppLoader.statusModeA = false;
        }
        if (marker.equals("A")) {
            app.ui.AppLoader.statusModeA = true;
            app.ui.AppLoader.dayFirstDates = app.ui.AppLoader.convertDates = app.ui.AppLoader.statusModeE = false;
        }
        app.ui.AppLoader.statusCode = Integer.parseInt(parts[3]);
        app.ui.AppLoader.statusText = parts[6];
        app.ui.AppLoader.statusFirstParam = Integer.parseInt(parts[7]);
        app.ui.AppLoader.statusSecondParam = Integer.parseInt(parts[8]);
        app.ui.AppLoader.statusThirdParam = Integer.parseInt(parts[9]);
        return "pp04b";
    }
}
