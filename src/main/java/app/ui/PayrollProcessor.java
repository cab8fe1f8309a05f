package app.ui;

/**
 * The payroll calculation run: every employee of the index list (ended by "****") goes through
 * the batch dispatcher's pay calculation (record code "pays", the payslip screen), one console
 * line each with the outcome ("ADFSA" done, "aaaa" failed), then a total.
 */
final class PayrollProcessor {

    static void run(String client, String period, String[] employees, String country) {
        int done = 0;
        int failed = 0;
        ReportLoader.loadReport(client, AppLoader.runGroup, "grun", "000", "x");
        for (int i = 0; i < employees.length && employees[i] != null && !employees[i].equals("****"); i++) {
            // An index entry is the employee number, then its shown columns after each marker.
            String employee = employees[i].split(AppLoader.markerText)[0];
            String result = RecordDispatcher.processRecord(client, period, "pays", employee, "x");
            System.out.println(employee + " " + result);
            if (result.equals("ADFSA")) {
                done++;
            } else {
                failed++;
            }
        }
        System.out.println("payroll run " + period + ": " + done + " calculated, " + failed + " failed");
    }
}
