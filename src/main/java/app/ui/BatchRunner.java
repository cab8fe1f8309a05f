package app.ui;

/**
 * The two batch runs. start() carries out the scheduled mail run the main menu set up in BatchRun
 * on a thread of its own; run() is the directory run over an employee index.
 */
public final class BatchRunner {

    /**
     * Waits BatchRun.startDelay, then goes through the recipient slots from batchStart (within
     * rangeFrom..rangeTo when a range is set): each slot with an address gets its subject and its
     * greeting and text as one mail, BatchRun.pollInterval apart. In preview mode the mails are
     * listed on the console and not sent. The run ends at the first mail the mailer refuses for
     * good (2).
     */
    static void start() {
        BatchRun.active = true;
        new Thread(() -> {
            pause(BatchRun.startDelay);
            int first = Math.max(1, Math.max(BatchRun.batchStart, BatchRun.rangeFrom));
            int last = BatchRun.rangeTo > 0 ? Math.min(BatchRun.rangeTo, 30) : 30;
            for (int slot = first; slot <= last; slot++) {
                String address = BatchRun.recipientAddresses[slot];
                if (address == null || address.length() == 0) {
                    continue;
                }
                String text = BatchRun.recipientNames[slot] + BatchRun.paragraphBreak + BatchRun.recipientExtras[slot];
                if (BatchRun.previewMode) {
                    System.out.println("batch " + slot + " to " + address + ": " + BatchRun.recipientSubjects[slot]);
                } else if (pp06sendmailoutemailto.sendMail(AppConfig.mailFrom, address, BatchRun.recipientSubjects[slot], text) == 2) {
                    break;
                } else {
                    BatchRun.sentCount++;
                }
                pause(BatchRun.pollInterval);
            }
            BatchRun.active = false;
        }).start();
    }

    /**
     * Lists the employees of the index (up to the "****" end mark) with their identity record
     * ("iden") of the given group on the console, one line each.
     */
    static void run(String client, String group, String[] employees, String country) {
        for (int i = 0; i < employees.length && employees[i] != null && !employees[i].equals("****"); i++) {
            // An index entry is the employee number, then its shown columns after each marker.
            String employee = employees[i].split(AppLoader.markerText)[0];
            String record = ScreenInfoFetcher.fetchScreenInfo(client, group, "iden", employee, "x");
            System.out.println(employee + ";" + record);
        }
    }

    private static void pause(int millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
