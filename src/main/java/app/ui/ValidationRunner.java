package app.ui;

/**
 * The screen validation run: checks every employee of the index list (ended by "****") for the
 * eight screens a pay run needs and prints one line per missing screen, then a total.
 */
public final class ValidationRunner {

    static void run(String client, String period, String[] employees) {
        int employeeCount = 0;
        int missingTotal = 0;
        for (int i = 0; i < employees.length && employees[i] != null && !employees[i].equals("****"); i++) {
            employeeCount++;
            // An index entry is the employee number, then its shown columns after each marker.
            String employee = employees[i].split(AppLoader.markerText)[0];
            if (ScreenValidator.allScreensPresent(client, period, employee, "x")) {
                continue;
            }
            for (int m = 0; m < ScreenValidator.missingCodes.length && !"***".equals(ScreenValidator.missingCodes[m]); m++) {
                System.out.println(employee + " " + ScreenValidator.missingMessages[m]);
                missingTotal++;
            }
        }
        System.out.println("validated " + employeeCount + " employees, " + missingTotal + " screens missing");
    }
}
